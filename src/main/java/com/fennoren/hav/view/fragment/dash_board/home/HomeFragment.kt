/*
 * Runs the home dashboard: today's steps, distance, calories and coins, the wallet balance, the
 * referral code, sponsor challenges, a seven-day calendar, sleep, the game banner and the music
 * tile. onResume and tabRefresh both go through onLoad. onLoad fills the views from stored values,
 * sends three request bundles through HavViewModel.getDataInfo when online, and asks
 * SmartSyncCommunication for step counts. Steps come back through refreshGoogleFit and syncStep,
 * and the score row comes back through DBCommunication into scoreUpdate and walletCheck. stepToday
 * and todayData are written by those callbacks and by setCalendar, and showToday reads them. Every
 * late callback first checks that the view still exists.
 */
package com.fennoren.hav.view.fragment.dash_board.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import co.jithin.showcaseview.sequence.MaterialIntroSequenceListener
import co.jithin.showcaseview.utils.materialIntroSequence
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.data_base.DBCommunication
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.data.listener.ChallengeClick
import com.fennoren.hav.data.listener.DeepLinkListener
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.listener.SyncListener
import com.fennoren.hav.data.service.SmartSyncCommunication
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.FragmentHomeBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.challenge.SponsorChallenge
import com.fennoren.hav.model.responds_data.factory.activity.PrevActivityData
import com.fennoren.hav.view.activity.CustomLinkActivity
import com.fennoren.hav.view.activity.analytics.UserAnalyticsActivity
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.fennoren.hav.view.activity.hav.HavChallengeContainerActivity
import com.fennoren.hav.view.activity.profile.NotificationActivity
import com.fennoren.hav.view.activity.profile.ProfileActivity
import com.fennoren.hav.view.activity.wallet.WalletActivity
import com.fennoren.hav.view.adapter.challenge.hav.HavChallengeItem
import com.fennoren.hav.view.dialog.BounzInfoDialog
import com.fennoren.hav.view.fragment.dash_board.music.MusicActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.abs

class HomeFragment : Fragment(), SyncListener, ChallengeClick, DeepLinkListener, RefreshTokenListener,
    MaterialIntroSequenceListener {

    private val havChallengeItemAdapter = ItemAdapter<HavChallengeItem>()
    /**
     * Wraps the item adapter. Setting items on havChallengeItemAdapter updates the list that
     * setAdapter attaches to the RecyclerView.
     */
    private val havChallengeFastAdapter = FastAdapter.with(havChallengeItemAdapter)
    private var havViewModel: HavViewModel? = null
    private var homeViewModel: HomeViewModel? = null
    /**
     * Set once a tour starts, so later loads of the same instance do not start another one. The
     * persistent "done" flag is written only in onCompleted.
     */
    private var isTapViewShowed = false
    /**
     * Last known step count. It is seeded from preferences in onCreateView and replaced in
     * refreshGoogleFit, and it is the base for the count animation and the comparison with
     * yesterday.
     */
    private var stepToday = 0
    /**
     * Today's entry from the latest aggregate list. It is null until the first answer arrives, so
     * showToday shows 0 calories and 0 coins until then.
     */
    private var todayData: PrevActivityData? = null
    /**
     * Stays empty until StaticLabels answers, and the game click handler ignores taps while it is
     * empty.
     */
    private var gameLink = ""
    private var _binding: FragmentHomeBinding? = null
    /**
     * Kept so walletCheck can detach the previous LiveData before observing a new one; otherwise
     * observers would pile up with each load.
     */
    private var scoreData: LiveData<*>? = null

    // Read by the show-case configs and WalletEmptyCheckComplete; valid between onCreateView and onDestroyView.
    val binding get() = _binding!!
    /**
     * Refreshed in onCreateView and tabRefresh. When it is "AE", the wallet shows bounz instead of
     * coins and the bounz info dialog may open.
     */
    var countryCode: String? = null

    // Read on the Anko background thread by WalletEmptyCheckAsync, so it falls back to the application context.
    val actContext: Context
        get() {
            return try {
                // requireContext throws when the fragment is detached. The exception is recorded
                // and the application context is returned instead.
                requireContext()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                HavApp.gContext
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both ViewModels are scoped to the fragment, not to its view, so they outlive view
        // recreation.
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before userTheme, setAdapter and setListeners touch it.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        countryCode = HavApp.havPreference?.getMyCountryCode()
        stepToday = HavApp.havPreference?.getPrvStepToday() ?: 0
        // The theme number falls back to 0, which selects the default look in userTheme.
        userTheme(HavApp.havPreference?.getUserTheme() ?: 0)
        binding.txtStepCount.text = stepToday.toString()
        setAdapter()
        setListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Now playing, posted by MusicActivity's player.
        HavApp.currentJcAudio.observe(viewLifecycleOwner) {
            binding.tvNirvanaCurrentTrackName.text = it?.title
        }
        HavApp.currentJcAudioBg.observe(viewLifecycleOwner) {
            // An empty or null background leaves the current image in place, so
            // staticLabelRequest's default can stay.
            if (!it.isNullOrEmpty()) loadImage(it, binding.ivNirvanaTrackBg)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads local values and, when online, sends the requests again.
        onLoad()
    }

    // DashBoardActivity also calls this directly while the fragment stays resumed, so it only stops work.
    override fun onPause() {
        super.onPause()
        Log.i("HomeFragment", "onPause-called")
        // Pending HavViewModel jobs are cancelled here and in onDestroyView; the next onLoad
        // issues fresh requests.
        havViewModel?.cancelJobs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        havViewModel?.cancelJobs()
        // Callbacks that may arrive after this point check _binding before touching views.
        _binding = null
    }

    fun tabRefresh() {
        // onCreateView reads country and theme only once per view, so they are read again here
        // before loading.
        countryCode = HavApp.havPreference?.getMyCountryCode()
        userTheme(HavApp.havPreference?.getUserTheme() ?: 0)
        onLoad()
        // onLoad may already have started the tour. isTapViewShowed, which showCase sets, prevents
        // a second start.
        if (HavApp.havPreference?.getHomeShowCase() != true && !isTapViewShowed) {
            showCase()
        }
    }

    // force = true bypasses SmartSyncCommunication's 30 s throttle (day change, pull to refresh).
    fun updateGoogleFitData(force: Boolean) {
        // Today's count is requested first, then the incremental refresh from the stored last sync
        // date. An empty string is sent when none is stored.
        SmartSyncCommunication.syncTodayStep(actContext, this)
        SmartSyncCommunication.stepRefresh(actContext, this, HavApp.havPreference?.getLastSyncDate() ?: "", force)
    }

    private fun onLoad() {
        // itemRefresh and tabRefresh can arrive while no view exists; loading then does nothing.
        if (_binding == null) return
        showToday()
        walletCheck()
        showBounzInfo()
        // Offline, only stored values are shown, while the step refresh below still runs.
        if (CommonUtil.isConnectedToNetwork(actContext)) {
            factoryRequest()
            staticLabelRequest()
            terraRequest()
        }
        updateGoogleFitData(false)
        // Unlike tabRefresh, this also requires the fragment to be visible, so a hidden tab does
        // not start the tour.
        if (HavApp.havPreference?.getHomeShowCase() != true && !isTapViewShowed && !isHidden) {
            showCase()
        }
    }

    private fun setAdapter() {
        binding.rcvSponsorChallenge.adapter = havChallengeFastAdapter
        binding.rcvSponsorChallenge.layoutManager =
            LinearLayoutManager(actContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvSponsorChallenge.itemAnimator = DefaultItemAnimator()
    }

    private fun setListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is stopped at once; fresh data arrives later through the observers.
            binding.swipeRefresh.isRefreshing = false
            updateGoogleFitData(true)
            // Same sequence as syncStep: SyncStepAsync runs on the Anko worker, and factoryRequest
            // follows only if the view still exists.
            doAsync {
                SyncStepAsync(this)
                onComplete { if (_binding != null) factoryRequest() }
            }
        }
        binding.imgProfile.setOnClickListener { startActivity(Intent(actContext, ProfileActivity::class.java)) }
        binding.imgNotify.setOnClickListener { startActivity(Intent(actContext, NotificationActivity::class.java)) }
        val analytics = View.OnClickListener {
            // The flag is persisted, so the "new" badge stays hidden on later views as well (see
            // the last line of setListeners).
            HavApp.havPreference?.setNewFeature(true)
            binding.lytCalender.imgNew.visibility = View.GONE
            startActivity(Intent(actContext, UserAnalyticsActivity::class.java))
        }
        binding.viewCalender.setOnClickListener(analytics)
        binding.lytCalender.root.setOnClickListener(analytics)
        binding.lytCalender.lytDayOne.setOnClickListener(analytics)
        val wallet = View.OnClickListener {
            AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.MY_WALLET_BUTTON_CLICKED, "")
            startActivity(Intent(actContext, WalletActivity::class.java))
        }
        binding.viewWallet.setOnClickListener(wallet)
        binding.imgHomeWalletArrow.setOnClickListener(wallet)
        binding.txtCodeCopy.setOnClickListener { copyCode() }
        binding.txtHomeShare.setOnClickListener {
            // The loader stays visible until isGenerated hides it, whatever the outcome.
            binding.relHomeShareLoader.visibility = View.VISIBLE
            CommonUtil.generateContentLink(this, "")
        }
        binding.imgInfoCoin.setOnClickListener {
            // Each tap on the info icon toggles the coin-limit note between visible and gone.
            binding.viewCoinInfo.visibility =
                if (binding.viewCoinInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        val game = View.OnClickListener {
            if (gameLink.isNotEmpty()) {
                startActivity(Intent(actContext, CustomLinkActivity::class.java).putExtra("gameLink", gameLink))
            }
        }
        binding.viewGame.setOnClickListener(game)
        binding.txtStartGame.setOnClickListener(game)
        binding.llNirvana.setOnClickListener { startActivity(Intent(actContext, MusicActivity::class.java)) }
        // The badge shows until the analytics screen has been opened once.
        binding.lytCalender.imgNew.visibility =
            if (HavApp.havPreference?.getNewFeature() == true) View.GONE else View.VISIBLE
    }

    // The six-API home request; its key is the one HavCacheUtil and HavCacheExpiry list.
    private fun factoryRequest() {
        val map = HashMap<String, Any>()
        map["ScoreBoard.get"] = RequestValue()
        map["SystemChallenge.get_all_by_location_and_subscription"] = RequestValue()
        map["Referral.get_my_referral_code"] = RequestValue()
        map["Referral.get_my_referred_user"] = RequestValue()
        map["Notifications.get_all"] = RequestValue()
        map["Activity.get_prev_aggregate_activity"] = RequestValue()

        // Each call observes a new LiveData tied to the view lifecycle. On success, every part of
        // the answer that is present is applied on its own, so a missing part leaves its views
        // unchanged.
        havViewModel?.getDataInfo(map)?.observe(viewLifecycleOwner) { responds ->
            if (responds.status) {
                // The fragment is passed as listener, so the write ends in scoreUpdate, which
                // reruns walletCheck.
                responds.scoreBoardGet?.let { DBCommunication.score(actContext, it, this) }
                responds.getMyReferralCode?.let {
                    HavApp.havPreference?.setMyReferralCode(it)
                    binding.txtCodeCopy.text = it
                }
                responds.spLocationSubscription?.let { showSponsorChallenges(it) }
                responds.notificationsGetAll?.let {
                    // The bell is selected when the server holds more notifications than the
                    // stored count. For example, 5 against 3 selects it, and with no stored count
                    // any notification does.
                    binding.imgNotify.isSelected = it.size > (HavApp.havPreference?.getNotificationCount() ?: 0)
                }
                responds.activityGetPrevAggregateActivity?.let {
                    // Saved so showToday can look up yesterday's entry by date on later loads.
                    HavApp.havPreference?.setPrevAggregateActivity(it)
                    setCalendar(it)
                }
            } else {
                // Timeouts show nothing. Other failures open a screen only for the three messages
                // below, and any other message is ignored.
                if (responds.timeout.not()) {
                    if (responds.message == "INVALID_APP_VERSION") {
                        (activity as BaseActivity).showVersionPreview()
                    }
                    if (responds.message == "Middleware.SERVER_MAINTENANCE") {
                        (activity as BaseActivity).showMaintenancePreview()
                    }
                    if (responds.message == "Middleware.USER_BLOCKED") {
                        (activity as BaseActivity).showBlockedDialog()
                    }
                }
            }
        }
    }

    private fun staticLabelRequest() {
        val map = HashMap<String, Any>()
        map["StaticLabels.get"] = RequestValue()
        havViewModel?.getDataInfo(map)?.observe(viewLifecycleOwner) { responds ->
            val labels = responds.staticLabels
            // Nothing changes unless the call succeeded and the labels are present.
            if (responds.status && labels != null) {
                HavApp.havPreference?.setHavCoinEquivalent(labels.havCoinEquivalent)
                binding.txtCoinInfoMsg.text = labels.coinsLimitLabel
                binding.txtDailyCoinLimit.text = labels.maximumCoinsCount.toString()
                gameLink = labels.gameZopLink
                // The game row is hidden when no link came back, which matches the click handler's
                // empty check.
                binding.llViewGame.visibility = if (gameLink.isEmpty()) View.GONE else View.VISIBLE
                if (labels.gameZopBannerLink.isNotEmpty()) loadImage(labels.gameZopBannerLink, binding.viewGame)
                // The default music background is used only while no track background has been
                // posted, so it never covers the current track's image.
                if (HavApp.currentJcAudioBg.value.isNullOrEmpty() && labels.nirvanaBgLink.isNotEmpty()) {
                    loadImage(labels.nirvanaBgLink, binding.ivNirvanaTrackBg)
                }
            }
        }
    }

    private fun terraRequest() {
        val map = HashMap<String, Any>()
        map["Terra.get_daily_data"] = RequestValue()
        havViewModel?.getDataInfo(map)?.observe(viewLifecycleOwner) { responds ->
            responds.terraDailyData?.let {
                // The sleep value is rounded to one decimal: 7.25 shows as "7.3", and null shows
                // as "0.0". String.format uses the default locale's decimal separator.
                if (responds.status) binding.txtSleepDuration.text = String.format("%.1f", it.sleep ?: 0.0)
            }
        }
    }

    private fun loadImage(url: String, view: ImageView) {
        // Glide is bound to the target view's context.
        Glide.with(view.context).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(view)
    }

    private fun showSponsorChallenges(list: ArrayList<SponsorChallenge>) {
        val empty = list.isEmpty()
        // An empty list hides the row and shows the two empty-state views instead.
        binding.rcvSponsorChallenge.visibility = if (empty) View.GONE else View.VISIBLE
        binding.viewEmptyHav.visibility = if (empty) View.VISIBLE else View.GONE
        binding.txtHomeEmptyHav.visibility = if (empty) View.VISIBLE else View.GONE
        // Replaces all items; each item gets this fragment as its ChallengeClick, so taps reach
        // itemClick and itemRefresh.
        havChallengeItemAdapter.set(list.map { HavChallengeItem(it, this) })
    }

    // Day one is the "previous days" button; days two to seven show the last six days' steps.
    private fun setCalendar(list: ArrayList<PrevActivityData>) {
        // LocalDate.toString gives the yyyy-MM-dd form, and entries whose date starts with it
        // count as today.
        val today = LocalDate.now().toString()
        todayData = list.firstOrNull { it.date?.startsWith(today) == true }
        // Today's entry is left out, and the last six of the rest, in list order, fill days two to
        // seven.
        val days = list.filter { it.date?.startsWith(today) != true }.takeLast(6)
        val c = binding.lytCalender
        val names = arrayOf(c.txtDayTwoName, c.txtDayThreeName, c.txtDayFourName, c.txtDayFiveName, c.txtDaySixName, c.txtDaySevenName)
        val values = arrayOf(c.txtDayTwo, c.txtDayThree, c.txtDayFour, c.txtDayFive, c.txtDaySix, c.txtDaySeven)
        // Right-aligns short lists. With 4 entries the offset is 2, so slots 0 and 1 are blanked
        // and slots 2 to 5 get entries 0 to 3.
        val offset = names.size - days.size
        for (i in names.indices) {
            val day = days.getOrNull(i - offset)
            names[i].text = day?.date?.let { dayName(it) } ?: ""
            values[i].text = day?.activity?.totalStepCount?.toString() ?: ""
        }
        // todayData has just changed, so calories and coins are redrawn.
        showToday()
    }

    private fun dayName(date: String): String {
        return try {
            // Only the first ten characters are parsed, so a value in the yyyy-MM-ddT00:00:00 form
            // parses. Anything unparseable is shown as given.
            LocalDate.parse(date.take(10)).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        } catch (e: Exception) {
            date
        }
    }

    // Today's steps from Google Fit; calories and coins from today's aggregate; km at about 1715 steps.
    private fun showToday() {
        val b = _binding ?: return
        // For example, 3430 steps give 3430 / 1715 = "2.00". Zero shows "0.0" instead of "0.00".
        b.txtKm.text = if (stepToday == 0) "0.0" else String.format("%.2f", stepToday.toFloat() / 1715)
        b.txtCalorie.text = (todayData?.activity?.calorie ?: 0).toString()
        b.txtCoin.text = (todayData?.activity?.totalCoins ?: 0).toString()
        // The key uses the same date-plus-midnight form as the stored aggregate entries.
        val yesterday = HavApp.havPreference?.getPrevAggregateActivity("${LocalDate.now().minusDays(1)}T00:00:00")
        yesterday?.activity?.totalStepCount?.let {
            // For example, 4000 today against 5200 yesterday shows 1200 with the down arrow, and
            // equal counts show 0 with the up arrow. Without a stored entry for yesterday, the
            // comparison views keep what they showed before.
            val diff = stepToday - it
            b.tvStepsComparison.text = abs(diff).toString()
            b.ivStepsComparison.setImageResource(
                if (diff >= 0) R.drawable.ic_round_arrow_upward else R.drawable.ic_round_arrow_downward
            )
        }
    }

    // Balance texts from the local score row; WalletEmptyCheckAsync/Complete then pick the value or empty views.
    private fun walletCheck() {
        // Needs a view lifecycle, which its callers ensure through the binding checks in onLoad
        // and scoreUpdate.
        scoreData?.removeObservers(viewLifecycleOwner)
        val data = homeViewModel?.getScoreData(actContext)
        scoreData = data
        data?.observe(viewLifecycleOwner) {
            val b = _binding ?: return@observe
            // In "AE" the coin field shows the bounz balance; elsewhere it shows coins.
            b.txtHomeWalletCoin.text = if (countryCode == "AE") it.bounz.toString() else it.coins.toString()
            b.txtHomeWalletGems.text = it.gems.toString()
        }
        val score = Ref.ObjectRef<ScoreEntity>()
        val coin = Ref.IntRef()
        val bounz = Ref.LongRef()
        val gems = Ref.IntRef()
        // The Ref holders and the fragment are handed to WalletEmptyCheckAsync, which is invoked
        // with the Anko async context.
        doAsync { WalletEmptyCheckAsync(score, this@HomeFragment, coin, bounz, gems)(this) }
    }

    private fun showBounzInfo() {
        if (countryCode == "AE" && HavApp.havPreference?.getBounzInit() != true && activity is DashBoardActivity) {
            // The flag is set before showing, so the dialog appears at most once, and only under
            // DashBoardActivity.
            HavApp.havPreference?.setBounzInit(true)
            BounzInfoDialog(activity as DashBoardActivity).show(childFragmentManager, "bounz_info_alert")
        }
    }

    private fun copyCode() {
        try {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the code as currently shown; before the referral answer arrives, that is
            // whatever the layout holds.
            clipboard.setPrimaryClip(ClipData.newPlainText("label", binding.txtCodeCopy.text))
            Toast.makeText(
                actContext,
                resources.getString(R.string.txt_home_copy_code) + "-" + binding.txtCodeCopy.text,
                Toast.LENGTH_SHORT
            ).show()
            AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.COPIED_REFERRAL_CODE, "")
        } catch (e: Exception) {
            // Any failure, such as a detached activity, is only recorded, and no toast appears.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun isGenerated(done: Boolean) {
        // Arrives from generateContentLink, possibly after the view is gone, hence the safe call.
        _binding?.relHomeShareLoader?.visibility = View.GONE
        if (done) {
            AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.INVITE_FRIEND_BUTTON_CLICKED, "")
            CommonUtil.shareChallenge(actContext, 1)
            AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.SHARED_INVITE_FRIEND_LINK, "")
        } else {
            Toast.makeText(actContext, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    fun showCase() {
        try {
            // When offline, the method returns before setting isTapViewShowed, so a later load can
            // try again.
            if (!CommonUtil.isConnectedToNetwork(requireActivity())) {
                return
            }
            // Set before the tour is built, so a second call during setup cannot start another
            // one.
            isTapViewShowed = true
            val typeface = Typeface.createFromAsset(context?.assets, "fonts/poppins_semi_bold.ttf")
            materialIntroSequence {
                // Steps run in the order they are added. The listener makes onCompleted store the
                // done flag.
                materialIntroSequenceListener = this@HomeFragment
                addConfig(ProfileShowCaseConfig(this, this@HomeFragment, typeface))
                addConfig(PrevShowCaseConfig(this, this@HomeFragment, typeface))
                addConfig(CalorieShowCaseConfig(this@HomeFragment, this, typeface))
                TutorialSequence(this@HomeFragment, typeface).invoke(this)
            }
        } catch (e: Exception) {
            // If building fails after the flag above was set, this instance does not retry; only a
            // new instance would.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onProgress(onUserClick: Boolean, viewId: String, current: Int, total: Int) {}
    override fun onCompleted() {
        // Persisted, so neither tabRefresh nor onLoad starts the tour again.
        HavApp.havPreference?.setHomeShowCase(true)
    }

    override fun itemClick(cId: String, type: Int, creator: String?, challengeName: String?, mode: String?) {
        // Only type 0 opens a challenge, and other types are ignored here.
        if (type == 0) {
            startActivity(
                Intent(actContext, HavChallengeContainerActivity::class.java)
                    .putExtra("c_id", cId).putExtra("winner_mode", mode)
            )
        }
    }

    override fun itemRefresh(id: String) {
        onLoad()
    }

    override fun syncStep(done: Boolean, repeat: Boolean, lastSyncDate: String) {
        if (repeat) {
            // When the sync needs another round, it refreshes from the date it reached, without
            // forcing.
            SmartSyncCommunication.stepRefresh(actContext, this, lastSyncDate, false)
        }
        // Uploaded steps change coins and aggregates server side, so the cached answers are dropped and re-read.
        doAsync {
            SyncStepAsync(this)
            onComplete { if (_binding != null) factoryRequest() }
        }
    }

    override fun refreshGoogleFit(done: Boolean, step: Int) {
        if (done) {
            // The stored count changes only on a successful read.
            HavApp.havPreference?.setPrvStepToday(step)
        }
        val b = _binding ?: return
        // Shown while Google Fit cannot be read.
        val warning = if (done) View.GONE else View.VISIBLE
        b.viewStepError.visibility = warning
        b.imgWarningStep.visibility = warning
        b.txtWarningStepMsg.visibility = warning
        b.imgWhatsappStep.visibility = warning
        // countAnimation is given the old and new counts, for example 1200 then 1500. An unchanged
        // count skips the animation.
        if (step != stepToday) {
            b.txtStepCount.countAnimation(stepToday, step)
            stepToday = step
        }
        showToday()
    }

    override fun deleteSuccess(done: Boolean) {}

    override fun scoreUpdate(done: Boolean, context: Context) {
        // Called after DBCommunication writes the score row, so the balance observers are rebuilt.
        if (_binding != null) walletCheck()
    }

    override fun referrer() {}

    override fun refreshToken() {}

    private fun userTheme(type: Int) {
        // Returns when the fragment is not attached, because resources would be unavailable.
        if (!isAdded) return
        // Theme 1 uses the silver drawables, theme 2 the gold ones, and any other value the
        // default set without the crown.
        when (type) {
            1 -> {
                binding.imgHead.background = resources.getDrawable(R.drawable.ic_home_toolbar_silver_bg, null)
                binding.imgCalorie.setImageResource(R.drawable.ic_home_calorie_silver)
                binding.imgKm.setImageResource(R.drawable.ic_home_location_silver)
                binding.imgCoin.setImageResource(R.drawable.ic_home_coins_silver)
                binding.imgStep.setImageResource(R.drawable.ic_foot_print_fill_silver)
                binding.imgCrown.visibility = View.VISIBLE
            }
            2 -> {
                binding.imgHead.background = resources.getDrawable(R.drawable.ic_home_toolbar_gold_bg, null)
                binding.imgCalorie.setImageResource(R.drawable.ic_home_calorie_gold)
                binding.imgKm.setImageResource(R.drawable.ic_home_location_gold)
                binding.imgCoin.setImageResource(R.drawable.ic_home_coins_gold)
                binding.imgStep.setImageResource(R.drawable.ic_foot_print_fill_gold)
                binding.imgCrown.visibility = View.VISIBLE
            }
            else -> {
                binding.imgHead.background = resources.getDrawable(R.drawable.ic_home_toolbar_bg, null)
                binding.imgCalorie.setImageResource(R.drawable.ic_analytics_calorie)
                binding.imgKm.setImageResource(R.drawable.ic_analytics_location)
                binding.imgCoin.setImageResource(R.drawable.ic_analytics_coins)
                binding.imgStep.setImageResource(R.drawable.ic_foot_print_fill_red)
                binding.imgCrown.visibility = View.GONE
            }
        }
        binding.txtHomeHead.text = HavApp.havPreference?.getName()
        // The placeholder shows while loading and when the picture is missing or fails to load.
        Glide.with(binding.imgProfile.context).load(HavApp.havPreference?.getPic())
            .placeholder(R.drawable.ic_profile_place_holder).error(R.drawable.ic_profile_place_holder)
            .into(binding.imgProfile)
    }
}
