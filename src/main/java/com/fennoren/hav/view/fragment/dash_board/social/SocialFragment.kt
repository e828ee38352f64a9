/*
 * Shows the signed-in user's average step count and their friend and family member lists, and lets
 * them add or remove members and take a three-step guided tour of the screen. onViewCreated sets
 * up the request ViewModel, the two RecyclerViews and the click handlers; each onResume then
 * requests the step summary and both member lists. Member results go through showFriendsListView
 * or showFamilyListView, which only push a new list into SocialViewModel when membership changed,
 * and LiveData observers copy those lists into the FastAdapter item adapters. Pending requests are
 * cancelled on pause and when the view is destroyed.
 */
package com.fennoren.hav.view.fragment.dash_board.social

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jithin.showcaseview.sequence.MaterialIntroSequenceListener
import co.jithin.showcaseview.sequence.NextLocation
import co.jithin.showcaseview.sequence.SkipLocation
import co.jithin.showcaseview.shape.ShapeType
import co.jithin.showcaseview.utils.materialIntroSequence
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.FragmentSocialBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.request.RequestValueWithMember
import com.fennoren.hav.model.responds.FactoryResponds
import com.fennoren.hav.model.responds.challenge.MemberResponse
import com.fennoren.hav.view.dialog.AddMemberDialog
import com.fennoren.hav.view.dialog.AddSuccessMemberDialog
import com.fennoren.hav.view.dialog.RemoveMemberDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import timber.log.Timber
import java.util.Locale

/**
 * Acts as the sequence listener for the tour it starts in showCase, and passes itself to the add
 * and remove dialogs it opens.
 */
class SocialFragment : Fragment(), RefreshTokenListener, MaterialIntroSequenceListener {
    lateinit var binding: FragmentSocialBinding
    /**
     * The item adapters are fields of the fragment, not of its view, so their items outlive a
     * destroyed view; initFriendRv and initFamilyRv clear them before re-observing.
     */
    private val familyItemAdapter = ItemAdapter<FamilyItem>()
    private val familyFastAdapter = FastAdapter.with(familyItemAdapter)
    private val friendItemAdapter = ItemAdapter<FriendItem>()
    private val friendFastAdapter = FastAdapter.with(friendItemAdapter)
    private lateinit var havViewModel: HavViewModel
    /**
     * Only the latest instance of each dialog is held; opening another one replaces the reference.
     */
    private var addMemberDialog: AddMemberDialog? = null
    private var removeMemberDialog: RemoveMemberDialog? = null
    private var addMemberSuccessDialog: AddSuccessMemberDialog? = null
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Holds the friend and family lists that the RecyclerView observers read; showFriendsListView
     * and showFamilyListView write to it only when the list should be rebuilt.
     */
    private val socialViewModel: SocialViewModel by viewModels()
    /**
     * Stops the tour from starting a second time within this fragment instance, even before the
     * persisted completion flag is set.
     */
    private var isTapViewShowed = false

    companion object {}

    /**
     * The lowercased names, "friend" and "family", are sent in member requests and handed to the
     * dialogs.
     */
    enum class MemberTypes {
        FRIEND,
        FAMILY
    }

    /**
     * FAMILY becomes "family" here; this fragment is passed to the dialog along with the type.
     */
    private fun showAddMemberDialog(type: MemberTypes) {
        val memberType = type.toString().lowercase(Locale.ROOT)
        addMemberDialog = AddMemberDialog(memberType, this)
        addMemberDialog?.show(childFragmentManager, "add_member_alert")
        addMemberDialog?.isCancelable = true
    }

    /**
     * The constructor takes name before havId, so the two arguments are passed in a different
     * order from this method's parameters.
     */
    fun showAddMemberSuccessDialog(type: String, havId: String, name: String) {
        addMemberSuccessDialog = AddSuccessMemberDialog(type, name, havId)
        addMemberSuccessDialog?.show(childFragmentManager, "add_member_success_alert")
        addMemberSuccessDialog?.isCancelable = true
    }

    /**
     * Opened from the remove icon on a list item, with that item's havId and name.
     */
    fun showRemoveMemberDialog(type: MemberTypes, havId: String, name: String) {
        val memberType = type.toString().lowercase(Locale.ROOT)
        removeMemberDialog = RemoveMemberDialog(memberType, name, havId, this)
        removeMemberDialog?.show(childFragmentManager, "remove_member_alert")
        removeMemberDialog?.isCancelable = true
    }

    /**
     * Data is fetched again on every resume, as three separate requests whose results arrive
     * independently and update separate parts of the screen.
     */
    override fun onResume() {
        super.onResume()
        fetchMyAvgSteps()
        fetchMembers(MemberTypes.FRIEND)
        fetchMembers(MemberTypes.FAMILY)
    }

    /**
     * Progress through individual tour steps is ignored; only completion is acted on, in
     * onCompleted.
     */
    override fun onProgress(onUserClick: Boolean, viewId: String, current: Int, total: Int) {
    }

    /**
     * Stops pending requests when the screen leaves the foreground; onResume issues them again.
     */
    override fun onPause() {
        super.onPause()
        havViewModel.cancelJobs()
    }

    override fun refreshToken() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        havViewModel.cancelJobs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSocialBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Creates an interstitial, loads it and shows it as soon as loading succeeds, so the caller
     * only needs this one call. Every other callback only logs. Any exception thrown while
     * creating or loading the ad is recorded in Crashlytics and not rethrown.
     */
    fun loadInterstitialAds() {
        try {
            val listener: InterstitialAdEventListener = object : InterstitialAdEventListener() {
                override fun onAdLoadSucceeded(ad: InMobiInterstitial, info: AdMetaInfo) {
                    super.onAdLoadSucceeded(ad, info)
                    Timber.e("Hav: onAdLoadSucceeded")
                    // Display follows straight from a successful load, with no separate show step
                    // for the caller.
                    ad.show()
                }

                override fun onAdFetchFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
                    super.onAdFetchFailed(ad, status)
                    Timber.e("Hav: onAdFetchFailed")
                }

                override fun onAdReceived(ad: InMobiInterstitial) {
                    super.onAdReceived(ad)
                    Timber.e("Hav: onAdReceived")
                }

                override fun onAdWillDisplay(interstitial: InMobiInterstitial) {
                    super.onAdWillDisplay(interstitial)
                    Timber.e("Hav: onAdWillDisplay")
                }

                override fun onAdDisplayed(interstitial: InMobiInterstitial) {
                    super.onAdDisplayed(interstitial)
                    Timber.e("Hav: onAdDisplayed")
                }

                override fun onAdDisplayed(
                    interstitial: InMobiInterstitial,
                    info: AdMetaInfo
                ) {
                    super.onAdDisplayed(interstitial, info)
                    Timber.e("Hav: onAdDisplayed")
                }

                override fun onAdDisplayFailed(interstitial: InMobiInterstitial) {
                    super.onAdDisplayFailed(interstitial)
                    Timber.e("Hav: onAdDisplayFailed")
                }

                override fun onAdDismissed(interstitial: InMobiInterstitial) {
                    super.onAdDismissed(interstitial)
                    Timber.e("Hav: onAdDismissed")
                }

                override fun onUserLeftApplication(interstitial: InMobiInterstitial) {
                    super.onUserLeftApplication(interstitial)
                    Timber.e("Hav: onUserLeftApplication")
                }

                override fun onRewardsUnlocked(
                    interstitial: InMobiInterstitial,
                    rewards: Map<Any, Any>?
                ) {
                    super.onRewardsUnlocked(interstitial, rewards)
                    Timber.e("Hav: onRewardsUnlocked")
                }
            }

            val interstitialAd = InMobiInterstitial(HavApp.gContext, 1640356881027, listener)
            interstitialAd.load()
        }catch (e:Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The tour starts only if the saved flag is not true, which includes a missing preference, and
     * if it has not already started in this instance. The theme falls back to 0, the default red
     * styling, when no preference is available.
     */
    fun refresh() {
        if (HavApp.havPreference?.socialShowCase != true && !isTapViewShowed){
            showCase()
        }
        userTheme(HavApp.havPreference?.getUserTheme() ?: 0)
    }

    /**
     * The early return for no network comes before isTapViewShowed is set, so a later refresh can
     * still start the tour once the device is online.
     */
    fun showCase() {
        if (!CommonUtil.isConnectedToNetwork(requireActivity())) {
            return
        }
        isTapViewShowed = true
        // Every Next and Skip button in the three steps uses this one typeface.
        val iconTypeface = Typeface.createFromAsset(context?.assets, "fonts/poppins_semi_bold.ttf")
        // Steps run in the order they are added: the average steps card, then the add-family icon,
        // then the add-friend icon.
        materialIntroSequence {
            addConfig {
                showNext = true
                showSkip = true
                nextText = getString(R.string.next)
                skipText = getString(R.string.skip)
                skipButtonStyling = {
                    typeface = iconTypeface
                    setTextColor(context.getColor(R.color.colorAccent))
                    setBackgroundColor(context.getColor(R.color.colorPrimaryDark))
                }
                nextButtonStyling = {
                    typeface = iconTypeface
                    setTextColor(context.getColor(R.color.colorPrimaryDark))
                    setBackgroundColor(context.getColor(R.color.colorAccent))
                }
                skipLocation = SkipLocation.BOTTOM_LEFT
                nextLocation = NextLocation.BOTTOM_RIGHT
                // Each step's viewId is the identifier the library passes back through onProgress.
                viewId = "myAvgSteps"
                infoText = getString(R.string.social_avg_steps_target_description)
                infoCardBackgroundColor = Color.WHITE
                shapeType = ShapeType.RECTANGLE
                isHelpIconEnabled = false
                isDismissOnTouch = true
                // If the fragment has no context, the mask falls back to black and the dot to red.
                maskColor = context?.getColor(R.color.show_case_bg)?: Color.BLACK //masking background
                infoTextColor = Color.BLACK
                dotIconColor = context?.getColor(R.color.dot_icon_bg)?: Color.RED
                targetView = binding.myAvgSteps
            }
            addConfig {
                showNext = true
                showSkip = true
                nextText = getString(R.string.next)
                skipText = getString(R.string.skip)
                skipButtonStyling = {
                    typeface = iconTypeface
                    setTextColor(context.getColor(R.color.colorAccent))
                    setBackgroundColor(context.getColor(R.color.colorPrimaryDark))
                }
                nextButtonStyling = {
                    typeface = iconTypeface
                    setTextColor(context.getColor(R.color.colorPrimaryDark))
                    setBackgroundColor(context.getColor(R.color.colorAccent))
                }
                viewId = "ivAddFamily"
                shapeType = ShapeType.RECTANGLE
                infoText = getString(R.string.social_add_family_target_description)
                infoCardBackgroundColor = Color.WHITE
                skipLocation = SkipLocation.BOTTOM_LEFT
                nextLocation = NextLocation.BOTTOM_RIGHT
                isHelpIconEnabled = false
                maskColor = context?.getColor(R.color.show_case_bg)?: Color.BLACK
                infoTextColor = Color.BLACK
                // Extra padding widens the highlight around the small add icon; the first step
                // sets none.
                padding = 24
                isDismissOnTouch = true
                // This step uses the white dot colour, while the other two use dot_icon_bg.
                dotIconColor = context?.getColor(R.color.dot_icon_white_bg)?: Color.WHITE
                targetView = binding.ivAddFamily
            }
            addConfig {
                showNext = true
                showSkip = true
                nextText = getString(R.string.next)
                skipText = getString(R.string.skip)
                skipButtonStyling = {
                    typeface = iconTypeface
                    setTextColor(context.getColor(R.color.colorAccent))
                    setBackgroundColor(context.getColor(R.color.colorPrimaryDark))
                }
                nextButtonStyling = {
                    typeface = iconTypeface
                    setTextColor(context.getColor(R.color.colorPrimaryDark))
                    setBackgroundColor(context.getColor(R.color.colorAccent))
                }
                skipLocation = SkipLocation.BOTTOM_LEFT
                nextLocation = NextLocation.BOTTOM_RIGHT
                viewId = "ivAddFriend"
                shapeType = ShapeType.RECTANGLE
                infoText = getString(R.string.social_add_friend_target_description)
                infoCardBackgroundColor = Color.WHITE
                isHelpIconEnabled = false
                maskColor = context?.getColor(R.color.show_case_bg)?: Color.BLACK
                isDismissOnTouch = true
                padding = 24
                infoTextColor = Color.BLACK
                dotIconColor = context?.getColor(R.color.dot_icon_bg)?: Color.RED
                targetView = binding.ivAddFriend
            }
        }
    }

    /**
     * Saving the flag makes refresh skip the tour from now on, including in later fragment
     * instances.
     */
    override fun onCompleted() {
        HavApp.havPreference?.socialShowCase = true
    }

    /**
     * The request map's key names the server method; Activity.get_summary is sent with an empty
     * RequestValue.
     */
    private fun fetchMyAvgSteps() {
        val map = HashMap<String, Any>()
        val value = RequestValue()
        map["Activity.get_summary"] = value
        // The result is observed with the view's lifecycle owner, so it stops arriving once this
        // fragment's view is gone.
        havViewModel.getDataInfo(map).observe(viewLifecycleOwner) {
            // The LiveData value must be a FactoryResponds; any other type makes this cast throw.
            it as FactoryResponds
            if (it.status) {
                showMyAvgSteps(it.getSummary?.avgStepCount.toString())
            } else {
                it.timeout
            }
        }
    }

    private fun showMyAvgSteps(steps: String) {
        binding.tvMyAvgSteps.text = steps
    }

    /**
     * The HavViewModel must be created first, because onPause, onDestroyView and the fetches in
     * onResume all use it. The RecyclerViews are also set up here, before any result can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        initFamilyRv()
        initFriendRv()
        initAddMemberCallback()
        firebaseAuth = FirebaseAuth.getInstance()
    }

    /**
     * 1 selects silver and 2 selects gold; any other value, including the default 0, gives the red
     * styling.
     */
    private fun userTheme(theme: Int) {
        when (theme) {
            1 -> {
                binding.imageView.background =
                    resources.getDrawable(R.drawable.ic_social_toolbar_silver_bg, null)
                binding.imgFriendStep.setColorFilter(
                    resources.getColor(R.color.silver, null)
                )
            }
            2 -> {
                binding.imageView.background =
                    resources.getDrawable(R.drawable.ic_social_toolbar_gold_bg, null)
                binding.imgFriendStep.setColorFilter(
                    resources.getColor(R.color.gold, null)
                )
            }
            else -> {
                binding.imageView.background =
                    resources.getDrawable(R.drawable.ic_social_toolbar_bg, null)
                binding.imgFriendStep.setColorFilter(
                    resources.getColor(R.color.red, null)
                )
            }
        }
    }

    /**
     * Scoped to this fragment, so it lives as long as the fragment and not just its view.
     */
    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]
    }

    /**
     * The empty frame that appears here has a click listener that opens the add-friend dialog.
     */
    private fun setEmptyFriendsView() {
        binding.friendListStepLabel.visibility = View.GONE
        binding.rvFriendList.visibility = View.GONE
        binding.flEmptyFriendView.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the adapter only when membership differs, judged by havId. An empty adapter or a
     * size change forces a rebuild. Otherwise every incoming havId must already be in the adapter.
     * With A,B shown, an incoming B,C has the same size, but C is missing, so the list is rebuilt.
     * An incoming B,A is skipped, so changes in order, steps or coins alone are not redrawn.
     */
    private fun showFriendsListView(friendList: ArrayList<FriendItem>) {
        var isUpdateList = false
        isUpdateList = if (friendItemAdapter.adapterItems.isEmpty()) {
            true
        } else {
            friendList.size != friendItemAdapter.adapterItems.size
        }
        if (!isUpdateList) {
            val gson = Gson()
            friendList.forEach { e ->
                var t = false
                friendItemAdapter.adapterItems.forEach { i ->
                    if (e.havId == i.havId) {
                        t = true
                    }
                }
                if (!t) {
                    isUpdateList = true
                    // This label only moves on to the next element; the loop keeps going, but
                    // isUpdateList cannot go back to false.
                    return@forEach
                }
            }
        }
        if (isUpdateList) {
            // The observer in initFriendRv appends whatever list it receives, so the adapter is
            // cleared first to avoid showing members twice.
            friendItemAdapter.clear()
            socialViewModel.friends.value = friendList
        }
        // The list views are shown whether or not the items were rebuilt.
        binding.flEmptyFriendView.visibility = View.GONE
        binding.rvFriendList.visibility = View.VISIBLE
        binding.friendListStepLabel.visibility = View.VISIBLE
    }

    private fun setEmptyFamilyView() {
        binding.rvFamilyList.visibility = View.GONE
        binding.familyListStepLabel.visibility = View.GONE
        binding.flEmptyFamilyView.visibility = View.VISIBLE
    }

    /**
     * Same membership check as showFriendsListView, applied to the family adapter and
     * SocialViewModel.families.
     */
    private fun showFamilyListView(familyList: ArrayList<FamilyItem>) {
        var isUpdateList = false
        isUpdateList = if (familyItemAdapter.adapterItems.isEmpty()) {
            true
        } else {
            familyList.size != familyItemAdapter.adapterItems.size
        }
        if (!isUpdateList) {
            val gson = Gson()
            familyList.forEach { e ->
                var t = false
                familyItemAdapter.adapterItems.forEach { i ->
                    if (e.havId == i.havId) {
                        t = true
                    }
                }
                if (!t) {
                    isUpdateList = true
                    return@forEach
                }
            }
        }
        if (isUpdateList) {
            familyItemAdapter.clear()
            // Setting the value triggers the observer in initFamilyRv, which adds the new list to
            // the adapter that was just emptied.
            socialViewModel.families.value = familyList
        }
        binding.rvFamilyList.visibility = View.VISIBLE
        binding.familyListStepLabel.visibility = View.VISIBLE
        binding.flEmptyFamilyView.visibility = View.GONE
    }

    /**
     * Sends Members.get_members with the lowercased type, for example "friend" for FRIEND. The
     * result is handled by the matching friend or family path. A null or empty list, a timeout or
     * any other failure leaves that section showing its empty view.
     */
    private fun fetchMembers(type: MemberTypes) {
        val map = HashMap<String, Any>()
        val memberVal = RequestValueWithMember()
        val memberType = type.toString().lowercase(Locale.ROOT)
        memberVal.type = memberType

        map["Members.get_members"] = memberVal
        havViewModel.getDataInfo(map).observe(viewLifecycleOwner) {
            it as FactoryResponds
            if (it.status) {
                if (type == MemberTypes.FRIEND) {
                    if (!it.members.isNullOrEmpty()) {
                        // The mapped list is cast to ArrayList to match the parameter type of
                        // showFriendsListView.
                        showFriendsListView(extractFriendList(it.members) as ArrayList<FriendItem>)
                    } else {
                        setEmptyFriendsView()
                    }
                } else if (type == MemberTypes.FAMILY) {
                    if (!it.members.isNullOrEmpty()) {
                        showFamilyListView(extractFamilyList(it.members) as ArrayList<FamilyItem>)
                    } else {
                        setEmptyFamilyView()
                    }
                }
            } else {
                // Timeouts only show the empty view. Other failures also check the message for
                // app-version, maintenance and blocked-user codes.
                if (it.timeout) {
                    if (type == MemberTypes.FRIEND) {
                        setEmptyFriendsView()
                    } else {
                        setEmptyFamilyView()
                    }
                } else {
                    if (type == MemberTypes.FRIEND) {
                        setEmptyFriendsView()
                    } else {
                        setEmptyFamilyView()
                    }
                    // These are exact string matches checked one after another. Each one requires
                    // the host activity to be a BaseActivity, or the cast throws.
                    if (it.message == "INVALID_APP_VERSION") {
                        (activity as BaseActivity).showVersionPreview()
                    }
                    if (it.message == "Middleware.SERVER_MAINTENANCE") {
                        (activity as BaseActivity).showMaintenancePreview()
                    }
                    if (it.message == "Middleware.USER_BLOCKED") {
                        (activity as BaseActivity).showBlockedDialog()
                    }
                }
            }
        }
    }

    /**
     * Only taps on the add icons are recorded in analytics; taps on the empty views open the same
     * dialogs without an event.
     */
    private fun initAddMemberCallback() {
        binding.ivAddFamily.setOnClickListener {
            AnalyticsUtil.recordEvent(
                true, true, "ADD FAMILY"
            )
            showAddMemberDialog(MemberTypes.FAMILY)
        }

        binding.ivAddFriend.setOnClickListener {
            AnalyticsUtil.recordEvent(
                true, true, "ADD FRIEND"
            )
            showAddMemberDialog(MemberTypes.FRIEND)
        }

        binding.flEmptyFamilyView.setOnClickListener {
            showAddMemberDialog(MemberTypes.FAMILY)
        }
        binding.flEmptyFriendView.setOnClickListener {
            showAddMemberDialog(MemberTypes.FRIEND)
        }
    }

    /**
     * Friends are shown in a vertical grid with two columns.
     */
    private fun initFriendRv() {
        binding.rvFriendList.adapter = friendFastAdapter;
        binding.rvFriendList.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        binding.rvFriendList.itemAnimator = DefaultItemAnimator()

        // The hook binds only to the remove icon of friend view holders; returning null attaches
        // no click listener for any other holder.
        friendFastAdapter.addEventHook(object : ClickEventHook<FriendItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is FriendItem.ViewHolder) {
                    viewHolder.ivRemoveFriend
                } else null
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<FriendItem>,
                item: FriendItem
            ) {
                showRemoveMemberDialog(
                    MemberTypes.FRIEND,
                    item.havId,
                    item.name
                )
            }
        })

        // The retained LiveData sends its current list to a new observer right away. Clearing the
        // adapter that survived the old view stops those members from being added twice.
        friendItemAdapter.clear()
        socialViewModel.friends.observe(viewLifecycleOwner) {
            friendItemAdapter.add(it)
        }
    }

    /**
     * Family members are shown in a single horizontal row.
     */
    private fun initFamilyRv() {
        binding.rvFamilyList.adapter = familyFastAdapter;
        binding.rvFamilyList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.rvFamilyList.itemAnimator = DefaultItemAnimator()

        familyFastAdapter.addEventHook(object : ClickEventHook<FamilyItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is FamilyItem.ViewHolder) {
                    viewHolder.ivRemoveMember
                } else null
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<FamilyItem>,
                item: FamilyItem
            ) {
                showRemoveMemberDialog(
                    MemberTypes.FAMILY,
                    item.havId,
                    item.name
                )
            }
        })

        familyItemAdapter.clear()
        // Each emitted list is appended, so correct contents depend on the clear here and the
        // clear in showFamilyListView.
        socialViewModel.families.observe(viewLifecycleOwner) {
            familyItemAdapter.add(it)
        }
    }

    /**
     * Maps each response one to one and keeps server order. Friends also carry the
     * isIncreasedAvgSteps flag, which family items do not get.
     */
    private fun extractFriendList(members: ArrayList<MemberResponse>): List<FriendItem> {
        return members.map { memberResponse ->
            FriendItem(
                memberResponse.name,
                memberResponse.havId,
                memberResponse.imageUrl,
                memberResponse.steps,
                memberResponse.coins,
                memberResponse.isIncreasedAvgSteps
            )
        }
    }

    /**
     * Same mapping as extractFriendList, without the increased-average flag.
     */
    private fun extractFamilyList(members: ArrayList<MemberResponse>): List<FamilyItem> {
        return members.map { memberResponse ->
            FamilyItem(
                memberResponse.name,
                memberResponse.havId,
                memberResponse.imageUrl,
                memberResponse.steps,
                memberResponse.coins
            )
        }
    }
}
