/*
 * Runs the boost dashboard screen: a month calendar of daily bonuses, a scratch card for the
 * chosen day, and a stepathon progress panel. onLoad requests static labels, and factoryRequest
 * sends the day bonus, the month's transactions and the stepathon data. Each response observer
 * writes shared fields such as rewardCoins, rewardGems, isUnLocked, challengeDays and mResponds,
 * then redraws the matching part of the view. The fragment-level calendar is shared mutable state:
 * the arrows, factoryRequest and checkCalendarState all move its day of month, so their call order
 * decides which dates are sent and compared. Calendar taps come back through the adapter callbacks
 * and end in setDayChangeRequest, which picks the scratch card state for that day.
 */
package com.fennoren.hav.view.fragment.dash_board.boost

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import co.jithin.showcaseview.sequence.MaterialIntroSequenceListener
import co.jithin.showcaseview.utils.materialIntroSequence

import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.FragmentBoostBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.request.RequestValueWithMonth
import com.fennoren.hav.model.responds.boost.MonthBonusGet
import com.fennoren.hav.model.responds.boost.StepathonResponds
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.activity.hav_booster.ScratchCardActivity
import com.fennoren.hav.view.activity.hav_booster.YoutubePlayerActivity
import com.fennoren.hav.view.activity.profile.AccountActivity
import com.fennoren.hav.view.adapter.calendar.HavMonthCalendarAdapter
import com.fennoren.hav.view.custom.seek_bar.ProgressItem
import com.fennoren.hav.view.dialog.AddressConfirmClaimDialog
import com.fennoren.hav.view.dialog.CongratsClaimDialog
import com.fennoren.hav.view.dialog.RestartStepOnDialog
import com.fennoren.hav.view.dialog.StepathonInfoDialog
import com.fennoren.hav.view.dialog.UpdateProfileClaimDialog
import com.fennoren.hav.view.dialog.ViewAdErrorDialog
import com.fennoren.hav.view_model.BoostViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Serves as the calendar adapter's item listener, the MotionLayout transition listener for the
 * expandable calendar panel and the listener of the showcase sequence, so those callbacks arrive
 * in the overrides below.
 */
class BoostFragment : Fragment(), HavMonthCalendarAdapter.ItemCalendar,
    MotionLayout.TransitionListener, MaterialIntroSequenceListener {

    /**
     * Today's step count, copied from the preference in refresh. The DAY response compares it with
     * targetSteps to build the steps text, and it stays 0 until refresh has run.
     */
    var stepToday = 0
    /**
     * Set in onCreateView; binding unwraps it with !!, so any access before the view is inflated
     * throws.
     */
    private var _binding: FragmentBoostBinding? = null
    var havMonthCalendarAdapter: HavMonthCalendarAdapter? = null
    private lateinit var havViewModel: HavViewModel
    private lateinit var boostViewModel: BoostViewModel
    /**
     * Sent to ScratchCardActivity as the "type" extra; set from the DAY response and from a
     * successful unlockRequest.
     */
    private var isScratch = false
    /**
     * Gates the scratch image click, so showScratchCard runs only while this is true.
     */
    private var isUnLocked = false
    private var isExpand = false
    var isAlreadyLoaded = false
    /**
     * Last reward amounts from the DAY response, a successful unlock or a processed past day.
     * setScratch shows coins first, then gems, and showScratchCard passes both on.
     */
    private var rewardCoins = 0
    private var rewardGems = 0
    val binding get() = _binding!!
    private var mProgressItem: ProgressItem? = null
    private var progressItemList: ArrayList<ProgressItem>? = null
    var animation: Animation? = null
    /**
     * Divisor in progressSetup, taken from the stepathon response in stepthonUi; it is 0 until
     * that response arrives.
     */
    private var challengeDays = 0
    private var value = 0
    /**
     * Becomes true after the first avatar thumb is built, so later progressSetup calls keep that
     * thumb instead of building a new one.
     */
    private var isActive = false
    /**
     * Filled from the static labels response; showYoutube returns early while it is blank.
     */
    private var gcpApiKey = ""
    private var TAG = "BoostFragment"
    private val debugTree = Timber.DebugTree()
    /**
     * Month shown in the calendar. Navigation, factoryRequest and checkCalendarState each move its
     * day of month, and MONTH requests derive their from/to range from it.
     */
    private var calendar = Calendar.getInstance()
    /**
     * Earliest browsable date: initialSetup sets it to the later of a fixed floor date and the
     * account creation date.
     */
    private var calendarMin = Calendar.getInstance()
    /**
     * Captured once as the current time when the fragment is built. It marks today for the
     * day-bonus checks and is the upper bound for month navigation.
     */
    private var calDefault: Calendar = Calendar.getInstance()
    /**
     * Counter moved by the month arrows, starting at calDefault's month.
     */
    private var monthDefault: Int = calDefault.get(Calendar.MONTH)
    /**
     * Id of the last completed MotionLayout state. It starts at -1, so the first completed
     * transition always flips isExpand.
     */
    private var translationID: Int = -1
    private var footer = ""
    /**
     * Stepathon id that startRequest sends; claimRequest uses userStepthonID, the subscription's
     * challenge, instead.
     */
    private var stepthonID = ""
    private var userStepthonID = ""
    /**
     * Latest stepathon response, stored after stepthonUi runs. The restart button does nothing
     * while this is null.
     */
    private var mResponds: StepathonResponds? = null
    /**
     * Read by the Glide callback in stepthonUi, so viewReady gets the most recent response once
     * the tile image has loaded.
     */
    private var mStepathonResponds: StepathonResponds? = null
    /**
     * Bullet-list text of the rules, rebuilt on each stepathon response and shown by showInfo.
     */
    private var spRules: StringBuilder? = null
    var tutorID = ""
    var viewCount = -1
    /**
     * Stops showCase from starting a second time in this fragment instance before onCompleted
     * saves the preference flag.
     */
    private var isTapViewShowed = false
    var noOfads = -1
    /**
     * Set by the static labels response. emptyStepthon shows this URL only if that response has
     * already arrived when the empty stepathon result is handled.
     */
    var emptyStepathonUrl = ""
    /**
     * Registered in the property initializer because the Activity Result API needs launchers
     * registered before the fragment is created. A RESULT_OK from the scratch card reloads the
     * screen.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                refresh()
            }
        }


    /**
     * Used by gotoProfile.
     */
    var profileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        }

    /**
     * Plants the debug tree, which onDestroy uproots by the same instance, and creates the view
     * models before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.plant(debugTree)
        setupViewModel()
        arguments?.let {
        }

    }


    /**
     * Inflates the layout, then builds the adapter before initialSetup so the calendar already
     * sits on the first day of the month when the bounds are checked. No data is requested here;
     * loading starts from refresh or the retry button.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBoostBinding.inflate(inflater, container, false)
        val root = binding.root
        setAdapter()
        // Returning true consumes every touch, so the user cannot drag the progress bar; only
        // progressSetup moves it.
        binding.seekBar.setOnTouchListener { _, _ -> true }
        animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.bounce)
        initialSetup()

        // The retry button sits on the offline overlay that onLoad shows, and it simply runs
        // onLoad again.
        binding.lytInternet.btnRetry.setOnClickListener {
            onLoad()
        }
        binding.motionLayout.addTransitionListener(this)
        // Clicks are ignored until a DAY or unlock response has set isUnLocked.
        binding.imgScratchedView.setOnClickListener {
            if (isUnLocked) {
                showScratchCard()
            }

        }
        // The next arrow moves calendar one month forward and requests that month; nothing moves
        // if the adapter could not be created.
        binding.lytCalendarView.imgNext.setOnClickListener {
            monthDefault++
            havMonthCalendarAdapter?.run {
                // Resets to the first day before the month is added. Calendar.add would otherwise
                // clamp, for example from the 31st into a 30-day month, and the day would drift.
                calendar.set(Calendar.DAY_OF_MONTH, this.cal.getActualMinimum(Calendar.DAY_OF_MONTH))
                calendar.add(Calendar.MONTH, 1)
                // The MONTH request leaves calendar on the last day of the month;
                // checkCalendarState then resets it to the first and sets it to the last again
                // while checking the bounds.
                factoryRequest(FactoryRequestCode.MONTH)
            }
            // Shows or hides both arrows for the new month.
            checkCalendarState()
        }
        binding.lytCalendarView.imgPrv.setOnClickListener {
            monthDefault--
            havMonthCalendarAdapter?.run {
                calendar.set(Calendar.DAY_OF_MONTH, this.cal.getActualMinimum(Calendar.DAY_OF_MONTH))
                calendar.add(Calendar.MONTH, -1)
                factoryRequest(FactoryRequestCode.MONTH)
            }
            checkCalendarState()
        }

        binding.imgBoostYoutube.setOnClickListener {
            AnalyticsUtil.recordEvent(true,true,"STEPATHON TUTOR VIDEO CLICKED")
            showYoutube()
        }
        binding.txtViewAds.setOnClickListener {

        }
        binding.imgBoostInfo.setOnClickListener {
            AnalyticsUtil.recordEvent(true,true,"STEPATHON INFO CLICKED")
            showInfo(0)
        }
        binding.imgStartStepathon.setOnClickListener {
            showInfo(1)
        }
        binding.imgRestartStepon.setOnClickListener {
            // Runs only after a stepathon response has been stored.
            mResponds?.run {
                showRestart(this)
            }

        }
        // Both claim buttons differ only in the analytics label. With contact info saved they open
        // the address confirmation, otherwise the profile completion dialog.
        binding.txtStepthonGoldClaim.setOnClickListener {
            val havPreference = HavApp.getHavPreference()
            // A missing preference object counts the same as missing contact info.
            if (havPreference != null && havPreference.getContactInfo()) {
                val map = HashMap<String, Any>()
                map["Stepathon"] = "66 days completed"
                map["User id"] = HavApp.getHavPreference()?.getId().toString()
                AnalyticsUtil.recordEvent(true,true,"STEPATHON COMPLETED 66 DAYS",map)
                showAddressConfirmDialog()
            } else {
                showProfileCompletionDialog()
            }

        }
        binding.txtStepthonSilverClaim.setOnClickListener {
            val havPreference = HavApp.getHavPreference()
            if (havPreference != null && havPreference.getContactInfo()) {
                val map = HashMap<String, Any>()
                map["Stepathon"] = "21 days completed"
                map["User id"] = HavApp.getHavPreference()?.getId().toString()
                AnalyticsUtil.recordEvent(true,true,"STEPATHON COMPLETED 21 DAYS",map)
                showAddressConfirmDialog()
            } else {
                showProfileCompletionDialog()
            }

        }
        return root
    }

    /**
     * Theme 1 picks the silver header, 2 the gold one, and any other value, including the 0 that
     * refresh passes when no preference exists, the default.
     */
    private fun userTheme(type: Int) {
        when (type) {
            1 -> {
                binding.imgHead.background = resources.getDrawable(R.drawable.ic_home_toolbar_silver_bg, null)
            }
            2 -> {
                binding.imgHead.background = resources.getDrawable(R.drawable.ic_home_toolbar_gold_bg, null)
            }
            else -> {
                binding.imgHead.background = resources.getDrawable(R.drawable.ic_home_toolbar_bg, null)

            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        Timber.uproot(debugTree)
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Adapter callback for a month change: it sets calendar's month and the title, and when prv is
     * a day (not -1) it also selects that day.
     */
    override fun monthSelected(month: Int, prv: Int, get: MonthBonusGet?) {
        Log.i("monthSelected", "month-${month}")
        val sdf = SimpleDateFormat("MMMM", Locale.getDefault())
        calendar.set(Calendar.MONTH, month)
        // The month name is formatted in the default locale and shown in lower case.
        binding.lytCalendarView.txtMonthName.text = sdf.format(calendar.time).lowercase()
        if (prv != -1) {
            calendar.set(Calendar.DAY_OF_MONTH, prv)
            Log.i("monthSelected", "time-${calendar.time}")
            val time = calendar.time
            // The day bonus from the adapter, if any, decides the scratch card state in
            // setDayChangeRequest.
            setDayChangeRequest(time, get)
        }
    }

    /**
     * Rebuilds the grid from calendar's current time in mode 0 before handling the tapped day.
     */
    override fun daySelected(time: Date, monthBonusGet: MonthBonusGet?) {
        havMonthCalendarAdapter?.run {
            this.setMonthStart(calendar.time, 0)
            this.notifyDataSetChanged()
        }
        setDayChangeRequest(time, monthBonusGet)
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        Log.i("MotionJith", "onTransitionChange-startId-${startId} - end ID-${endId} ")
    }

    /**
     * isExpand flips only when the completed state differs from the one last recorded, so a
     * completion at the same state leaves the label unchanged. Only expanding records an analytics
     * event.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        Log.i("onTransitionCompleted", "state:-${motionLayout?.startState}-currentId${currentId}")
        Log.i("MotionJith", "onTransitionCompleted-currentId-${currentId}")
        // Example: the first completion compares -1 with the new state id, flips isExpand to true
        // and shows the collapse hint.
        if (translationID != currentId) {
            isExpand = !isExpand
        }
        if (isExpand) {
            binding.txtBoosterDrag.text = "drag up to collapse"
            binding.imgDrag.setImageResource(R.drawable.ic_drag_up)
            downBounceAnimation(binding.imgDrag)
            translationID = currentId
            AnalyticsUtil.recordEvent(true,true,"BOOST CALENDAR DRAGGED")

        } else {
            binding.txtBoosterDrag.text = "drag to expand"
            binding.imgDrag.setImageResource(R.drawable.ic_drag_down)
            downBounceAnimation(binding.imgDrag)
            translationID = currentId

        }
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
        Log.i("MotionJith", "onTransitionTrigger-positive-${positive} - triggerId-${triggerId} ")
    }

    /**
     * Loads every part of the screen when a network is present; otherwise it shows the offline
     * overlay. The IllegalStateException catch covers requireActivity when the fragment is
     * detached.
     */
    fun onLoad() {
        try {
            if (CommonUtil.isConnectedToNetwork(requireActivity())) {
                binding.lytInternet.cstInternet.visibility = View.GONE

                getStaticLabel()
                // The daily bonus is fetched here only while calendar shows calDefault's month.
                // The month and stepathon requests always run.
                if (calDefault.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    calDefault.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                    factoryRequest(FactoryRequestCode.DAY)
                }
                // The month request runs after the DAY check because it moves calendar to the last
                // day of the month.
                factoryRequest(FactoryRequestCode.MONTH)
                factoryRequest(FactoryRequestCode.STEPATON)
            } else {
                binding.lytInternet.cstInternet.visibility = View.VISIBLE

            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this), not to the
     * activity.
     */
    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
        boostViewModel = ViewModelProvider(this).get(BoostViewModel::class.java)


    }

    /**
     * Builds an interstitial with BoostInterstitialAdListener and loads it; any exception is
     * reported to Crashlytics.
     */
    fun loadInterstitialAds() {
        try {
            // ad placement id
            val mInterstitialAd = InMobiInterstitial(HavApp.getGContext(), 0L, BoostInterstitialAdListener())

            mInterstitialAd.load()
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Switches the scratch card area among four layouts. LOCKED shows the locked image with the
     * steps hint, UNLOCKED shows the unlocked image with the congrats text, EXPIRED hides the
     * card, and SCRATCHED shows the won reward.
     */
    private fun setScratch(type: ScratchType, value: Int) {
        when (type) {
            ScratchType.LOCKED -> {
                binding.imgScratchedView.setImageResource(R.drawable.ic_locked_scratch)
                binding.viewScratched.visibility = View.GONE
                binding.imgScratchedView.visibility = View.VISIBLE
                binding.txtRewardClaimed.visibility = View.GONE
                binding.txtRewardCongrats.visibility = View.GONE
                binding.txtTodayStepOr.visibility = View.VISIBLE
                binding.txtTodayStep.visibility = View.VISIBLE
                binding.txtTodayReward.visibility = View.VISIBLE
                binding.txtTodayRewardTime.visibility = View.VISIBLE
                binding.txtNoRewards.visibility = View.GONE
            }
            ScratchType.UNLOCKED -> {
                binding.imgScratchedView.setImageResource(R.drawable.ic_unlocked_scratch)
                binding.viewScratched.visibility = View.GONE
                binding.imgScratchedView.visibility = View.VISIBLE
                binding.txtRewardClaimed.visibility = View.VISIBLE
                binding.txtRewardCongrats.visibility = View.VISIBLE
                binding.txtTodayReward.visibility = View.VISIBLE
                binding.txtTodayRewardTime.visibility = View.VISIBLE
                binding.txtRewardClaimed.text = resources.getString(R.string.txt_hav_scratch_head_desc)
                binding.txtNoRewards.visibility = View.GONE
                binding.txtTodayStepOr.visibility = View.GONE
                binding.txtTodayStep.visibility = View.GONE

            }
            ScratchType.EXPIRED -> {
                binding.viewScratched.visibility = View.GONE
                binding.imgScratchedView.visibility = View.GONE
                binding.txtTodayStepOr.visibility = View.GONE
                binding.txtTodayStep.visibility = View.GONE
                binding.txtTodayReward.visibility = View.GONE
                binding.txtTodayRewardTime.visibility = View.GONE
                binding.viewScratched.visibility = View.GONE
                binding.txtRewardClaimed.visibility = View.GONE
                binding.txtRewardCongrats.visibility = View.GONE
                // setDayChangeRequest passes 1 for days before calendarMin or after today and 0
                // for past days in range, so only the in-range past days show the no-rewards text.
                if (value == 1) {
                    binding.txtNoRewards.visibility = View.GONE
                } else {
                    binding.txtNoRewards.visibility = View.VISIBLE

                }
            }
            else -> {
                // This branch is SCRATCHED. The DAY response passes 0 and keeps the reward-time
                // texts; a past day passes 1 and makes them invisible while keeping their space.
                if (value == 0) {
                    binding.txtTodayReward.visibility = View.VISIBLE
                    binding.txtTodayRewardTime.visibility = View.VISIBLE
                } else {
                    binding.txtTodayReward.visibility = View.INVISIBLE
                    binding.txtTodayRewardTime.visibility = View.INVISIBLE
                }

                binding.txtRewardClaimed.visibility = View.VISIBLE
                binding.txtRewardCongrats.visibility = View.VISIBLE
                binding.txtRewardClaimed.text = resources.getString(R.string.txt_hav_scratch_reward_claimed)
                binding.viewScratched.visibility = View.VISIBLE
                binding.imgScratchedView.visibility = View.GONE
                binding.txtNoRewards.visibility = View.GONE
                binding.txtTodayStepOr.visibility = View.GONE
                binding.txtTodayStep.visibility = View.GONE
                // Coins take priority. Example: rewardCoins 0 and rewardGems 5 shows the gems
                // image with "5"; both 0 shows only the better-luck text.
                if (rewardCoins != 0) {
                    binding.imgScratchCoin.visibility = View.VISIBLE
                    binding.imgScratchCoinValue.visibility = View.VISIBLE
                    binding.txtScratchYouOwnValue.visibility = View.VISIBLE
                    binding.txtScratchYouOwnText.visibility = View.VISIBLE
                    binding.txtScratchBetterLuckText.visibility = View.GONE
                    binding.imgScratchCoinValue.setImageResource(R.drawable.ic_scratched_coin_value)
                    binding.txtScratchYouOwnValue.text = rewardCoins.toString()
                    binding.txtScratchYouOwnText.text = resources.getString(R.string.txt_hav_you_won)
                } else if (rewardGems != 0) {
                    binding.imgScratchCoin.visibility = View.VISIBLE
                    binding.imgScratchCoinValue.visibility = View.VISIBLE
                    binding.txtScratchYouOwnValue.visibility = View.VISIBLE
                    binding.txtScratchYouOwnText.visibility = View.VISIBLE
                    binding.txtScratchBetterLuckText.visibility = View.GONE
                    binding.imgScratchCoinValue.setImageResource(R.drawable.ic_scratched_gems_value)
                    binding.txtScratchYouOwnValue.text = rewardGems.toString()
                    binding.txtScratchYouOwnText.text = resources.getString(R.string.txt_hav_you_won)

                } else {
                    binding.imgScratchCoin.visibility = View.GONE
                    binding.imgScratchCoinValue.visibility = View.GONE
                    binding.txtScratchYouOwnValue.visibility = View.GONE
                    binding.txtScratchYouOwnText.visibility = View.GONE
                    binding.txtScratchBetterLuckText.visibility = View.VISIBLE

                }

            }
        }

    }

    /**
     * Sets calendarMin and the month title, then checks the arrow bounds. It runs from
     * onCreateView after setAdapter.
     */
    private fun initialSetup() {
        // Fixed floor for calendarMin, parsed in UTC with the same pattern as the account date
        // below.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse("2021-11-27T00:00:00.00Z")
        val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // createdAt must be present and follow the pattern above, or parse throws. The quoted 'Z'
        // is matched as plain text, so the time zone is set to UTC above.
        val user_date: Date = dateFormat.parse(HavApp.getHavPreference()?.createdAt)
        Log.i("HavMonthCalendarAdapter", "sdf-${calendarMin}")
        // Keeps the later of the two dates, so accounts created before the floor still start at
        // the floor.
        if (sdf.compareTo(user_date) > 0) {
            calendarMin.time = sdf
        } else {
            calendarMin.time = user_date
        }

        val sdfm = SimpleDateFormat("MMMM", Locale.getDefault())

        binding.lytCalendarView.txtMonthName.text = sdfm.format(calendar.time).lowercase()
        checkCalendarState()
    }

    /**
     * Chooses the scratch card state for a chosen day. Dates are first reduced to whole days, and
     * the checks run in order: today, processed reward, before calendarMin, after today, and
     * otherwise an expired past day.
     */
    private fun setDayChangeRequest(time: Date, monthBonusGet: MonthBonusGet?) {


        val sdfUser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Formatting and parsing back with a day-only pattern drops the time of day, so the
        // comparisons below work on whole calendar days.
        val dateFormatedSelected: Date = sdfUser.parse(sdfUser.format(time))
        val dateFormatedCalendarMin: Date = sdfUser.parse(sdfUser.format(calendarMin.time))
        val dateFormatedCalendarDefault: Date = sdfUser.parse(sdfUser.format(calDefault.time))
        val dateFormatedCalendarDefaultstr = sdfUser.format(calDefault.time)
        val dateFormatedCalendarValuestr = monthBonusGet?.kDay

        Log.i("setDayChangeRequest", "selectedDay-${dateFormatedSelected} ==obj${monthBonusGet?.kDay}")

        // String comparison, so a match needs kDay in the same yyyy-MM-dd form. A null
        // monthBonusGet never matches, and today always gets a fresh DAY request.
        if (dateFormatedCalendarDefaultstr == dateFormatedCalendarValuestr) {
            factoryRequest(FactoryRequestCode.DAY)
        } else if (monthBonusGet?.dailyBonus?.isRewardProcessed == true) {
            monthBonusGet.dailyBonus?.run {
                this@BoostFragment.rewardCoins = this.rewardCoins ?: 0
                this@BoostFragment.rewardGems = this.rewardGems ?: 0
                setScratch(ScratchType.SCRATCHED, 1);

            }
        } else if (dateFormatedCalendarMin > dateFormatedSelected) {
            setScratch(ScratchType.EXPIRED, 1)
        } else if (dateFormatedSelected > dateFormatedCalendarDefault) {
            setScratch(ScratchType.EXPIRED, 1)
        } else {
            setScratch(ScratchType.EXPIRED, 0)
        }


    }


    /**
     * Seven grid columns give one column per weekday. The adapter stays null if there is no
     * context, and every later adapter call is skipped in that case.
     */
    private fun setAdapter() {
        val layoutManager: GridLayoutManager =
            GridLayoutManager(context, 7)
        binding.lytCalendarView.rcvCalendar.layoutManager = layoutManager
        binding.lytCalendarView.rcvCalendar.itemAnimator = DefaultItemAnimator()
        havMonthCalendarAdapter = context?.let {
            HavMonthCalendarAdapter(it, this)
        }
        binding.lytCalendarView.rcvCalendar.adapter = havMonthCalendarAdapter
        havMonthCalendarAdapter?.run {
            // Moves calendar to the first day of its month before handing it to the adapter as the
            // month start.
            calendar.set(Calendar.DAY_OF_MONTH, this.cal.getActualMinimum(Calendar.DAY_OF_MONTH))
            this.setMonthStart(calendar.time, 0)
            this.notifyDataSetChanged()
        }
    }

    /**
     * Starts the showcase tour only when online. The flag is set first, so a second viewReady does
     * not start another tour; any exception, including from the font asset load, is reported.
     */
    fun showCase(responds: StepathonResponds) {
        try {
            if (CommonUtil.isConnectedToNetwork(requireActivity())) {
                isTapViewShowed = true
                val typeface: Typeface = Typeface.createFromAsset(
                    context?.assets,
                    "fonts/poppins_semi_bold.ttf"
                );
                materialIntroSequence {
                    materialIntroSequenceListener = this@BoostFragment
                    ShowCaseSequence(responds, this@BoostFragment, typeface).invoke(this)
                }
            }

        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Saves the flag that viewReady checks, so the tour does not start again in later sessions.
     */
    override fun onCompleted() {
        val havPreference = HavApp.getHavPreference()
        havPreference?.setBoostShowCase(true)

    }

    override fun onProgress(onUserClick: Boolean, viewId: String, current: Int, total: Int) {

    }


    /**
     * Hides the previous arrow when the first day of the shown month is on or before calendarMin's
     * day, and the next arrow when today is no later than that month's last day. Example: with the
     * current month shown, its last day is at or after now, so next is hidden.
     */
    private fun checkCalendarState() {

        Log.i("DAY_OF_YEAR", "calDefault --${calDefault.time}")
        Log.i("DAY_OF_YEAR", "calendarMin --${calendarMin.time}")
        Log.i("DAY_OF_YEAR", "calendar --${calendar.time}")
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))

        // The day-only round trip makes the check compare dates, not times of day.
        val sdfUser = SimpleDateFormat("dd-MM-yyyy")
        val dateFormatedlyMin: Date =
            sdfUser.parse(sdfUser.format(calendar.time))
        val dateFormatedCalendarMin: Date =
            sdfUser.parse(sdfUser.format(calendarMin.time))
        if (dateFormatedCalendarMin >= dateFormatedlyMin) {
            binding.lytCalendarView.imgPrv.visibility = View.INVISIBLE
        } else {
            binding.lytCalendarView.imgPrv.visibility = View.VISIBLE
        }
        // Leaves calendar on the last day of the month; the arrow and adapter code reset it to the
        // first before they use it.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        if (calDefault.time <= calendar.time) {
            binding.lytCalendarView.imgNext.visibility = View.INVISIBLE
        } else {
            binding.lytCalendarView.imgNext.visibility = View.VISIBLE
        }
    }

    enum class ScratchType {
        LOCKED,
        UNLOCKED,
        EXPIRED,
        SCRATCHED

    }

    /**
     * Each code maps to one server method key in factoryRequest and to one branch of its response
     * handling.
     */
    enum class FactoryRequestCode {
        DAY,
        MONTH,
        STEPATON

    }

    /**
     * Bounces the drag icon, reloads all data, applies the user theme and copies today's steps.
     * stepToday changes after the requests are sent, so the DAY observer reads whatever value it
     * holds when the response is delivered.
     */
    fun refresh() {
        downBounceAnimation(binding.imgDrag)
        onLoad()
        userTheme(HavApp.getHavPreference()?.getUserTheme() ?: 0)
        HavApp.getHavPreference()?.prvStepToday?.run {
            stepToday = this
        }

    }

    /**
     * Type 0 comes from the info icon and 1 from the start image; both show the rules and footer
     * from the last stepathon response.
     */
    private fun showInfo(type: Int) {
        val manager = childFragmentManager
        StepathonInfoDialog(type, this, spRules.toString(), footer).apply {
            show(manager, "scratch_card_dialog")
            isCancelable = false
        }
    }

    /**
     * Passes the scratch state and both reward amounts. It is launched through resultLauncher, so
     * a RESULT_OK reloads the screen.
     */
    private fun showScratchCard() {
        val intent = Intent(requireContext(), ScratchCardActivity::class.java)
        intent.putExtra("type", isScratch)
        intent.putExtra("coin", rewardCoins)
        intent.putExtra("gems", rewardGems)
        val bundle: Bundle? =
            ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
        resultLauncher.launch(intent)
    }

    /**
     * Does nothing until the static labels have supplied a non-blank key.
     */
    private fun showYoutube() {
        if (gcpApiKey.isBlank()) {
            return
        }
        val intent = Intent(requireContext(), YoutubePlayerActivity::class.java)
            .putExtra("id", tutorID)
            .putExtra("gcpApiKey", gcpApiKey)
        ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            binding.imgBoostYoutube,
            YoutubePlayerActivity().VIEW_NAME_HEADER_IMAGE
        )
        val bundle: Bundle? = ActivityOptions.makeSceneTransitionAnimation(
            requireActivity()
        ).toBundle()
        this.startActivity(intent)
    }


    /**
     * Sets the bar to the elapsed share of the challenge in whole percent. Example: challengeDays
     * 66 and valu 21 give 2100 / 66 = 31. Zero days show 3 and a finished challenge 100 - 3 = 97.
     * With challengeDays 0 the division throws, and viewReady's catch records it.
     */
    private fun progressSetup(valu: Int) {
        var value = valu * 100 / challengeDays
        binding.seekBar.setProgress(
            when {
                valu == 0 -> {
                    3
                }
                valu == challengeDays -> {
                    value - 3
                }
                else -> {
                    value
                }
            }
        )

        // Places the day label at the thumb's left edge plus 8 dp for two-digit counts and 7 dp
        // otherwise.
        binding.txtPos.x = (binding.seekBar.left + binding.seekBar.thumb.bounds.left + dpToPx(
            if (valu > 9) 8 else 7
        )).toFloat()
        binding.txtPos.text =
            getString(R.string.txt_hav_booster_days) + "\n" + valu
        // Loads the profile picture into a 30 dp square target. Example: at densityDpi 320 that is
        // 60 px, which grows to 64 px with the white border and 68 px with the gray one.
        Glide.with(this)
            .asBitmap()
            .apply {
                val options = RequestOptions()
                options.centerCrop()
                this.apply(
                    options
                )
            }
            .load(HavApp.getHavPreference()?.pic)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(
                object : CustomTarget<Bitmap>(
                    dpToPx(30),
                    dpToPx(30)
                ) {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        if (!isActive) {
                            // The copy is recycled by getRoundedBitmap, so the bitmap Glide
                            // delivered is never recycled here.
                            val roundedBitmap: Bitmap = getRoundedBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false), 50)
                            // Each border call recycles its input, so only the final gray-bordered
                            // bitmap may be used afterwards.
                            val whiteBorderedBitmap: Bitmap = addBorderToRoundedBitmap(roundedBitmap, 50, 2, Color.WHITE);
                            val grayBorderedBitmap: Bitmap = addBorderToRoundedBitmap(whiteBorderedBitmap, 50, 2, Color.GRAY);
                            binding.seekBar.setThumb(BitmapDrawable(resources, grayBorderedBitmap))
                            isActive = true
                        }

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // this is called when imageView is cleared on lifecycle call or for
                        // some other reason.
                        // if you are referencing the bitmap somewhere else too other than this imageView
                        // clear it here as you can no longer have the bitmap
                    }
                })
    }

    /**
     * Used for the avatar target size and the day label offset.
     */
    private fun dpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        // Converts using density dpi over the 160 dpi baseline. For example, densityDpi 320 turns 30
        // dp into 60 px.
        return (dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    /**
     * Moves the view down 20 px and back; repeatCount 3 plays the motion four times, 800 ms each,
     * after a 200 ms delay.
     */
    private fun downBounceAnimation(targetView: View) {
        ObjectAnimator.ofFloat(targetView, "translationY", 0f, 20f, 0f)
            .apply {
                startDelay = 200
                duration = 800
                repeatCount = 3
            }
            .start()
    }

    /**
     * Returns a bitmap borderWidth larger on every side. The stroke is twice borderWidth and
     * centred on a rectangle inset by borderWidth, so its outer half reaches the edge and its
     * inner half is covered by the source. Example: a 60 px source with width 2 gives 64 px and a
     * visible 2 px ring.
     */
    private fun addBorderToRoundedBitmap(srcBitmap: Bitmap, cornerRadius: Int, borderWidth: Int, borderColor: Int): Bitmap {
        val bitmapWithBorder = Bitmap.createBitmap(
            srcBitmap.width + borderWidth * 2,
            srcBitmap.height + borderWidth * 2,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmapWithBorder)

        // Draw the border
        val borderPaint = Paint().apply {
            color = borderColor
            style = Paint.Style.STROKE
            strokeWidth = (borderWidth * 2).toFloat()
            isAntiAlias = true
        }
        val borderRect = RectF(
            (borderWidth.toFloat()),
            (borderWidth.toFloat()),
            (bitmapWithBorder.width - borderWidth).toFloat(),
            (bitmapWithBorder.height - borderWidth).toFloat()
        )
        canvas.drawRoundRect(borderRect, cornerRadius.toFloat(), cornerRadius.toFloat(), borderPaint)

        // Draw the original bitmap on top of the border
        canvas.drawBitmap(srcBitmap, borderWidth.toFloat(), borderWidth.toFloat(), null)

        // The caller's bitmap is recycled, so it must not be used after this call.
        srcBitmap.recycle()

        return bitmapWithBorder
    }

    /**
     * Draws an opaque rounded rectangle as a mask, then draws the source with SRC_IN, so only
     * source pixels inside the mask remain. The source is recycled.
     */
    private fun  getRoundedBitmap(srcBitmap: Bitmap, cornerRadius: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(
            srcBitmap.width,
            srcBitmap.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas =Canvas(bitmap)
        val paint =Paint()
        paint.isAntiAlias = true
        val rect=Rect(0, 0, srcBitmap.width, srcBitmap.height)
        val rectF=RectF(rect)
        canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        paint.xfermode=PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(srcBitmap, 0f, 0f, paint)
        srcBitmap.recycle()
        return bitmap
    }


    /**
     * Sends one request whose map key names the server method and whose value is the request body.
     * Each call adds a new observer bound to the view lifecycle, and the captured requestCode
     * selects how its response is handled.
     */
    private fun factoryRequest(requestCode: FactoryRequestCode) {
        val map = HashMap<String, Any>()
        when (requestCode) {
            FactoryRequestCode.DAY -> {
                map["DailyBonus.get"] = RequestValue()
            }
            FactoryRequestCode.MONTH -> {
                val request: RequestValueWithMonth = RequestValueWithMonth()
                // Example: for a 30-day month the range runs from day 01 to day 30, in the US
                // locale. Calendar is left on the last day.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val from = sdf.format(calendar.time)
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                val sdf2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val to = sdf2.format(calendar.time)
                request.apply {
                    this.from = from.toString()
                    this.to = to.toString()
                }
                map["DailyBonus.get_transactions"] = request
            }
            FactoryRequestCode.STEPATON -> {
                map["StepathonChallenge.get_all_by_location"] = RequestValue()

            }
        }
        // viewLifecycleOwner throws when there is no view, and it removes this observer when the
        // view is destroyed.
        havViewModel.getDataInfo(map).observe(viewLifecycleOwner, Observer {
            if (it.status) {
                when (requestCode) {
                    FactoryRequestCode.DAY -> {
                        it.dailyBonusGet.run {
                            var todayTarget = this?.targetSteps ?: 0
                            // A generated reward is shown as scratched when processed and as
                            // unlocked when not; the amounts are stored either way.
                            if (this?.isRewardGenerated == true) {
                                if (this.isRewardProcessed == true) {
                                    this@BoostFragment.rewardCoins = this.rewardCoins ?: 0
                                    this@BoostFragment.rewardGems = this.rewardGems ?: 0
                                    setScratch(ScratchType.SCRATCHED, 0)
                                    isScratch = false;
                                    isUnLocked = false;
                                } else {
                                    this@BoostFragment.rewardCoins = this.rewardCoins ?: 0
                                    this@BoostFragment.rewardGems = this.rewardGems ?: 0
                                    setScratch(ScratchType.UNLOCKED, 0)

                                }
                                isScratch = true;
                                isUnLocked = true;

                            } else {

                                // Strictly greater: with a 5000-step target, 5000 saved steps
                                // leave the card locked, while 5001 send an unlock request without
                                // an ad.
                                if (HavApp.getHavPreference()?.getPrvStepToday()!! > (this?.targetSteps ?: 0)) {
                                    unlockRequest(false)
                                } else {
                                    setScratch(ScratchType.LOCKED, 0)
                                    isScratch = false;
                                    isUnLocked = true;

                                }


                            }
                            noOfads = this?.noOfAds ?: 0
                            viewCount = noOfads - HavApp.getHavPreference()?.viewCount!!

                            // Example: target 6000 and stepToday 4500 show "1500" plus the
                            // steps-left text; at or above the target only the target is shown.
                            if (todayTarget > stepToday) {
                                binding.txtTodayStep.text =
                                    (todayTarget - stepToday).toString() + " " + getString(R.string.txt_hav_stepon_left_today)
                            } else if (stepToday > todayTarget) {
                                binding.txtTodayStep.text =
                                    todayTarget.toString()
                            } else {
                                binding.txtTodayStep.text =
                                    todayTarget.toString()
                            }


                        }
                    }
                    FactoryRequestCode.MONTH -> {
                        // A null transaction list leaves the calendar as it was.
                        it.dailyBonusTransactions.run {

                            this?.let { it1 -> retrieveList(it1) }
                        }

                    }
                    FactoryRequestCode.STEPATON -> {
                        Log.i("STEPATON", "STEPATON")
                        // A missing challenge shows the empty image. Otherwise the UI is built
                        // first and the response stored afterwards for the restart button.
                        if (it.stepathonGet==null){
                            emptyStepthon()
                        }else {
                            it.stepathonGet.run {
                                stepthonUi(this)
                                mResponds = this
                            }
                        }

                    }
                }

            } else {
                // Failures are only logged to Crashlytics with the request code; the view is not
                // changed.
                if (it.timeout) {
                    FirebaseCrashlytics.getInstance().log("TIMEOUT " + requestCode)
                } else {
                    FirebaseCrashlytics.getInstance().log("ELSE: " + requestCode)
                }


            }
        })

    }

    /**
     * The dialog gets the stored response and this fragment and cannot be dismissed by tapping
     * outside.
     */
    private fun showRestart(responds: StepathonResponds) {
        val manager = childFragmentManager
        RestartStepOnDialog(responds, this).apply {
            show(manager, "restart_dialog")
            isCancelable = false
        }

    }

    /**
     * Shows the ad error dialog and records an analytics event for it.
     */
    private fun showViewAdErrorDialog() {
        val manager = childFragmentManager
        ViewAdErrorDialog().apply {
            show(manager, "view_ad_error")
            isCancelable = false
        }
        AnalyticsUtil.recordEvent(true,true,"DAILY BONUS VIDEO AD NOT LOADED")

    }

    /**
     * Launched through profileLauncher.
     */
    fun gotoProfile() {
        val intent = Intent(requireContext(), AccountActivity::class.java)
        profileLauncher.launch(intent)
    }

    fun showProfileCompletionDialog() {
        val manager = childFragmentManager
        UpdateProfileClaimDialog(this).apply {
            show(manager, "update_profile_dialog")
            isCancelable = true
        }
    }

    fun showAddressConfirmDialog() {
        val manager = childFragmentManager
        AddressConfirmClaimDialog(this).apply {
            show(manager, "address_confirm_dialog")
            isCancelable = true
        }

    }

    fun showSuccessDialog() {
        val manager = childFragmentManager
        CongratsClaimDialog().apply {
            show(manager, "redeem_success_voucher_dialog")
            isCancelable = true
        }
    }

    /**
     * Stores the id, tutorial link, rules text, footer and challenge length, then loads the tile
     * image. viewReady runs only from Glide's success callback, so a failed image load leaves the
     * progress panel unchanged. A null challengeDays throws, and the catch records it.
     */
    private fun stepthonUi(responds: StepathonResponds) {
        try {
            stepthonID = responds.id.toString()
            spRules = StringBuilder()
            responds.tutorialLink.run {
                this?.let {
                    // A null link keeps the previous tutorID.
                    tutorID = it
                }
            }

            mStepathonResponds = responds
            // Each rule gets a bullet prefix and a trailing newline except the last. Example: two
            // rules become the first rule, a space and a newline, then the second rule.
            responds.rules.forEachIndexed { index, element ->
                val string: String =
                    if (index + 1 == responds.rules?.size) "\u25cf " + element else "\u25cf " + element + " \n"
                spRules?.append(string)
            }
            footer = responds.footerText.toString()
            challengeDays = responds.challengeDays!!
            val options: RequestOptions = RequestOptions()
                .transform(FitCenter(), RoundedCorners(10))
                .error(R.drawable.ic_hav_detail_place_holder)
                .placeholder(R.drawable.ic_hav_detail_place_holder);
            Glide.with(binding.imgStepthonBg.context)
                .setDefaultRequestOptions(options)
                .load(responds.tileImage)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.i("Glide-XXX", "Glide-onLoadFailed")

                        // Returning false lets Glide go on and show the error drawable.
                        return false;
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.i("Glide-XXX", "onResourceReady-Glide")
                        // Returning false below lets Glide still set the image on the view after
                        // viewReady has run.
                        mStepathonResponds?.run { this@BoostFragment.viewReady(this) }
                        return false;

                    }
                })
                .into(binding.imgStepthonBg)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Lays out the challenge panel from the subscription state: no subscription shows the start
     * prompt; not yet started shows zero progress; succeeded shows congrats or pass; ended without
     * success shows a failure or congrats panel; otherwise it shows progress. Parse errors in
     * startDate are caught and recorded.
     */
    private fun viewReady(responds: StepathonResponds) {
        try {
            if (HavApp.getHavPreference()?.getBoostShowCase() != true && !isTapViewShowed) {
                showCase(responds)
            }
            binding.imgBoostInfo.visibility = View.VISIBLE
            binding.imgBoostYoutube.visibility = View.VISIBLE
            // Parsed as a local date-time without an offset, so a value carrying a zone or offset
            // throws here.
            val startDate = LocalDateTime.parse(responds.startDate)
            val endDate = LocalDateTime.now()
            // Whole days elapsed, truncated. Example: 3 days and 20 hours give 3; a start in the
            // future gives a value at or below 0.
            val duration = Duration.between(startDate, endDate).toDays().toInt()

            if (responds.subscription != null) {
                userStepthonID = responds.subscription.challenge.toString()
                binding.imgStartStepathon.visibility = View.GONE
                binding.relFaildB421Days.visibility = View.GONE
                binding.seekBar.visibility = View.VISIBLE
                binding.imgSilverPoint.visibility = View.VISIBLE
                binding.imgGoldPoint.visibility = View.VISIBLE
                binding.txtGoldPoint.visibility = View.VISIBLE
                binding.txtSilverPoint.visibility = View.VISIBLE
                binding.viewTrBg.visibility = View.VISIBLE

                // the challenge has not started yet
                if (endDate < startDate) {
                    binding.txtHavStepOnTime.visibility = View.VISIBLE
                    progressSetup(0)
                } else {
                    binding.txtHavStepOnTime.visibility = View.GONE
                    if (responds.subscription.isSucceed == true) {
                        // Claimed shows the congrats panel and unclaimed the pass panel.
                        if (responds.isClaimed == true) {
                            stepthonCongratsUi(0)

                        } else {
                            stepthonCongratsUi(1)

                        }

                    } else if (responds.subscription.isEnded == true && responds.subscription.isSucceed == false) {
                        // Counts the current day too. Example: 20 successful days give 21, below
                        // 22, so the early-failure panel with restart costs is shown; 21 days give
                        // 22 and take the later branch. A null count gives 0.
                        var currentProgress = responds.subscription?.successfulRunningDays?.plus(1) ?: 0
                        if (currentProgress < 22) {
                            binding.txtHavSteponFaild.text = this.resources.getString(
                                R.string.txt_hav_stepon_faild_silver, currentProgress.toString()
                            )

                            // Both costs give the coins-and-gems text, one cost its own text, and
                            // no cost an empty description.
                            if (responds.restartCoins == 0 || responds.restartGems != 0) {
                                // Example: restartCoins 0 and restartGems 5 fail this test and
                                // take the gems-only text; 10 coins and 5 gems pass it and take
                                // the combined text.
                                if (responds.restartGems == 0 || responds.restartCoins != 0) {
                                    if (responds.restartGems != 0 && responds.restartCoins != 0) {
                                        binding.txtHavSteponRestartDesc.text =
                                            resources.getString(R.string.txt_hav_stepon_restart_coin_and_gems_desc) + " " + responds.restartCoins + " " + resources.getString(
                                                R.string.coins
                                            ) + " " + responds.restartGems + " " + resources.getString(R.string.gems)
                                    } else {
                                        // Reached only when both costs are 0.
                                        binding.txtHavSteponRestartDesc.text = ""
                                    }
                                } else {
                                    binding.txtHavSteponRestartDesc.text =
                                        resources.getString(
                                            R.string.txt_hav_stepon_restart_gems_desc, responds.restartGems.toString()
                                        )
                                }


                            } else {
                                binding.txtHavSteponRestartDesc.text =
                                    resources.getString(
                                        R.string.txt_hav_stepon_restart_coin_desc, responds.restartCoins.toString()
                                    )
                            }
                            stepthonFailedUi(0)
                        } else {
                            // Past the early-failure range, a claimed reward still shows congrats;
                            // otherwise the later-failure panel is shown.
                            if (responds.isClaimed == true) {
                                stepthonCongratsUi(0)
                            } else {
                                stepthonFailedUi(1)
                            }

                        }

                    } else {
                        binding.txtPos.visibility = View.VISIBLE
                        // A running challenge shows the day label and moves the bar by days
                        // elapsed since startDate.
                        progressSetup(duration);
                    }
                }
            } else {
                // Without a subscription, the bar and both markers stay visible, the day label
                // keeps its space but is hidden, and the start image bounces.
                binding.seekBar.visibility = View.VISIBLE
                binding.txtPos.visibility = View.INVISIBLE
                binding.imgSilverPoint.visibility = View.VISIBLE
                binding.txtSilverPoint.visibility = View.VISIBLE
                binding.imgGoldPoint.visibility = View.VISIBLE
                binding.txtGoldPoint.visibility = View.VISIBLE
                binding.imgStartStepathon.visibility = View.VISIBLE
                binding.imgStartStepathon.startAnimation(animation)
                binding.viewTrBg.visibility = View.VISIBLE
                binding.relPassStepon.visibility = View.GONE
                binding.relCongratsStepon.visibility = View.GONE
                binding.relFaildB421Days.visibility = View.GONE
                binding.relFaildStepon.visibility = View.GONE
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

        }
    }

    /**
     * Hides the progress bar and markers and shows one failure panel: type 0 the early one, any
     * other type the later one. Each call records a STEPATHON FAILED event, so every redraw of a
     * failed challenge records it again.
     */
    private fun stepthonFailedUi(type: Int) {
        binding.seekBar.visibility = View.INVISIBLE
        binding.txtPos.visibility = View.INVISIBLE
        binding.imgSilverPoint.visibility = View.GONE
        binding.txtSilverPoint.visibility = View.GONE
        binding.imgGoldPoint.visibility = View.GONE
        binding.txtGoldPoint.visibility = View.GONE
        binding.relCongratsStepon.visibility = View.GONE
        binding.relPassStepon.visibility = View.GONE
        if (type == 0) {
            val map = HashMap<String, Any>()
            map["Stepathon"] = "failed before 21 days"
            map["User id"] = HavApp.getHavPreference()?.getId().toString()
            AnalyticsUtil.recordEvent(true,true,"STEPATHON FAILED",map)
            binding.relFaildStepon.visibility = View.GONE
            binding.relFaildB421Days.visibility = View.VISIBLE
        } else {
            val map = HashMap<String, Any>()
            map["Stepathon"] = "failed after 21 days"
            map["User id"] = HavApp.getHavPreference()?.getId().toString()
            AnalyticsUtil.recordEvent(true,true,"STEPATHON FAILED",map)
            binding.relFaildB421Days.visibility = View.GONE
            binding.relFaildStepon.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the progress bar, markers and failure panels; type 0 shows the congrats panel and any
     * other type the pass panel.
     */
    private fun stepthonCongratsUi(type: Int) {
        binding.seekBar.visibility = View.INVISIBLE
        binding.txtPos.visibility = View.INVISIBLE
        binding.imgSilverPoint.visibility = View.GONE
        binding.txtSilverPoint.visibility = View.GONE
        binding.imgGoldPoint.visibility = View.GONE
        binding.txtGoldPoint.visibility = View.GONE
        binding.relFaildB421Days.visibility = View.GONE
        binding.relFaildStepon.visibility = View.GONE
        if (type == 0) {
            binding.relCongratsStepon.visibility = View.VISIBLE
            binding.relPassStepon.visibility = View.GONE
        } else {
            binding.relCongratsStepon.visibility = View.GONE
            binding.relPassStepon.visibility = View.VISIBLE
        }
    }


    /**
     * Asks the server to unlock today's scratch card; the DAY handler passes false. On success
     * both flags are set and the returned reward is shown as unlocked. On a failure that is not a
     * timeout, the server message is translated into the app language, English by default, and
     * shown as a toast.
     */
    private fun unlockRequest(isUnlock: Boolean) {
        val map = HashMap<String, Any>()
        map.apply {
            put("isUnlockedByAd", isUnlock)
        }
        boostViewModel.unlockScratch(map).observe(viewLifecycleOwner, Observer {
            if (it.status) {
                isUnLocked = true
                isScratch = true
                it.dailyBonus?.run {
                    this@BoostFragment.rewardCoins = this.rewardCoins ?: 0
                    this@BoostFragment.rewardGems = this.rewardGems ?: 0
                    setScratch(ScratchType.UNLOCKED, 0)
                }
            } else {
                if (!it.timeout) {
                    try {
                        val lang = HavApp.getHavPreference()?.getAppLanguage() ?: "en"
                        val message = if (it.message == null) null else
                            StatusCodes().getTranslatedMessage(lang, it.message!!)
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        })

    }

    /**
     * Loads the stepathon title, description, winner label, empty image URL and API key. This
     * observer is bound to the fragment's own lifecycle, so it stays registered until onDestroy,
     * unlike the view-bound observers in factoryRequest.
     */
    private fun getStaticLabel() {
        val map = HashMap<String, Any>()
        map["StaticLabels.get"] = RequestValue()
        havViewModel.getDataInfo(map).observe(this, Observer {
            if (it.status) {
                emptyStepathonUrl = it.staticLabels?.emptyStepathonImage.toString()
                // The title is hidden only when it is present and blank.
                if (it.staticLabels?.stepathonStaticTitle?.isBlank() == true) {
                    binding.txtHavStepathon.visibility = View.GONE
                } else {
                    binding.txtHavStepathon.visibility = View.VISIBLE
                    binding.txtHavStepathon.text = it.staticLabels?.stepathonStaticTitle.toString()
                }
                if (it.staticLabels?.stepathonStaticDesc?.isBlank() == true) {
                    binding.txtHavStepathonDesc.visibility = View.GONE
                } else {
                    binding.txtHavStepathonDesc.visibility = View.VISIBLE
                    binding.txtHavStepathonDesc.text = it.staticLabels?.stepathonStaticDesc.toString()
                }

                // The same winner label is used on the congrats, pass and failure panels.
                binding.txtCongratsSteponDesc.text = it.staticLabels?.stepathonWinnerInfoLabel
                binding.txtPassSteponDesc.text = it.staticLabels?.stepathonWinnerInfoLabel
                binding.txtFaildSteponDesc.text = it.staticLabels?.stepathonWinnerInfoLabel
                // An absent key becomes empty, which keeps showYoutube from starting the player.
                gcpApiKey = it.staticLabels?.gcpApiKey ?: ""


            } else {
                if (it.timeout) {
                }


            }
        })
    }


    /**
     * Subscribes to the challenge with the last stored stepathon id and an empty body; on success
     * it reloads the stepathon so viewReady shows the new subscription.
     */
    fun startRequest() {
        val map = HashMap<String, Any>()
        boostViewModel.startStepathon(stepthonID, map).observe(viewLifecycleOwner, Observer {
            if (it.status) {
                factoryRequest(FactoryRequestCode.STEPATON)
            } else {
                if (!it.timeout) {
                    val lang = HavApp.getHavPreference()?.getAppLanguage() ?: "en"
                    val message = if (it.message == null) null else
                        StatusCodes().getTranslatedMessage(lang, it.message!!)
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        })

    }


    /**
     * Claims with the subscription's challenge id; on success it shows the congrats dialog and
     * reloads the stepathon.
     */
    fun claimRequest() {
        val map = HashMap<String, Any>()
        boostViewModel.claimStepathon(userStepthonID, map).observe(viewLifecycleOwner, Observer {
            if (it.status) {
                showSuccessDialog()
                factoryRequest(FactoryRequestCode.STEPATON)
            } else {
                if (!it.timeout) {
                    val lang = HavApp.getHavPreference()?.getAppLanguage() ?: "en"
                    val message = if (it.message == null) null else
                        StatusCodes().getTranslatedMessage(lang, it.message!!)
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        })

    }

    /**
     * Shows the empty-stepathon image, or the placeholder if it fails, and hides the info and
     * video buttons that viewReady would otherwise show.
     */
    fun emptyStepthon() {

        val options: RequestOptions = RequestOptions()
            .transform(FitCenter(), RoundedCorners(10))
            .error(R.drawable.ic_hav_detail_place_holder)
            .placeholder(R.drawable.ic_hav_detail_place_holder);
        Glide.with(binding.imgStepthonBg.context)
            .setDefaultRequestOptions(options)
            .load(emptyStepathonUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgStepthonBg)
        binding.imgBoostInfo.visibility = View.GONE
        binding.imgBoostYoutube.visibility = View.GONE
    }

    /**
     * Hands the month's transactions to the adapter and restarts it in mode 1 from calendar's
     * current time, which the MONTH request left on the month's last day.
     */
    private fun retrieveList(list: ArrayList<MonthBonusGet>) {
        havMonthCalendarAdapter?.run {
            this.setMonthValue(list)
            this.setMonthStart(calendar.time, 1)
            this.notifyDataSetChanged()
        }
    }

}
