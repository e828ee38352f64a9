/*
 * Hosts one sponsor challenge screen: each resume checks connectivity, requests the challenge by
 * id through HavViewModel, and uses the response to fill the banner pager, show or hide the tab
 * bar, and pick what fills container_hav. Tab 0 shows a queued, running or completed fragment
 * chosen by challenge state, each given the challenge as JSON; tab 1 shows one leaderboard
 * fragment built in onCreate. A main-thread Handler, created in onResume and cleared in onPause,
 * drives banner auto-scrolling. The share item downloads the first banner image before asking
 * CommonUtil for a content link, whose outcome arrives in isGenerated.
 */
package com.fennoren.hav.view.activity.hav

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.replace
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.DeepLinkListener
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.ActivityHavChallengeContainerBinding
import com.fennoren.hav.model.request.RequestValueWithChallengeId
import com.fennoren.hav.model.responds.FactoryResponds
import com.fennoren.hav.model.responds.challenge.SponsorChallenge
import com.fennoren.hav.model.responds.challenge.SponsorChallengeResponds
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.adapter.challenge.hav.BannerPagerAdapter
import com.fennoren.hav.view.dialog.CongratsChallengeDialog
import com.fennoren.hav.view.fragment.hav.HavCompleteFragment
import com.fennoren.hav.view.fragment.hav.HavLeaderBoardFragment
import com.fennoren.hav.view.fragment.hav.HavQueuedFragment
import com.fennoren.hav.view.fragment.hav.HavRunningFragment
import com.fennoren.hav.view_model.ChallengeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

import java.net.URL
import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class HavChallengeContainerActivity : BaseActivity(), RefreshTokenListener, DeepLinkListener {


    /**
     * Assigned in onCreate only after the ad setup and leaderboard creation; the banner timer and
     * every response observer read it, so none of them may run before inflate.
     */
    lateinit var binding: ActivityHavChallengeContainerBinding

    private var bannerPagerAdapter: BannerPagerAdapter? = null
    /**
     * Latest challenge from a successful response; null until the first one arrives, so until then
     * setFragment(0) replaces nothing and subscribe reads no dates or steps from it.
     */
    private var objHav: SponsorChallenge? = null
    private var havLeaderBoardFragment: HavLeaderBoardFragment? = null
    /**
     * Set only when tab 1 shows the leaderboard and cleared when tab 0 is chosen; factoryRequest
     * checks it so a reload does not swap the leaderboard out for the tab 0 fragment.
     */
    private var activeFragment: Fragment? = null
    private var handler: Handler? = null
    /**
     * Index of the banner the timer last moved to; it is not reset when new banners arrive.
     */
    var page = 0
    var challengeName = ""
    var challengeDescription = ""
    var challengeShareDescription = ""
    var challengeId = ""
    var challengeState = ""
    var challengeImageUrl = ""
    /**
     * Read with toString(), so a missing "c_id" extra leaves the text "null" here, and that text
     * is what onLoad and the leaderboard arguments receive.
     */
    var cId = ""
    var wMode = ""
    /**
     * Carries only "c_id" and becomes the leaderboard fragment's arguments.
     */
    var bundle = Bundle()

    private var challengeViewModel: ChallengeViewModel? = null
    private var havViewModel: HavViewModel? = null

    private val sPlashDelay: Long = 2000

    /**
     * Kept so onDestroy can cancel a banner download still running for the share action.
     */
    private var bitmapConvertJob: Job? = null
    var challengeImageBitMap: Bitmap? = null

    /**
     * Saved so a later response can reveal the share item; if a response arrives before the menu
     * is created, that pass cannot change the item.
     */
    var mMenu: Menu? = null

    override fun onStart() {
        super.onStart()
        AnalyticsUtil.screenTrack(
            true,
            true,
            AnalyticsUtil.ScreenNames.HAV_CHALLENGE_SCREEN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()

        // Plants a debug tree only when none exists, so recreating the activity does not make each
        // log line print twice.
        if (Timber.forest().none { it is Timber.DebugTree }) Timber.plant(Timber.DebugTree())

        try {
            // A new interstitial is built and loaded on every onCreate; any exception from
            // building or loading it is sent to Crashlytics and screen setup continues.
            val mInterstitialAd =
                InMobiInterstitial(
                    // InMobi interstitial placement id
                    this, 0L,
                    object : InterstitialAdEventListener() {
                        override fun onAdReceived(inMobiInterstitial: InMobiInterstitial) {
                            super.onAdReceived(inMobiInterstitial)
                            Timber.e("Hav: onAdReceived")
                        }

                        override fun onAdFetchFailed(
                            inMobiInterstitial: InMobiInterstitial,
                            adRequestStatus: InMobiAdRequestStatus
                        ) {
                            super.onAdFetchFailed(inMobiInterstitial, adRequestStatus)
                            Timber.e("Hav: onAdFetchFailed")
                        }

                        override fun onAdWillDisplay(inMobiInterstitial: InMobiInterstitial) {
                            super.onAdWillDisplay(inMobiInterstitial)
                            Timber.e("Hav: onAdWillDisplay")
                        }

                        override fun onAdDisplayed(inMobiInterstitial: InMobiInterstitial) {
                            super.onAdDisplayed(inMobiInterstitial)
                            Timber.e("Hav: onAdDisplayed")
                        }

                        override fun onAdDisplayed(
                            p0: InMobiInterstitial,
                            p1: AdMetaInfo
                        ) {
                            super.onAdDisplayed(p0, p1)
                            Timber.e("Hav: onAdDisplayed")
                        }

                        override fun onAdDisplayFailed(inMobiInterstitial: InMobiInterstitial) {
                            super.onAdDisplayFailed(inMobiInterstitial)
                            Timber.e("Hav: onAdDisplayFailed")
                        }

                        override fun onAdDismissed(inMobiInterstitial: InMobiInterstitial) {
                            super.onAdDismissed(inMobiInterstitial)
                            Timber.e("Hav: onAdDismissed")
                        }

                        override fun onUserLeftApplication(inMobiInterstitial: InMobiInterstitial) {
                            super.onUserLeftApplication(inMobiInterstitial)
                            Timber.e("Hav: onUserLeftApplication")
                        }

                        override fun onRewardsUnlocked(
                            inMobiInterstitial: InMobiInterstitial,
                            p1: MutableMap<Any, Any>?
                        ) {
                            super.onRewardsUnlocked(inMobiInterstitial, p1)
                            Timber.e("Hav: onRewardsUnlocked")
                        }

                        override fun onAdLoadSucceeded(
                            p0: InMobiInterstitial,
                            p1: AdMetaInfo
                        ) {
                            super.onAdLoadSucceeded(p0, p1)
                            Timber.e("Hav: onAdLoadSucceeded")
                            // Shows the ad as soon as it finishes loading, with no check on the
                            // activity's state.
                            p0.show()
                        }
                    }
                )
            mInterstitialAd.load()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        cId = intent.getStringExtra("c_id").toString()
        wMode = intent.getStringExtra("winner_mode").toString()
        bundle.putString("c_id", cId)

        // Built once per activity and reused for every tab 1 selection, so winners passed in by
        // factoryRequest stay on the same instance.
        havLeaderBoardFragment = HavLeaderBoardFragment()
        havLeaderBoardFragment!!.arguments = bundle

        binding = ActivityHavChallengeContainerBinding.inflate(layoutInflater)

        setSupportActionBar(binding.topBarHavChallenge)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarHavChallenge.setNavigationOnClickListener {

            onBackPressed()
        }
        // A single space leaves the toolbar title visually empty.
        getSupportActionBar()?.setTitle(" ")

        // Must run before onResume, because initTimer and factoryRequest both read
        // bannerPagerAdapter.
        setAdapter()

        binding.tblHavChallenge.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The Boolean result is ignored, so a tab selected while the activity is not
                    // resumed switches no fragment.
                    setFragment(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.lytInternet.btnRetry.setOnClickListener {
            // Retries the same intent id that onResume uses.
            onLoad(cId)
        }

        // The content view is set only after every listener and the adapter are attached.
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels view model work a second time, covering the case where onPause did not already
        // stop it.
        havViewModel?.cancelJobs()
        bannerPagerAdapter = null
        havLeaderBoardFragment = null

        bitmapConvertJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A fresh Handler on each resume lets initTimer post the first tick; a successful response
        // then restarts the timer so it counts against the new banners.
        handler = Handler(Looper.getMainLooper())
        initTimer()

        onLoad(cId)
    }

    override fun onPause() {
        super.onPause()
        // Drops every pending tick and then nulls the handler, so initTimer calls made while
        // paused post nothing until the next resume.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        havViewModel?.cancelJobs()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.hav_challenge_menu, menu)

        mMenu = menu

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here; every item, share included, also goes on to the
        // superclass.
        if (item.itemId == R.id.ic_share) {
            binding.relHavShareLoader.visibility = View.VISIBLE

            // The image is fetched on the IO dispatcher and the UI work is switched back to Main;
            // a failed fetch leaves the bitmap null, yet link generation still starts.
            bitmapConvertJob = lifecycleScope.launch(Dispatchers.IO) {
                // An empty challengeImageUrl makes the URL constructor throw, which is caught here
                // and yields null.
                challengeImageBitMap = try { toBitmap(URL(challengeImageUrl)) } catch (e: Exception) { null }

                withContext(Dispatchers.Main) {
                    binding.relHavShareLoader.visibility = View.GONE

                    // The outcome is delivered to isGenerated, which then calls share or shows an
                    // error toast.
                    CommonUtil.generateContentLink(this@HavChallengeContainerActivity, "")
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun isGenerated(done: Boolean) {
        // Hides the loader again on this path as well, in case it is visible when the callback
        // arrives.
        binding.relHavShareLoader.visibility = View.GONE
        if (done) {
            share()
        } else {
            Toast.makeText(this@HavChallengeContainerActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]

        challengeViewModel = ViewModelProvider(this)[ChallengeViewModel::class.java]
    }

    /**
     * Refuses with false unless the activity is RESUMED, since committing a fragment transaction
     * after state is saved throws IllegalStateException; otherwise returns true even when nothing
     * was replaced, as with objHav still null or a position other than 0 or 1.
     */
    private fun setFragment(position: Int): Boolean {
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return false
        }

        // serializeNulls keeps null fields in the JSON handed to the tab 0 fragments instead of
        // omitting them.
        val gson = GsonBuilder().serializeNulls().create()

        when (position) {
            0 -> {
                activeFragment = null
                objHav?.let {
                    // Only the exact strings "QUEUED" and "RUNNING" are matched; any other state,
                    // null included, opens the completed fragment.
                    when (it.challengeState) {
                        "QUEUED" -> {
                            supportFragmentManager.beginTransaction().replace<HavQueuedFragment>(
                                R.id.container_hav,
                                args = bundleOf("sponsorChallengeJson" to gson.toJson(it))
                            ).commit()
                        }
                        "RUNNING" -> {
                            supportFragmentManager.beginTransaction().replace<HavRunningFragment>(
                                R.id.container_hav,
                                args = bundleOf("sponsorChallengeJson" to gson.toJson(it))
                            ).commit()
                        }
                        else -> {
                            supportFragmentManager.beginTransaction().replace<HavCompleteFragment>(
                                R.id.container_hav,
                                args = bundleOf("sponsorChallengeJson" to gson.toJson(it))
                            ).commit()
                        }
                    }
                }
            }
            1 -> {
                // Reuses the single leaderboard instance, so its winners persist between tab
                // switches.
                havLeaderBoardFragment?.let {
                    activeFragment = it
                    supportFragmentManager.beginTransaction().replace(
                        R.id.container_hav,
                        it
                    ).commit()
                }
            }
        }
        return true
    }


    /**
     * Each tick runs three seconds after it is posted and posts the next tick only while the
     * adapter holds more than one banner, so with zero or one banner the loop stops after a single
     * tick. page climbs by one per tick up to the last banner, and the following tick sets it back
     * to 0.
     */
    private fun initTimer() {
        handler?.postDelayed({

            // With 3 banners and page 2, 2 + 1 >= 3 so page returns to 0; with page 0 or 1 it
            // rises by one. A null adapter takes the else branch and only increments.
            if (bannerPagerAdapter != null && page + 1 >= bannerPagerAdapter!!.getCount()) {
                Log.i("runnable1", page.toString())
                page = 0
            } else {
                Log.i("runnable2", page.toString())
                page++
            }
            // setCurrentItem with smooth scrolling animates to the new page.
            binding.vpHavChallengeBanner.setCurrentItem(page, true)

            if (bannerPagerAdapter!!.getCount() > 1) {
                initTimer()
            }

        }, 3000L)
    }

    /**
     * Offline, this only shows the retry layout and sends nothing; online, it hides that layout
     * right after starting the request.
     */
    fun onLoad(id: String?) {
        if (CommonUtil.isConnectedToNetwork(this)) {
            factoryRequest(id)
            binding.lytInternet.cstInternet.visibility = View.GONE
        } else {
            binding.lytInternet.cstInternet.visibility = View.VISIBLE
        }

    }

    /**
     * The share sheet opens only when a bitmap was decoded, but the invite and share analytics
     * events are logged either way.
     */
    fun share() {
        if (challengeImageBitMap != null) {
            CommonUtil.shareSponsorChallenge(
                this,
                challengeShareDescription,
                challengeName,
                challengeId,
                challengeImageUrl,
                challengeImageBitMap!!
            )
        }
        AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.INVITE_FRIEND_BUTTON_CLICKED, "")
        // Properties come from the last loaded challenge, so they are blank strings if no response
        // has arrived yet.
        val properties = HashMap<String, Any>().apply {
            put("challenge_id", challengeId)
            put("challenge_name", challengeName)
            put("challenge_type", "hav")
        }
        AnalyticsUtil.recordEvent(
            true,
            true,
            "CHALLENGE SHARE CLICKED",
            properties
        )
    }

    private fun setAdapter() {
        bannerPagerAdapter = BannerPagerAdapter()
        // The dots indicator is attached after the adapter so it reads that adapter's pages.
        binding.vpHavChallengeBanner.setAdapter(bannerPagerAdapter)
        binding.dotsIndicator.setViewPager(binding.vpHavChallengeBanner)
    }

    /**
     * Blocking network read, called only from the IO coroutine; use closes the stream, and
     * undecodable data or any exception returns null.
     */
    private fun toBitmap(url: URL): Bitmap? {
        return try {
            url.openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Wraps the id under the server method key; a null id leaves challengeId at whatever default
     * RequestValueWithChallengeId holds.
     */
    private fun factoryRequest(id: String?) {
        val factoryRequestValueWithChallengeId = RequestValueWithChallengeId()
        if (id != null) {
            factoryRequestValueWithChallengeId.challengeId = id
        }
        val requestValue: HashMap<String, Any> = HashMap()
        requestValue["SystemChallenge.get_by_challenge_id"] = factoryRequestValueWithChallengeId

        // Each call registers another observer on the returned data, tied to this activity's
        // lifecycle. A failed response shows the retry layout; otherwise nothing changes unless the
        // challenge object is present.
        havViewModel?.getDataInfo(requestValue)?.observe(this) { responds: FactoryResponds ->

            if (responds.status) {
                if (responds.spGetByChallengeId != null) {
                    objHav = responds.spGetByChallengeId

                    // Tabs appear only for the exact winner mode "Leaderboard", which is also the
                    // only case that sends winners to the leaderboard fragment.
                    if (objHav!!.winnerMode == "Leaderboard") {
                        binding.tblHavChallenge.visibility = View.VISIBLE
                        havLeaderBoardFragment?.setupWinner(objHav!!.winners)
                    } else {
                        binding.tblHavChallenge.visibility = View.GONE
                    }

                    binding.nsvHavDetail.visibility = View.VISIBLE

                    // Banners are replaced only when the list is non-null; a null list keeps the
                    // previous banners.
                    objHav!!.landscapeDetailImages?.let { bannerPagerAdapter?.setBanner(it) }
                    // Clearing pending ticks first keeps a single timer chain; without it, every
                    // response would add another chain and the banners would advance faster.
                    handler?.removeCallbacksAndMessages(null)
                    initTimer()
                    challengeName = objHav!!.challengeName.toString()
                    challengeDescription = objHav!!.description.toString()
                    challengeShareDescription = objHav!!.shareDescription.toString()
                    challengeId = objHav!!.challengeId.toString()
                    challengeState = objHav!!.challengeState.toString()
                    // The first banner image becomes the share image; no banners leaves an empty
                    // URL, which later yields no bitmap.
                    challengeImageUrl = if (objHav!!.landscapeDetailImages.isNullOrEmpty()) {
                        ""
                    } else {
                        objHav!!.landscapeDetailImages!!.first()
                    }


                    // Only QUEUED reveals the share item; other states leave its visibility as it
                    // was.
                    when (challengeState) {
                        "QUEUED" -> {
                            mMenu?.findItem(R.id.ic_share)?.isVisible = true
                        }
                    }

                    // Keeps the leaderboard on screen during reloads; otherwise tab 0 is rebuilt
                    // from the fresh challenge.
                    if (activeFragment !is HavLeaderBoardFragment) {
                        setFragment(0)
                    }
                }
            } else {
                binding.lytInternet.cstInternet.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Nothing happens for a null id; each call adds another observer on the returned data, tied to
     * this activity's lifecycle.
     */
    fun subscribe(sId: String?) {
        sId?.let {
            val data = challengeViewModel?.subscribeChallenge(sId)
            data?.observe(this) { res: SponsorChallengeResponds ->
                if (res.status) {
                    AnalyticsUtil.firebaseEventLog(
                        AnalyticsUtil.Events.SPONSOR_CHALLENGE_SUBSCRIBED,
                        ""
                    )

                    // Start and end dates come from the challenge loaded before subscribing, not
                    // from the subscription response.
                    val startDate = Date.from(
                        objHav?.formattedStartDate()?.toInstant()
                    )

                    val endDate = Date.from(
                        objHav?.formattedEndDate()?.toInstant()
                    )
                    Timber.e("startDate: $startDate")
                    Timber.e("endDate: $endDate")
                    Timber.e("targetSteps: ${objHav?.targetSteps}")

                    // Falls back to 0 when the challenge or its target steps are null.
                    var steps = 0
                    objHav?.targetSteps?.let {
                        steps = it
                    }

                    val properties = HashMap<String, Any>().apply {
                        put("challenge_id", sId)
                        put("challenge_name", challengeName)
                        put("start_date", startDate)
                        put("end_date", endDate)
                        put("steps_per_day", steps)
                        put("challenge_reward", objHav?.havChallengePrize.toString())
                        put("challenge_type", "hav")
                    }
                    AnalyticsUtil.recordEvent(
                        true,
                        true,
                        AnalyticsUtil.Events.CHALLENGE_JOINED.toString(),
                        properties
                    )
                    showCongrats()
                    // Reloads with the subscribed id instead of cId, so the screen refreshes to
                    // show the joined state.
                    onLoad(sId)
                } else {
                    AnalyticsUtil.firebaseEventLog(
                        AnalyticsUtil.Events.SPONSOR_CHALLENGE_SUBSCRIBE_FAILED,
                        ""
                    )
                    // The language defaults to "en"; a message with no translation is shown as
                    // received, and a null message shows no toast.
                    val languageCode = HavApp.havPreference?.getAppLanguage() ?: "en"
                    val message =
                        res.message?.let { StatusCodes().getTranslatedMessage(languageCode, it) ?: it }
                    if (message != null) {
                        Toast.makeText(this, message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    private fun showCongrats() {

        // The dialog is made cancelable only after show has been called on it.
        CongratsChallengeDialog(challengeName).apply {
            show(
                supportFragmentManager,
                "congrats_challenge_alert"
            )
            setCancelable(true)
        }
    }

    /**
     * Token refresh requests are accepted and ignored on this screen.
     */
    override fun refreshToken() {
    }

}
