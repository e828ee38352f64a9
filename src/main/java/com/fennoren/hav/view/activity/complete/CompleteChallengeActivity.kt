/*
 * Shows the user's completed challenges in a list with three filter tabs: all, own and hav.
 * onCreate sets up the view model, binding, toolbar, adapter and tab clicks. onResume calls
 * onLoad, which either starts factoryRequest or shows the retry layout when there is no network.
 * The response is split into listAll, listOwn and listHav by challengeCategory, and activeFilter
 * pushes the list that matches actvie into the adapter and restyles the tabs. The stored userTheme
 * picks the styling: 2 is gold, 1 is silver and any other value is red.
 */
package com.fennoren.hav.view.activity.complete

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.ChallengeClick
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.ActivityCompleteChallengeBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.challenge.ChallengeData
import com.fennoren.hav.view.activity.hav.HavChallengeContainerActivity
import com.fennoren.hav.view.activity.own.OwnChallengeActivity
import com.fennoren.hav.view.adapter.challenge.complete.CompleteListAdapter
import com.google.firebase.auth.FirebaseAuth

/**
 * Completed challenges Screen View
 */
class CompleteChallengeActivity : BaseActivity(), ChallengeClick, RefreshTokenListener {
    /**
     * Inflated in onCreate before userTheme or setAdapter touch any view, so every later method
     * can use it.
     */
    private lateinit var binding: ActivityCompleteChallengeBinding
    private lateinit var completeListAdapter: CompleteListAdapter
    /**
     * Nullable, and every call on it uses a safe call; if it were null, factoryRequest would show
     * the loader and never get a response to hide it.
     */
    private var havViewModel: HavViewModel? = null
    private lateinit var firebaseAuth: FirebaseAuth

    /**
     * Replaced with the full response on each successful load; until the first response arrives,
     * all three lists are empty, so tapping a tab shows an empty list.
     */
    var listAll: ArrayList<ChallengeData> = arrayListOf()
    /**
     * Rebuilt from listAll on every load, never edited on their own, so they always match the
     * latest response.
     */
    var listOwn: ArrayList<ChallengeData> = arrayListOf()
    var listHav: ArrayList<ChallengeData> = arrayListOf()
    /**
     * Holds "all", "own" or "hav". activeFilter treats any other value as "all". It outlives
     * reloads, so the chosen tab stays selected after onResume fetches again.
     */
    var actvie = "all"

    override fun onStart() {
        super.onStart()
        AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.COMPLETE_CHALLENGE_SCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        binding = ActivityCompleteChallengeBinding.inflate(layoutInflater)
        // Falls back to 0 when no preference is stored, which gives the red styling. It styles the
        // All tab as selected to match the default actvie.
        userTheme(HavApp.havPreference?.userTheme ?: 0)
        setSupportActionBar(binding.topBarCompleteChallenge)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Toolbar back arrow behaves like the system back button.
        binding.topBarCompleteChallenge.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.title = " "
        setAdapter()
        // Retry rechecks connectivity through onLoad instead of sending the request directly, so
        // the offline layout stays up while there is still no network.
        binding.lytInternet.btnRetry.setOnClickListener {
            onLoad()
        }
        // Each tab first stores its key in actvie so a later reload reapplies the same filter,
        // then switches the list and tab styling at once.
        binding.txtCompleteAll.setOnClickListener {
            actvie = "all"
            activeFilter(actvie)
        }
        binding.txtCompleteOwn.setOnClickListener {
            actvie = "own"
            activeFilter(actvie)
        }
        binding.txtCompleteHav.setOnClickListener {
            actvie = "hav"
            activeFilter(actvie)
        }
        firebaseAuth = FirebaseAuth.getInstance()
        // Content is set last; the earlier steps only change views on the inflated binding, which
        // need not be attached yet.
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again after returning from a challenge
        // screen or after onPause cancelled a request.
        onLoad()
    }

    override fun onPause() {
        super.onPause()
        // Stops any request still running when the screen leaves the foreground; onResume starts a
        // new one.
        havViewModel?.cancelJobs()
    }

    /**
     * type 0 opens the hav challenge screen with the id and winner mode, and type 1 opens the own
     * challenge screen with the id, creator and name. Any other type does nothing.
     */
    override fun itemClick(cId: String, type: Int, creator: String?, challengeName: String?, mode: String?) {
        when (type) {
            0 -> startActivity(Intent(this, HavChallengeContainerActivity::class.java).putExtra("c_id", cId).putExtra("winner_mode", mode))
            1 -> startActivity(Intent(this, OwnChallengeActivity::class.java).putExtra("c_id", cId).putExtra("creator", creator).putExtra("challenge_name", challengeName))
        }
    }

    /**
     * Shows the list for the given key and restyles the three tabs with the stored theme. For
     * example, "hav" shows listHav and calls userHavTheme.
     */
    private fun activeFilter(active: String) {
        if (active == "own") {
            retrieveList(listOwn)
            userOwnTheme(HavApp.havPreference?.userTheme ?: 0)
        } else if (active == "hav") {
            retrieveList(listHav)
            userHavTheme(HavApp.havPreference?.userTheme ?: 0)
        } else {
            retrieveList(listAll)
            userAllTheme(HavApp.havPreference?.userTheme ?: 0)
        }
    }

    override fun itemRefresh(id: String) {
    }

    /**
     * Connectivity is checked once per call. When offline, the loader is hidden and the
     * no-internet layout with its retry button is shown instead of sending a request.
     */
    private fun onLoad() {
        val isNetwork = CommonUtil.isConnectedToNetwork(this)
        if (isNetwork) {
            factoryRequest()
            binding.lytInternet.cstInternet.visibility = View.GONE
        } else {
            binding.relCompleteChallengeLoader.visibility = View.GONE
            binding.lytInternet.cstInternet.visibility = View.VISIBLE
        }
    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }

    /**
     * Setting up adapter
     */
    private fun setAdapter() {
        // The adapter starts with an empty list and gets data later through retrieveList. The
        // activity is passed both as context and as the ChallengeClick listener, so row taps reach
        // itemClick.
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rcvCompleteChallenge.layoutManager = linearLayoutManager
        binding.rcvCompleteChallenge.itemAnimator = DefaultItemAnimator()
        completeListAdapter = CompleteListAdapter(this, arrayListOf(), this)
        binding.rcvCompleteChallenge.adapter = completeListAdapter
    }

    /**
     * Requests the completed challenges
     */
    private fun factoryRequest() {
        // The loader stays visible until the observer below receives a response.
        binding.relCompleteChallengeLoader.visibility = View.VISIBLE
        val listRequest: MutableMap<String, RequestValue> = mutableMapOf()
        // A single entry keyed by the operation name with a default RequestValue.
        listRequest["Subscription.all_completed_v2"] = RequestValue()

        val facResponds = havViewModel?.getDataInfo(listRequest)
        // The observer is tied to this activity's lifecycle, so it only runs while the activity is
        // active.
        facResponds?.observe(this) { factoryResponds ->
            binding.relCompleteChallengeLoader.visibility = View.GONE
            // If the response succeeds but allCompleted is null, the loader is hidden and the
            // adapter keeps whatever it showed before.
            if (factoryResponds.status) {
                factoryResponds.allCompleted?.let { list ->
                    retrieveList(list)
                    listAll = list
                    // Items whose category is neither "UserChallenge" nor "SystemChallenge" appear
                    // only under the all tab.
                    listOwn = ArrayList(list.filter { f -> f.challengeCategory == "UserChallenge" })
                    listHav = ArrayList(list.filter { f -> f.challengeCategory == "SystemChallenge" })
                    activeFilter(actvie)
                }
            } else {
                factoryResponds.timeout
                // A failed response shows the same no-internet layout, so the user can retry
                // through onLoad.
                binding.lytInternet.cstInternet.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Cancels the view model's running jobs
     */
    override fun onDestroy() {
        super.onDestroy()
        havViewModel?.cancelJobs()
    }

    private fun retrieveList(completeList: ArrayList<ChallengeData>) {
        // Shows the list view, hands the list to the adapter and then redraws every row.
        binding.rcvCompleteChallenge.visibility = View.VISIBLE
        completeListAdapter.addCompletedList(completeList)
        completeListAdapter.notifyDataSetChanged()
    }

    /**
     * theme selecting for Own filter
     */
    private fun userOwnTheme(type: Int) {
        // The Own tab gets the filled drawable for the theme with white text. All and Hav get the
        // outline drawable from userUnSelectTheme and text in the theme colour.
        when (type) {
            2 -> {
                binding.txtCompleteAll.background = userUnSelectTheme("gold")
                binding.txtCompleteAll.setTextColor(resources.getColor(R.color.gold, null))
                binding.txtCompleteHav.background = userUnSelectTheme("gold")
                binding.txtCompleteHav.setTextColor(resources.getColor(R.color.gold, null))
                binding.txtCompleteOwn.background = resources.getDrawable(R.drawable.rectangle_completed_filter_selected_gold, null)
                binding.txtCompleteOwn.setTextColor(resources.getColor(R.color.common_white, null))
            }
            1 -> {
                binding.txtCompleteAll.background = userUnSelectTheme("silver")
                binding.txtCompleteAll.setTextColor(resources.getColor(R.color.silver, null))
                binding.txtCompleteHav.background = userUnSelectTheme("silver")
                binding.txtCompleteHav.setTextColor(resources.getColor(R.color.silver, null))
                binding.txtCompleteOwn.background = resources.getDrawable(R.drawable.rectangle_completed_filter_selected_silver, null)
                binding.txtCompleteOwn.setTextColor(resources.getColor(R.color.common_white, null))
            }
            else -> {
                binding.txtCompleteAll.background = userUnSelectTheme("red")
                binding.txtCompleteAll.setTextColor(resources.getColor(R.color.red, null))
                binding.txtCompleteHav.background = userUnSelectTheme("red")
                binding.txtCompleteHav.setTextColor(resources.getColor(R.color.red, null))
                binding.txtCompleteOwn.background = resources.getDrawable(R.drawable.rectangle_completed_filter_selected, null)
                binding.txtCompleteOwn.setTextColor(resources.getColor(R.color.common_white, null))
            }
        }
    }

    /**
     * theme selecting for Hav filter
     */
    private fun userHavTheme(type: Int) {
        // Same pattern as userOwnTheme, with the Hav tab as the filled, white-text tab.
        when (type) {
            2 -> {
                binding.txtCompleteAll.background = userUnSelectTheme("gold")
                binding.txtCompleteAll.setTextColor(resources.getColor(R.color.gold, null))
                binding.txtCompleteHav.background = resources.getDrawable(R.drawable.rectangle_completed_filter_selected_gold, null)
                binding.txtCompleteHav.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtCompleteOwn.background = userUnSelectTheme("gold")
                binding.txtCompleteOwn.setTextColor(resources.getColor(R.color.gold, null))
            }
            1 -> {
                binding.txtCompleteAll.background = userUnSelectTheme("silver")
                binding.txtCompleteAll.setTextColor(resources.getColor(R.color.silver, null))
                binding.txtCompleteHav.background = resources.getDrawable(R.drawable.rectangle_completed_filter_selected_silver, null)
                binding.txtCompleteHav.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtCompleteOwn.background = userUnSelectTheme("silver")
                binding.txtCompleteOwn.setTextColor(resources.getColor(R.color.silver, null))
            }
            else -> {
                binding.txtCompleteAll.background = userUnSelectTheme("red")
                binding.txtCompleteAll.setTextColor(resources.getColor(R.color.red, null))
                binding.txtCompleteHav.background = resources.getDrawable(R.drawable.rectangle_completed_filter_selected, null)
                binding.txtCompleteHav.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtCompleteOwn.background = userUnSelectTheme("red")
                binding.txtCompleteOwn.setTextColor(resources.getColor(R.color.red, null))
            }
        }
    }

    /**
     * theme selecting for All filter
     */
    private fun userAllTheme(type: Int) {
        // Same pattern with the All tab filled. Its three branches are the same as userTheme's.
        when (type) {
            2 -> {
                binding.txtCompleteAll.background = resources.getDrawable(R.drawable.rectangle_completed_filter_selected_gold, null)
                binding.txtCompleteAll.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtCompleteHav.background = userUnSelectTheme("gold")
                binding.txtCompleteHav.setTextColor(resources.getColor(R.color.gold, null))
                binding.txtCompleteOwn.background = userUnSelectTheme("gold")
                binding.txtCompleteOwn.setTextColor(resources.getColor(R.color.gold, null))
            }
            1 -> {
                binding.txtCompleteAll.background = resources.getDrawable(R.drawable.rectangle_completed_filter_selected_silver, null)
                binding.txtCompleteAll.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtCompleteHav.background = userUnSelectTheme("silver")
                binding.txtCompleteHav.setTextColor(resources.getColor(R.color.silver, null))
                binding.txtCompleteOwn.background = userUnSelectTheme("silver")
                binding.txtCompleteOwn.setTextColor(resources.getColor(R.color.silver, null))
            }
            else -> {
                binding.txtCompleteAll.background = resources.getDrawable(R.drawable.rectangle_completed_filter_selected, null)
                binding.txtCompleteAll.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtCompleteHav.background = userUnSelectTheme("red")
                binding.txtCompleteHav.setTextColor(resources.getColor(R.color.red, null))
                binding.txtCompleteOwn.background = userUnSelectTheme("red")
                binding.txtCompleteOwn.setTextColor(resources.getColor(R.color.red, null))
            }
        }
    }

    /**
     * Maps a colour key to the outline drawable for an unselected tab. Any key other than "gold"
     * or "silver", including the "red" the callers pass, gets the default drawable.
     */
    private fun userUnSelectTheme(type: String): Drawable {
        return when (type) {
            "gold" -> {
                resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_gold, null)
            }
            "silver" -> {
                resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_silver, null)
            }
            else -> {
                resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected, null)
            }
        }
    }

    /**
     * app user theme
     */
    private fun userTheme(type: Int) {
        // Called once in onCreate before any data arrives. It gives the All tab the selected look
        // so the tabs match the default actvie value.
        when (type) {
            2 -> {
                binding.txtCompleteAll.background = resources.getDrawable(R.drawable.rectangle_completed_filter_selected_gold, null)
                binding.txtCompleteAll.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtCompleteHav.background = userUnSelectTheme("gold")
                binding.txtCompleteHav.setTextColor(resources.getColor(R.color.gold, null))
                binding.txtCompleteOwn.background = userUnSelectTheme("gold")
                binding.txtCompleteOwn.setTextColor(resources.getColor(R.color.gold, null))
            }
            1 -> {
                binding.txtCompleteAll.background = resources.getDrawable(R.drawable.rectangle_completed_filter_selected_silver, null)
                binding.txtCompleteAll.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtCompleteHav.background = userUnSelectTheme("silver")
                binding.txtCompleteHav.setTextColor(resources.getColor(R.color.silver, null))
                binding.txtCompleteOwn.background = userUnSelectTheme("silver")
                binding.txtCompleteOwn.setTextColor(resources.getColor(R.color.silver, null))
            }
            else -> {
                binding.txtCompleteAll.background = resources.getDrawable(R.drawable.rectangle_completed_filter_selected, null)
                binding.txtCompleteAll.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtCompleteHav.background = userUnSelectTheme("red")
                binding.txtCompleteHav.setTextColor(resources.getColor(R.color.red, null))
                binding.txtCompleteOwn.background = userUnSelectTheme("red")
                binding.txtCompleteOwn.setTextColor(resources.getColor(R.color.red, null))
            }
        }
    }

    override fun refreshToken() {
    }
}
