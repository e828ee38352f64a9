/*
 * Binds one challenge card in a FastAdapter list, picking which views to show from the challenge's
 * started, succeeded, draw-happened and ended flags, its winner mode and its state. A card that
 * has not started counts down to its start date, and a succeeded card awaiting its draw or
 * leaderboard result counts down to the luckyDraw time. A running card shows days left and today's
 * step progress, an ended unsucceeded card shows the failed message, and a succeeded card whose
 * draw has happened shows the winner notice. Each item holds one CountDownTimer, started by
 * interval, cancelled in unbindView, and on finish it asks the ChallengeClick listener to refresh.
 * bindView only switches on the views its branch needs and relies on unbindView having hidden the
 * card's sections before the view is reused.
 */
package com.fennoren.hav.view.adapter.challenge.hav

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.ChallengeClick
import com.fennoren.hav.databinding.AdapterActiveCardBinding
import com.fennoren.hav.model.responds.challenge.ChallengeData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import timber.log.Timber
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.time.Duration
import java.time.LocalDateTime

/**
 * The context is held weakly and read at each bind, so when it has been cleared the context-based
 * text lookups below yield null text instead of failing.
 */
class ActiveChallengeItem internal constructor(
    var challengeData: ChallengeData,
    var weakContext: WeakReference<Context>,
    var mItemClick: ChallengeClick,
) :
    AbstractBindingItem<AdapterActiveCardBinding>() {

    /**
     * At most one countdown per item: interval cancels the previous one before creating another,
     * and unbindView cancels it when the view is released.
     */
    private var timer: CountDownTimer? = null
    var name: String? = null


    /**
     * Branch order matters: isStarted is checked first, then isSucceed, then isHappenedLuckyDraw
     * or the winner mode and state, and for unsucceeded cards isEnded. Each flag counts only when
     * it is exactly true, so null behaves as false.
     */
    override fun bindView(binding: AdapterActiveCardBinding, payloads: List<Any>) {
        val context = weakContext.get()
        // endDate is parsed on every bind, even in branches that never use it, so it must be in
        // ISO local date-time form or the whole bind throws.
        val date1: LocalDateTime = LocalDateTime.parse(challengeData.endDate)
        val date3 = LocalDateTime.now()
        // Today's step count comes from the stored preference and falls back to 0 when the
        // preference holder or its value is null.
        var stepToday =HavApp.havPreference?.prvStepToday?:0
        binding.txtChallengeName.text = challengeData.challengeName
        // Made visible by default; the not-started and step-progress branches leave it shown,
        // while the draw, leaderboard-completed and failed branches hide it again.
        binding.viewSeparate1.visibility=View.VISIBLE
        // The image is fitted first and then given 10 px rounded corners; the same drawable serves
        // as placeholder while loading and as the error image.
        val options = RequestOptions()
            .transform(FitCenter(), RoundedCorners(10))
            .error(R.drawable.ic_active_place_holder)
            .placeholder(R.drawable.ic_active_place_holder)
        // Glide is tied to the image view's own context, not the weakly held one, so the image
        // still loads when that context is gone.
        Glide.with(binding.imgActive.context)
            .setDefaultRequestOptions(options)
            .load(challengeData.portraitTileImage)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgActive);

        // Not started (false or null) goes to the else branch at the end, which counts down to
        // startDate.
        if (challengeData.isStarted == true) {

            // checking hav challenge is Successful or Not
            if (challengeData.isSucceed == true) {
                // Draw already held: only the trophy and winner text stay visible, and every
                // countdown view and message is hidden.
                if (challengeData.isHappenedLuckyDraw == true) {
                    binding.imgWinnerAnnounced.visibility = View.VISIBLE
                    binding.txtChallengeWinnerAnnounced.visibility = View.VISIBLE
                    binding.imgWinnerAnnounced.setImageResource(R.drawable.ic_challenge_trophy)
                    binding.txtChallengeWinnerAnnounced.text = context?.getString(R.string.txt_challenge_winner_announced)
                    binding.txtChallengeCompleteMsg.visibility = View.GONE
                    binding.txtChallengeLuckyDraw.visibility = View.GONE
                    binding.viewSeparate1.visibility = View.GONE
                    binding.txtChallengeStarts.visibility = View.GONE
                    binding.viewTimer.visibility = View.GONE
                    binding.txtDay.visibility = View.GONE
                    binding.txtDays.visibility = View.GONE
                    binding.txtDaySep.visibility = View.GONE
                    binding.txtHour.visibility = View.GONE
                    binding.txtHours.visibility = View.GONE
                    binding.txtHourSep.visibility = View.GONE
                    binding.txtMinute.visibility = View.GONE
                    binding.txtMinutes.visibility = View.GONE
                    binding.txtMinuteSep.visibility = View.GONE
                    binding.txtSecond.visibility = View.GONE
                    binding.txtSeconds.visibility = View.GONE
                }
                else {
                    // leaderboard challenge
                    if(challengeData.winnerMode.equals("Leaderboard")){
                        // Reached only when winnerMode equals "Leaderboard" exactly,
                        // case-sensitive; any other or null mode takes the lucky-draw branch
                        // below. A completed leaderboard shows the leaderboard message and the
                        // countdown to luckyDraw, otherwise the card still shows live step
                        // progress.
                        if(challengeData.challengeState.equals("COMPLETED")){
                            binding.txtChallengeLuckyDraw.text =
                                context?.getText(R.string.txt_challenge_leaderboad)
                            binding.txtChallengeCompleteMsg.visibility = View.VISIBLE
                            binding.txtChallengeLuckyDraw.visibility = View.VISIBLE
                            binding.viewSeparate1.visibility = View.GONE
                            binding.txtChallengeStarts.visibility = View.GONE
                            // timer code
                            binding.viewTimer.visibility = View.VISIBLE
                            binding.txtDay.visibility = View.VISIBLE
                            binding.txtDays.visibility = View.VISIBLE
                            binding.txtDaySep.visibility = View.VISIBLE
                            binding.txtHour.visibility = View.VISIBLE
                            binding.txtHours.visibility = View.VISIBLE
                            binding.txtHourSep.visibility = View.VISIBLE
                            binding.txtMinute.visibility = View.VISIBLE
                            binding.txtMinutes.visibility = View.VISIBLE
                            binding.txtMinuteSep.visibility = View.VISIBLE
                            binding.txtSecond.visibility = View.VISIBLE
                            binding.txtSeconds.visibility = View.VISIBLE
                            // luckyDraw must also be in ISO local date-time form or parse throws.
                            val luckyDrawDate =LocalDateTime.parse(challengeData.luckyDraw)
                            // Nanoseconds are dropped from now so the remaining time is counted
                            // from a whole second; a draw 90 seconds ahead passes 90000 ms to
                            // interval.
                            interval(Duration.between(LocalDateTime.now().withNano(0), luckyDrawDate).toMillis(), binding)
                        }else{
                            // toDays truncates toward zero, so 1 day 23 hours left gives 1 and 2
                            // days 1 hour gives 2; a past end date gives 0 or a negative count.
                            val days = Duration.between(date3, date1).toDays()
                            binding.imgFootPrint.visibility = View.VISIBLE
                            binding.txtChallengeActiveStep.visibility = View.VISIBLE
                            binding.txtChallengeStepInfo.visibility = View.VISIBLE
                            binding.viewSeparate2.visibility = View.VISIBLE
                            binding.imgClock.visibility = View.VISIBLE
                            binding.txtChallengeRemaining.visibility = View.VISIBLE
                            binding.txtChallengeStarts.visibility = View.GONE
                            // Only a count above 1 takes the remaining-days text; 1, 0 or a
                            // negative count takes the last-days text, still prefixed with the
                            // number.
                            binding.txtChallengeRemaining.text = if (days > 1) {
                                "" + days + " " + context?.resources?.getString(R.string.txt_hav_challenge_remaining_days)
                            } else {
                                "" + days + " " + context?.resources?.getString(R.string.txt_hav_challenge_last_days)
                            }
                            // timer code
                            binding.viewTimer.visibility = View.GONE
                            binding.txtDay.visibility = View.GONE
                            binding.txtDays.visibility = View.GONE
                            binding.txtDaySep.visibility = View.GONE
                            binding.txtHour.visibility = View.GONE
                            binding.txtHours.visibility = View.GONE
                            binding.txtHourSep.visibility = View.GONE
                            binding.txtMinute.visibility = View.GONE
                            binding.txtMinutes.visibility = View.GONE
                            binding.txtMinuteSep.visibility = View.GONE
                            binding.txtSecond.visibility = View.GONE
                            binding.txtSeconds.visibility = View.GONE
                            // A missing target counts as 0. Remaining steps are goal minus today,
                            // so a goal of 10000 with 7500 taken shows 2500. Once today reaches the
                            // goal, the goal itself is shown with the achieved text.
                            val stepGoal = challengeData.targetSteps ?: 0
                            when {
                                stepGoal > stepToday -> {
                                    binding.txtChallengeActiveStep.text = (stepGoal - stepToday).toString()
                                    binding.txtChallengeStepInfo.text = context?.getString(R.string.txt_challenge_step_left_today)
                                }
                                stepToday > stepGoal -> {
                                    binding.txtChallengeActiveStep.text = "" + stepGoal
                                    binding.txtChallengeStepInfo.text = context?.resources?.getString(R.string.txt_target_achieved).toString()
                                }
                                else -> {
                                    binding.txtChallengeActiveStep.text = "" + stepGoal
                                    binding.txtChallengeStepInfo.text = context?.getString(R.string.txt_target_achieved)
                                }
                            }
                        }
                    }else{
                        // Lucky-draw mode, succeeded but the draw not yet held: shows the
                        // completion and lucky-draw messages with a countdown to luckyDraw, the
                        // same layout as the completed leaderboard case.
                        binding.txtChallengeCompleteMsg.visibility = View.VISIBLE
                        binding.txtChallengeLuckyDraw.text =
                            context?.getText(R.string.txt_challenge_lucky_draw)
                        binding.txtChallengeLuckyDraw.visibility = View.VISIBLE
                        binding.viewSeparate1.visibility = View.GONE
                        binding.txtChallengeStarts.visibility = View.GONE
                        // timer code
                        binding.viewTimer.visibility = View.VISIBLE
                        binding.txtDay.visibility = View.VISIBLE
                        binding.txtDays.visibility = View.VISIBLE
                        binding.txtDaySep.visibility = View.VISIBLE
                        binding.txtHour.visibility = View.VISIBLE
                        binding.txtHours.visibility = View.VISIBLE
                        binding.txtHourSep.visibility = View.VISIBLE
                        binding.txtMinute.visibility = View.VISIBLE
                        binding.txtMinutes.visibility = View.VISIBLE
                        binding.txtMinuteSep.visibility = View.VISIBLE
                        binding.txtSecond.visibility = View.VISIBLE
                        binding.txtSeconds.visibility = View.VISIBLE
                        val luckyDrawDate =LocalDateTime.parse(challengeData.luckyDraw)
                        interval(Duration.between(LocalDateTime.now().withNano(0), luckyDrawDate).toMillis(), binding)
                    }

                }
            }else{
                // Not succeeded and ended means failed: timers and separators are hidden and the
                // failed icon and text take the winner-announced slot.
                if (challengeData.isEnded == true){
                    binding.viewSeparate1.visibility = View.GONE
                    binding.txtChallengeStarts.visibility = View.GONE
                    // timer code
                    binding.viewTimer.visibility = View.GONE
                    binding.txtDay.visibility = View.GONE
                    binding.txtDays.visibility = View.GONE
                    binding.txtDaySep.visibility = View.GONE
                    binding.txtHour.visibility = View.GONE
                    binding.txtHours.visibility = View.GONE
                    binding.txtHourSep.visibility = View.GONE
                    binding.txtMinute.visibility = View.GONE
                    binding.txtMinutes.visibility = View.GONE
                    binding.txtMinuteSep.visibility = View.GONE
                    binding.txtSecond.visibility = View.GONE
                    binding.txtSeconds.visibility = View.GONE
                    binding.imgWinnerAnnounced.visibility = View.VISIBLE
                    binding.txtChallengeWinnerAnnounced.visibility = View.VISIBLE
                    binding.imgWinnerAnnounced.setImageResource(R.drawable.ic_challenge_failed)
                    binding.txtChallengeWinnerAnnounced.text =
                        context?.getString(R.string.txt_challenge_failed)
                }else{
                    // Not succeeded and still running: same days-remaining and step-progress
                    // display as the unfinished leaderboard case, including its truncated day
                    // count.
                    val days = Duration.between(date3, date1).toDays()
                    binding.imgFootPrint.visibility = View.VISIBLE
                    binding.txtChallengeActiveStep.visibility = View.VISIBLE
                    binding.txtChallengeStepInfo.visibility = View.VISIBLE
                    binding.viewSeparate2.visibility = View.VISIBLE
                    binding.imgClock.visibility = View.VISIBLE
                    binding.txtChallengeRemaining.visibility = View.VISIBLE
                    binding.txtChallengeStarts.visibility = View.GONE
                    binding.txtChallengeRemaining.text = if (days > 1) {
                        "" + days + " " + context?.resources?.getString(R.string.txt_hav_challenge_remaining_days)
                    } else {
                        "" + days + " " + context?.resources?.getString(R.string.txt_hav_challenge_last_days)
                    }
                    // timer code
                    binding.viewTimer.visibility = View.GONE
                    binding.txtDay.visibility = View.GONE
                    binding.txtDays.visibility = View.GONE
                    binding.txtDaySep.visibility = View.GONE
                    binding.txtHour.visibility = View.GONE
                    binding.txtHours.visibility = View.GONE
                    binding.txtHourSep.visibility = View.GONE
                    binding.txtMinute.visibility = View.GONE
                    binding.txtMinutes.visibility = View.GONE
                    binding.txtMinuteSep.visibility = View.GONE
                    binding.txtSecond.visibility = View.GONE
                    binding.txtSeconds.visibility = View.GONE
                    // Same rule as the step comparison above: steps left while under the goal, the
                    // goal itself with the achieved text once reached.
                    val stepGoal = challengeData.targetSteps ?: 0
                    when {
                        stepGoal > stepToday -> {
                            binding.txtChallengeActiveStep.text = (stepGoal - stepToday).toString()
                            binding.txtChallengeStepInfo.text = context?.getString(R.string.txt_challenge_step_left_today)
                        }
                        stepToday > stepGoal -> {
                            binding.txtChallengeActiveStep.text = "" + stepGoal
                            binding.txtChallengeStepInfo.text = context?.resources?.getString(R.string.txt_target_achieved).toString()
                        }
                        else -> {
                            binding.txtChallengeActiveStep.text = "" + stepGoal
                            binding.txtChallengeStepInfo.text = context?.getString(R.string.txt_target_achieved)
                        }
                    }


                }

            }
        } else {
            // Upcoming card: the step and remaining-time views are hidden and only the starts text
            // with the full countdown is shown.
            binding.imgFootPrint.visibility = View.GONE
            binding.txtChallengeActiveStep.visibility = View.GONE
            binding.txtChallengeStepInfo.visibility = View.GONE
            binding.viewSeparate2.visibility = View.GONE
            binding.imgClock.visibility = View.GONE
            binding.txtChallengeRemaining.visibility = View.GONE
            binding.txtChallengeStarts.visibility = View.VISIBLE
            // timer code
            binding.viewTimer.visibility = View.VISIBLE
            binding.txtDay.visibility = View.VISIBLE
            binding.txtDays.visibility = View.VISIBLE
            binding.txtDaySep.visibility = View.VISIBLE
            binding.txtHour.visibility = View.VISIBLE
            binding.txtHours.visibility = View.VISIBLE
            binding.txtHourSep.visibility = View.VISIBLE
            binding.txtMinute.visibility = View.VISIBLE
            binding.txtMinutes.visibility = View.VISIBLE
            binding.txtMinuteSep.visibility = View.VISIBLE
            binding.txtSecond.visibility = View.VISIBLE
            binding.txtSeconds.visibility = View.VISIBLE
            // countdown until the challenge starts
            val startDate =LocalDateTime.parse(challengeData.startDate)
            // A start time already passed gives zero or negative millis, so interval starts no
            // timer and the digits keep whatever text they last held.
            interval(Duration.between(LocalDateTime.now().withNano(0), startDate).toMillis(), binding)
        }
        //click event
        binding.cstActiveCard.setOnClickListener {
            // Clicks are ignored when challengeId is null; otherwise the listener receives the id
            // with fixed 0, "" and "" arguments plus the winner mode.
            challengeData.challengeId?.let { it1 ->
                mItemClick.itemClick(it1,0,"","",challengeData.winnerMode)
            }
        }
    }

    /**
     * The view is recycled for other items, so every section bindView may show is hidden here,
     * which lets each branch of bindView switch on only what it needs.
     */
    override fun unbindView(binding: AdapterActiveCardBinding) {
        super.unbindView(binding)
        // The logo and target-step text are hidden here although bindView never shows them.
        binding.imgChallengeLogo.visibility = View.GONE
        binding.imgWinnerAnnounced.visibility = View.GONE
        binding.txtChallengeWinnerAnnounced.visibility = View.GONE
        binding.txtChallengeCompleteMsg.visibility = View.GONE
        binding.txtChallengeLuckyDraw.visibility = View.GONE
        binding.viewSeparate1.visibility = View.GONE
        binding.txtChallengeStarts.visibility = View.GONE
        binding.imgFootPrint.visibility = View.GONE
        binding.txtChallengeActiveStep.visibility = View.GONE
        binding.txtChallengeTargetStep.visibility = View.GONE
        binding.txtChallengeStepInfo.visibility = View.GONE
        binding.viewSeparate2.visibility = View.GONE
        binding.imgClock.visibility = View.GONE
        binding.txtChallengeRemaining.visibility = View.GONE
        // timer code
        binding.viewTimer.visibility = View.GONE
        binding.txtDay.visibility = View.GONE
        binding.txtDays.visibility = View.GONE
        binding.txtDaySep.visibility = View.GONE
        binding.txtHour.visibility = View.GONE
        binding.txtHours.visibility = View.GONE
        binding.txtHourSep.visibility = View.GONE
        binding.txtMinute.visibility = View.GONE
        binding.txtMinutes.visibility = View.GONE
        binding.txtMinuteSep.visibility = View.GONE
        binding.txtSecond.visibility = View.GONE
        binding.txtSeconds.visibility = View.GONE
        // The countdown closes over this binding, so cancelling it stops a running timer from
        // writing digits into a view that now shows another item or from triggering a refresh.
        timer?.cancel()

    }

    /**
     * Takes the milliseconds left until the target time and shows them as day, hour, minute and
     * second digits on the given binding, ticking once per second.
     */
    private fun interval(longExtra: Long, binding: AdapterActiveCardBinding) {
        Timber.tag("docSearch").i("timer_count$longExtra")
        // Cancelled before the early return, so rebinding with a past target also stops any
        // countdown left from an earlier bind.
        timer?.cancel()
        if (longExtra <= 0) return
        // The second argument is the tick interval in milliseconds, so onTick fires about once a
        // second until longExtra has elapsed.
        timer = object : CountDownTimer(longExtra, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Timber.tag("docSearch").i("onTick")
                // Each unit is the whole count of that unit modulo the next larger one; 90061000
                // ms gives 1 day, 1 hour, 1 minute and 1 second. Days are not wrapped.
                val seconds1: Int = (millisUntilFinished / 1000 % 60).toInt()
                val minutes1: Int = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val hours1: Int = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                val days1: Int = (millisUntilFinished / (1000 * 60 * 60 * 24)).toInt()
                Timber.tag("docSearch").i("days-$days1")
                Timber.tag("docSearch").i("hours-$hours1")
                Timber.tag("docSearch").i("minutes-$minutes1")

                // DecimalFormat("00") pads to at least two digits, so 1 shows as 01 and 0 as 00; a
                // day count of 100 or more shows three digits.
                binding.txtDay.text= DecimalFormat("00").format(days1)
                binding.txtHour.text=DecimalFormat("00").format(hours1)
                binding.txtMinute.text=DecimalFormat("00").format(minutes1)
                binding.txtSecond.text=DecimalFormat("00").format(seconds1)

            }

            // When the countdown reaches zero, the listener is asked to refresh so the card can be
            // rebound in its next state. A target time already passed starts no countdown.
            override fun onFinish() {
               mItemClick.itemRefresh("")
            }
        }.start()
    }

    /**
     * This layout id serves as the item's view type, so the adapter only recycles this card's
     * views for items reporting the same id.
     */
    override val type: Int
        get() = R.id.cst_active_card

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AdapterActiveCardBinding {
        // The inflated view is not attached here because the list's RecyclerView attaches it to
        // the parent itself.
        return AdapterActiveCardBinding.inflate(inflater, parent, false)
    }


}
