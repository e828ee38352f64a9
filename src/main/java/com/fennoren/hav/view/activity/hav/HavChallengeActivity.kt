/*
 * Shows one challenge loaded by id and lets the user join it or share it. onLoad checks the
 * network and calls factoryRequest, which observes HavViewModel's LiveData and lays the screen out
 * in one of several states: not joined, joined but not started, running, succeeded with the lucky
 * draw pending or done, or ended. Several pieces of state are shared across methods: score from
 * the local database, stepToday from preferences, isValid from the cost checks (read by the join
 * click), and the challenge name, id and image fields (read by share and subscribe). The challenge
 * is reloaded from onResume, after the database read, after a successful subscribe, from the retry
 * button, and when the countdown finishes.
 */
package com.fennoren.hav.view.activity.hav

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.data.listener.DeepLinkListener
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.ActivityHavChallengeBinding
import com.fennoren.hav.model.request.RequestValueWithChallengeId
import com.fennoren.hav.model.responds.challenge.LeaderBoard
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.adapter.challenge.hav.BannerPagerAdapter
import com.fennoren.hav.view.adapter.challenge.hav.HavWinnerListAdapter
import com.fennoren.hav.view.dialog.CongratsChallengeDialog
import com.fennoren.hav.view_model.ChallengeViewModel
import com.google.firebase.auth.FirebaseAuth
import java.net.URL
import java.time.Duration
import java.time.LocalDateTime
import java.util.Calendar
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

/**
 * Screen for a single challenge. As a DeepLinkListener it gets the result of link generation in
 * isGenerated, which then drives share; its refreshToken implementation has an empty body.
 */
class HavChallengeActivity : BaseActivity(), RefreshTokenListener, DeepLinkListener {

    lateinit var binding: com.fennoren.hav.databinding.ActivityHavChallengeBinding
    private var havViewModel: HavViewModel? = null
    private var challengeViewModel: ChallengeViewModel? = null
    private lateinit var bannerPagerAdapter: BannerPagerAdapter
    private var havWinnerListAdapter: HavWinnerListAdapter? = null
    /**
     * The one countdown used both for "starts in" and for the pending lucky draw; interval cancels
     * the old one before making a new one, and onPause cancels it.
     */
    var timer: CountDownTimer? = null
    var mMenu: Menu? = null
    /**
     * Today's step count, read once in onCreate from preferences (0 when unset) and used for the
     * progress percentage and the steps-left figure.
     */
    var stepToday = 0
    /**
     * Starts as a freshly built ScoreEntity; the coins and gems it holds are compared against the
     * challenge's entry cost in factoryRequest.
     */
    var score = ScoreEntity()
    private lateinit var firebaseAuth: FirebaseAuth
    var challengeImageBitMap: Bitmap? = null
    /**
     * Set to true by the entry-cost checks in factoryRequest; the join button shows the
     * not-eligible toast while it is false.
     */
    var isValid = false
    /**
     * These challenge fields hold empty strings until the first successful response fills them;
     * share and the analytics events read them.
     */
    var challengeName = ""
    var challengeDescription = ""
    var challengeShareDescription = ""
    var challengeId = ""
    var challengeImageUrl = ""
    /**
     * The calendar date is captured once, when the activity object is built; Calendar.MONTH is
     * zero-based, which is why onCreate adds 1 to mMonth before passing it to LocalDateTime.of.
     */
    private val c = Calendar.getInstance()
    private val mYear: Int = c.get(Calendar.YEAR)
    private val mMonth: Int = c.get(Calendar.MONTH)
    private val mDay: Int = c.get(Calendar.DAY_OF_MONTH)
    /**
     * Challenge id from the "c_id" extra; when the extra is absent, toString on the null result
     * gives the text "null", which is what gets sent as the id.
     */
    var cId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models must exist before any onLoad call, because factoryRequest and subscribe
        // read them.
        setupViewModel()
        cId = intent.getStringExtra("c_id").toString()
        // The binding is inflated before the toolbar, adapters and listeners are set up, because
        // all of them reference its views; setContentView at the end only attaches the tree that
        // is already built.
        binding = ActivityHavChallengeBinding.inflate(layoutInflater)
        setSupportActionBar(binding.topBarHavChallenge)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarHavChallenge.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.title = " "

        setAdapter()
        // Retry reruns the whole network check and fetch with the same id.
        binding.lytInternet.btnRetry.setOnClickListener { onLoad(cId) }
        val today_9am =
            LocalDateTime.of(mYear, mMonth + 1, mDay, 0, 0, 0)
        val today_5pm =
            LocalDateTime.of(mYear, mMonth + 1, mDay, 23, 59, 59)
        val now = LocalDateTime.now().withNano(0)
        stepToday = HavApp.havPreference?.prvStepToday ?: 0
        // score is replaced only when this background query returns. Until then the eligibility
        // checks in factoryRequest read the ScoreEntity created with the activity, so the
        // challenge is loaded again once the stored score is in.
        doAsync {
            score = AppDatabase.getInstance(this@HavChallengeActivity).scoreDao().selectScoreData()
            onComplete { onLoad(cId) }
        }

        binding.txtHavChallengeJoin.setOnClickListener {
            // The click does something only while the button still shows the join text, so a
            // relabelled button ignores taps.
            if (binding.txtHavChallengeJoin.text == getString(R.string.txt_hav_challenge_join)) {
                if (isValid) {
                    AnalyticsUtil.firebaseEventLog(
                        AnalyticsUtil.Events.SPONSOR_CHALLENGE_SUBSCRIBE_BUTTON_CLICKED,
                        ""
                    )
                    // subscribe runs only when the last layout pass found the stored coins and
                    // gems cover the entry cost.
                    subscribe(cId)
                } else {
                    Toast.makeText(
                        this@HavChallengeActivity,
                        getString(R.string.txt_hav_eligible_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        firebaseAuth = FirebaseAuth.getInstance()
        setContentView(binding.root)
    }

    /**
     * Always reports RESULT_OK with an empty Intent before closing, whatever happened on the
     * screen.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent())
        finish()

    }

    /**
     * Reloads every time the screen comes back, so the layout and countdown reflect the current
     * time; on first launch this load and the one after the database read can both run.
     */
    override fun onResume() {
        super.onResume()
        onLoad(cId)
    }

    /**
     * Stopping the countdown keeps its onFinish from reloading while the screen is hidden;
     * onResume rebuilds it from fresh data.
     */
    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.hav_challenge_menu, menu)
        mMenu = menu
        return true
    }

    /**
     * Share does not open the share sheet directly: generateContentLink reports back through
     * isGenerated, which calls share on success.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.ic_share -> {
                CommonUtil.generateContentLink(this, "")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Callback from link generation: true leads to share, false shows a generic toast.
     */
    override fun isGenerated(done: Boolean) {
        if (done) {
            share()
        } else {
            Toast.makeText(this@HavChallengeActivity, "Something went wrong", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]
        challengeViewModel = ViewModelProvider(this)[ChallengeViewModel::class.java]
    }

    private fun setAdapter() {
        bannerPagerAdapter = BannerPagerAdapter()
        binding.vpHavChallengeBanner.adapter = bannerPagerAdapter
        binding.dotsIndicator.setViewPager(binding.vpHavChallengeBanner)

        val manager = LinearLayoutManager(this)
        binding.rcvHavWinnerLeaderBoard.layoutManager = manager
        binding.rcvHavWinnerLeaderBoard.itemAnimator = DefaultItemAnimator()
        havWinnerListAdapter = HavWinnerListAdapter(this, ArrayList())
        binding.rcvHavWinnerLeaderBoard.adapter = havWinnerListAdapter
    }

    /**
     * The share intent is sent only once the banner bitmap has been downloaded and decoded; until
     * then, or if decoding failed, only the analytics events are recorded.
     */
    fun share() {
        challengeImageBitMap?.let {
            CommonUtil.shareSponsorChallenge(
                this,
                challengeShareDescription,
                challengeName,
                challengeId,
                challengeImageUrl,
                it
            )
        }
        AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.INVITE_FRIEND_BUTTON_CLICKED, "")
        val parm = HashMap<String, Any>()
        parm["challenge_id"] = challengeId
        parm["challenge_type"] = "hav"
        parm["challenge_name"] = challengeName
        AnalyticsUtil.recordEvent(true, true, "CHALLENGE SHARE CLICKED", parm)

    }

    /**
     * Shown after a successful subscribe; the user can dismiss it.
     */
    private fun showCongrats() {
        val fragmentManager = supportFragmentManager
        val newFragment = CongratsChallengeDialog(challengeName)
        newFragment.show(fragmentManager, "congrats_challenge_alert")
        newFragment.isCancelable = true
    }

    /**
     * Offline, the loader is hidden and the connection-error layout with its retry button is
     * shown; online, the error layout is hidden and the fetch starts.
     */
    internal fun onLoad(id: String?) {
        val network = CommonUtil.isConnectedToNetwork(this)

        if (network) {
            /**
             * Retrieve data from server
             */
            factoryRequest(id)
            /**
             * Set visibility of internet error
             */
            binding.lytInternet.cstInternet.visibility = View.GONE
        } else {
            /** Hide Progress layout*
             */
            binding.relHavChallengeLoader.visibility = View.GONE
            binding.lytInternet.cstInternet.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the loader, asks ChallengeViewModel to subscribe, and observes the returned LiveData;
     * each call adds a new observer tied to this activity's lifecycle.
     */
    private fun subscribe(sId: String?) {
        binding.relHavChallengeLoader.visibility = View.VISIBLE
        if (sId != null) {
            val challenge = challengeViewModel?.subscribeChallenge(sId)
            challenge?.observe(this, { respond ->
                binding.relHavChallengeLoader.visibility = View.GONE
                // On success it logs analytics, shows the congratulations dialog and reloads, so
                // the screen switches to the joined layout because the response now has a
                // subscription.
                if (respond.status) {
                    AnalyticsUtil.firebaseEventLog(
                        AnalyticsUtil.Events.SPONSOR_CHALLENGE_SUBSCRIBED,
                        ""
                    )
                    val parm = HashMap<String, Any>()
                    parm["challenge_id"] = sId
                    parm["challenge_type"] = "hav"
                    parm["challenge_name"] = challengeName
                    AnalyticsUtil.recordEvent(true, true, "CHALLENGE JOINED", parm)
                    showCongrats()
                    onLoad(sId)
                } else {
                    AnalyticsUtil.firebaseEventLog(
                        AnalyticsUtil.Events.SPONSOR_CHALLENGE_SUBSCRIBE_FAILED,
                        ""
                    )
                    // Server messages are translated into the saved app language, or into English
                    // if none is set.
                    val lang = HavApp.havPreference?.appLanguage ?: "en"
                    val message = respond.message?.let {
                        StatusCodes().getTranslatedMessage(lang, it)
                    }
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }

            })
        }
    }

    /**
     * Builds a request map keyed by the server method name, observes the LiveData from
     * HavViewModel, and fills the layout when a response arrives; if id is null the request keeps
     * its default challengeId.
     */
    private fun factoryRequest(id: String?) {
        binding.relHavChallengeLoader.visibility = View.VISIBLE
        val request = RequestValueWithChallengeId()
        if (id != null) {
            request.challengeId = id
        }
        val parm = HashMap<String, Any>()
        parm["SystemChallenge.get_by_challenge_id"] = request
        val factory = havViewModel?.getDataInfo(parm)
        factory?.observe(this, { factoryResponds ->
            binding.relHavChallengeLoader.visibility = View.GONE
            if (factoryResponds.status) {
                factoryResponds.spGetByChallengeId?.let { byId ->
                    val start =
                        LocalDateTime.parse(byId.startDate)
                    val end = LocalDateTime.parse(byId.endDate)
                    val now2 = LocalDateTime.now()
                    /**
                     * Visible when fully loaded
                     */
                    binding.nsvHavDetail.visibility = View.VISIBLE
                    byId.landscapeDetailImages?.let { bannerPagerAdapter.setBanner(it) }
                    /**
                     * Description
                     */
                    binding.txtHavChallengeDesc.text = byId.description
                    /**
                     * Reward
                     */
                    binding.txtChallengeHead.text = byId.havChallengePrize
                    challengeName = byId.challengeName.toString()
                    challengeDescription = byId.description.toString()
                    challengeShareDescription = byId.shareDescription.toString()
                    challengeId = byId.challengeId.toString()
                    // The first landscape image is both the share image and the share URL; with no
                    // images the URL is empty.
                    challengeImageUrl =
                        if (!byId.landscapeDetailImages.isNullOrEmpty()) byId.landscapeDetailImages.first() else ""

                    // Downloading the bitmap blocks, so it runs in the background;
                    // challengeImageBitMap stays null until it finishes, which share relies on.
                    doAsync {

                        val bitmap: Bitmap? = challengeImageUrl.let {

                            URL(it).toBitmap()

                        }
                        challengeImageBitMap = bitmap
                    }
                    // These target-steps and total-days labels are defaults; the joined and
                    // started branches below overwrite them.
                    binding.txtChallengeStepCount.text = byId.targetSteps.toString()
                    binding.txtChallengeStep.text =
                        getString(R.string.txt_hav_step_status_msg_1)

                    binding.txtChallengeTimerCount.text =
                        byId.challengeDays.toString()
                    binding.txtChallengeTimer.text =
                        getString(R.string.txt_hav_challenge_days)

                    // A null subscription means the user has not joined, so the join button and
                    // the entry-cost section are shown.
                    val subscription = byId.subscription
                    if (subscription == null) {
                        /**
                         * Visible when listed mode
                         */
                        binding.txtHavChallengeJoin.visibility = View.VISIBLE
                        binding.txtChallengeDate.text = byId.date()
                        binding.txtChallengeYear.text = byId.year()
                        binding.txtChallengeJoinCount.text =
                            byId.noOfUsersJoined.toString()
                        binding.txtChallengeJoin.text =
                            getString(R.string.txt_hav_challenge_joined)

                        // Entry cost decides both the layout and eligibility; for example, with
                        // coins 50, gems 0 and a stored score.coins of 60, the coins-only branch
                        // sets isValid to true.
                        if (byId.coins == 0 && byId.gems == 0) {
                            /**
                             * When redemption is 0
                             */
                            binding.viewSeparate4.visibility = View.GONE
                            binding.lytHavRedeem.visibility = View.GONE
                            binding.viewSeparate5.visibility = View.GONE
                            isValid = true

                        } else if (byId.coins > 0 && byId.gems == 0) {

                            binding.viewSeparate4.visibility = View.VISIBLE
                            binding.lytHavRedeem.visibility = View.VISIBLE
                            binding.viewSeparate5.visibility = View.VISIBLE
                            binding.txtHavAchievement.visibility = View.VISIBLE
                            binding.txtHavAchievement.text =
                                getString(R.string.txt_hav_challenge_redeem)
                            binding.txtHavAchievement.setTextColor(resources.getColor(R.color.red, null))

                            binding.imgHavRedeemCoinsJoin.visibility = View.VISIBLE
                            binding.txtHavRedeemCoinsJoin.text = byId.coins.toString()
                            binding.txtHavRedeemCoinsJoin.visibility = View.VISIBLE

                            binding.imgHavRedeemGemsJoin.visibility = View.GONE
                            binding.txtHavRedeemGemsJoin.visibility = View.GONE
                            if (score.coins >= byId.coins) {
                                isValid = true
                            }

                        } else if (byId.coins == 0 && byId.gems > 0) {

                            binding.viewSeparate4.visibility = View.VISIBLE
                            binding.lytHavRedeem.visibility = View.VISIBLE
                            binding.viewSeparate5.visibility = View.VISIBLE
                            binding.txtHavAchievement.visibility = View.VISIBLE
                            binding.txtHavAchievement.text =
                                getString(R.string.txt_hav_challenge_redeem)
                            binding.txtHavAchievement.setTextColor(resources.getColor(R.color.red, null))

                            binding.imgHavRedeemCoinsJoin.visibility = View.GONE
                            binding.txtHavRedeemCoinsJoin.visibility = View.GONE

                            binding.imgHavRedeemGemsJoin.visibility = View.VISIBLE
                            binding.txtHavRedeemGemsJoin.text = byId.gems.toString()
                            binding.txtHavRedeemGemsJoin.visibility = View.VISIBLE
                            if (score.gems >= byId.gems) {
                                isValid = true
                            }

                        } else {

                            binding.txtHavAchievement.visibility = View.VISIBLE
                            binding.txtHavAchievement.text =
                                getString(R.string.txt_hav_challenge_redeem)
                            binding.txtHavAchievement.setTextColor(
                                resources.getColor(
                                    R.color.red,
                                    null
                                )
                            )

                            binding.viewSeparate4.visibility = View.VISIBLE
                            binding.lytHavRedeem.visibility = View.VISIBLE
                            binding.viewSeparate5.visibility = View.VISIBLE
                            binding.txtHavRedeemCoinsJoin.text = byId.coins.toString()
                            binding.txtHavRedeemGemsJoin.text = byId.gems.toString()

                            if ((score.gems >= byId.gems) && (score.coins >= byId.coins)) {
                                isValid = true
                            }

                        }


                    } else {
                        /**
                         * Visible when joined mode
                         */
                        binding.txtHavChallengeJoin.visibility = View.GONE
                        binding.viewSeparate4.visibility = View.GONE
                        binding.lytHavRedeem.visibility = View.GONE
                        binding.viewSeparate5.visibility = View.GONE
                        binding.txtHavAchievement.visibility = View.GONE

                        if (byId.isStarted == true) {
                            // The time left until the end date drives the "ends in" day count.
                            val diff: Duration = Duration.between(now2, end)
                            /**
                             * Visible when started
                             */
                            binding.txtChallengeJoinedStatus.visibility = View.VISIBLE
                            binding.txtChallengeJoinedStatus.text =
                                byId.noOfUsersJoined.toString()
                            binding.txtChallengeJoinedStatusHead.visibility = View.VISIBLE
                            binding.txtChallengeActiveStatus.visibility = View.VISIBLE
                            binding.txtChallengeActiveStatus.text =
                                byId.noOfActiveUsers.toString()
                            binding.txtChallengeActiveStatusHead.visibility = View.VISIBLE
                            binding.viewSeparate1.visibility = View.VISIBLE
                            /**
                             * Ends in
                             */
                            val days = diff.toDays()
                            binding.txtChallengeTimerCount.text = days.toString()
                            binding.txtChallengeTimer.text = if (days > 0) {
                                getString(R.string.txt_hav_challenge_remaining_days)
                            } else {
                                getString(R.string.txt_hav_challenge_last_days)
                            }
                            /**
                             * Hidden once started
                             */
                            binding.imgChallengeCalendar.visibility = View.GONE
                            binding.txtChallengeDate.visibility = View.GONE
                            binding.txtChallengeYear.visibility = View.GONE
                            binding.imgChallengeJoined.visibility = View.GONE
                            binding.txtChallengeJoinCount.visibility = View.GONE
                            binding.txtChallengeJoin.visibility = View.GONE

                            // The leaderboard appears only when the response carries a winners
                            // list.
                            val winner = byId.winners

                            if (winner != null) {
                                /** Visible when leader board appeared  */
                                binding.viewSeparate5.visibility = View.VISIBLE
                                binding.rcvHavWinnerLeaderBoard.visibility = View.VISIBLE
                                retrieveList(winner)
                            }
                            /**
                             * Visible when joined mode
                             */
                            binding.viewSeparate.visibility = View.VISIBLE
                            binding.txtHavDailyStep.visibility = View.VISIBLE
                            binding.txtHavDailyStepPercentage.visibility = View.VISIBLE
                            binding.pbHavChallenge.visibility = View.VISIBLE
                            binding.txtHavAchievement.visibility = View.VISIBLE

                            /**
                             * Set challenge status
                             */
                            val target = byId.targetSteps ?: 0
                            if (target == 0) {
                                binding.pbHavChallenge.progress = 0
                                binding.txtHavDailyStepPercentage.text = "0 %"
                            } else {
                                // Integer percentage, capped at 100: 7500 steps of a 10000 target
                                // gives 75, and 12000 steps gives 120, which is shown as 100.
                                var percentage = stepToday * 100 / target
                                percentage = if (percentage > 100) 100 else percentage
                                binding.pbHavChallenge.progress = percentage
                                binding.txtHavDailyStepPercentage.text =
                                    "$percentage %"
                                binding.txtHavAchievement.text =
                                    (if (percentage == 100) getString(R.string.txt_own_achieved_today_target) else getString(
                                        R.string.txt_own_good_going_keep_the_pace_up
                                    ))
                            }
                            // With a 10000 target and 7500 steps the label shows 2500 steps left
                            // today; when steps exactly equal the target only the count changes
                            // and the label keeps its earlier text.
                            if (target > stepToday) {
                                binding.txtChallengeStepCount.text =
                                    (target - stepToday).toString()
                                binding.txtChallengeStep.text =
                                    getString(R.string.txt_challenge_step_left_today)
                            } else if (stepToday > target) {
                                binding.txtChallengeStepCount.text =
                                    byId.targetSteps.toString()
                                binding.txtChallengeStep.text =
                                    getString(R.string.txt_hav_step_status_msg_3)
                            } else {
                                binding.txtChallengeStepCount.text =
                                    byId.targetSteps.toString()
                            }
                            binding.txtHavDailyStep.text =
                                getString(R.string.txt_own_challenge_daily_target)
                            binding.txtHavAchievement.setTextColor(
                                resources.getColor(
                                    R.color.green_home_greetings,
                                    null
                                )
                            )


                            // A succeeded subscription overrides the running-challenge texts set
                            // above with the completed totals.
                            if (subscription.isSucceed == true) {
                                /**
                                 * When challenge is completed
                                 */
                                binding.txtChallengeTimerCount.text =
                                    byId.challengeDays.toString()
                                binding.txtChallengeTimer.text =
                                    getString(R.string.txt_hav_challenge_completed_days)

                                binding.txtChallengeJoinedStatusHead.text =
                                    (getString(R.string.txt_hav_challenge_participated))

                                binding.txtChallengeStepCount.text =
                                    byId.targetSteps.toString()
                                binding.txtChallengeStep.text =
                                    getString(R.string.txt_hav_step_status_msg_4)

                                // Once the draw has happened the daily-progress views are hidden,
                                // and a trophy is shown only if the saved user id matches a
                                // winner's userId.
                                if (byId.isHappenedLuckyDraw == true) {
                                    /**
                                     * Visible when draw is happened
                                     */
                                    binding.viewSeparate.visibility = View.GONE
                                    binding.txtHavDailyStep.visibility = View.GONE
                                    binding.txtHavDailyStepPercentage.visibility = View.GONE
                                    binding.pbHavChallenge.visibility = View.GONE
                                    binding.txtHavAchievement.visibility = View.GONE
                                    binding.txtHavLuckDrawTitle.visibility = View.GONE

                                    val winners = byId.winners

                                    winners?.let {
                                        for (board in it) {
                                            if (board.userId == HavApp.havPreference?.id) {
                                                /**
                                                 * User is in winner list
                                                 */
                                                binding.imgChallengeWinnerTrophy.visibility =
                                                    View.VISIBLE
                                                binding.txtHavCongrats.visibility = View.VISIBLE
                                                binding.txtHavCongratsDesc.visibility =
                                                    View.VISIBLE
                                                // The extra winners text appears only when more than
                                                // one winner is listed.
                                                binding.txtHavCongratsDesc.text =
                                                    if (it.size > 1) getString(R.string.txt_hav_winners) else ""
                                            }
                                        }
                                    }

                                    /** Visible when leader board appeared  */
                                    binding.viewSeparate5.visibility = View.VISIBLE
                                    binding.rcvHavWinnerLeaderBoard.visibility = View.VISIBLE
                                } else {
                                    /**
                                     * Luck draw visible when draw is not happened
                                     */
                                    binding.pbHavChallenge.progress = 100
                                    binding.txtHavDailyStepPercentage.text = "100 %"
                                    binding.txtHavAchievement.text =
                                        if (subscription.earnedCoins == 0 && subscription.earnedGems == 0) {
                                            getString(R.string.txt_own_successfully_completed_challenge)
                                        } else if (subscription.earnedCoins > 0 && subscription.earnedGems == 0) {
                                            getString(R.string.txt_hav_successfully_completed_challenge) + " " + subscription.earnedCoins + " " + getString(
                                                R.string.txt_wallet_coins
                                            )
                                        } else if (subscription.earnedCoins == 0 && subscription.earnedGems > 0) {
                                            getString(R.string.txt_hav_successfully_completed_challenge) + " " + subscription.earnedGems + " " + getString(
                                                R.string.txt_wallet_gems
                                            )
                                        } else {
                                            getString(R.string.txt_hav_successfully_completed_challenge) + " " + subscription.earnedCoins + " " + getString(
                                                R.string.txt_wallet_coins
                                            ) + " " + getString(R.string.txt_and) + " " + subscription.earnedGems + " " + getString(
                                                R.string.txt_wallet_gems
                                            )
                                        }
                                    /**
                                     * Visible when draw is pending
                                     */
                                    binding.txtHavLuckDrawTitle.visibility = View.VISIBLE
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
                                    // The countdown to the draw starts only while the draw time is
                                    // still in the future; seconds are trimmed so the difference
                                    // is counted in whole seconds.
                                    val start =
                                        LocalDateTime.parse(byId.luckyDraw)
                                    val diff: Duration =
                                        Duration.between(LocalDateTime.now().withNano(0), start)
                                    if (diff.toMillis() > 0) interval(diff.toMillis())
                                }

                            } else if (subscription.isEnded == true) {
                                /**
                                 * When challenge is ended
                                 */
                                val ended_on = LocalDateTime.parse(subscription.endedDate)
                                val diff2: Duration = Duration.between(start, ended_on)
                                val daysRun = diff2.toDays()
                                binding.txtChallengeTimerCount.text =
                                    byId.challengeDays.toString()
                                binding.txtChallengeTimer.text =
                                    resources.getString(R.string.txt_hav_challenge_days)

                                binding.txtChallengeStepCount.text =
                                    byId.targetSteps.toString()
                                binding.txtChallengeStep.text =
                                    getString(R.string.txt_hav_step_status_msg_1)


                                binding.pbHavChallenge.setIndicatorColor(
                                    resources.getColor(R.color.red, null)
                                )

                                // The failed-day percentage uses failedSteps against the target,
                                // for example 4000 of 10000 gives 40, capped at 100 and 0 when the
                                // target is 0.
                                var percentage =
                                    if (target == 0) 0 else ((subscription.failedSteps ?: 0) * 100) / target
                                percentage = if (percentage > 100) 100 else percentage
                                binding.pbHavChallenge.progress = percentage
                                binding.txtHavDailyStepPercentage.text = "$percentage %"
                                binding.txtHavAchievement.text =
                                    getString(R.string.txt_own_you_failed_today_target) + " " + daysRun
                                binding.txtHavAchievement.setTextColor(resources.getColor(R.color.red, null))
                            }
                        } else {
                            /**
                             * If not started
                             */
                            binding.viewSeparate.visibility = View.VISIBLE
                            binding.txtHavDailyStep.visibility = View.VISIBLE
                            binding.txtHavDailyStep.text =
                                (getString(R.string.txt_hav_challenge_start_in))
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
                            binding.txtChallengeDate.text = byId.date()
                            binding.txtChallengeYear.text = byId.year()
                            binding.txtChallengeJoinCount.text =
                                byId.noOfUsersJoined.toString()
                            binding.txtChallengeJoin.text =
                                getString(R.string.txt_hav_challenge_joined)
                            val start =
                                LocalDateTime.parse(byId.startDate)
                            val diff: Duration =
                                Duration.between(LocalDateTime.now().withNano(0), start)
                            if (diff.toMillis() > 0) interval(diff.toMillis())
                        }

                    }
                }
            }else{
                // Any failed response shows the connection-error layout, so retry reloads it; the
                // loader was already hidden above.
                val code = factoryResponds.timeout
                binding.lytInternet.cstInternet.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Stops the HavViewModel jobs so requests do not keep running after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        havViewModel?.cancelJobs()
    }

    override fun refreshToken() {
    }

    /**
     * Passes the winners to the adapter and redraws every row with notifyDataSetChanged.
     */
    private fun retrieveList(list: ArrayList<LeaderBoard>) {
        havWinnerListAdapter?.let {
            it.addWinnerList(list)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Opens the URL stream, decodes it and closes it through use; any exception gives null, and
     * decodeStream also returns null for data that is not an image. It does network I/O, so it
     * must run off the main thread, which Android enforces.
     */
    fun URL.toBitmap(): Bitmap? {
        return try {
            openStream().use { BitmapFactory.decodeStream(it) }

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Counts down to a moment longExtra milliseconds away, updating the day, hour, minute and
     * second labels once per second.
     */
    private fun interval(longExtra: Long) {
        Log.i("docSearch", "timer_count$longExtra")

        // Cancelling first keeps two timers from writing the same labels.
        timer?.cancel()
        // Counts down to the given moment and reloads the challenge when it is reached
        timer = object : CountDownTimer(longExtra, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 90061000 ms is 90061 seconds, which shows as 1 day, 1 hour, 1
                // minute and 1 second.
                val seconds = millisUntilFinished / 1000
                binding.txtDay.text = (seconds / 86400).toString()
                binding.txtHour.text = (seconds % 86400 / 3600).toString()
                binding.txtMinute.text = (seconds % 3600 / 60).toString()
                binding.txtSecond.text = (seconds % 60).toString()
            }

            override fun onFinish() {
                // When the moment is reached the challenge is reloaded, so the layout moves to its
                // next state, such as started or draw done.
                onLoad(cId)
            }
        }
        timer?.start()
    }
}
