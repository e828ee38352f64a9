/*
 * Shows one user-created step challenge: its name, prize, target, length, referral code and, once
 * it has started, today's progress, the outcome and the winner draw. onCreate reads the challenge
 * id from the "c_id" argument. onCreateView builds the layout, applies the theme, loads today's
 * stored steps and attaches an empty winner list. The challenge content appears only when
 * setupUserData is called with a ChallengeData, after the view exists. Sharing waits for
 * CommonUtil.generateContentLink to end in isGenerated, and deletion waits for
 * DeleteOwnChallengeDialog to call itemDelete. An upcoming winner draw drives a CountDownTimer
 * held in timer, which onPause cancels and whose finish asks OwnChallengeActivity to reload.
 */
package com.fennoren.hav.view.fragment.own

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.DeepLinkListener
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.FragmentOwnDetailsBinding
import com.fennoren.hav.model.responds.challenge.ChallengeData
import com.fennoren.hav.model.responds.challenge.LeaderBoard
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.activity.own.OwnChallengeActivity
import com.fennoren.hav.view.adapter.challenge.hav.HavWinnerListAdapter
import com.fennoren.hav.view.dialog.DeleteOwnChallengeDialog
import com.fennoren.hav.view_model.ChallengeViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.DecimalFormat
import java.time.Duration
import java.time.LocalDateTime
import java.util.Calendar

/**
 * ItemDelete receives the delete dialog's confirmation and DeepLinkListener receives the result of
 * share-link generation; the RefreshTokenListener method does nothing here.
 */
class OwnDetailsFragment : Fragment(), DeleteOwnChallengeDialog.ItemDelete, RefreshTokenListener, DeepLinkListener {

    /**
     * Set in onCreateView; reading binding while this is null throws, so every view access must
     * come after onCreateView.
     */
    private var _binding: FragmentOwnDetailsBinding? = null

    private val binding get() = _binding!!
    private var challengeViewModel: ChallengeViewModel? = null
    private var havViewModel: HavViewModel? = null
    /**
     * The calendar and the three date fields below are read once, when the fragment object is
     * built, not each time it is shown; mMonth follows Calendar.MONTH and so counts from 0 for
     * January.
     */
    private val c: Calendar = Calendar.getInstance()
    private var havWinnerListAdapter: HavWinnerListAdapter? = null
    /**
     * At most one countdown is kept here: interval cancels the old one before starting a new one,
     * and onPause cancels it.
     */
    var timer: CountDownTimer? = null

    private var mYear: Int = c.get(Calendar.YEAR)
    private var mMonth: Int = c.get(Calendar.MONTH)
    private var mDay: Int = c.get(Calendar.DAY_OF_MONTH)
    /**
     * Stays null when the fragment has no arguments or no "c_id"; then the share click and
     * deleteChallenge do nothing.
     */
    private var cId: String? = null
    /**
     * Today's steps as last stored in preferences; setupUserData divides this by the target to get
     * the daily percentage.
     */
    var stepToday: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.firebaseScreenLog("Own Challenge Details Tab")
        // Runs in onCreate so challengeViewModel already exists when the delete dialog later calls
        // itemDelete.
        setupViewModel()
        if (arguments != null) {
            cId = arguments?.getString("c_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOwnDetailsBinding.inflate(inflater, container, false)
        val view = binding.root
        // Applied before any challenge data arrives, so the delete button and icons carry the
        // theme from the start; a missing preference falls back to 0, the red default.
        userTheme(HavApp.havPreference?.userTheme ?: 0)
        LocalDateTime.of(mYear, mMonth + 1, mDay, 0, 0, 0)
        LocalDateTime.of(mYear, mMonth + 1, mDay, 23, 59, 59)
        LocalDateTime.now().withNano(0)
        val havPreference = HavApp.havPreference
        if (havPreference != null) {
            // Read here rather than in setupUserData, so a later preference change shows only
            // after the view is rebuilt.
            stepToday = havPreference.prvStepToday
        }
        // Adds an empty adapter; winners reach it only through retrieveList.
        setAdapter()
        binding.txtCodeCopy.setOnClickListener {
            copyCode()
        }
        binding.txtHomeShare.setOnClickListener {
            cId?.let {
                // The loader stays visible until isGenerated hides it, whether link generation
                // works or not.
                binding.relOwnShareLoader.visibility = View.VISIBLE
                CommonUtil.generateContentLink(this, it)
            }
        }

        binding.txtChallengeDelete.setOnClickListener {
            showDelete()
        }
        return view
    }

    /**
     * A cancelled countdown does not resume here; only another setupUserData call, through
     * interval, starts a new one.
     */
    override fun onPause() {
        super.onPause()
        if (timer != null) {
            timer!!.cancel()
        }
    }

    /**
     * Called by DeleteOwnChallengeDialog on confirm; the delete request goes out with no further
     * prompt.
     */
    override fun itemDelete() {
        deleteChallenge()
    }

    private fun setAdapter() {
        // requireActivity throws IllegalStateException when the fragment is not attached; the
        // error is recorded and havWinnerListAdapter stays null, so retrieveList then does
        // nothing.
        try {
            val mLayoutManager: RecyclerView.LayoutManager? = LinearLayoutManager(requireActivity())
            binding.lytChallengeWinnerBox.rcvHavWinnerLeaderBoard.layoutManager = mLayoutManager
            binding.lytChallengeWinnerBox.rcvHavWinnerLeaderBoard.itemAnimator = DefaultItemAnimator()
            havWinnerListAdapter = HavWinnerListAdapter(requireActivity(), ArrayList())
            binding.lytChallengeWinnerBox.rcvHavWinnerLeaderBoard.adapter = havWinnerListAdapter
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Fills the whole screen from one challenge. It first sets the fields shared by every state
     * and hides the owner-only controls for non-creators. A started challenge then switches to the
     * progress view, where the subscription and challenge state choose success, failure or plain
     * progress. A challenge not yet started shows the aborted message only for an ended
     * subscription. LocalDateTime.parse needs endDate as an ISO-8601 date-time; otherwise it
     * throws before any view changes.
     */
    fun setupUserData(obj: ChallengeData?) {
        val ch =
            LocalDateTime.parse(
                obj?.endDate
            )
        val cur = LocalDateTime.now()
        binding.nstOwnDetail.visibility = View.VISIBLE
        binding.txtOwnChallengeName.text = obj?.challengeName
        binding.txtChallengeHead.text = obj?.challengePrize
        binding.txtChallengeStepCount.text = obj?.targetSteps.toString()
        binding.txtChallengeStep.text = resources.getString(R.string.txt_hav_step_status_msg_1)
        // This local timer is the total length in days and hides the CountDownTimer field; 0 or 1
        // takes the singular string, e.g. 1 gives "day" and 5 gives "days".
        val timer = obj?.days ?: 0
        binding.txtChallengeTimerCount.text = timer.toString()
        binding.txtChallengeTimer.text =
            if (timer > 1) resources.getString(R.string.txt_hav_challenge_days) else getString(R.string.txt_hav_challenge_day)

        binding.txtCodeCopy.text = obj?.referralCode
        // Only the creator, matched by preference id, keeps the code, share and delete controls;
        // for the creator, delete hides once more than one user has joined, so 2 joined hides it
        // and 1 keeps it.
        if (obj?.creator != HavApp.havPreference?.id) {
            binding.txtCodeCopy.visibility = View.GONE
            binding.txtHomeShare.visibility = View.GONE
            binding.viewSeparate.visibility = View.GONE
            binding.txtChallengeDelete.visibility = View.GONE
        } else {
            if (obj?.noOfUsersJoined!! > 1) {
                binding.txtChallengeDelete.visibility = View.GONE
            }
        }
        binding.txtChallengeDate.text = obj?.startDate()
        binding.txtChallengeYear.text = obj?.year()
        binding.txtChallengeJoinCount.text = obj?.noOfUsersJoined.toString()
        binding.txtChallengeJoin.text = resources.getString(R.string.txt_hav_challenge_joined)
        if (obj != null) {
            // A started challenge swaps the date, join count, code, share and delete controls for
            // the joined and active counts and the daily progress bar.
            if (obj.isStarted == true) {
                binding.txtChallengeJoinedStatus.visibility = View.VISIBLE
                binding.txtChallengeJoinedStatus.text = obj.noOfUsersJoined.toString()
                binding.txtChallengeJoinedStatusHead.visibility = View.VISIBLE
                binding.txtChallengeActiveStatus.visibility = View.VISIBLE
                binding.txtChallengeActiveStatus.text = obj.noOfActiveUsers.toString()
                binding.txtChallengeActiveStatusHead.visibility = View.VISIBLE
                binding.viewSeparate1.visibility = View.VISIBLE

                // toDays truncates: 2 days 23 hours left gives 2, and under 24 hours gives 0; any
                // value of 1 or less, including 0 or a negative count after the end, uses the
                // last-days string.
                val minDays = Duration.between(cur, ch).toDays()
                binding.txtChallengeTimerCount.text = minDays.toString()
                binding.txtChallengeTimer.text = if (minDays > 1) getString(R.string.txt_hav_challenge_remaining_days)
                else getString(R.string.txt_hav_challenge_last_days)

                binding.txtOwnDailyStep.visibility = View.VISIBLE
                binding.txtOwnDailyStepPercentage.visibility = View.VISIBLE
                binding.pbOwnChallenge.visibility = View.VISIBLE
                binding.txtOwnAchievement.visibility = View.VISIBLE
                binding.imgChallengeCalendar.visibility = View.GONE
                binding.txtChallengeDate.visibility = View.GONE
                binding.txtChallengeYear.visibility = View.GONE
                binding.imgChallengeJoined.visibility = View.GONE
                binding.txtChallengeJoinCount.visibility = View.GONE
                binding.txtChallengeJoin.visibility = View.GONE
                binding.txtChallengeDelete.visibility = View.GONE
                binding.txtCodeCopy.visibility = View.GONE
                binding.txtHomeShare.visibility = View.GONE
                binding.viewSeparate.visibility = View.GONE

                // Elvis binds tighter than ==, so a null or zero target shows 0 % and skips the
                // division below.
                if (obj.targetSteps ?: 0 == 0) {
                    binding.pbOwnChallenge.setProgress(0)
                    binding.txtOwnDailyStepPercentage.text = "0 %"

                } else {
                    // Today's steps as a share of the target, capped at 100
                    val percentage = stepToday
                    // Integer math truncates and then caps: 4,500 steps on a 6,000 target gives
                    // 450,000 / 6,000 = 75; 5,999 gives 99; 9,000 gives 150, capped to 100.
                    val finalPercentage = if (((percentage * 100) / ((obj.targetSteps
                            ?: 0)) > 100)
                    ) 100
                    else ((percentage * 100) / ((obj.targetSteps
                        ?: 0)))

                    binding.pbOwnChallenge.setProgress(finalPercentage)
                    binding.txtOwnDailyStepPercentage.text = "$finalPercentage %"

                    // Only a capped 100, meaning the target was met or passed, shows the achieved
                    // text and the extra-steps prompt.
                    if (finalPercentage == 100) {
                        binding.txtOwnAchievement.text =
                            getString(R.string.txt_own_achieved_today_target)
                        binding.txtOwnAchievementCommentWinMoreStep.visibility = View.VISIBLE
                        binding.txtOwnAchievementCommentWinMoreStep.text =
                            getString(R.string.txt_hav_walk_extra_steps)
                    } else {
                        binding.txtOwnAchievementCommentWinMoreStep.visibility = View.GONE
                        binding.txtOwnAchievement.text =
                            getString(R.string.txt_own_good_going_keep_the_pace_up)
                    }


                }
                binding.txtOwnDailyStep.text =
                    getString(R.string.txt_own_challenge_daily_target)
                // Green is the default for every started challenge; the failure branch below
                // repaints this text red.
                binding.txtOwnAchievement.setTextColor(resources.getColor(R.color.green_home_greetings, null))

                val subscription = obj.subscription
                // captured becomes 1 only when challengeState is exactly "COMPLETED" and the
                // subscription reports isSucceed true; every other mix keeps 0.
                var captured = 0
                if (obj.challengeState == "COMPLETED") {
                    binding.lytChallengeWinnerBox.cardBonusGift.visibility = View.VISIBLE
                    binding.txtOwnAchievementCommentWinMoreStep.visibility = View.GONE
                    if (subscription != null) {
                        captured = if (subscription.isSucceed == true) 1 else 0
                    }
                }
                // Success view: completed-days label, a full bar and the completed message replace
                // the daily figures set above.
                if (captured == 1) {
                    binding.txtChallengeTimerCount.text = obj.days.toString()
                    binding.txtChallengeTimer.text = if (obj.days!! > 1) getString(R.string.txt_hav_challenge_completed_days)
                    else getString(R.string.txt_hav_challenge_completed_day)
                    binding.viewSeparate.visibility = View.VISIBLE

                    binding.pbOwnChallenge.setProgress(100)
                    binding.txtOwnDailyStepPercentage.text = "100 %"
                    binding.txtOwnAchievement.text = getString(R.string.txt_own_successfully_completed_challenge)

                    // Once winners are announced, the countdown hides and the winner list fills;
                    // the heading is plural only for more than one winner.
                    if (obj.isWinnerAnnounced == true) {
                        binding.lytChallengeWinnerBox.lytTimerBox.cstTimerBox.visibility = View.GONE
                        binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.visibility = View.GONE

                        obj.winners?.let {
                            binding.lytChallengeWinnerBox.rcvHavWinnerLeaderBoard.visibility =
                                View.VISIBLE
                            binding.lytChallengeWinnerBox.cardBonusGift.visibility = View.VISIBLE

                            binding.lytChallengeWinnerBox.txtHavLuckDrawBoxHead.visibility = View.VISIBLE
                            binding.lytChallengeWinnerBox.txtHavLuckDrawBoxHead.text =
                                if (obj.winners!!.size > 1)
                                    getString(R.string.txt_hav_winners)
                                else
                                    getString(R.string.txt_hav_winner)
                            retrieveList(
                                obj.winners!!
                            )
                        }
                        // A second pass over the same winners shows the trophy and congratulations
                        // when any winner's userId matches the signed-in id.
                        obj.winners?.let { it1 ->
                            for (winners in it1) {
                                if (winners.userId == (HavApp.havPreference?.id)) {
                                    binding.lytChallengeWinnerBox.imgChallengeWinnerTrophy.visibility = View.VISIBLE
                                    binding.lytChallengeWinnerBox.txtHavCongrats.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else {
                        binding.lytChallengeWinnerBox.lytTimerBox.cstTimerBox.visibility = View.VISIBLE
                        binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.visibility = View.VISIBLE
                        binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.text =
                            getString(R.string.txt_challenge_winner_announced_in)
                        // luckyDraw must parse as an ISO date-time; with now cut to whole seconds,
                        // a draw 1 h 30 min ahead gives 5,400,000 ms for interval.
                        val winAnnTime = LocalDateTime.parse(obj.luckyDraw)
                        val duration =
                            Duration.between(LocalDateTime.now().withNano(0), winAnnTime)
                        binding.lytChallengeWinnerBox.txtHavLuckDrawBoxHead.visibility = View.GONE
                        // A draw time already in the past starts no countdown.
                        interval(duration.toMillis(), obj.challengeId)
                    }
                } else if (subscription != null) {
                    // The failure view applies only to an ended subscription that did not succeed;
                    // any other subscription state keeps the progress view set above.
                    if (subscription.isEnded == true && subscription.isSucceed == false) {
                        val cro = LocalDateTime.parse(subscription.endedDate)
                        // One more than the successful days, e.g. 3 gives 4, is appended to the
                        // failed-today message.
                        val complDays = subscription.successfulRunningDays?.plus(1)
                        binding.txtChallengeTimerCount.text = obj.days.toString()
                        binding.txtChallengeTimer.text = if (obj.days!! > 1) getString(R.string.txt_hav_challenge_days)
                        else getString(R.string.txt_hav_challenge_day)
                        binding.viewSeparate.visibility = View.VISIBLE
                        binding.pbOwnChallenge.setIndicatorColor(resources.getColor(R.color.red, null))
                        // The red bar shows failed steps against the target: 3,000 failed on 6,000
                        // gives 50 %, a zero target gives 0, and anything above 100 is capped.
                        val percentage =
                            if ((obj.targetSteps ?: 0) == 0) 0
                            else (((subscription.failedSteps ?: 0) * 100) / ((obj.targetSteps
                                ?: 0)))
                        val finalPercentage = if (percentage > 100) 100 else percentage
                        binding.pbOwnChallenge.setProgress(finalPercentage)
                        binding.txtOwnDailyStepPercentage.text = "$finalPercentage %"
                        binding.txtOwnAchievement.text =
                            getString(R.string.txt_own_you_failed_today_target) + " " + complDays
                        binding.txtOwnAchievement.setTextColor(resources.getColor(R.color.red, null))
                        binding.txtOwnAchievementCommentWinMoreStep.visibility = View.GONE

                        // Failed participants see the same winner list and trophy check as the
                        // success branch once winners are announced.
                        if (obj.isWinnerAnnounced == true) {
                            binding.lytChallengeWinnerBox.cardBonusGift.visibility = View.VISIBLE
                            binding.lytChallengeWinnerBox.lytTimerBox.cstTimerBox.visibility = View.GONE
                            binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.visibility = View.GONE

                            obj.winners?.let {
                                binding.lytChallengeWinnerBox.rcvHavWinnerLeaderBoard.visibility =
                                    View.VISIBLE
                                binding.lytChallengeWinnerBox.cardBonusGift.visibility = View.VISIBLE

                                binding.lytChallengeWinnerBox.txtHavLuckDrawBoxHead.visibility = View.VISIBLE
                                binding.lytChallengeWinnerBox.txtHavLuckDrawBoxHead.text =
                                    if (obj.winners!!.size > 1)
                                        getString(R.string.txt_hav_winners)
                                    else
                                        getString(R.string.txt_hav_winner)
                                retrieveList(
                                    obj.winners!!
                                )
                            }
                            obj.winners?.let { it1 ->
                                for (winners in it1) {
                                    if (winners.userId == (HavApp.havPreference?.id)) {
                                        binding.lytChallengeWinnerBox.imgChallengeWinnerTrophy.visibility = View.VISIBLE
                                        binding.lytChallengeWinnerBox.txtHavCongrats.visibility = View.VISIBLE
                                    }
                                }
                            }
                        } else {
                            // Before the announcement, a completed challenge still counts down to
                            // the draw; an unfinished one hides the bonus card.
                            if (obj.challengeState == "COMPLETED") {
                                binding.lytChallengeWinnerBox.cardBonusGift.visibility = View.VISIBLE
                                binding.lytChallengeWinnerBox.lytTimerBox.cstTimerBox.visibility = View.VISIBLE
                                binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.visibility = View.VISIBLE
                                binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.text =
                                    getString(R.string.txt_challenge_winner_announced_in)
                                val winAnnTime = LocalDateTime.parse(obj.luckyDraw)
                                val duration =
                                    Duration.between(LocalDateTime.now().withNano(0), winAnnTime)
                                binding.lytChallengeWinnerBox.txtHavLuckDrawBoxHead.visibility = View.GONE
                                interval(duration.toMillis(), obj.challengeId)
                            } else {
                                binding.lytChallengeWinnerBox.cardBonusGift.visibility = View.GONE
                                binding.txtOwnAchievementCommentWinMoreStep.visibility = View.GONE
                            }
                        }
                    }
                }


            } else {

                // Before the start, an ended subscription means the user left early: sharing and
                // delete hide and a red aborted message shows; otherwise the pre-start view stays
                // as set.
                if (obj.subscription != null) {
                    if (obj.subscription!!.isEnded == true) {
                        binding.txtCodeCopy.visibility = View.GONE
                        binding.txtHomeShare.visibility = View.GONE
                        binding.viewSeparate.visibility = View.VISIBLE
                        binding.txtChallengeDelete.visibility = View.GONE

                        binding.txtOwnAchievement.visibility = View.VISIBLE
                        binding.txtOwnAchievement.text = getString(R.string.txt_own_you_aborted_challenge)
                        binding.txtOwnAchievement.setTextColor(resources.getColor(R.color.red, null))
                    }
                }

            }
        }
    }

    override fun refreshToken() {

    }

    private fun setupViewModel() {
        // ViewModelProvider(this) scopes both view models to this fragment, so they last as long
        // as it does and are cleared with it.
        challengeViewModel = ViewModelProvider(this).get(ChallengeViewModel::class.java)
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)

    }

    /**
     * requireContext throws when the fragment is detached; the error is recorded and the app-wide
     * HavApp.gContext is returned instead.
     */
    private val actContext: Context
        get() {
            return try {
                requireContext()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                HavApp.gContext
            }
        }

    /**
     * Copies whatever txtCodeCopy shows, which setupUserData sets from referralCode, then shows a
     * toast of the copy label, a dash and the code, and logs the event. Any failure is recorded,
     * not rethrown.
     */
    private fun copyCode() {
        try {
            val clipboard: ClipboardManager = requireActivity().getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("label", binding.txtCodeCopy.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                actContext,
                resources.getString(R.string.txt_home_copy_code) + "-" + binding.txtCodeCopy.text,
                Toast.LENGTH_SHORT
            )
                .show()
            AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.COPIED_REFERRAL_CODE, "")
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Runs from isGenerated after a link was generated; the analytics event takes the challenge
     * name from the name view, so it reflects the last setupUserData call.
     */
    private fun share() {
        AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.INVITE_FRIEND_BUTTON_CLICKED, "")
        CommonUtil.shareChallenge(actContext, 1)
        val properties: HashMap<String, Any> = HashMap()
        properties["challenge_id"] = cId.toString()
        properties["challenge_type"] = "user"
        properties["challenge_name"] = binding.txtOwnChallengeName.text.toString()
        AnalyticsUtil.recordEvent(true, true, "CHALLENGE SHARE CLICKED", properties)
    }

    private fun showDelete() {
        // The dialog receives this fragment as its ItemDelete and is shown on the child fragment
        // manager under a fixed tag.
        val c = DeleteOwnChallengeDialog(this)
        val ft = childFragmentManager
        c.show(ft, "delete_own_challenge_alert")
        c.isCancelable = true
    }


    /**
     * Hides the loader in both outcomes, then shares on success or shows a fixed English error
     * toast.
     */
    override fun isGenerated(done: Boolean) {
        binding.relOwnShareLoader.visibility = View.GONE
        if (done) {
            share()
        } else {
            Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    private fun retrieveList(data: ArrayList<LeaderBoard>) {
        // The whole list is redrawn after the add; a null adapter, left when setAdapter failed,
        // makes both calls do nothing.
        havWinnerListAdapter?.addWinnerList(data)
        havWinnerListAdapter?.notifyDataSetChanged()
    }

    // Counts down to the winner announcement, then asks the activity to reload the challenge
    private fun interval(longExtra: Long, challengeId: String?) {
        Log.i("docSearch", "timer_count$longExtra")
        // Cancelling first keeps two countdowns from writing the same timer views.
        if (timer != null) {
            timer?.cancel()
        }
        if (longExtra <= 0) return
        // Ticks every 1,000 ms until longExtra runs out.
        timer = object : CountDownTimer(longExtra, 1000) {
            override fun onTick(l: Long) {
                Log.i("docSearch", "onTick")
                // The remaining milliseconds split into units: 90,061,000 ms gives 1 day, 1 hour,
                // 1 minute and 1 second.
                val second = ((l / 1000) % 60).toInt()
                val minute = ((l / (1000 * 60)) % 60).toInt()
                val hour = ((l / (1000 * 60 * 60)) % 24).toInt()
                val day = (l / (1000 * 60 * 60 * 24)).toInt()
                Log.i("docSearch", "days-" + day)
                Log.i("docSearch", "hours-" + hour)
                Log.i("docSearch", "minutes-" + minute)
                // DecimalFormat("00") pads each unit to two digits, so 5 shows as "05"; a day
                // count over 99 prints all its digits.
                binding.lytChallengeWinnerBox.lytTimerBox.txtDay.text =
                    DecimalFormat("00").format(
                        day.toLong()
                    )
                binding.lytChallengeWinnerBox.lytTimerBox.txtHour.text =
                    DecimalFormat("00").format(
                        hour.toLong()
                    )
                binding.lytChallengeWinnerBox.lytTimerBox.txtMinute.text =
                    DecimalFormat("00").format(
                        minute.toLong()
                    )
                binding.lytChallengeWinnerBox.lytTimerBox.txtSecond.text =
                    DecimalFormat("00").format(
                        second.toLong()
                    )
            }

            // Asks the host to load the challenge again, which can run setupUserData again with
            // fresh state; the cast needs the host to be OwnChallengeActivity.
            override fun onFinish() {
                Log.i("docSearch", "timer_finish")
                (activity as OwnChallengeActivity).onLoad(challengeId)
            }
        }.start()
    }

    /**
     * Needs both cId and the view model. The returned LiveData is observed with this fragment as
     * owner. Success goes back through the activity. A failure that is not a timeout shows the
     * server message translated into the app language, defaulting to "en"; a timeout shows
     * nothing.
     */
    private fun deleteChallenge() {
        if (cId != null && challengeViewModel != null) {
            val deleteChallenge =
                challengeViewModel?.deleteOwnChallengeData(cId!!)
            deleteChallenge?.observe(this, { notifications ->
                if (notifications.status) {
                    (actContext as OwnChallengeActivity).onBackPressed()
                } else {
                    if (!notifications.timeout) {
                        val havPreference = HavApp.havPreference
                        var lang = "en"
                        if (havPreference?.appLanguage != null) {
                            lang = havPreference.appLanguage!!
                        }
                        val message =
                            notifications.message?.let { StatusCodes().getTranslatedMessage(lang, it) }
                        Toast.makeText(actContext, message, Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }

    /**
     * Type 1 gives silver, 2 gives gold, and any other value, including the default 0, gives red;
     * each case paints the delete button, the prize trophy and the four challenge icons.
     */
    private fun userTheme(type: Int) {
        when (type) {
            1 -> {
                binding.txtChallengeDelete.background = resources.getDrawable(R.drawable.rectangle_cancel_btn_bg_silver, null)
                binding.txtChallengeDelete.setTextColor(resources.getColor(R.color.silver, null))
                binding.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_trophy_silver, 0, 0, 0)
                binding.imgChallengeCalendar.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgChallengeJoined.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgChallengeTimer.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgChallengeStep.setColorFilter(resources.getColor(R.color.silver, null))
            }
            2 -> {
                binding.txtChallengeDelete.background = resources.getDrawable(R.drawable.rectangle_cancel_btn_bg_gold, null)
                binding.txtChallengeDelete.setTextColor(resources.getColor(R.color.gold, null))
                binding.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_trophy_gold, 0, 0, 0)
                binding.imgChallengeCalendar.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgChallengeJoined.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgChallengeTimer.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgChallengeStep.setColorFilter(resources.getColor(R.color.gold, null))
            }
            else -> {
                binding.txtChallengeDelete.background = resources.getDrawable(R.drawable.rectangle_cancel_btn_bg, null)
                binding.txtChallengeDelete.setTextColor(resources.getColor(R.color.red, null))
                binding.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_trophy, 0, 0, 0)
                binding.imgChallengeCalendar.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgChallengeJoined.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgChallengeTimer.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgChallengeStep.setColorFilter(resources.getColor(R.color.red, null))
            }
        }
    }


}
