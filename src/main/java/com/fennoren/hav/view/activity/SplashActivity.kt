/*
 * Runs the launch screen. On creation it stores the device ID, sets up Firebase through HavUtil,
 * seeds the config, step, calorie and score tables when they are empty, and clears cached API
 * responses when the stored version code is neither 0 nor 111. Each resume may refresh the
 * Firebase ID token, then checks the files path for a cloned-app environment. If the check passes,
 * it reads any dynamic link for a deep-link path, referral ID and cId. After that it routes to the
 * dashboard, preference or sign-in screen two seconds later. The single main-thread handler is
 * shared by initTimer and onPause, so a pending navigation never outlives a pause.
 */
package com.fennoren.hav.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.DBCommunication
import com.fennoren.hav.data.data_base.entity.CalorieEntity
import com.fennoren.hav.data.data_base.entity.ConfigEntity
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.data.data_base.entity.StepEntity
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.data.util.HavUtil
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.fennoren.hav.view.activity.on_board.UserPreferenceActivity
import com.fennoren.hav.view.activity.sign_in.SignInActivity
import com.fennoren.hav.view.dialog.ClonedDeviceDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import java.time.LocalDateTime
import java.util.Calendar
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import timber.log.Timber

class SplashActivity : BaseActivity() {

    /**
     * The date fields are read once, when the activity is constructed, and getLastSyncDate uses
     * them to build midnight of that day.
     */
    private val calendar = Calendar.getInstance()
    private var mYear = calendar[Calendar.YEAR]
    private var mMonth = calendar[Calendar.MONTH]
    private var mDay = calendar[Calendar.DAY_OF_MONTH]
    /**
     * Bound to the main looper, so the delayed initialScreen call runs on the UI thread where
     * starting activities is allowed.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onStart() {
        super.onStart()
        // This runs in onStart, so the splash screen is tracked each time it becomes visible, not
        // only when it is created.
        AnalyticsUtil.screenTrack(
            true,
            true,
            AnalyticsUtil.ScreenNames.SPLASH_SCREEN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DebugTree is planted only if none exists, so recreating the activity does not duplicate
        // every log line.
        if (Timber.forest().none { it is Timber.DebugTree }) Timber.plant(Timber.DebugTree())
        setContentView(R.layout.activity_splash)

        // The ANDROID_ID is copied into preferences on every creation, overwriting any earlier
        // value.
        val androidId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        HavApp.havPreference?.deviceID = androidId
        HavUtil.fireBaseInstance()

        // Seeding starts before the version check, and its database work is asynchronous, so it
        // may finish after routing has already begun.
        getLastSyncDate()

        try {
            // A stored version code of 0 is set straight to 111 without clearing caches. Any other
            // value except 111 clears thirteen cache groups in the background first.
            if (HavApp.havPreference?.appVersionCode == 0) {
                HavApp.havPreference?.appVersionCode = 111

            } else if (HavApp.havPreference?.appVersionCode != 111) {
                doAsync {
                    //clear refreshable API caches
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.challengeRefreshApis)
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.activityRefreshApis)
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.userProfileRefreshApis)
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.userReferralRefreshApis)
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.notificationRefreshApis)
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.storeRefreshApis)
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.dailyBonusRefreshApis)
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.stepathonRefreshApis)
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.socialRefreshApis)
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.preSignUpRefreshApis)
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.cashbackRefreshApis)
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.postPayRefreshApis)
                    AppDatabase.getInstance(applicationContext).havCacheDao()
                        .deleteCacheByApiNames(HavCacheUtil.bharatXRejectRefreshApis)

                    // The version code is written only after all deletions in the block have run.
                    // If they do not complete, the clearing is attempted again on the next launch.
                    onComplete {
                        HavApp.havPreference?.appVersionCode = 111
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    override fun onResume() {
        super.onResume()

        val path = filesDir.path
        val mAuth: FirebaseAuth = FirebaseAuth.getInstance()

        // With no signed-in user, the clone check runs at once. A signed-in user who is online
        // first gets a forced token refresh. An offline user keeps the stored token.
        if (mAuth.currentUser == null) {
            getDotCount(path)

        } else {
            if (CommonUtil.isConnectedToNetwork(this)) {
                val user = mAuth.currentUser
                // Passing true forces a server round trip, so the new token is stored before the
                // clone check and routing run.
                user?.getIdToken(true)?.addOnSuccessListener {
                    it.token?.let { t -> HavApp.havPreference?.setToken(t) }
                    getDotCount(path)

                }?.addOnFailureListener { e ->

                    Toast.makeText(applicationContext, e.message.toString(), Toast.LENGTH_LONG)
                        .show()
                    // A failed refresh shows the error and logs out. getDotCount is skipped on
                    // this path, so the dynamic link and timer never start.
                    forceLogout()

                }

            } else {

                getDotCount(path)

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume starts the routing again, so the pending navigation is dropped here.
        handler.removeCallbacksAndMessages(null)
    }

    // Counts dots in the files path; more than two suggests a cloned app environment
    private fun getDotCount(path: String): Int {
        // The count is tested before each character is read. For example, "/a.b.c.d" reaches 3 at
        // the third dot, and the next character opens the dialog. A path whose third dot is its
        // last character ends the loop without the dialog.
        var counter = 0
        for (i in path) {
            if (counter > 2) {
                showCloneDialog()
                return counter
            } else if (i == '.') {
                counter++
            }
        }
        // Reached only when the dialog was not shown: this is what starts the timed navigation.
        receiveReferral()
        return counter
    }

    private fun showCloneDialog() {

        // onResume can run this check again, so the tag lookup stops a second dialog from stacking
        // on the first.
        if (supportFragmentManager.findFragmentByTag("invalid_device_token") != null) return
        ClonedDeviceDialog(this, true).apply {
            show(supportFragmentManager, "invalid_device_token")
            // The dialog cannot be cancelled, so back or an outside touch leaves the user on it.
            // No timer is started on this path.
            isCancelable = false

        }

    }

    private fun forceLogout() {
        // Clearing both flags means a later initialScreen would also send the user to sign-in.
        HavApp.havPreference?.login = false
        HavApp.havPreference?.profile = false
        startActivity(Intent(this@SplashActivity, SignInActivity::class.java))
        finish()
    }

    fun exitApp() {
        finish()
    }

    private fun initTimer() {
        // Any earlier pending callback is removed before posting, so repeated resumes or link
        // results schedule at most one navigation.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            initialScreen()
        }, 2000)
    }

    private fun initialScreen() {
        // A true login flag with a true profile flag leads to the dashboard. A true login flag
        // with any other profile value leads to preferences. Anything else, including missing
        // preferences, leads to sign-in. Every branch calls finish, so Back does not return to the
        // splash screen.
        if (HavApp.havPreference?.login == true) {
            if (HavApp.havPreference?.profile == true) {
                startActivity(Intent(this@SplashActivity, DashBoardActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this@SplashActivity, UserPreferenceActivity::class.java))
                finish()
            }
        } else {
            startActivity(Intent(this@SplashActivity, SignInActivity::class.java))
            finish()
        }
    }

    private fun receiveReferral() {
        // Both listeners are tied to this activity and end in initTimer, so navigation is
        // scheduled whether a link is found, missing or failed.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    Timber.i("addOnSuccessListener-Splash_receive$deepLink")
                    val deepPath: Uri? = Uri.parse(deepLink.toString())
                    // Only a non-blank path overwrites deepLinkPath. Otherwise the value stored
                    // earlier stays in place.
                    if (deepPath!!.path?.isNotBlank() == true) {
                        deepPath.path?.let {
                            HavApp.havPreference?.deepLinkPath = it
                            Timber.i("setDeepLinkPath-Splash_receive: ${deepPath.path}")
                        }
                    }

                    // The referral ID is stored whenever the invitedby parameter is present, after
                    // trimming.
                    val refUserId = deepPath.getQueryParameter("invitedby")?.trim()
                    refUserId?.let {
                        HavApp.havPreference?.referralUserId = it
                    }
                    val cId = deepPath.getQueryParameter("cId")
                    cId?.trim()?.let { trimmedCId ->
                        if (trimmedCId.isNotEmpty()) {
                            doAsync {
                                AppDatabase.getInstance(applicationContext).havCacheDao()
                                    .deleteCacheByApiNames(HavCacheUtil.notificationRefreshApis)
                            }

                            val nCID = deepPath.getQueryParameter("cId")?.trim()
                            nCID?.let {
                                HavApp.havPreference?.cID = it
                            }
                            Timber.i("$refUserId-$nCID")
                        }
                    }

                } else {
                    Timber.i("addOnSuccessListener-null-Splash_receive$deepLink")
                }
                initTimer()
            }
            .addOnFailureListener(this) { e -> Timber.w(e, "getDynamicLink:onFailure"); initTimer() }
    }

    private fun getLastSyncDate() {

        // Calendar months count from zero and LocalDateTime months count from one, hence the +1.
        // For example, January is MONTH 0, which becomes month 1.
        val startTime: LocalDateTime = LocalDateTime.of(mYear, mMonth + 1, mDay, 0, 0, 0)
        // Nanoseconds are dropped, so the stored end time has whole-second precision.
        val endTime: LocalDateTime = LocalDateTime.now().withNano(0)

        config(startTime)
        step(startTime, endTime)
        calorie(startTime, endTime)
        score()
    }

    private fun config(startTime: LocalDateTime) {

        // The seed row holds "0" for both sync dates. It is inserted only when selectConfigCheck
        // returns no rows.
        val configEntity = ConfigEntity()
        configEntity.lastGoogleFitSyncDate = "0"
        configEntity.lastServerSyncDate = "0"

        doAsync {
            val configEntityCheck: List<ConfigEntity> =
                AppDatabase.getInstance(this@SplashActivity).configDao().selectConfigCheck()

            onComplete {
                // The check and the insert are two separate background jobs. The insert is started
                // from the UI-thread callback of the check.
                if (configEntityCheck.isEmpty()) {
                    doAsync {
                        AppDatabase.getInstance(this@SplashActivity).configDao()
                            .insertConfig(configEntity)

                        onComplete {
                            Timber.i("splash$configEntity")
                        }
                    }
                }
            }
        }
    }

    private fun step(startTime: LocalDateTime, endTime: LocalDateTime) {

        // The placeholder record covers midnight to now with zero steps and isSync 1. It is handed
        // to DBCommunication.stepCount only when selectAllStep returns nothing.
        val stepEntity = StepEntity()
        stepEntity.activityType = "step_count"
        stepEntity.startTime = startTime.toString()
        stepEntity.endTime = endTime.toString()
        stepEntity.stepCount = 0
        stepEntity.isSync = 1

        doAsync {
            val selectAllStep: List<StepEntity> =
                AppDatabase.getInstance(this@SplashActivity).stepDao().selectAllStep()

            onComplete {
                if (selectAllStep.isEmpty()) {
                    DBCommunication.stepCount(this@SplashActivity, stepEntity)
                }
            }
        }

    }

    private fun calorie(startTime: LocalDateTime, endTime: LocalDateTime) {

        // This mirrors step: a zero-calorie record for the same window, passed to
        // DBCommunication.calorieCount only when selectAllCalorie is empty.
        val calorieEntity = CalorieEntity()
        calorieEntity.startTime = startTime.toString()
        calorieEntity.endTime = endTime.toString()
        calorieEntity.calorie = 0
        calorieEntity.activityType = "calorie"
        calorieEntity.isSync = 1

        doAsync {
            val calCount: List<CalorieEntity> =
                AppDatabase.getInstance(this@SplashActivity).calorieDao().selectAllCalorie()

            onComplete {
                if (calCount.isEmpty()) {
                    DBCommunication.calorieCount(this@SplashActivity, calorieEntity)
                }
            }
        }
    }

    private fun score() {

        // The seed score row has id 1 and zero badges, gems and coins. It is inserted only when
        // selectScore returns no rows, so existing totals are never reset.
        val scoreEntity = ScoreEntity()
        scoreEntity.id = 1
        scoreEntity.badges = 0
        scoreEntity.gems = 0
        scoreEntity.coins = 0

        doAsync {
            val scoreEntityCheck: List<ScoreEntity> =
                AppDatabase.getInstance(this@SplashActivity).scoreDao().selectScore()

            onComplete {
                if (scoreEntityCheck.isEmpty()) {
                    doAsync {
                        AppDatabase.getInstance(this@SplashActivity).scoreDao()
                            .insertScore(scoreEntity)

                        onComplete {
                            Timber.i("Score Insert")
                        }
                    }
                }
            }
        }

    }

    companion object {
        private const val TAG = "SplashScreen"
    }
}
