/*
 * Shows three horizontal lists of challenges: sponsored active ones, the user's own upcoming and
 * running ones, and completed ones. Buttons open dialogs for creating and joining own challenges.
 * Data flows from onLoad or onResume into factoryRequest, which asks the view model for all three
 * lists in one request. The observer then fills each adapter and shows its section, or hides it
 * when the list is empty. List items and dialogs report back through the ChallengeClick and
 * ChallengeCreate callbacks, which launch detail screens through resultLauncher. An OK result
 * calls refresh, which reapplies the theme, reloads, and may start a two-step guided tour. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.fennoren.hav.view.fragment.dash_board.challenge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import co.jithin.showcaseview.sequence.MaterialIntroSequenceListener
import co.jithin.showcaseview.sequence.NextLocation
import co.jithin.showcaseview.sequence.SkipLocation
import co.jithin.showcaseview.shape.ShapeType
import co.jithin.showcaseview.utils.materialIntroSequence

import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.ChallengeClick
import com.fennoren.hav.data.listener.ChallengeCreate
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.FragmentChallengeBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.challenge.ChallengeData
import com.fennoren.hav.view.activity.complete.CompleteChallengeActivity
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.fennoren.hav.view.activity.hav.HavChallengeContainerActivity
import com.fennoren.hav.view.activity.own.OwnChallengeActivity
import com.fennoren.hav.view.adapter.challenge.complete.CompleteCardRowAdapter
import com.fennoren.hav.view.adapter.challenge.hav.ActiveChallengeItem
import com.fennoren.hav.view.adapter.challenge.own.OwnCardAdapter
import com.fennoren.hav.view.adapter.challenge.own.OwnCardRowAdapter
import com.fennoren.hav.view.dialog.CreateOwnChallengeDialog
import com.fennoren.hav.view.dialog.JoinOwnChallengeDialog
import com.fennoren.hav.view.dialog.JoinOwnDetailChallengeDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Implements the item and create callbacks so adapters and dialogs can call back into this
 * fragment, and the sequence listener so it learns when the tour finishes.
 */
class ChallengeFragment : Fragment(), ChallengeClick, ChallengeCreate, RefreshTokenListener,
    MaterialIntroSequenceListener {

    /**
     * Backing store for the sponsored active list; retrieveListForHav compares against its
     * adapterItems and replaces its contents.
     */
    private val activeChallengeItemAdapter = ItemAdapter<ActiveChallengeItem>()
    /**
     * Built at construction, so it already exists when setAdapter attaches it to
     * rcvActiveChallenge.
     */
    private val activeChallengeFastAdapter = FastAdapter.with(activeChallengeItemAdapter)
    /**
     * Assigned in setAdapter, which onCreateView runs before onLoad, so the observer in
     * factoryRequest can use it.
     */
    private lateinit var completeCardAdapter: CompleteCardRowAdapter
    private lateinit var ownCardRowAdapter: OwnCardRowAdapter
    private var ownCardAdapter: OwnCardAdapter? = null
    private lateinit var firebaseAuth: FirebaseAuth
    private var havViewModel: HavViewModel? = null
    /**
     * Set when showCase starts, so refresh does not launch the tour again in this fragment
     * instance, even before the completion flag is saved.
     */
    private var isTapViewShowed = false
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentChallengeBinding? = null

    /**
     * Registered at construction, because registerForActivityResult must be called before the
     * fragment is created. An activity launched through it that finishes with RESULT_OK triggers
     * refresh. Any other result code, such as a cancel, leaves the screen unchanged.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data
            refresh()
        }
    }

    /**
     * Non-null access: reading it while _binding is null throws, and onLoad, showCase and
     * userTheme wrap their view work in try/catch.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is obtained here so it exists before onCreateView's onLoad calls
        // factoryRequest.
        setupViewModel()
        arguments?.let {
        }
    }

    /**
     * Creates an interstitial whose listener only logs each event, except that it shows the ad as
     * soon as loading succeeds. Exceptions from construction or loading are recorded to
     * Crashlytics instead of being thrown.
     */
    fun loadInterstitialAds() {
        try {
            val adListener: InterstitialAdEventListener = object : InterstitialAdEventListener() {
                override fun onAdReceived(ad: InMobiInterstitial) {
                    super.onAdReceived(ad)
                    Timber.e("Hav: onAdReceived")
                }

                override fun onAdFetchFailed(ad: InMobiInterstitial, s: InMobiAdRequestStatus) {
                    super.onAdFetchFailed(ad, s)
                    Timber.e("Hav: onAdFetchFailed")
                }

                override fun onAdWillDisplay(ad: InMobiInterstitial) {
                    super.onAdWillDisplay(ad)
                    Timber.e("Hav: onAdWillDisplay")
                }

                override fun onAdDisplayed(ad: InMobiInterstitial) {
                    super.onAdDisplayed(ad)
                    Timber.e("Hav: onAdDisplayed")
                }

                override fun onAdDisplayed(ad: InMobiInterstitial, info: AdMetaInfo) {
                    super.onAdDisplayed(ad, info)
                    Timber.e("Hav: onAdDisplayed")
                }

                override fun onAdDisplayFailed(ad: InMobiInterstitial) {
                    super.onAdDisplayFailed(ad)
                    Timber.e("Hav: onAdDisplayFailed")
                }

                override fun onAdDismissed(ad: InMobiInterstitial) {
                    super.onAdDismissed(ad)
                    Timber.e("Hav: onAdDismissed")
                }

                override fun onUserLeftApplication(ad: InMobiInterstitial) {
                    super.onUserLeftApplication(ad)
                    Timber.e("Hav: onUserLeftApplication")
                }

                override fun onRewardsUnlocked(ad: InMobiInterstitial, rewards: Map<Any, Any>?) {
                    super.onRewardsUnlocked(ad, rewards)
                    Timber.e("Hav: onRewardsUnlocked")
                }

                override fun onAdLoadSucceeded(ad: InMobiInterstitial, info: AdMetaInfo) {
                    super.onAdLoadSucceeded(ad, info)
                    Timber.e("Hav: onAdLoadSucceeded")
                    // Showing happens here because the ad can be displayed only after its load has
                    // succeeded.
                    ad.show()
                }
            }
            val myInterstitialAd = InMobiInterstitial(
                HavApp.gContext,
                1640356881027, adListener
            )
            // Loading completes asynchronously, and its outcome arrives through the listener
            // callbacks above.
            myInterstitialAd.load()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        _binding = FragmentChallengeBinding.inflate(inflater, container, false)
        val root = binding.root

        // Reads the saved theme; when no preference object exists it passes 0, which userTheme
        // treats as the standard style.
        userTheme(
            HavApp.havPreference?.getUserTheme() ?: 0
        )

        // Adapters must be attached before onLoad, because the observer in factoryRequest fills
        // them.
        setAdapter()

        // onResume also calls factoryRequest, so the data request runs from both places when the
        // screen first appears.
        onLoad()

        binding.txtCompleteChallengeSeeAll.setOnClickListener {
            startActivity(
                Intent(
                    getActContext(),
                    CompleteChallengeActivity::class.java
                )
            )
        }

        binding.txtChallengeCreate.setOnClickListener {
            AnalyticsUtil.recordEvent(true, true, "CHALLENGE CREATE CLICKED")
            showCreate()
        }

        binding.txtChallengeJoin.setOnClickListener {
            AnalyticsUtil.recordEvent(true, true, "CHALLENGE JOIN CLICKED")
            showJoin()
        }

        // Casts the host to DashBoardActivity, so this fragment must be hosted there; it passes
        // navigation_home to the host's challenge method.
        binding.txtEmptyJoin.setOnClickListener {
            (activity as DashBoardActivity).challenge(R.id.navigation_home)
        }

        // Re-checks connectivity, so while the device is still offline the offline layout stays
        // visible.
        binding.lytInternet.btnRetry.setOnClickListener {
            onLoad()
        }

        firebaseAuth = FirebaseAuth.getInstance()

        return root
    }

    override fun onPause() {
        super.onPause()
        Log.i("ChallengeFragment", "onPause-called")
        // Pairs with onResume, which issues a fresh factoryRequest when the fragment comes back.
        havViewModel?.cancelJobs()
    }

    override fun onResume() {
        super.onResume()
        factoryRequest()
        Log.i("ChallengeFragment", "onResume-called")
    }

    /**
     * Type 0 opens the container screen with c_id and winner_mode, and type 1 opens the
     * own-challenge screen with c_id, creator and challenge_name. Any other type does nothing.
     * Both screens launch through resultLauncher, so an OK result refreshes this list.
     */
    override fun itemClick(cId: String, type: Int, creator: String?, challengeName: String?, mode: String?) {
        when (type) {
            0 -> {
                val intent = Intent(getActContext(), HavChallengeContainerActivity::class.java)
                intent.putExtra("c_id", cId).putExtra("winner_mode", mode)
                resultLauncher.launch(intent)
            }
            1 -> {
                val intent = Intent(getActContext(), OwnChallengeActivity::class.java)
                intent.putExtra("c_id", cId).putExtra("creator", creator)
                    .putExtra("challenge_name", challengeName)
                resultLauncher.launch(intent)
            }
        }
    }

    override fun itemRefresh(id: String) {
        refresh()
    }

    /**
     * The creator extra is the current user's stored id from preferences, or null when no
     * preference object exists.
     */
    override fun itemCreate(cId: String?, challengeName: String?) {
        val intent = Intent(getActContext(), OwnChallengeActivity::class.java)
        intent.putExtra("c_id", cId).putExtra("creator", HavApp.havPreference?.getId())
            .putExtra("challenge_name", challengeName)
        resultLauncher.launch(intent)
    }

    /**
     * Opens the detail dialog for the given challenge, passing this fragment as listener so
     * itemJoined can refresh afterwards.
     */
    override fun itemJoin(data: ChallengeData) {
        showJoinDetail(data)
    }

    override fun itemJoined() {
        refresh()
    }

    /**
     * Returns without doing anything when offline. Otherwise it builds a two-step tour: the first
     * step highlights the active-challenge header and the second the completed header, each with
     * Skip at bottom-left and Next at bottom-right. requireActivity throws IllegalStateException
     * when the fragment is detached; that and any other exception are recorded to Crashlytics.
     */
    fun showCase() {
        try {
            if (!CommonUtil.isConnectedToNetwork(requireActivity())) {
                return
            }
            // Set before the sequence is built, so a refresh while the tour is running does not
            // start another one.
            isTapViewShowed = true
            val typeface = Typeface.createFromAsset(
                context?.assets,
                "fonts/poppins_semi_bold.ttf"
            )
            materialIntroSequence {
                addConfig {

                    setShowNext(true)
                    setShowSkip(true)
                    setNextText(getString(R.string.next))
                    setSkipText(getString(R.string.skip))
                    setSkipButtonStyling { button ->
                        button.typeface = typeface
                        button.setTextColor(button.context.getColor(R.color.colorAccent))
                        button.setBackgroundColor(button.context.getColor(R.color.colorPrimaryDark))
                    }

                    setNextButtonStyling { button ->
                        button.typeface = typeface
                        button.setTextColor(button.context.getColor(R.color.colorPrimaryDark))
                        button.setBackgroundColor(button.context.getColor(R.color.colorAccent))
                    }

                    setSkipLocation(SkipLocation.BOTTOM_LEFT)
                    setNextLocation(NextLocation.BOTTOM_RIGHT)
                    // This string identifies the step; onProgress receives a viewId for the
                    // current step.
                    setViewId("txtActiveChallengeHead")
                    setInfoText(getString(R.string.challenge_active_target_description))
                    setInfoCardBackgroundColor(Color.WHITE)
                    setShapeType(ShapeType.RECTANGLE)
                    setHelpIconEnabled(false)
                    setInfoTextColor(Color.BLACK)
                    setDismissOnTouch(true)
                    // context is null when the fragment is detached; the fallback colours keep
                    // these calls from failing.
                    setMaskColor(context?.getColor(R.color.show_case_bg) ?: Color.BLACK)
                    setDotIconColor(context?.getColor(R.color.dot_icon_bg) ?: Color.RED)
                    setTargetView(binding.txtActiveChallengeHead)
                }

                addConfig {

                    setShowNext(true)
                    setShowSkip(true)
                    setNextText(getString(R.string.next))
                    setSkipText(getString(R.string.skip))
                    setSkipButtonStyling { button ->
                        button.typeface = typeface
                        button.setTextColor(button.context.getColor(R.color.colorAccent))
                        button.setBackgroundColor(button.context.getColor(R.color.colorPrimaryDark))
                    }

                    setNextButtonStyling { button ->
                        button.setTextColor(button.context.getColor(R.color.colorPrimaryDark))
                        button.setBackgroundColor(button.context.getColor(R.color.colorAccent))
                    }

                    setSkipLocation(SkipLocation.BOTTOM_LEFT)
                    setNextLocation(NextLocation.BOTTOM_RIGHT)
                    setViewId("txtCompleteChallengeHead")
                    setShapeType(ShapeType.RECTANGLE)
                    setInfoText(getString(R.string.challenge_complete_target_description))
                    setInfoCardBackgroundColor(Color.WHITE)
                    setHelpIconEnabled(false)
                    setDismissOnTouch(true)
                    setMaskColor(context?.getColor(R.color.show_case_bg) ?: Color.BLACK)
                    setInfoTextColor(Color.BLACK)
                    // The second step uses the white-background dot colour, with white as its
                    // fallback.
                    setDotIconColor(context?.getColor(R.color.dot_icon_white_bg) ?: Color.WHITE)
                    setTargetView(binding.txtCompleteChallengeHead)
                }
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onProgress(onUserClick: Boolean, viewId: String, current: Int, total: Int) {}
    /**
     * Persists completion, so refresh's check skips the tour from then on.
     */
    override fun onCompleted() {
        HavApp.havPreference?.setChallengeShowCase(true)
    }

    /**
     * When online, requests data and shows the scroll content. When offline, hides the content and
     * shows the retry layout without sending any request.
     */
    private fun onLoad() {
        try {
            if (CommonUtil.isConnectedToNetwork(requireActivity())) {
                factoryRequest()
                binding.lytInternet.cstInternet.visibility = View.GONE
                binding.nstChallengeScroll.visibility = View.VISIBLE
            } else {
                binding.nstChallengeScroll.visibility = View.GONE
                binding.lytInternet.cstInternet.visibility = View.VISIBLE
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Falls back to HavApp.gContext when the fragment is not attached, and records the failure, so
     * intents and adapters still receive a context.
     */
    private fun getActContext(): Context {
        return try {
            requireContext()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            HavApp.gContext
        }
    }

    /**
     * Shared entry point for activity results and item callbacks. A null preference object counts
     * as "tour not shown": null != true is true, so the tour starts if this instance has not
     * already shown it.
     */
    fun refresh() {
        Log.i(
            "Challenge",
            "refresh"
        )

        userTheme(
            HavApp.havPreference?.getUserTheme() ?: 0
        )
        onLoad()
        if (HavApp.havPreference?.getChallengeShowCase() != true && !isTapViewShowed) {
            showCase()
        }
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the view model survives configuration changes and is cleared
        // when the fragment is finally removed.
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }

    /**
     * Stops auto-scrolling on both active-challenge pagers; loopingResume restarts them.
     */
    private fun loopingPause() {
        binding.vpActiveChallenge.pauseAutoScroll()
        binding.vpActiveOwnChallenge.pauseAutoScroll()
    }

    private fun loopingResume() {
        binding.vpActiveChallenge.resumeAutoScroll()
        binding.vpActiveOwnChallenge.resumeAutoScroll()
    }

    private fun showCreate() {
        // setCancelable(false) means the dialog closes only through its own controls, not through
        // back press or an outside touch.
        CreateOwnChallengeDialog(this).apply {
            show(this@ChallengeFragment.childFragmentManager, "create_own_challenge_alert")
            setCancelable(false)
        }
    }

    private fun showJoin() {
        JoinOwnChallengeDialog(this).apply {
            show(this@ChallengeFragment.childFragmentManager, "join_own_challenge_alert")
            setCancelable(false)
        }
    }

    private fun showJoinDetail(data: ChallengeData) {
        JoinOwnDetailChallengeDialog(data, this).apply {
            show(this@ChallengeFragment.childFragmentManager, "join_own_detail_challenge_alert")
            setCancelable(false)
        }
    }

    /**
     * All three lists scroll horizontally. The own and completed row adapters start with empty
     * lists and take this fragment as their listener.
     */
    private fun setAdapter() {
        binding.rcvActiveChallenge.adapter = activeChallengeFastAdapter
        binding.rcvActiveChallenge.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rcvActiveChallenge.itemAnimator = DefaultItemAnimator()

        binding.rcvActiveOwnChallenge.layoutManager = LinearLayoutManager(
            getActContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        ownCardRowAdapter =
            OwnCardRowAdapter(getActContext(), arrayListOf(), this)
        binding.rcvActiveOwnChallenge.adapter = ownCardRowAdapter

        binding.vpCompleteChallenge.layoutManager = LinearLayoutManager(
            getActContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        completeCardAdapter =
            CompleteCardRowAdapter(getActContext(), arrayListOf(), this)
        binding.vpCompleteChallenge.adapter = completeCardAdapter
    }


    /**
     * A single request carries three keys, each with an empty RequestValue, and the response
     * returns the three lists read below. Observing with viewLifecycleOwner stops delivery once
     * the view is destroyed. Each call adds an observer to whatever getDataInfo returns.
     */
    private fun factoryRequest() {
        val map = HashMap<String, RequestValue>()
        map["Subscription.all_active_sponsor"] = RequestValue()
        map["Subscription.all_completed_v2"] = RequestValue()
        map["Subscription.myown_upcoming_and_running"] = RequestValue()

        havViewModel?.getDataInfo(map)?.observe(viewLifecycleOwner) { responds ->
            binding.nstChallengeScroll.visibility = View.VISIBLE
            if (responds.status) {
                // A null list leaves that section's views as they were; only an empty list hides
                // the section.
                responds.allCompleted?.let {
                    if (it.isNotEmpty()) {
                        retrieveListForCompleted(it)
                        binding.txtCompleteChallengeHead.visibility = View.VISIBLE
                        binding.vpCompleteChallenge.visibility = View.VISIBLE
                        binding.txtCompleteChallengeSeeAll.visibility = View.VISIBLE
                    } else {
                        binding.txtCompleteChallengeHead.visibility = View.GONE
                        binding.vpCompleteChallenge.visibility = View.GONE
                        binding.txtCompleteChallengeSeeAll.visibility = View.GONE
                    }
                }

                // An empty own list hides both the list and its header.
                responds.myOwnUpcomingAndRunning?.let {
                    if (it.isNotEmpty()) {
                        retrieveListForOwn(it)
                        binding.rcvActiveOwnChallenge.visibility = View.VISIBLE
                        binding.txtOwnChallengeHead.visibility = View.VISIBLE
                    } else {
                        binding.rcvActiveOwnChallenge.visibility = View.GONE
                        binding.txtOwnChallengeHead.visibility = View.GONE
                    }
                }

                // An empty active list swaps in the empty-state view, its text and the join
                // button.
                responds.subscriptionAllActive?.let {
                    if (it.isNotEmpty()) {
                        retrieveListForHav(it)
                        binding.rcvActiveChallenge.visibility = View.VISIBLE
                        binding.viewEmptyActive.visibility = View.GONE
                        binding.txtEmptyActive.visibility = View.GONE
                        binding.txtEmptyJoin.visibility = View.GONE
                    } else {
                        binding.rcvActiveChallenge.visibility = View.GONE
                        binding.viewEmptyActive.visibility = View.VISIBLE
                        binding.txtEmptyActive.visibility = View.VISIBLE
                        binding.txtEmptyJoin.visibility = View.VISIBLE
                    }
                }
            } else {
                // Timeouts show nothing. Other failures are matched by exact message text against
                // three strings, each opening one dialog on the host, which must be a
                // BaseActivity.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        havViewModel?.cancelJobs()
        // Nulling the binding releases the destroyed view hierarchy from the fragment.
        _binding = null
    }

    override fun refreshToken() {

    }


    /**
     * Turns sponsored challenge data into list items, skipping the rebuild when the same entries
     * are already shown.
     */
    private fun retrieveListForHav(list: ArrayList<ChallengeData>) {

        // Rebuild the items only when the new list differs from the one shown
        var isListChanged = true

        // The comparison ignores order but checks only that each new entry is present. For
        // example, shown A,B against new B,A is unchanged. A,C against A,B has C unmatched, so
        // every item is rebuilt. A,A against A,B also counts as unchanged, because A is found both
        // times.
        if (activeChallengeItemAdapter.adapterItems.isNotEmpty() &&
            list.size == activeChallengeItemAdapter.adapterItems.size
        ) {
            isListChanged = false
            for (data in list) {
                var isFound = false
                activeChallengeItemAdapter.adapterItems.forEach { item ->
                    if (data == item.challengeData) isFound = true
                }
                if (!isFound) {
                    isListChanged = true
                    break
                }
            }
        }

        if (isListChanged) {
            val newList = ArrayList<ActiveChallengeItem>()
            // One weak context reference is shared by all items, so the items do not keep the
            // context alive.
            val contextRef = WeakReference<Context>(context)
            for (i in list.indices) {
                newList.add(ActiveChallengeItem(list[i], contextRef, this))
            }
            // set replaces all items in the adapter at once.
            activeChallengeItemAdapter.set(newList)
        }
    }

    private fun retrieveListForOwn(list: ArrayList<ChallengeData>) {
        // Hands the list to the row adapter, then redraws every row.
        ownCardRowAdapter.addOwnList(list)
        ownCardRowAdapter.notifyDataSetChanged()
    }

    private fun retrieveListForCompleted(list: ArrayList<ChallengeData>) {
        // Same pattern as the own list: pass the data on, then redraw every row.
        completeCardAdapter.addCompletedList(list)
        completeCardAdapter.notifyDataSetChanged()
    }

    /**
     * This scales by density dpi / 160. For example, densityDpi 320 turns 10 dp into 20 px.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        return (dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    /**
     * Divides pixel sizes by density, with width first in the pair. For example, 1080x2340 px at
     * density 3.0 gives 360x780 dp.
     */
    fun Context.getDeviceDimensions(): Pair<Float, Float> {
        var widthDp = 0f
        var heightDp = 0f
        val metrics: DisplayMetrics = resources.getDisplayMetrics()

        val heightPixels = metrics.heightPixels
        val density = metrics.density
        heightDp = heightPixels / density

        val widthPixels = metrics.widthPixels
        widthDp = widthPixels / density
        return Pair(widthDp, heightDp)
    }

    /**
     * Values outside 1..2, including the default 0, use the standard drawable; 1 uses the silver
     * drawable and 2 the gold one. The same drawable is applied to the create, join and empty-join
     * buttons. The isAdded check returns early because resources throws when the fragment is not
     * attached.
     */
    private fun userTheme(userTheme: Int) {
        if (!isAdded) return

        try {
            when (userTheme) {
                !in 1..2 -> {
                    binding.txtChallengeCreate.background =
                        resources.getDrawable(R.drawable.rectangle_start, null)
                    binding.txtChallengeJoin.background =
                        resources.getDrawable(R.drawable.rectangle_start, null)

                    binding.txtEmptyJoin.background =
                        resources.getDrawable(R.drawable.rectangle_start, null)
                }
                1 -> {
                    binding.txtChallengeCreate.background =
                        resources.getDrawable(R.drawable.rectangle_start_silver, null)
                    binding.txtChallengeJoin.background =
                        resources.getDrawable(R.drawable.rectangle_start_silver, null)

                    binding.txtEmptyJoin.background =
                        resources.getDrawable(R.drawable.rectangle_start_silver, null)
                }
                2 -> {
                    binding.txtChallengeCreate.background =
                        resources.getDrawable(R.drawable.rectangle_start_gold, null)
                    binding.txtChallengeJoin.background =
                        resources.getDrawable(R.drawable.rectangle_start_gold, null)

                    binding.txtEmptyJoin.background =
                        resources.getDrawable(R.drawable.rectangle_start_gold, null)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }


    }
}
