/*
 * Shows one of the user's own challenges on two tabs, a details fragment and a leaderboard
 * fragment that share one container and are switched by hiding and showing them. The intent extras
 * c_id, creator and challenge_name are copied into one bundle that both fragments get as
 * arguments. Each time the screen resumes it checks the network and, when online, asks
 * HavViewModel for the challenge by its id, then passes the result to both fragments. When offline
 * or on a failed result it shows a retry panel. Pending jobs are cancelled in onPause and
 * onDestroy.
 */
package com.fennoren.hav.view.activity.own

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.ActivityOwnChallengeBinding
import com.fennoren.hav.model.request.RequestValueWithChallengeId
import com.fennoren.hav.model.responds.challenge.LeaderBoard
import com.fennoren.hav.view.fragment.own.OwnDetailsFragment
import com.fennoren.hav.view.fragment.own.OwnLeaderBoardFragment
import com.fennoren.hav.view_model.ChallengeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth

class OwnChallengeActivity : BaseActivity(), RefreshTokenListener {
    private lateinit var binding: ActivityOwnChallengeBinding
    private lateinit var challengeViewModel: ChallengeViewModel
    private lateinit var firebaseAuth: FirebaseAuth

    //Factory ViewModel
    private var havViewModel: HavViewModel? = null

    /**
     * After the activity is recreated, the FragmentManager has already restored a fragment under
     * TAG_DETAILS, so that instance is reused instead of making a second copy; a new one is built
     * only when none exists.
     */
    private val ownDetailsFragment: OwnDetailsFragment by lazy {
        val fragment = supportFragmentManager.findFragmentByTag(TAG_DETAILS)
        if (fragment != null) {
            fragment as OwnDetailsFragment
        } else {
            OwnDetailsFragment()
        }
    }
    /**
     * Same reuse rule as the details fragment, keyed by TAG_LEADER.
     */
    private val ownLeaderBoardFragment: OwnLeaderBoardFragment by lazy {
        val fragment = supportFragmentManager.findFragmentByTag(TAG_LEADER)
        if (fragment != null) {
            fragment as OwnLeaderBoardFragment
        } else {
            OwnLeaderBoardFragment()
        }
    }
    /**
     * Holds whichever fragment is currently shown; setFragment hides it before showing the other
     * one.
     */
    private lateinit var activeFragment: Fragment
    companion object{
        const val TAG_DETAILS="details";
        const val TAG_LEADER="leaderboard";
        val CURENT_FRAGMET="current_fragment"
    }
    var bundle=Bundle();
    var bundleL=Bundle();
    override fun onStart() {
        super.onStart()
        AnalyticsUtil.screenTrack(true,true,AnalyticsUtil.ScreenNames.USER_CHALLENGE_SCREEN)
    }
    private var winners=ArrayList<LeaderBoard>()
    private var cId:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading isAdded forces both lazy fragments to be created here. On a first launch neither
        // is added, so details starts active; after recreation the leaderboard stays active only
        // if it was restored and visible.
        activeFragment = if (ownLeaderBoardFragment.isAdded && !ownLeaderBoardFragment.isHidden) ownLeaderBoardFragment else ownDetailsFragment
        setupViewModel()
        firebaseAuth=FirebaseAuth.getInstance()
        // A missing extra becomes the string "null" through toString, so cId is never null.
        cId= intent.getStringExtra("c_id").toString()
        val creator= intent.getStringExtra("creator")
        val challengeName= intent.getStringExtra("challenge_name")
        bundle.putString("c_id", cId)
        bundle.putString("creator", creator)
        bundle.putString("challenge_name", challengeName)
        binding= ActivityOwnChallengeBinding.inflate(layoutInflater)
        setSupportActionBar(binding.topBarOwnDetails)
        ownDetailsFragment.arguments=bundle
        ownLeaderBoardFragment.arguments=bundle
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.topBarOwnDetails.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.title=" "

        // Both fragments are added only on first creation, each hidden, then the active one is
        // shown. After recreation the FragmentManager restores them with their hidden state, and
        // adding them again would stack duplicates.
        if(savedInstanceState==null){
            supportFragmentManager.beginTransaction().add(R.id.container_own,ownDetailsFragment,
                TAG_DETAILS).hide(ownDetailsFragment).add(R.id.container_own,ownLeaderBoardFragment,
                    TAG_LEADER).hide(ownLeaderBoardFragment).show(activeFragment).commit()
        }
        // Brings the tab strip in line with a restored leaderboard. The listener is attached
        // afterwards, so this selection does not call setFragment.
        if (activeFragment is OwnLeaderBoardFragment) {
            binding.tblOwnChallenge.getTabAt(1)?.select()
        }
        binding.tblOwnChallenge.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    setFragment(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.lytInternet.btnRetry.setOnClickListener {
            onLoad(cId)
        }
        // The content view is set only after every binding listener is in place.
        setContentView(binding.root)
    }

    /**
     * Back always returns RESULT_OK with an empty intent, whether or not anything changed.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent())
        finish()

    }

    /**
     * Reloads on every resume, so returning from another screen refreshes the challenge data.
     */
    override fun onResume() {
        super.onResume()
        onLoad(cId)
    }

    override fun onPause() {
        super.onPause()
        havViewModel?.cancelJobs()
    }

    private fun setupViewModel() {
        challengeViewModel =
            ViewModelProvider(this).get(ChallengeViewModel::class.java)
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }
    /**
     * When offline it only hides the loader and shows the retry panel. When online it hides that
     * panel and starts the request.
     */
    fun onLoad(id:String?){
        val isConnect=CommonUtil.isConnectedToNetwork(this)
        if(isConnect){
            factoryRequest(id)
            binding.lytInternet.cstInternet.visibility=View.GONE
        }
        else{
            binding.relOwnChallengeLoader.visibility=View.GONE
            binding.lytInternet.cstInternet.visibility=View.VISIBLE

        }
    }

    /**
     * Returns false when the requested tab is already active and true otherwise, including for
     * positions other than 0 and 1. Tab 1 logs its screen before that check, so reselecting it
     * still logs; tab 0 logs only when it actually switches.
     */
    private fun setFragment(pos:Int):Boolean{
        when(pos) {
            0 -> {
                if(activeFragment is OwnDetailsFragment){
                    return false
                }
                supportFragmentManager.beginTransaction().hide(activeFragment).show(ownDetailsFragment).commit()
                AnalyticsUtil.screenTrack(true,true,AnalyticsUtil.ScreenNames.USER_CHALLENGE_SCREEN)
                activeFragment=ownDetailsFragment
            }
            1 -> {
                AnalyticsUtil.screenTrack(true,true,AnalyticsUtil.ScreenNames.USER_CHALLENGE_LEADERBOARD_SCREEN)
                if(activeFragment is OwnLeaderBoardFragment){
                    return false
                }
                supportFragmentManager.beginTransaction().hide(activeFragment).show(ownLeaderBoardFragment).commit()
                activeFragment=ownLeaderBoardFragment
            }
        }
        return true
    }

    /**
     * The request is sent as a map from an operation name to the request object. A null id leaves
     * challengeId at its default value.
     */
    private fun factoryRequest(id:String?) {
        binding.relOwnChallengeLoader.visibility=View.VISIBLE
        val uRequest = RequestValueWithChallengeId()
        if (id != null) {
            uRequest.challengeId = id
        }
        val data = HashMap<String, Any>()
        data["UserChallenge.get_by_challenge_id"] = uRequest

        // On success both fragments get the same response. The winners list is null when
        // ownGetByChallengeId is null. On failure the retry panel is shown.
        havViewModel?.getDataInfo(data)?.observe(this@OwnChallengeActivity,{
            binding.relOwnChallengeLoader.visibility=View.GONE
            if (it.status) {
                binding.nsvOwnDetail.visibility=View.VISIBLE
                val ownGetByChallengeId=it.ownGetByChallengeId
                ownDetailsFragment.setupUserData(ownGetByChallengeId)
                ownLeaderBoardFragment.setupWinner(ownGetByChallengeId?.winners)
            } else {
                it.timeout
                binding.lytInternet.cstInternet.visibility=View.VISIBLE
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        havViewModel?.cancelJobs()
    }

    override fun refreshToken() {

    }

}
