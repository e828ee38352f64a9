/*
 * Shows a challenge's leaderboard as a list, reloading it each time the fragment resumes and
 * whenever retry is tapped. onCreate creates the view model and reads the challenge id, creator
 * and name from the arguments. onCreateView inflates the binding and attaches the FastAdapter to
 * the RecyclerView. onLoad checks connectivity and either calls factoryRequest or shows the
 * offline layout. factoryRequest sends the leaderboard request and turns each returned
 * ownLeaderBoard entry into a HavLeaderBoardItem, handing each one the winners list that
 * setupWinner stored. Pending view model jobs are cancelled on pause and when the view is
 * destroyed.
 */
package com.fennoren.hav.view.fragment.hav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.FragmentHavLeaderBoardBinding
import com.fennoren.hav.model.request.RequestValueWithChallengeId
import com.fennoren.hav.model.responds.challenge.LeaderBoard
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import java.lang.ref.WeakReference

class HavLeaderBoardFragment : Fragment(), RefreshTokenListener {

    /**
     * Created once per fragment instance, so the rows outlive view recreation; set() replaces the
     * whole list on each successful load.
     */
    private val leaderBoardItemAdapter = ItemAdapter<HavLeaderBoardItem>()
    private val leaderBoardFastAdapter = FastAdapter.with(leaderBoardItemAdapter)
    private var _binding: FragmentHavLeaderBoardBinding? = null
    private var havViewModel: HavViewModel? = null
    private var cId: String? = null
    private var creator: String? = null
    /**
     * Filled only by setupWinner and passed by reference into every item built after that call.
     */
    private var mWinners: ArrayList<LeaderBoard>? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    private var challengeName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.firebaseScreenLog("Hav Challenge LeaderBoard Tab")
        setupViewModel()

        val args = this.arguments
        if (args != null) {
            // cId may be null here; factoryRequest calls toString on it, which yields the text
            // "null" for a null String?.
            cId = args.getString("c_id")
            creator = args.getString("creator")
            challengeName = args.getString("challenge_name")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Jobs are cancelled before the binding is cleared, because observers touch binding.
        havViewModel?.cancelJobs()
        _binding = null
    }

    override fun refreshToken() {
        // Not Used
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHavLeaderBoardBinding.inflate(inflater, container, false)
        val root = binding.root
        setAdapter()

        binding.lytInternet.btnRetry.setOnClickListener {
            onLoad()
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen re-requests the leaderboard.
        onLoad()
    }

    override fun onPause() {
        super.onPause()
        havViewModel?.cancelJobs()
    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }

    private fun onLoad() {
        try {
            // requireActivity throws IllegalStateException when the fragment is detached; the
            // catch below only records it.
            if (CommonUtil.isConnectedToNetwork(requireActivity())) {
                factoryRequest()
                binding.lytInternet.cstInternet.visibility = View.GONE
            } else {
                binding.relOwnLeaderLoader.visibility = View.GONE
                binding.lytInternet.cstInternet.visibility = View.VISIBLE
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setAdapter() {
        try {
            val layoutManager = LinearLayoutManager(requireActivity())
            binding.rcvHavLeaderBoard.layoutManager = layoutManager
            binding.rcvHavLeaderBoard.itemAnimator = DefaultItemAnimator()
            binding.rcvHavLeaderBoard.adapter = leaderBoardFastAdapter
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Requests the challenge leaderboard and fills the list
     */
    private fun factoryRequest() {
        try {
            // The loader stays visible and the content stays hidden until the observer receives a
            // response.
            binding.relOwnLeaderLoader.visibility = View.VISIBLE
            binding.nstHavLeader.visibility = View.GONE
            val requestValue = RequestValueWithChallengeId().apply {
                challengeId = cId.toString()
            }
            val requestHashMap = HashMap<String, Any?>()
            requestHashMap["Subscription.get_leaderboard"] = requestValue
            // The observer is bound to the view's lifecycle, not the activity's.
            havViewModel?.getDataInfo(requestHashMap)?.observe(
                viewLifecycleOwner
            ) { responds ->
                binding.relOwnLeaderLoader.visibility = View.GONE
                // On success with a null or empty ownLeaderBoard, the rows from the previous load
                // stay in place.
                if (responds.status) {
                    binding.nstHavLeader.visibility = View.VISIBLE
                    if (!responds.ownLeaderBoard.isNullOrEmpty()) {
                        val ownLeaderBoardList = responds.ownLeaderBoard
                        // The zero-based index becomes the row's position, so the first entry is
                        // shown as rank 1.
                        val items = ownLeaderBoardList?.mapIndexed { index, item ->
                            HavLeaderBoardItem(
                                index,
                                item,
                                WeakReference(context),
                                mWinners
                            )
                        }
                        if (items != null) {
                            leaderBoardItemAdapter.set(items)
                        }
                    }
                } else {
                    responds.timeout
                    // A failed response shows the offline layout, whose retry button calls onLoad
                    // again.
                    binding.lytInternet.cstInternet.visibility = View.VISIBLE
                }
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Stores the winners list and then re-requests, so the rows are rebuilt with it. If the view
     * does not exist yet, binding throws inside factoryRequest's try, and the exception is only
     * recorded.
     */
    fun setupWinner(winners: ArrayList<LeaderBoard>?) {
        mWinners = winners
        factoryRequest()
    }
}
