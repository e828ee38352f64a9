/*
 * Shows the leaderboard of one user-created challenge and lets its creator copy the challenge code
 * or share the challenge. onCreate reads the challenge id, creator and name from the arguments and
 * creates the view model. onCreateView inflates the layout, attaches an empty list adapter and
 * hides the share controls when the creator is not the stored user. Every onResume runs onLoad,
 * which either requests the leaderboard through the view model and fills the list from the
 * observed response, or shows the retry panel when offline. Sharing has two steps: a tap starts
 * link generation through CommonUtil, and the result comes back through isGenerated.
 */
package com.fennoren.hav.view.fragment.own

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.DeepLinkListener
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.FragmentOwnLeaderBoardBinding
import com.fennoren.hav.model.request.RequestValueWithChallengeId
import com.fennoren.hav.model.responds.FactoryResponds
import com.fennoren.hav.model.responds.challenge.LeaderBoard
import com.fennoren.hav.view.adapter.challenge.own.OwnLeaderBoardListAdapter
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Both listener interfaces are implemented here so this fragment can be passed to
 * CommonUtil.generateContentLink and receive the result in isGenerated; refreshToken is left
 * empty.
 */
class OwnLeaderBoardFragment : Fragment(), RefreshTokenListener, DeepLinkListener {
    private var cId: String? = null
    /**
     * Compared with HavApp.havPreference?.id in onCreateView to decide whether the share and copy
     * controls are shown.
     */
    private var creator: String? = null
    private var challengeName: String? = null
    private var havViewModel: HavViewModel? = null

    private lateinit var ownLeaderBoardListAdapter: OwnLeaderBoardListAdapter
    private var winners: ArrayList<LeaderBoard>? = null
    private var _binding: FragmentOwnLeaderBoardBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var firebaseAuth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.firebaseScreenLog("Own Challenge LeaderBoard Tab")

        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes until the fragment is destroyed.
        setupViewModel()

        // Arguments
        arguments?.let { it ->
            cId = it.getString("c_id")
            creator = it.getString("creator")
            challengeName = it.getString("challenge_name")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOwnLeaderBoardBinding.inflate(inflater, container, false)
        val root = binding.root

        // Must run before the first onResume, because the observer in factoryRequest uses the
        // lateinit adapter set here.
        setAdapter()

        binding.txtCodeCopy.setOnClickListener { copyCode()  }

        binding.txtHomeShare.setOnClickListener {
            if (cId != null) {
                binding.relOwnShareLoader.visibility = View.VISIBLE
                // Link generation runs asynchronously; the loader shown above stays visible until
                // isGenerated hides it.
                CommonUtil.generateContentLink(this, cId!!)
            }
        }

        // Kotlin != on nullable strings compares values, so if creator and the stored id are both
        // null, the controls stay visible.
        if (creator != HavApp.havPreference?.id) {
            binding.viewLeaderBoardShareBox.visibility = View.GONE
            binding.txtOwnLeaderBoardShare.visibility = View.GONE
            binding.txtCodeCopy.visibility = View.GONE
            binding.txtHomeShare.visibility = View.GONE
        }

        // Retry just reruns onLoad, which checks connectivity again before requesting.
        binding.lytInternet.btnRetry.setOnClickListener { onLoad() }
        firebaseAuth = FirebaseAuth.getInstance()

        return root
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the leaderboard is fetched again each time the screen
        // returns to the foreground.
        onLoad()
    }

    override fun onPause() {
        super.onPause()
        // Stops pending view model work while the screen is not visible; onResume starts a new
        // request.
        havViewModel?.cancelJobs()
    }

    override fun refreshToken() {

    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]
    }

    /**
     * The exceptions are only recorded to Crashlytics; an IllegalStateException comes from
     * requireActivity or the binding getter when the fragment is detached or has no view.
     */
    private fun onLoad() {
        try {
            if (CommonUtil.isConnectedToNetwork(requireActivity())) {
                factoryRequest()
                binding.txtOwnLeaderBoardTitle.visibility = View.VISIBLE
                binding.lytInternet.cstInternet.visibility = View.GONE
            } else {
                binding.txtOwnLeaderBoardTitle.visibility = View.GONE
                binding.relOwnLeaderLoader.visibility = View.GONE
                binding.lytInternet.cstInternet.visibility = View.VISIBLE
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    private fun setAdapter() {
        try {
            val mLayoutManager = LinearLayoutManager(requireActivity())
            binding.rcvOwnLeaderBoard.layoutManager = mLayoutManager
            binding.rcvOwnLeaderBoard.itemAnimator = DefaultItemAnimator()

            // Created with empty lists; leaderboard rows arrive through addLeaderList in
            // factoryRequest and winners through addWinnerList in setupWinner.
            ownLeaderBoardListAdapter = OwnLeaderBoardListAdapter(
                requireActivity(),
                ArrayList(),
                ArrayList()
            )
            binding.rcvOwnLeaderBoard.adapter = ownLeaderBoardListAdapter
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Falls back to the application context HavApp.gContext when the fragment is not attached, so
     * toasts and sharing still get a Context.
     */
    private fun getActContext(): Context {
        return try {
            requireContext()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            HavApp.gContext
        }
    }

    private fun copyCode() {
        try {
            // Gets a handle to the clipboard service.
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Creates a new text clip to put on the clipboard
            val clip = ClipData.newPlainText("label", binding.txtCodeCopy.text)
            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                getActContext(),
                resources.getString(R.string.txt_home_copy_code) + "-" + binding.txtCodeCopy.text,
                Toast.LENGTH_SHORT
            ).show()

            AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.COPIED_REFERRAL_CODE, "")

        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun share() {
        AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.INVITE_FRIEND_BUTTON_CLICKED, "")

        CommonUtil.shareChallenge(getActContext(), 1)

        val challengeMap = HashMap<String, Any>()
        // toString() turns a missing argument into the text "null" rather than leaving the value
        // out of the map.
        challengeMap["challenge_id"] = cId.toString()
        challengeMap["challenge_type"] = "user"
        challengeMap["challenge_name"] = challengeName.toString()
        AnalyticsUtil.recordEvent(
            true, true,
            "CHALLENGE SHARE CLICKED", challengeMap
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Jobs are cancelled before the binding is cleared; after this, reading binding throws, so
        // late callbacks such as isGenerated use _binding with safe calls.
        havViewModel?.cancelJobs()
        _binding = null
    }

    private fun factoryRequest() {
        try {
            binding.relOwnLeaderLoader.visibility = View.VISIBLE
            binding.nstOwnLeader.visibility = View.GONE

            val requestValueWithChallengeId = RequestValueWithChallengeId()
            // With no "c_id" argument this sends the text "null" as the challenge id.
            requestValueWithChallengeId.challengeId = cId.toString()

            val map = HashMap<String, Any>()
            // The request is a map from the remote method name to its request body; here there is
            // exactly one entry.
            map["Subscription.get_leaderboard"] = requestValueWithChallengeId

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
            // binding calls inside the observer never run without a view.
            havViewModel?.getDataInfo(map)
                ?.observe(
                    viewLifecycleOwner
                ) { factoryResponds: FactoryResponds ->
                    binding.relOwnLeaderLoader.visibility = View.GONE

                    // A false status shows the internet panel, whose retry button calls onLoad; a
                    // true status with an empty list shows the content area but leaves the title,
                    // code and rows unchanged.
                    if (factoryResponds.status) {
                        binding.nstOwnLeader.visibility = View.VISIBLE
                        if (factoryResponds.ownLeaderBoard != null && factoryResponds.ownLeaderBoard!!.isNotEmpty()) {

                            if (factoryResponds.ownLeaderBoard != null) {
                                binding.txtOwnLeaderBoardTitle.text =
                                    factoryResponds.ownLeaderBoard!![0].challengeName
                                binding.txtCodeCopy.text =
                                    factoryResponds.ownLeaderBoard!![0].referralCode
                                // Every row is added here; the first entry also provides the title
                                // and the referral code.
                                ownLeaderBoardListAdapter.addLeaderList(factoryResponds.ownLeaderBoard!!)
                                ownLeaderBoardListAdapter.notifyDataSetChanged()
                            }

                            // Share controls are hidden once the challenge has started or is
                            // aborted, even for the creator. isStarted is nullable, so == true
                            // treats null as not started; for example, isStarted null and
                            // challengeState "ACTIVE" leave the controls visible.
                            if (factoryResponds.ownLeaderBoard!![0].isStarted == true ||
                                factoryResponds.ownLeaderBoard!![0].challengeState == "ABORTED"
                            ) {
                                binding.viewLeaderBoardShareBox.visibility = View.GONE
                                binding.txtOwnLeaderBoardShare.visibility = View.GONE
                                binding.txtCodeCopy.visibility = View.GONE
                                binding.txtHomeShare.visibility = View.GONE
                            }
                        }
                    } else {
                        factoryResponds.timeout
                        binding.lytInternet.cstInternet.visibility = View.VISIBLE
                    }
                }

        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Called from outside this fragment; a null list does nothing. The adapter must already exist,
     * so this only works after onCreateView has run.
     */
    fun setupWinner(winners: ArrayList<LeaderBoard>?) {
        winners?.let { ownLeaderBoardListAdapter.addWinnerList(it); ownLeaderBoardListAdapter.notifyDataSetChanged() }
    }

    companion object {}

    /**
     * Always hides the share loader first; when done is true, share() logs the analytics events
     * and opens the share flow, otherwise a short error toast is shown.
     */
    override fun isGenerated(done: Boolean) {
        _binding?.relOwnShareLoader?.visibility = View.GONE
        if (done) {
            share()
        } else {
            Toast.makeText(
                requireContext(),
                "Something went wrong",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
