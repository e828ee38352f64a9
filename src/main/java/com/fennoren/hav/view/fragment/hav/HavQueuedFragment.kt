/*
 * Shows a sponsor challenge that is queued, not yet started, and decides whether its join button
 * may subscribe. The challenge comes from a JSON argument parsed in onCreate. The user's stored
 * score is loaded on a background thread, and then setupView fills the views. If the challenge has
 * no subscription, setupView shows the coin and gem cost and sets isValid when the score covers
 * it. If it has one, setupView runs a countdown to startDate whose finish asks the container
 * activity to reload the challenge; onPause cancels that countdown and onResume restarts it from
 * the current time.
 */
package com.fennoren.hav.view.fragment.hav

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.databinding.FragmentHavQueuedBinding
import com.fennoren.hav.model.responds.challenge.SponsorChallenge
import com.fennoren.hav.view.activity.hav.HavChallengeContainerActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import java.text.DecimalFormat
import java.time.Duration
import java.time.LocalDateTime
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

class HavQueuedFragment : Fragment() {

    private var _binding: FragmentHavQueuedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why the async completion checks _binding before calling setupView.
     */
    private val binding get() = _binding !!
    /**
     * Parsed once in onCreate and read with ?. in most places, though the cost branches of
     * setupView dereference it with !!.
     */
    var havObj: SponsorChallenge? = null
    /**
     * Starts as a default entity until the background query replaces it; if that query throws,
     * setupView compares the challenge cost against this default.
     */
    var score = ScoreEntity()
    /**
     * Assigned only by interval, so it stays null for a challenge without a subscription, and
     * onResume uses null to mean there is no countdown to restart.
     */
    var timer: CountDownTimer? = null
    /**
     * Only set to true, in setupView; the join click subscribes only when it is true, so a click
     * before setupView has run shows the not-eligible toast.
     */
    var isValid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The challenge arrives as a JSON string under this key, so the caller must put it in the
        // arguments; requireArguments throws if there are none.
        val strObj: String? = requireArguments().getString("sponsorChallengeJson")
        val gson = GsonBuilder().serializeNulls().create()
        havObj = gson.fromJson(strObj, SponsorChallenge::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHavQueuedBinding.inflate(inflater, container, false)
        // The theme is applied before setupView runs, so setupView's red text colour on
        // txtHavAchievement in the cost branches replaces the silver or gold set here; a missing
        // preference falls back to theme 0.
        userTheme(HavApp.havPreference?.userTheme?:0)
        val root: View = binding.root
        // Load the stored score off the main thread, then fill in the views
        doAsync {
            try {
                // Runs on the background thread; only the database read happens there, and all
                // view work waits for onComplete.
                score = AppDatabase.getInstance(HavApp.gContext).scoreDao().selectScoreData()
            } catch (e: Exception) {
                // On failure the exception is recorded and score keeps its earlier value, so the
                // views are still filled.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Anko runs this block back on the main thread; by then the view may have been
            // destroyed, hence the null check.
            onComplete {
                if (_binding != null) setupView()
            }

        }

        binding.txtHavChallengeJoin.setOnClickListener {
            // The button acts only while its text equals the join string; any other text makes the
            // click do nothing.
            if (binding.txtHavChallengeJoin.text == getString(R.string.txt_hav_challenge_join)) {
                if (isValid) {
                    // firebase log
                    AnalyticsUtil.firebaseEventLog(
                        AnalyticsUtil.Events.SPONSOR_CHALLENGE_SUBSCRIBE_BUTTON_CLICKED,
                        ""
                    )
                    (activity as HavChallengeContainerActivity).subscribe(havObj?.challengeId)
                } else {
                    try {
                        // requireActivity throws IllegalStateException if the fragment is
                        // detached, which is caught and recorded instead of crashing the click.
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.txt_hav_eligible_msg),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } catch (e: IllegalStateException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // Start the countdown again from the current time once setupView has created it. One with
        // no time left is not started again: its onFinish has reloaded the challenge already, or
        // the activity reloads it on resume.
        if (timer != null) {
            // Both times are whole seconds, so the countdown is too: a startDate 90 seconds ahead
            // gives 90000 ms.
            val left = Duration.between(LocalDateTime.now().withNano(0), LocalDateTime.parse(havObj?.startDate)).toMillis()
            if (left > 0) interval(left)
        }
    }

    override fun onPause() {
        super.onPause()
        // The countdown stops when the fragment pauses, and onResume starts it again.
        timer?.cancel()
    }

    /**
     * Called from the async completion once the score is loaded; the subscription and the coin and
     * gem costs choose which views show and whether isValid becomes true.
     */
    fun setupView() {
        showIcons()
        binding.txtHavChallengeDesc.text = havObj?.description
        binding.txtChallengeHead.text = havObj?.havChallengePrize
        binding.txtChallengeStepCount.text = havObj?.targetSteps.toString()
        binding.txtChallengeStep.text = getString(R.string.txt_hav_step_status_msg_1)
        // A missing day count shows 0, and since 0 is not above 1 it gets the singular label.
        val challengeDays = havObj?.challengeDays ?: 0
        binding.txtChallengeTimerCount.text = (challengeDays).toString()
        binding.txtChallengeTimer.text = if (challengeDays > 1) resources.getString(R.string.txt_hav_challenge_days) else getString(R.string.txt_hav_challenge_day)
        binding.txtChallengeJoinCount.text = havObj?.noOfUsersJoined.toString()
        binding.txtChallengeJoin.text = getString(R.string.txt_hav_challenge_joined)
        binding.txtChallengeDate.text = havObj?.date()
        binding.txtChallengeYear.text = havObj?.year()
        // No subscription means the user has not joined, so the join button and the cost area are
        // shown.
        if (havObj?.subscription == null) {
            binding.txtHavChallengeJoin.visibility = View.VISIBLE
            // Both costs zero means the challenge is free: the cost area is hidden and joining is
            // allowed without checking the score.
            if (havObj?.coins == 0 && havObj?.gems == 0) {
                binding.viewSeparate4.visibility = View.GONE
                binding.lytHavRedeem.visibility = View.GONE
                binding.viewSeparate5.visibility = View.GONE
                isValid = true
            } else if (havObj!!.coins > 0 && (havObj?.gems ?: 0) == 0) {
                binding.viewSeparate4.visibility = View.VISIBLE
                binding.lytHavRedeem.visibility = View.VISIBLE
                binding.viewSeparate5.visibility = View.VISIBLE
                binding.txtHavAchievement.visibility = View.VISIBLE
                binding.txtHavAchievement.text = getString(R.string.txt_hav_challenge_redeem)
                binding.txtHavAchievement.setTextColor(resources.getColor(R.color.red, null))
                binding.imgHavRedeemCoinsJoin.visibility = View.VISIBLE
                binding.txtHavRedeemCoinsJoin.text = havObj?.coins.toString()
                binding.txtHavRedeemCoinsJoin.visibility = View.VISIBLE
                binding.imgHavRedeemGemsJoin.visibility = View.GONE
                binding.txtHavRedeemGemsJoin.visibility = View.GONE
                if (score.coins >= havObj!!.coins) {
                    isValid = true
                }
            } else if ((havObj?.coins ?: 0) == 0 && havObj!!.gems > 0) {
                binding.viewSeparate4.visibility = View.VISIBLE
                binding.lytHavRedeem.visibility = View.VISIBLE
                binding.viewSeparate5.visibility = View.VISIBLE
                binding.txtHavAchievement.visibility = View.VISIBLE
                binding.txtHavAchievement.text = getString(R.string.txt_hav_challenge_redeem)
                binding.txtHavAchievement.setTextColor(resources.getColor(R.color.red, null))
                binding.imgHavRedeemCoinsJoin.visibility = View.GONE
                binding.txtHavRedeemCoinsJoin.visibility = View.GONE
                binding.imgHavRedeemGemsJoin.visibility = View.VISIBLE
                binding.txtHavRedeemGemsJoin.text = havObj?.gems.toString()
                binding.txtHavRedeemGemsJoin.visibility = View.VISIBLE
                if (score.gems >= havObj!!.gems) {
                    isValid = true
                }
            } else {
                binding.txtHavAchievement.visibility = View.VISIBLE
                binding.txtHavAchievement.text = getString(R.string.txt_hav_challenge_redeem)
                binding.txtHavAchievement.setTextColor(resources.getColor(R.color.red, null))
                binding.viewSeparate4.visibility = View.VISIBLE
                binding.lytHavRedeem.visibility = View.VISIBLE
                binding.viewSeparate5.visibility = View.VISIBLE
                binding.txtHavRedeemCoinsJoin.text = havObj?.coins.toString()
                binding.txtHavRedeemGemsJoin.text = havObj?.gems.toString()
                if (score.gems >= havObj!!.gems && score.coins >= havObj!!.coins) {
                    isValid = true
                }
            }
        } else {
            // Already subscribed: the join and cost views are hidden and the countdown box and
            // daily step text are shown instead.
            binding.txtHavChallengeJoin.visibility = View.GONE
            binding.viewSeparate4.visibility = View.GONE
            binding.lytHavRedeem.visibility = View.GONE
            binding.viewSeparate5.visibility = View.GONE
            binding.txtHavAchievement.visibility = View.GONE
            binding.lytTimerBox.cstTimerBox.visibility = View.VISIBLE
            binding.viewSeparate.visibility = View.VISIBLE
            binding.txtHavDailyStep.visibility = View.VISIBLE
            // LocalDateTime.parse expects an ISO-8601 local date-time and throws
            // DateTimeParseException for anything else.
            val localDT = LocalDateTime.parse(havObj?.startDate)
            // A start time already reached gives zero or a negative value, for which interval
            // creates no timer.
            interval(Duration.between(LocalDateTime.now().withNano(0), localDT).toMillis())
        }
    }

    private fun showIcons() {
        binding.clHavQueued.visibility = View.VISIBLE
    }

    /**
     * Cancels any running countdown first, so at most one runs; a non-positive duration leaves
     * timer holding the cancelled one.
     */
    private fun interval(longExtra: Long) {
        Log.i("docSearch", "timer_count"+longExtra)
        timer?.cancel()
        if (longExtra <= 0) return
        // Ticks every 1000 ms until the duration runs out.
        timer = object : CountDownTimer(longExtra, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.i("docSearch", "onTick")
                // The remaining time is split into parts: 90061000 ms gives 1 day, 1 hour, 1
                // minute and 1 second.
                val seconds = ((millisUntilFinished / 1000) % 60).toInt()
                val minutes: Int = ((millisUntilFinished / (1000 * 60)) % 60).toInt()
                val hours = ((millisUntilFinished / (1000 * 60 * 60)) % 24).toInt()
                // Days are not wrapped, so a countdown longer than 99 days shows three digits.
                val days = (millisUntilFinished / (1000 * 60 * 60 * 24)).toInt()

                Log.i("docSearch", "days-"+days)
                Log.i("docSearch", "hours-"+hours)
                Log.i("docSearch", "minutes-"+minutes)
                // DecimalFormat("00") pads each part to at least two digits, so 5 shows as 05.
                binding.lytTimerBox.txtDay.text = DecimalFormat("00").format(days)
                binding.lytTimerBox.txtHour.text = DecimalFormat("00").format(hours)
                binding.lytTimerBox.txtMinute.text = DecimalFormat("00").format(minutes)
                binding.lytTimerBox.txtSecond.text = DecimalFormat("00").format(seconds)
            }

            // When the start time is reached, the container activity reloads the challenge by its
            // id.
            override fun onFinish() {
                Log.i("docSearch", "timer_finish")
                (activity as HavChallengeContainerActivity).onLoad(havObj?.challengeId)
            }
        }.start()
    }

    /**
     * Theme 1 uses silver drawables and tints, theme 2 gold, and any other value the default set
     * tinted red.
     */
    private fun userTheme(type: Int) {
        when(type) {
            1 -> {
                binding.txtHavChallengeJoin.background = resources.getDrawable(R.drawable.rectangle_start_silver, null)
                binding.imgHavRedeemGemsJoin.setImageResource(R.drawable.ic_wallet_gems_avr_silver)
                binding.imgHavRedeemCoinsJoin.setImageResource(R.drawable.ic_wallet_coin_avr_silver)
                binding.txtHavAchievement.setTextColor(resources.getColor(R.color.silver, null))
                binding.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_trophy_silver,0,0,0)
                binding.imgChallengeCalendar.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgChallengeJoined.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgChallengeTimer.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgChallengeStep.setColorFilter(resources.getColor(R.color.silver, null))
            }
            2 -> {
                binding.txtHavChallengeJoin.background = resources.getDrawable(R.drawable.rectangle_start_gold, null)
                binding.imgHavRedeemGemsJoin.setImageResource(R.drawable.ic_wallet_gems_avr_gold)
                binding.imgHavRedeemCoinsJoin.setImageResource(R.drawable.ic_wallet_coin_avr_gold)
                binding.txtHavAchievement.setTextColor(resources.getColor(R.color.gold, null))
                binding.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_trophy_gold,0,0,0)
                binding.imgChallengeCalendar.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgChallengeJoined.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgChallengeTimer.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgChallengeStep.setColorFilter(resources.getColor(R.color.gold, null))
            }
            else -> {
                binding.txtHavChallengeJoin.background = resources.getDrawable(R.drawable.rectangle_start, null)
                binding.imgHavRedeemGemsJoin.setImageResource(R.drawable.ic_wallet_gems_avr)
                binding.imgHavRedeemCoinsJoin.setImageResource(R.drawable.ic_wallet_coin_avr)
                binding.txtHavAchievement.setTextColor(resources.getColor(R.color.red, null))
                binding.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_trophy,0,0,0)
                binding.imgChallengeCalendar.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgChallengeJoined.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgChallengeTimer.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgChallengeStep.setColorFilter(resources.getColor(R.color.red, null))
            }
        }
    }
}
