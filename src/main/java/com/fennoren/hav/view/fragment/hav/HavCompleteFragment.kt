/*
 * Shows a finished step challenge, decoded from a JSON argument, as a summary of success or
 * failure plus either the announced winners or a countdown to the draw. onCreate decodes havObj,
 * onCreateView binds the layout, applies the theme and installs an empty winner adapter, and
 * onViewCreated calls setupView. setupView then either fills that adapter through retrieveList or
 * starts a countdown through interval. The single timer field is shared by interval, onPause and
 * onResume, and when a countdown finishes the host activity is asked to reload the challenge. A
 * winner with no contact info gets a profile dialog once, guarded by isShowed, and gotoProfile
 * clears that guard.
 */
package com.fennoren.hav.view.fragment.hav

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.databinding.FragmentHavCompleteBinding
import com.fennoren.hav.model.responds.challenge.LeaderBoard
import com.fennoren.hav.model.responds.challenge.SponsorChallenge
import com.fennoren.hav.view.activity.hav.HavChallengeContainerActivity
import com.fennoren.hav.view.activity.profile.AccountActivity
import com.fennoren.hav.view.adapter.challenge.hav.HavWinnerListAdapter
import com.fennoren.hav.view.dialog.UpdateProfileDialogWinners
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import java.time.Duration
import java.time.LocalDateTime

class HavCompleteFragment : Fragment() {
    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentHavCompleteBinding? = null
    /**
     * Throws if read outside that window, so every view access below assumes the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Filled from the saved preference's prvStepToday each time the view is created; it stays 0
     * when no preference is available.
     */
    var stepToday=0
    var havObj: SponsorChallenge?=null
    private var havWinnerListAdapter: HavWinnerListAdapter? = null
    /**
     * The one live countdown. interval cancels the previous one before replacing it, and onResume
     * treats a non-null value as a sign that a countdown was started.
     */
    var timer: CountDownTimer? = null
    private var updateProfileDialog: UpdateProfileDialogWinners? = null
    /**
     * Limits the profile-completion dialog to one showing until gotoProfile clears the flag.
     */
    var isShowed=false
    /**
     * Registered in the property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. The empty callback means the result of the
     * account screen is ignored.
     */
    var profileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must supply arguments holding "sponsorChallengeJson". requireArguments throws
        // when the arguments bundle is missing, and a missing string makes Gson return null, which
        // leaves havObj null.
        val jsonStr = requireArguments().getString("sponsorChallengeJson")
        val gson = GsonBuilder().serializeNulls().create()
        havObj = gson.fromJson(jsonStr, SponsorChallenge::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and adapter stops the fragment from holding the destroyed view.
        // onCreateView builds both again when the view returns.
        _binding = null
        havWinnerListAdapter=null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentHavCompleteBinding.inflate(inflater, container, false)
        val view = binding.root
        // With no stored theme the value 0 falls to the default branch of userTheme, which gives
        // the red styling.
        userTheme(HavApp.havPreference?.userTheme?: 0)
        HavApp.havPreference?.let { stepToday = it.prvStepToday }
        // The adapter must exist before onViewCreated runs setupView, because retrieveList feeds
        // winners into it and does nothing when it is null.
        setAdapter()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Restarts a countdown stopped in onPause from the time now remaining until the draw. One
        // with no time left is not started again: its onFinish has reloaded the challenge already,
        // or the activity reloads it on resume.
        if (timer != null) {
            val left = Duration.between(LocalDateTime.now().withNano(0), LocalDateTime.parse(havObj?.luckyDraw)).toMillis()
            if (left > 0) interval(left)
        }
    }

    @SuppressLint("LongLogTag")
    override fun onPause() {
        super.onPause()
        // Only ticks stop here. The timer reference is kept, so onResume can restart the countdown
        // from the time then remaining.
        timer?.cancel()
    }

    private fun setAdapter() {
        // Both handlers only record the exception to Crashlytics. requireActivity throws
        // IllegalStateException when the fragment is not attached, and in that case the list is
        // left without an adapter.
        try {
            val layoutManager = LinearLayoutManager(requireActivity())
            binding.lytChallengeWinnerBox.rcvHavWinnerLeaderBoard.layoutManager = layoutManager
            binding.lytChallengeWinnerBox.rcvHavWinnerLeaderBoard.itemAnimator = DefaultItemAnimator()
            havWinnerListAdapter = HavWinnerListAdapter(requireActivity(), ArrayList())
            binding.lytChallengeWinnerBox.rcvHavWinnerLeaderBoard.adapter = havWinnerListAdapter
        }catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }
    /**
     * Fills the challenge card, then chooses one of four panels: success or failure, each split by
     * whether the draw has already happened.
     */
    fun setupView() {
        LocalDateTime.parse(havObj?.startDate)
        binding.lytChallengeBox.txtHavChallengeDesc.text = havObj?.description
        binding.lytChallengeBox.txtChallengeHead.text = havObj?.havChallengePrize
        binding.lytChallengeBox.txtChallengeJoinedStatus.text =havObj?.noOfUsersJoined.toString()
        binding.lytChallengeBox.txtChallengeActiveStatus.text =havObj?.noOfActiveUsers.toString()
        binding.lytChallengeBox.txtChallengeTimerCount.text = havObj?.challengeDays.toString()
        // Any day count above 1 takes the plural string, and 1 or 0 takes the singular one.
        binding.lytChallengeBox.txtChallengeTimer.text =if (havObj?.challengeDays!!>1)getString(R.string.txt_hav_challenge_completed_days) else getString(R.string.txt_hav_challenge_completed_day)
        binding.lytChallengeBox.txtChallengeJoinedStatusHead.text = getString(R.string.txt_hav_challenge_participated)
        binding.lytChallengeBox.txtChallengeStepCount.text = havObj?.targetSteps.toString()
        binding.lytChallengeBox.txtChallengeStep.text = getString(R.string.txt_hav_step_status_msg_4)
        // A subscription that did not succeed, or one that is missing, falls to the failure panel
        // below.
        if (havObj?.subscription?.isSucceed==true) {
            binding.lytChallengeWinnerBox.cardBonusGift.visibility=View.VISIBLE
            binding.lytChallengeBox.pbHavChallenge.progress=100
            binding.lytChallengeBox.txtHavDailyStepPercentage.text ="${100} %"
            // Four reward cases. Both zero shows only the congratulation line and hides the two
            // comment lines. Coins only or gems only names that single reward. The last branch
            // names both, for example 50 coins and 3 gems gives the earned text followed by "50
            // coins and 3 gems".
            if ((havObj?.rewardCoins == 0) && (havObj?.rewardGems == 0)) {
                binding.lytChallengeBox.txtHavAchievement.text = getString(R.string.txt_hav_congrats)
                binding.lytChallengeBox.txtHavAchievementComment.visibility = View.GONE
                binding.lytChallengeBox.txtHavAchievementCommentText.visibility = View.GONE
            }else if((havObj?.rewardCoins!! > 0) && (havObj?.rewardGems == 0)){
                binding.lytChallengeBox.txtHavAchievementComment.visibility = View.VISIBLE
                binding.lytChallengeBox.txtHavAchievementCommentText.visibility = View.VISIBLE
                binding.lytChallengeBox.txtHavAchievement.text = getString(R.string.txt_hav_congrats)+" "
                binding.lytChallengeBox.txtHavAchievementComment.text = "${getString(R.string.txt_hav_successfully_completed_challenge_you_earned)} ${havObj?.rewardCoins} ${getString(R.string.txt_wallet_coins)}"
                binding.lytChallengeBox.txtHavAchievementCommentText.text = getString(R.string.txt_hav_successfully_completed_challenge_desc_info)
            }else if((havObj?.rewardCoins == 0) && (havObj?.rewardGems!! > 0)){
                binding.lytChallengeBox.txtHavAchievementComment.visibility = View.VISIBLE
                binding.lytChallengeBox.txtHavAchievementCommentText.visibility = View.VISIBLE
                binding.lytChallengeBox.txtHavAchievement.text = getString(R.string.txt_hav_congrats)
                binding.lytChallengeBox.txtHavAchievementComment.text = "${getString(R.string.txt_hav_successfully_completed_challenge_you_earned)} ${havObj?.rewardGems} ${getString(R.string.txt_wallet_gems)}"
                binding.lytChallengeBox.txtHavAchievementCommentText.text = getString(R.string.txt_hav_successfully_completed_challenge_desc_info)
            }else {
                binding.lytChallengeBox.txtHavAchievementComment.visibility = View.VISIBLE
                binding.lytChallengeBox.txtHavAchievementCommentText.visibility = View.VISIBLE
                binding.lytChallengeBox.txtHavAchievement.text = getString(R.string.txt_hav_congrats)+" "
                binding.lytChallengeBox.txtHavAchievementComment.text = "${getString(R.string.txt_hav_successfully_completed_challenge_you_earned)} ${havObj?.rewardCoins} ${getString(R.string.txt_wallet_coins)} ${getString(R.string.txt_and)}  ${havObj?.rewardGems} ${getString(R.string.txt_wallet_gems)}"
                binding.lytChallengeBox.txtHavAchievementCommentText.text = getString(R.string.txt_hav_successfully_completed_challenge_desc_info)
            }
            // The draw is done, so the countdown box and its title are hidden. The challenge icon
            // is loaded with the profile placeholder shown while loading and on error.
            if(havObj?.isHappenedLuckyDraw==true){
                binding.lytChallengeWinnerBox.lytTimerBox.cstTimerBox.visibility=View.GONE
                binding.lytChallengeBox.txtHavAchievementCommentText.visibility=View.GONE
                binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.visibility=View.GONE
                val requestOptions = RequestOptions()
                requestOptions.placeholder(R.drawable.ic_profile_place_holder)
                requestOptions.error(R.drawable.ic_profile_place_holder)
                Glide.with(binding.lytChallengeWinnerBox.imgChallengeLogo.context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(havObj?.icon)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.lytChallengeWinnerBox.imgChallengeLogo)
                // Every winner entry whose userId equals the stored user id reveals the trophy,
                // the congratulation text and the logo.
                havObj?.winners?.forEach { winner ->
                    if (winner.userId == HavApp.havPreference?.id) {
                        binding.lytChallengeWinnerBox.imgChallengeWinnerTrophy.visibility=View.VISIBLE
                        binding.lytChallengeWinnerBox.txtHavCongrats.visibility=View.VISIBLE
                        binding.lytChallengeWinnerBox.imgChallengeLogo.visibility=View.VISIBLE
                        // Only a winner whose contactInfo is not true (false or missing) is asked
                        // to complete a profile. A null challenge name skips just this entry, and
                        // isShowed keeps a repeated id from opening a second dialog.
                        if (HavApp.havPreference?.contactInfo != true) {
                            val challengeName = havObj?.challengeName ?: return@forEach
                            if (!isShowed) {
                                isShowed = true
                                showProfileCompletionDialog(challengeName)
                            }
                        }
                    }
                }
                // A missing winners list leaves the list and heading hidden. Otherwise the heading
                // is plural for more than one entry and singular for one or for an empty list.
                havObj?.winners?.let {
                    binding.lytChallengeWinnerBox.rcvHavWinnerLeaderBoard.visibility=View.VISIBLE
                    retrieveList(it)
                    binding.lytChallengeWinnerBox.txtHavLuckDrawBoxHead.visibility=View.VISIBLE
                    binding.lytChallengeWinnerBox.txtHavLuckDrawBoxHead.text=if((it.size)>1)getString(R.string.txt_hav_winners) else  getString(R.string.txt_hav_winner)
                }
            }else {
                // Only the exact string "Leaderboard" selects the announcement wording, and any
                // other mode, including null, gets the lucky-draw wording.
                if(havObj?.winnerMode!="Leaderboard"){
                    binding.lytChallengeBox.txtHavAchievementCommentText.text=getString(R.string.txt_hav_successfully_completed_challenge_desc_info)
                    binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.text=getString(R.string.txt_challenge_lucky_draw)
                }else{
                    binding.lytChallengeBox.txtHavAchievementCommentText.text=getString(R.string.txt_hav_successfully_completed_challenge_desc_info_leader)
                    binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.text=getString(R.string.txt_challenge_winner_announced_in)
                }
                val luckyDrawDatetime = LocalDateTime.parse(havObj?.luckyDraw)
                // withNano(0) drops the fraction of a second, so the countdown is a whole number
                // of seconds. If the draw time has already passed, the duration is zero or
                // negative, and no countdown starts.
                val duration = Duration.between(LocalDateTime.now().withNano(0), luckyDrawDatetime)
                binding.lytChallengeWinnerBox.txtHavLuckDrawBoxHead.visibility=View.GONE
                binding.lytChallengeWinnerBox.lytTimerBox.cstTimerBox.visibility=View.VISIBLE
                binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.visibility=View.VISIBLE
                // A draw time that is already past reaches interval as zero or less. interval then
                // only cancels the old timer, so the timer box keeps whatever digits it already
                // showed.
                interval(duration.toMillis())
            }
        }else {
            // The failed day is the day after the last successful one: 3 successful days gives day
            // 4, and a missing count gives day 1.
            val currentDaySteps = (havObj?.subscription?.successfulRunningDays ?: 0) + 1
            binding.lytChallengeBox.txtChallengeTimerCount.text = havObj?.challengeDays.toString()
            binding.lytChallengeBox.txtChallengeTimer.text = if (havObj?.challengeDays!!>1)getString(R.string.txt_hav_challenge_days)  else getString(R.string.txt_hav_challenge_day)
            binding.lytChallengeBox.txtChallengeStepCount.text = havObj?.targetSteps.toString()
            binding.lytChallengeBox.txtChallengeStep.text = getString(R.string.txt_hav_step_status_msg_1)
            // Red marks the failure state on both the progress bar and the headline below.
            binding.lytChallengeBox.pbHavChallenge.setIndicatorColor(resources.getColor(R.color.red, null))
            // Failed steps as a whole-number share of the target, truncated by integer division.
            // For example, 6666 of 10000 gives 66. A zero or missing target gives 0. Values above
            // the target are capped at 100 on the next line.
            var percentage = if ((havObj?.targetSteps ?: 0) == 0) 0 else ((havObj?.subscription?.failedSteps ?:0) * 100) /(havObj?.targetSteps ?:0)
            if(percentage>100)percentage=100
            binding.lytChallengeBox.pbHavChallenge.progress=percentage
            binding.lytChallengeBox.txtHavDailyStepPercentage.text ="${percentage} %"
            binding.lytChallengeBox.txtHavAchievement.text = getString(R.string.txt_own_you_failed_today_target)+" "+ currentDaySteps
            binding.lytChallengeBox.txtHavAchievement.setTextColor(resources.getColor(R.color.red, null))
            binding.lytChallengeBox.txtHavAchievementComment.visibility = View.GONE
            binding.lytChallengeBox.txtHavAchievementCommentText.visibility = View.GONE
            // Draw done after a failed run. The panel is the same as the success one, except that
            // the bonus card is shown here, the winner list is filled before the trophy is marked,
            // and no profile dialog is offered.
            if(havObj?.isHappenedLuckyDraw==true){
                binding.lytChallengeWinnerBox.cardBonusGift.visibility=View.VISIBLE
                binding.lytChallengeWinnerBox.lytTimerBox.cstTimerBox.visibility=View.GONE
                binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.visibility=View.GONE
                val requestOptions = RequestOptions()
                requestOptions.placeholder(R.drawable.ic_profile_place_holder)
                requestOptions.error(R.drawable.ic_profile_place_holder)
                Glide.with(binding.lytChallengeWinnerBox.imgChallengeLogo.context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(havObj?.icon)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.lytChallengeWinnerBox.imgChallengeLogo)
                havObj?.winners?.let {
                    binding.lytChallengeWinnerBox.rcvHavWinnerLeaderBoard.visibility=View.VISIBLE
                    binding.lytChallengeWinnerBox.txtHavLuckDrawBoxHead.visibility=View.VISIBLE
                    binding.lytChallengeWinnerBox.txtHavLuckDrawBoxHead.text=if((it.size)>1)getString(R.string.txt_hav_winners) else  getString(R.string.txt_hav_winner)
                    retrieveList(it)
                }
                // Marks the trophy for the current user with the same id match used in the success
                // panel.
                havObj?.winners?.forEach { winner ->
                    if (winner.userId == HavApp.havPreference?.id)
                    {
                        binding.lytChallengeWinnerBox.imgChallengeWinnerTrophy.visibility=View.VISIBLE
                        binding.lytChallengeWinnerBox.txtHavCongrats.visibility=View.VISIBLE
                        binding.lytChallengeWinnerBox.imgChallengeLogo.visibility=View.VISIBLE
                    }
                }
            }else {
                // No draw yet, so the bonus card and a countdown show just as they do in the
                // success panel. Only the title wording depends on winnerMode.
                binding.lytChallengeWinnerBox.cardBonusGift.visibility=View.VISIBLE
                if(havObj?.winnerMode!="Leaderboard"){
                    binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.text=getString(R.string.txt_challenge_lucky_draw)
                }else{
                    binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.text=getString(R.string.txt_challenge_winner_announced_in)
                }
                val luckyDrawDatetime = LocalDateTime.parse(havObj?.luckyDraw)
                val duration = Duration.between(LocalDateTime.now().withNano(0), luckyDrawDatetime)
                binding.lytChallengeWinnerBox.txtHavLuckDrawBoxHead.visibility=View.GONE
                binding.lytChallengeWinnerBox.lytTimerBox.cstTimerBox.visibility=View.VISIBLE
                binding.lytChallengeWinnerBox.txtHavLuckDrawTitle.visibility=View.VISIBLE
                interval(duration.toMillis())
            }
        }

    }

    /**
     * Hands the winners to the adapter's addWinnerList, then redraws the whole list. It is skipped
     * once onDestroyView has cleared the adapter.
     */
    private fun retrieveList(winners: ArrayList<LeaderBoard>) {
        havWinnerListAdapter?.let {
            it.addWinnerList(winners)
            it.notifyDataSetChanged()
        }
    }
    @SuppressLint("DefaultLocale")
    private fun interval(longExtra: Long) {
        Log.i("docSearch", "timer_count" + longExtra)
        timer?.cancel()
        if (longExtra <= 0) return
        timer = object : CountDownTimer(longExtra, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                Log.i("docSearch", "onTick")
                // Splits the remaining time into fields, for example 90061000 ms gives 1 day, 1
                // hour, 1 minute and 1 second. Days are not wrapped, so long waits keep counting
                // up.
                val seconds: Int = (millisUntilFinished / 1000 % 60).toInt()
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val hours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                val days = (millisUntilFinished / (1000 * 60 * 60 * 24)).toInt()
                Log.i("docSearch", "days-${days}")
                Log.i("docSearch", "hours-${hours}")
                Log.i("docSearch", "minutes-${minutes}")
                // DecimalFormat("00") pads each field to two digits, so 5 shows as 05, while 100
                // or more days show all of their digits.
                binding.lytChallengeWinnerBox.lytTimerBox.txtDay.text=java.text.DecimalFormat("00").format(days);
                binding.lytChallengeWinnerBox.lytTimerBox.txtHour.text=java.text.DecimalFormat("00").format(hours);
                binding.lytChallengeWinnerBox.lytTimerBox.txtMinute.text=java.text.DecimalFormat("00").format(minutes);
                binding.lytChallengeWinnerBox.lytTimerBox.txtSecond.text=java.text.DecimalFormat("00").format(seconds);
            }

            // Fires when the countdown reaches zero. The cast requires the fragment to be hosted
            // by HavChallengeContainerActivity, and the activity is asked to reload this challenge
            // by id.
            override fun onFinish() {
                Log.i("docSearch", "timer_finish")
                (activity as HavChallengeContainerActivity).onLoad(havObj?.challengeId)
            }
        }.start()
    }
    /**
     * The dialog receives this fragment and is shown through the child fragment manager. It is
     * then made non-cancelable, so back presses and outside taps do not dismiss it.
     */
    private fun showProfileCompletionDialog(challengeName: String) {
        updateProfileDialog = UpdateProfileDialogWinners(challengeName, this)
        updateProfileDialog?.show(childFragmentManager, "update_profile_dialog")
        updateProfileDialog?.isCancelable = false
    }
    /**
     * Clears isShowed so that a later setupView can offer the dialog again, then opens the account
     * screen through the launcher registered at construction.
     */
    fun gotoProfile(){
        isShowed=false
        val intent = Intent(context, AccountActivity::class.java)
        profileLauncher.launch(intent)
    }
    /**
     * Theme 1 is silver and theme 2 is gold. Any other value uses the plain trophy with red tint
     * on the header icon, the timer icon and the step icon.
     */
    private fun userTheme(theme: Int) {
        when (theme) {
            1 -> {
                binding.lytChallengeBox.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_trophy_silver, 0, 0, 0)
                binding.lytChallengeBox.imgChallengeTimer.setColorFilter(resources.getColor(R.color.silver, null))
                binding.lytChallengeBox.imgChallengeStep.setColorFilter(resources.getColor(R.color.silver, null))
            }
            2 -> {
                binding.lytChallengeBox.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_trophy_gold, 0, 0, 0)
                binding.lytChallengeBox.imgChallengeTimer.setColorFilter(resources.getColor(R.color.gold, null))
                binding.lytChallengeBox.imgChallengeStep.setColorFilter(resources.getColor(R.color.gold, null))
            }
            else -> {
                binding.lytChallengeBox.txtChallengeHead.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_challenge_trophy, 0, 0, 0)
                binding.lytChallengeBox.imgChallengeTimer.setColorFilter(resources.getColor(R.color.red, null))
                binding.lytChallengeBox.imgChallengeStep.setColorFilter(resources.getColor(R.color.red, null))
            }
        }
    }


}
