/*
 * Lists the user's notifications fetched through HavViewModel and lets the user open a challenge
 * from one. onCreate gets the view model and an empty adapter ready, then calls onLoad. onLoad
 * checks connectivity and calls factoryRequest, which observes the request's LiveData to fill the
 * list, show the empty state or show the retry panel. onLoad runs again in onResume, on retry and
 * from itemJoined, while onPause and onDestroy cancel the view model's jobs. Tapped items open
 * JoinOwnDetailChallengeDialog with this activity passed in as its listener.
 */
package com.fennoren.hav.view.activity.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.ChallengeCreate
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.data.util.NotificationSection
import com.fennoren.hav.databinding.ActivityNotificationBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.challenge.ChallengeData
import com.fennoren.hav.model.responds.challenge.JoinNotification
import com.fennoren.hav.view.adapter.notification.NotificationAdapter
import com.fennoren.hav.view.dialog.JoinOwnDetailChallengeDialog
import com.google.firebase.auth.FirebaseAuth

class NotificationActivity : BaseActivity(), NotificationAdapter.Notify, ChallengeCreate,
    RefreshTokenListener {

    /**
     * Filled by setupViewModel; every use goes through a safe call, so a request is skipped rather
     * than crashing while it is null.
     */
    private var havViewModel: HavViewModel? = null
    private lateinit var binding: ActivityNotificationBinding
    lateinit var notificationAdapter: NotificationAdapter
    private lateinit var firebaseAuth: FirebaseAuth

    override fun onStart() {
        super.onStart()
        AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.NOTIFICATION_SCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onLoad further down, since factoryRequest sends its request through
        // havViewModel.
        setupViewModel()
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setSupportActionBar(binding.topBarNotification)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarNotification.setNavigationOnClickListener {
            onBackPressed()
        }

        supportActionBar?.title = " "
        // The adapter has to exist before onLoad, because a response with items is written into
        // notificationAdapter by retrieveList.
        setAdapter()
        onLoad()

        binding.lytInternet.btnRetry.setOnClickListener {
            onLoad()
        }
        firebaseAuth = FirebaseAuth.getInstance()
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the activity comes back to the foreground, picking up
        // up-to-date data after the jobs cancelled in onPause.
        onLoad()
    }

    override fun onPause() {
        super.onPause()
        havViewModel?.cancelJobs()
    }

    override fun onBackPressed() {
        // The toolbar arrow also calls this method, so both back paths finish with RESULT_OK and
        // an empty Intent.
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun itemNotify(data: ChallengeData) {
        showJoinDetail(data)
    }

    override fun itemJoined() {
        onLoad()
    }

    private fun onLoad() {
        // Without a network no request is sent; the loader is hidden and the retry panel shown
        // until btnRetry calls onLoad again.
        if (CommonUtil.isConnectedToNetwork(this)) {
            factoryRequest()
            binding.lytInternet.cstInternet.visibility = View.GONE
        } else {
            binding.relNotificationLoader.visibility = View.GONE
            binding.lytInternet.cstInternet.visibility = View.VISIBLE
        }
    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }

    private fun showJoinDetail(challengeData: ChallengeData) {
        val fragmentManager = supportFragmentManager
        val myCenter =
            JoinOwnDetailChallengeDialog(challengeData, this)
        myCenter.show(fragmentManager, "join_own_detail_challenge_alert")
        // Once this is set, back presses and outside taps cannot dismiss the dialog, so it closes
        // only through its own controls.
        myCenter.isCancelable = false
    }

    private fun setAdapter() {
        binding.rcvNotification.layoutManager = LinearLayoutManager(this)
        binding.rcvNotification.itemAnimator = DefaultItemAnimator()
        // Starts with an empty list; rows only appear after a successful response reaches
        // retrieveList.
        notificationAdapter = NotificationAdapter(this, ArrayList(), this)
        binding.rcvNotification.adapter = notificationAdapter
    }

    private fun factoryRequest() {
        binding.relNotificationLoader.visibility = View.VISIBLE
        val usesItemMap = hashMapOf<String, RequestValue>()
        // The map key names the server call to make, and a default RequestValue sends it with no
        // parameters.
        usesItemMap["Notifications.get_all"] = RequestValue()
        havViewModel?.getDataInfo(usesItemMap)
            ?.observe(this) { factoryResponds ->
                binding.relNotificationLoader.visibility = View.GONE
                if (factoryResponds.status) {
                    if (factoryResponds.notificationsGetAll != null) {
                        val notificationsGetAll: ArrayList<JoinNotification> =
                            factoryResponds.notificationsGetAll!!
                        // The saved count equals the number of returned items; for example, three
                        // notifications store 3 and an empty list stores 0. A null list leaves
                        // both the count and the views unchanged.
                        HavApp.havPreference?.notificationCount = notificationsGetAll.size

                        // An empty result swaps the list for the empty-state image and heading.
                        if (notificationsGetAll.isEmpty()) {
                            binding.rcvNotification.visibility = View.GONE
                            binding.imgNotification.visibility = View.VISIBLE
                            binding.txtNotificationHead.visibility = View.VISIBLE
                        } else {
                            binding.rcvNotification.visibility = View.VISIBLE
                            binding.imgNotification.visibility = View.GONE
                            binding.txtNotificationHead.visibility = View.GONE
                            retrieveList(notificationsGetAll)
                        }
                    }
                } else {
                    val timeout = factoryResponds.timeout
                    // A failed response shows the same retry panel as having no network.
                    binding.lytInternet.cstInternet.visibility = View.VISIBLE
                }
            }

    }


    override fun onDestroy() {
        super.onDestroy()
        havViewModel?.cancelJobs()
    }

    private fun retrieveList(listItems: ArrayList<JoinNotification>) {
        // Passes the items to the adapter, then redraws the whole list with notifyDataSetChanged.
        val adapter = notificationAdapter
        adapter.addNotificationList(listItems)
        adapter.notifyDataSetChanged()
    }

    private fun getData(): ArrayList<String> {
        val names = ArrayList<String>()
        return names
    }

    /**
     * Every string must be non-empty, because its first character is read. For example, with Anna,
     * Ben and Bob, positions 0 and 1 start sections headed A and B, and position 2 does not.
     */
    private fun getSectionCallback(people: List<String>): NotificationSection.SectionCallback {
        return object : NotificationSection.SectionCallback {
            // A new section starts where the first letter changes
            override fun isSection(position: Int): Boolean {
                return position == 0 || people[position][0] != people[position - 1][0]
            }

            override fun getSectionHeader(position: Int): CharSequence {
                return people[position].subSequence(0, 1)
            }
        }
    }

    override fun itemCreate(id: String?, challengeName: String?) {

    }

    override fun refreshToken() {

    }

    override fun itemJoin(data: ChallengeData) {}
}
