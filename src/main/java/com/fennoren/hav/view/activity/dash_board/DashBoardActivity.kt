/*
 * Runs the main bottom-navigation screen, keeping five tab fragments in one container and
 * switching between them with hide and show rather than replace. On a fresh start all five are
 * added at once and only the selected one is shown. The selected menu id is saved to the bundle
 * and read back, so after recreation the same tab is shown. After the first add transaction
 * commits, a deep-link path stored in preferences picks the starting tab and is then cleared.
 * While resumed, a local "refresh" broadcast resets the stored step counts and restarts the
 * activity. A Play update check may offer a store link in a snackbar.
 */
package com.fennoren.hav.view.activity.dash_board

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.databinding.ActivityDashBoardBinding
import com.fennoren.hav.view.fragment.dash_board.boost.BoostFragment
import com.fennoren.hav.view.fragment.dash_board.challenge.ChallengeFragment
import com.fennoren.hav.view.fragment.dash_board.home.HomeFragment
import com.fennoren.hav.view.fragment.dash_board.social.SocialFragment
import com.fennoren.hav.view.fragment.dash_board.store.StoreFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDateTime
import java.time.ZoneId
import timber.log.Timber

class DashBoardActivity : BaseActivity() {

    /**
     * Assigned in onCreate just before checkUpdate runs; any earlier read throws because the
     * property is lateinit.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Looks the fragment up by tag first, so instances the FragmentManager restored after
     * recreation are reused instead of being added again; a new instance is built only when no
     * fragment carries the tag.
     */
    private val homeFragment: HomeFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_HOME) as HomeFragment?
            ?: HomeFragment()
    }

    private val challengeFragment: ChallengeFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_CHALLENGE) as ChallengeFragment?
            ?: ChallengeFragment()
    }

    private val boostFragment: BoostFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_BOOST) as BoostFragment?
            ?: BoostFragment()
    }

    private val storeFragment: StoreFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_STORE) as StoreFragment?
            ?: StoreFragment()
    }

    private val socialFragment: SocialFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_SOCIAL) as SocialFragment?
            ?: SocialFragment()
    }

    /**
     * Stays null until onCreate's when block maps selectedFragment; setFragment and the first
     * transaction use it with !!, so a selectedFragment outside the five ids would throw there.
     */
    private var activeFragment: Fragment? = null
    private var selectedFragment: Int = R.id.navigation_home
    /**
     * Counts back presses made while the home tab is selected; only setFragment's home branch
     * resets it to 0.
     */
    private var appExitCount: Int = 0

    override fun onStart() {
        super.onStart()
        // Always reports the home screen name, on every start, whichever tab is showing.
        AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.HOME_SCREEN)
    }

    private lateinit var binding: ActivityDashBoardBinding

    /**
     * Registered only between onResume and onPause.
     */
    private val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Clears both stored step counts for the day before the sync date is moved back to
            // midnight.
            HavApp.havPreference?.prvStepToday = 0
            HavApp.havPreference?.prvServerStepToday = 0
            val currentZone = LocalDateTime.now().atZone(ZoneId.systemDefault())

            // Builds today's midnight in the system zone; since LocalDateTime.toString drops zero
            // seconds, the stored text ends in "T00:00", for example 14:35 on any day becomes that
            // day's date followed by T00:00.
            val s = LocalDateTime.of(
                currentZone.year,
                currentZone.month,
                currentZone.dayOfMonth,
                0,
                0,
                0
            ).toString()
            HavApp.havPreference?.lastSyncDate = s
            homeFragment.updateGoogleFitData(true)
            // Refreshes the home tab's fit data first, then recreates the whole dashboard.
            restartActivity(Intent(this@DashBoardActivity, DashBoardActivity::class.java))
        }
    }

    companion object {
        private val TAG = DashBoardActivity::class.java.simpleName
        const val TAG_HOME = "home"
        const val TAG_CHALLENGE = "challenge"
        const val TAG_BOOST = "boost"
        const val TAG_STORE = "store"
        const val TAG_SOCIAL = "social"
        /**
         * Bundle key under which selectedFragment is saved and restored.
         */
        val CURENT_FRAGMET = "current_fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and before inflation so the views pick up its
        // attributes; a missing preference falls back to 0, the default theme.
        setUserTheme(HavApp.havPreference?.userTheme ?: 0)
        super.onCreate(savedInstanceState)
        // Plants the debug tree only when none is planted yet, so recreating the activity does not
        // duplicate log lines.
        if (Timber.forest().none { it is Timber.DebugTree }) Timber.plant(Timber.DebugTree())
        binding = ActivityDashBoardBinding.inflate(layoutInflater)

        if (savedInstanceState != null) {
            selectedFragment = savedInstanceState.getInt(CURENT_FRAGMET, R.id.navigation_home)
        }
        when (selectedFragment) {
            R.id.navigation_boost -> {
                activeFragment = boostFragment
            }
            R.id.navigation_challenge -> {
                activeFragment = challengeFragment
            }
            R.id.navigation_home -> {
                activeFragment = homeFragment
            }
            R.id.navigation_social -> {
                activeFragment = socialFragment
            }
            R.id.navigation_store -> {
                activeFragment = storeFragment
            }
        }
        // Runs only on a fresh start; after recreation the FragmentManager has already restored
        // the fragments and their hidden state, and the deep link is not processed again.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .add(R.id.nav_host_fragment, homeFragment, TAG_HOME).hide(homeFragment)
                .add(R.id.nav_host_fragment, challengeFragment, TAG_CHALLENGE)
                .hide(challengeFragment)
                .add(R.id.nav_host_fragment, boostFragment, TAG_BOOST).hide(boostFragment)
                .add(R.id.nav_host_fragment, socialFragment, TAG_SOCIAL).hide(socialFragment)
                .add(R.id.nav_host_fragment, storeFragment, TAG_STORE).hide(storeFragment)
                .show(activeFragment!!)
                .runOnCommit { processDeepLinkRoute() }
                .commit()
        // The listener returns setFragment's result, so reselecting the current tab returns false.
        binding.navView.setOnItemSelectedListener {
            setFragment(it.itemId)
        }
        // A null tint list lets each menu icon keep its own colours.
        binding.navView.itemIconTintList = null
        setContentView(binding.root)
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        checkUpdate()
        try {

            // Relabels the fifth menu item by the stored country code; if the menu has fewer than
            // five items, the exception is recorded rather than crashing the screen.
            if (HavApp.havPreference?.myCountryCode == "AE") {
                binding.navView.menu.getItem(4)
                    .setIcon(R.drawable.ic_nav_bottom_bounz)
                    .setTitle(
                        getString(R.string.bounz)
                    )
            } else {
                binding.navView.menu.getItem(4)
                    .setIcon(R.drawable.ic_nav_bottom_store)
                    .setTitle(
                        getString(R.string.txt_menu_store)
                    )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }


    }

    /**
     * Called from runOnCommit, so every fragment is already added when the tab is switched.
     * Setting selectedItemId fires the item listener, which already calls setFragment; the direct
     * setFragment call that follows then finds the target active and returns false.
     */
    private fun processDeepLinkRoute() {
        try {
            val deepLink = HavApp.havPreference?.deepLinkPath
            if (deepLink.isNullOrBlank())
                return
            // Paths other than these five leave the tab unchanged.
            when (deepLink) {
                "/home" -> {
                    binding.navView.selectedItemId = R.id.navigation_home
                    setFragment(R.id.navigation_home)
                }
                "/challenge" -> {
                    binding.navView.selectedItemId = R.id.navigation_challenge
                    setFragment(R.id.navigation_challenge)
                }
                "/boost" -> {
                    binding.navView.selectedItemId = R.id.navigation_boost
                    setFragment(R.id.navigation_boost)
                }
                "/store" -> {
                    binding.navView.selectedItemId = R.id.navigation_store
                    setFragment(R.id.navigation_store)
                }
                "/social" -> {
                    binding.navView.selectedItemId = R.id.navigation_social
                    setFragment(R.id.navigation_social)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            // Cleared in finally, so each stored path is acted on at most once, even when
            // switching tabs throws.
            HavApp.havPreference?.deepLinkPath = ""
        }
    }

    /**
     * Maps 1 to the silver style and 2 to gold; every other value, including the 0 fallback, gets
     * the base theme.
     */
    private fun setUserTheme(type: Int) {
        when (type) {
            1 -> {
                setTheme(R.style.silver)

            }
            2 -> {
                setTheme(R.style.gold)
            }
            else -> {
                setTheme(R.style.Theme_HavAndroid)
            }
        }
    }

    /**
     * The result arrives asynchronously; a failure is only logged.
     */
    private fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // Checks that the platform will allow the specified type of update.
            val updateAvailability = appUpdateInfo.updateAvailability()
            // Logged only; the decision below depends on availability and priority alone.
            val updateTypeAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            Timber.d("updateTypeAllowed: $updateTypeAllowed")
            Timber.d("updateAvailability: $updateAvailability")
            val priority = appUpdateInfo.updatePriority()
            Timber.d("updatePriority: $priority")
            // Priority ranges from 0 to 5, so only values 0 to 3 show the snackbar; an available
            // update with priority 4 or 5 takes the else branch.
            if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE && priority < 4) {
                val mSnackbar = Snackbar.make(
                    binding.navHostFragment,
                    getString(R.string.new_version_toast),
                    Snackbar.LENGTH_LONG
                )
                // A 10-second duration replaces LENGTH_LONG.
                mSnackbar.setDuration(10 * 1000)
                mSnackbar.setAction("UPDATE") {
                    try {
                        startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=$packageName")
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        // Falls back to the web store page when no app can handle the market link.
                        startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                            )
                        )
                    }
                }
                mSnackbar.show()
            } else {
                Timber.d("checkUpdate-No Update available")
            }
        }
        appUpdateInfoTask.addOnFailureListener { e -> Timber.d(e.message.toString()) }
    }

    override fun onResume() {
        super.onResume()
        // LocalBroadcastManager.getInstance returns one instance per application, so registering
        // through applicationContext and unregistering through this affect the same manager.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(broadCastReceiver, IntentFilter("refresh"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(CURENT_FRAGMET, selectedFragment)
    }

    /**
     * On the home tab the first press shows a toast and the second press exits; the count does not
     * expire with time. On any other tab, a press switches to home through the listener, which
     * resets the count.
     */
    override fun onBackPressed() {
        if (binding.navView.selectedItemId == R.id.navigation_home) {
            appExitCount++
            if (appExitCount == 2)
                super.onBackPressed()
            else
                Toast.makeText(this, getString(R.string.txt_app_exit), Toast.LENGTH_SHORT)
                    .show()
        } else {
            binding.navView.selectedItemId = R.id.navigation_home
        }
    }

    /**
     * Lets other code switch tabs by menu id; the change goes through the item listener and so
     * through setFragment.
     */
    fun challenge(id: Int) {
        binding.navView.selectedItemId = id
    }

    /**
     * Records the id even when returning early. Each branch returns false if the target is already
     * active. Otherwise it hides the current fragment, shows the target, reports the screen and
     * calls the target's refresh methods. commit is asynchronous, so those calls run before the
     * show is applied.
     */
    private fun setFragment(itemId: Int): Boolean {
        selectedFragment = itemId
        when (itemId) {
            R.id.navigation_home -> {
                if (activeFragment is HomeFragment)
                    return false
                supportFragmentManager.beginTransaction()
                    .hide(activeFragment!!).show(homeFragment).commit()
                activeFragment = homeFragment
                // Only switching to home resets the back-press counter.
                appExitCount = 0
                AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.HOME_SCREEN)
                (activeFragment as HomeFragment).tabRefresh()
            }
            R.id.navigation_challenge -> {
                if (activeFragment is ChallengeFragment)
                    return false
                // Hiding does not move a fragment out of the resumed state, so the home tab's
                // onPause is called directly; this also runs when the tab being left is not home.
                homeFragment.onPause()
                supportFragmentManager.beginTransaction().hide(activeFragment!!)
                    .show(challengeFragment).commit()
                activeFragment = challengeFragment
                AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.CHALLENGE_SCREEN)

                (activeFragment as ChallengeFragment).refresh()
                (activeFragment as ChallengeFragment).loadInterstitialAds()
            }
            R.id.navigation_boost -> {
                if (activeFragment is BoostFragment)
                    return false
                homeFragment.onPause()
                supportFragmentManager.beginTransaction().hide(activeFragment!!)
                    .show(boostFragment).commit()
                activeFragment = boostFragment
                AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.BOOST_SCREEN)
                (activeFragment as BoostFragment).onResume()
                (activeFragment as BoostFragment).refresh()
                (activeFragment as BoostFragment).loadInterstitialAds()
            }
            R.id.navigation_store -> {
                if (activeFragment is StoreFragment)
                    return false
                homeFragment.onPause()
                supportFragmentManager.beginTransaction().hide(activeFragment!!)
                    .show(storeFragment).commit()
                activeFragment = storeFragment
                AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.STORE_SCREEN)
                (activeFragment as StoreFragment).refresh()
                (activeFragment as StoreFragment).onResume()
                (activeFragment as StoreFragment).loadInterstitialAds()
            }
            R.id.navigation_social -> {
                if (activeFragment is SocialFragment)
                    return false
                homeFragment.onPause()
                supportFragmentManager.beginTransaction().hide(activeFragment!!)
                    .show(socialFragment).commit()
                activeFragment = socialFragment
                AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.SOCIAL_SCREEN)
                (activeFragment as SocialFragment).onResume()
                (activeFragment as SocialFragment).refresh()
                (activeFragment as SocialFragment).loadInterstitialAds()
            }
        }
        // Returned for any id, including ones matching no branch, so the item shows as selected.
        return true
    }
}
