/*
 * Shows the running state of a sponsored step challenge: today's step progress against the target,
 * the days left and, once the subscription reports success or failure, a result message with
 * rewards or failed steps. onCreate parses the challenge from JSON in the fragment arguments.
 * onCreateView inflates the binding, applies the theme and reads today's steps from the shared
 * preference. onViewCreated then calls setupView, which fills every view from havObj and
 * stepToday. For a succeeded challenge that is not in Leaderboard mode, setupView starts a
 * countdown to the lucky draw: onPause cancels it, onResume rebuilds the view to restart it, and
 * onFinish asks the host activity to reload the challenge.
 */
package com.fennoren.hav.view.fragment.hav

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.databinding.ChallengeWinnerBoxBinding
import com.fennoren.hav.databinding.FragmentHavRunningBinding
import com.fennoren.hav.model.responds.challenge.SponsorChallenge
import com.fennoren.hav.view.activity.hav.HavChallengeContainerActivity
import com.google.gson.GsonBuilder
import java.text.DecimalFormat
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

class HavRunningFragment : Fragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView. Reading binding outside that
     * window throws, so the timer and setupView must not touch views after the view is destroyed.
     */
    private var _binding: FragmentHavRunningBinding? = null
    private val binding get() = _binding!!

    /**
     * Set once in onCreate and read by setupView, onResume and onFinish.
     */
    var havObj: SponsorChallenge? = null
    /**
     * Filled in onCreateView before onViewCreated calls setupView. It stays 0 when no preference
     * object exists, and it is not refreshed on resume.
     */
    var stepToday: Int = 0
    /**
     * Assigned only in interval. onResume treats a non-null value as the sign that a lucky-draw
     * countdown was started.
     */
    var timer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without an arguments bundle.
        val havObjJson = requireArguments().getString("sponsorChallengeJson")
        val gson = GsonBuilder().serializeNulls().create()
        havObj = gson.fromJson(havObjJson, SponsorChallenge::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHavRunningBinding.inflate(inflater, container, false)
        // A missing preference gives 0, which falls to the default red theme branch.
        userTheme(HavApp.havPreference?.userTheme ?: 0)
        val view: View = binding.root
        HavApp.havPreference?.let { stepToday = it.prvStepToday }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Cancelling stops the ticks and keeps onFinish from firing while the fragment is not
        // visible. onResume builds a fresh timer from the current time.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the lucky draw countdown from the current time after a pause, while the draw is
        // still ahead: once it has passed, onFinish has reloaded the challenge already, or the
        // activity reloads it on resume.
        if (timer != null && LocalDateTime.now().isBefore(LocalDateTime.parse(havObj?.luckyDraw))) setupView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    /**
     * Fills the challenge box in layers. First come the general texts, then today's percentage,
     * then the step count. Last, the subscription state may override them: success forces 100 %
     * and shows rewards, while an ended failure shows failed steps in red. Later steps overwrite
     * earlier ones, so their order decides what the user sees. startDate, endDate and, on success,
     * luckyDraw must be ISO local date-time strings, or LocalDateTime.parse throws.
     */
    fun setupView()
    {
        binding.lytChallengeBox.apply {

            val start = LocalDateTime.parse(havObj?.startDate)
            val end = LocalDateTime.parse(havObj?.endDate)
            // toDays truncates toward zero. For example, 1 day 23 hours left gives 1 and the "last
            // days" text, since only values above 1 use the remaining-days text. 5 hours past the
            // end also gives 0.
            var duration = Duration.between(LocalDateTime.now(), end)
            var diffDay = duration.toDays() // Long

            txtHavChallengeDesc.text = havObj?.description
            txtChallengeHead.text = havObj?.havChallengePrize
            txtChallengeJoinedStatus.text = havObj?.noOfUsersJoined.toString()
            txtChallengeActiveStatus.text = havObj?.noOfActiveUsers.toString()
            txtChallengeTimerCount.text = diffDay.toString()
            txtChallengeTimer.text =  if(diffDay>1){
                getString(R.string.txt_hav_challenge_remaining_days)
            }else{
                getString(R.string.txt_hav_challenge_last_days)
            }


            val orChallengeSubscription = havObj?.subscription

            // A missing target counts as 0, and that case is handled apart to avoid dividing by
            // zero.
            val targetSteps = havObj?.targetSteps ?: 0

            if(targetSteps==0)
            {
                pbHavChallenge.setProgress(0)
                txtHavDailyStepPercentage.text = "0 %"
            }
            else {

                // This is integer percent, truncated and capped at 100. With a target of 10000,
                // 7500 steps give 75 and 12000 steps give 120, capped to 100.
                var perStep = (stepToday*100)/targetSteps
                if (perStep>100)
                {
                    perStep = 100
                }
                pbHavChallenge.setProgress(perStep)
                txtHavDailyStepPercentage.text = "$perStep %"
                // Only Leaderboard mode shows or hides the extra-steps line here. Other modes
                // leave its visibility as the layout or an earlier call set it.
                if(havObj?.winnerMode=="Leaderboard")
                {
                    if (perStep==100){
                        txtHavAchievementCommentWinMoreStep.visibility=View.VISIBLE
                        txtHavAchievementCommentWinMoreStep.text = getString(R.string.txt_hav_walk_extra_steps)
                        txtHavAchievement.text = getString(R.string.txt_own_achieved_today_target)
                    }else{
                        txtHavAchievementCommentWinMoreStep.visibility=View.GONE
                        txtHavAchievement.text = getString(R.string.txt_own_good_going_keep_the_pace_up)
                    }
                }else{
                    if (perStep==100){
                        txtHavAchievement.text = getString(R.string.txt_own_achieved_today_target)
                    }else{
                        txtHavAchievement.text = getString(R.string.txt_own_good_going_keep_the_pace_up)
                    }
                }

            }

            // With a target of 10000 and 6200 steps, this shows 3800 and the steps-left text.
            // Above the target it shows the target itself with another message. When the two are
            // exactly equal, only the count is set and txtChallengeStep keeps its current text.
            if(targetSteps > stepToday)
            {
                txtChallengeStepCount.text = (targetSteps-stepToday).toString()
                txtChallengeStep.text = getString(R.string.txt_challenge_step_left_today)
            }
            else if(stepToday > targetSteps)
            {
                txtChallengeStepCount.text = (havObj?.targetSteps).toString()
                txtChallengeStep.text = getString(R.string.txt_hav_step_status_msg_3)
            }
            else
            {
                txtChallengeStepCount.text = (havObj?.targetSteps).toString()
            }
            txtHavDailyStep.text = getString(R.string.txt_own_challenge_daily_target)
            // The colour is reset to green on every call because the failure branch turns it red
            // and setupView can run again on resume.
            txtHavAchievement.setTextColor( resources.getColor(R.color.green_home_greetings,null))


            // The comparison to true treats a null isSucceed as not succeeded.
            if(orChallengeSubscription!=null&&orChallengeSubscription.isSucceed==true)
            {
                pbHavChallenge.setProgress(100)
                txtHavDailyStepPercentage.text = "100 %"
                // These branches pick the reward wording from the two amounts: none, coins only,
                // gems only, or both. For example, 50 coins and 0 gems give the earned-50-coins
                // sentence. The !! operators expect rewardCoins, and rewardGems when coins are 0,
                // to be set.
                if(havObj?.rewardCoins==0&&havObj?.rewardGems==0)
                {
                    txtHavAchievement.text = getString(R.string.txt_hav_congrats)
                    txtHavAchievementComment.visibility=View.GONE
                    txtHavAchievementCommentText.visibility=View.GONE
                }else if(havObj?.rewardCoins!!>0&&havObj?.rewardGems==0)
                {
                    txtHavAchievementComment.visibility=View.VISIBLE
                    txtHavAchievementCommentText.visibility=View.VISIBLE
                    txtHavAchievement.text = getString(R.string.txt_hav_congrats)+" "
                    txtHavAchievementComment.text = getString(R.string.txt_hav_successfully_completed_challenge_you_earned) + ' ' + havObj?.rewardCoins + ' ' + getString(R.string.txt_wallet_coins)
                }else if(havObj?.rewardCoins==0&&havObj?.rewardGems!!>0)
                {
                    txtHavAchievementComment.visibility=View.VISIBLE
                    txtHavAchievementCommentText.visibility=View.VISIBLE
                    txtHavAchievement.text = getString(R.string.txt_hav_congrats)
                    txtHavAchievementComment.text = getString(R.string.txt_hav_successfully_completed_challenge_you_earned) + ' ' + havObj?.rewardGems + ' ' + getString(R.string.txt_wallet_gems)
                }else
                {
                    txtHavAchievementComment.visibility=View.VISIBLE
                    txtHavAchievementCommentText.visibility=View.VISIBLE
                    txtHavAchievement.text = getString(R.string.txt_hav_congrats)+" "
                    txtHavAchievementComment.text = getString(R.string.txt_hav_successfully_completed_challenge_you_earned) + ' ' + havObj?.rewardCoins + ' ' + getString(R.string.txt_wallet_coins) + ' ' + getString(R.string.txt_and) + "  " + havObj?.rewardGems + ' ' + getString(R.string.txt_wallet_gems)
                }
                //if for lucky draw , else for leaderboard
                if(havObj?.winnerMode!="Leaderboard") {
                    txtHavAchievementCommentText.text = getString(R.string.txt_hav_successfully_completed_challenge_desc_info)
                    binding.lytChallengeWinnerBox.apply {
                        cardBonusGift.visibility=View.VISIBLE
                        txtHavAchievementCommentWinMoreStep.visibility=View.GONE
                        // Nanoseconds are dropped from now, so the difference is in whole seconds.
                        // For example, now 10:00:00.7 and a draw at 10:01:30 give 90000 ms. A draw
                        // already past gives a negative value, and interval then starts no timer.
                        val diffTime =
                            Duration.between(LocalDateTime.now().withNano(0) , LocalDateTime.parse(havObj?.luckyDraw))

                        // The timer box is shown even when no countdown is started, so it keeps
                        // whatever digits it had.
                        lytTimerBox.cstTimerBox.visibility = View.VISIBLE
                        txtHavLuckDrawTitle.visibility = View.VISIBLE

                        interval((diffTime.toMillis()),binding.lytChallengeWinnerBox)


                    }
                }else{
                    txtHavAchievementCommentWinMoreStep.visibility=View.VISIBLE
                    txtHavAchievementCommentText.text = getString(R.string.txt_hav_successfully_completed_challenge_desc_info_leader)
                }
            }
            else if(orChallengeSubscription!=null&&orChallengeSubscription.isEnded==true&&orChallengeSubscription.isSucceed==false)
            {
                // The number added to the failure message is successfulRunningDays plus one; for
                // example, 4 gives 5.
                val dayCount = orChallengeSubscription.successfulRunningDays?.plus(1)
                txtHavAchievementCommentWinMoreStep.visibility=View.GONE
                txtChallengeTimerCount.text = (havObj?.challengeDays).toString()
                // challengeDays must be set, because !! throws on null. Values above 1 use the
                // plural text.
                txtChallengeTimer.text = if((havObj?.challengeDays)!!>1){
                    getString(R.string.txt_hav_challenge_days)
                }else{
                    getString(R.string.txt_hav_challenge_day)
                }

                txtChallengeStepCount.text = (havObj?.targetSteps).toString()
                txtChallengeStep.text = getString(R.string.txt_hav_step_status_msg_1)
                pbHavChallenge.setIndicatorColor(resources.getColor(R.color.red,null))

                var failedStepCount : Int = orChallengeSubscription.failedSteps ?: 0
                // This is the share of the target in failed steps, guarded for a zero target and
                // capped at 100. For example, 3000 failed steps against a target of 10000 give 30
                // %.
                var perStep = if (targetSteps == 0) 0 else ((failedStepCount*100)/targetSteps)
                if (perStep>100)
                {
                    perStep = 100
                }

                pbHavChallenge.setProgress(perStep)
                txtHavDailyStepPercentage.text = "$perStep %"
                txtHavAchievement.text = getString(R.string.txt_own_you_failed_today_target)+ " "+ dayCount
                txtHavAchievement.setTextColor( resources.getColor(R.color.red,null))
            }
        }
    }

    /**
     * Cancels any earlier timer first, so at most one countdown runs at a time. A non-positive
     * length returns before a new timer is made and leaves the last digits shown. Otherwise the
     * timer ticks every second until the draw time.
     */
    private fun interval(longExtra: Long, cardWinner: ChallengeWinnerBoxBinding) {
        // 1 second = 1000 milliseconds
        Log.i("docSearch", "timer_count" + longExtra.toString())
        timer?.cancel()
        if (longExtra <= 0) return
        timer = object : CountDownTimer(longExtra, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                Log.i("docSearch", "onTick")
                // The remaining time is split into clock parts. For example, 90061000 ms gives 1
                // day, 1 hour, 1 minute and 1 second. Days are not wrapped, so values above 99
                // show more than two digits.
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                val hours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val seconds = (millisUntilFinished / 1000 % 60).toInt()


                Log.i("docSearch", "days-$days")
                Log.i("docSearch", "hours-$hours")
                Log.i("docSearch", "minutes-$minutes")

                // The "00" pattern pads each part to two digits, so 5 is shown as 05.
                cardWinner.lytTimerBox.txtDay.text = DecimalFormat("00").format(days)
                cardWinner.lytTimerBox.txtHour.text = DecimalFormat("00").format(hours)
                cardWinner.lytTimerBox.txtMinute.text = DecimalFormat("00").format(minutes)
                cardWinner.lytTimerBox.txtSecond.text = DecimalFormat("00").format(seconds)


            }

            // Reloads the challenge once the lucky draw countdown ends
            override fun onFinish() {
                Log.i("docSearch", "timer_finish")
                (activity as HavChallengeContainerActivity).onLoad(havObj?.challengeId)

            }
        }.start()
    }
    /**
     * Sets the header trophy and the tint of the timer and step icons from the theme number: 1 is
     * silver, 2 is gold, and any other value uses the default trophy with red. Only these three
     * views change.
     */
    private fun userTheme(value: Int) {
        when (value) {
            1 -> {
                binding.lytChallengeBox.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_challenge_trophy_silver,
                    0,
                    0,
                    0
                )
                binding.lytChallengeBox.imgChallengeTimer.setColorFilter(
                    resources.getColor(
                        R.color.silver,
                        null
                    )
                )
                binding.lytChallengeBox.imgChallengeStep.setColorFilter(
                    resources.getColor(
                        R.color.silver,
                        null
                    )
                )
            }

            2 -> {
                binding.lytChallengeBox.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_challenge_trophy_gold,
                    0,
                    0,
                    0
                )
                binding.lytChallengeBox.imgChallengeTimer.setColorFilter(
                    resources.getColor(
                        R.color.gold,
                        null
                    )
                )
                binding.lytChallengeBox.imgChallengeStep.setColorFilter(
                    resources.getColor(
                        R.color.gold,
                        null
                    )
                )
            }

            else -> {
                binding.lytChallengeBox.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_challenge_trophy,
                    0,
                    0,
                    0
                )
                binding.lytChallengeBox.imgChallengeTimer.setColorFilter(
                    resources.getColor(
                        R.color.red,
                        null
                    )
                )
                binding.lytChallengeBox.imgChallengeStep.setColorFilter(
                    resources.getColor(
                        R.color.red,
                        null
                    )
                )
            }
        }
    }

}
