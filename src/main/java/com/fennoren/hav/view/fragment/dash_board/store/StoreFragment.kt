/*
 * Runs a store screen with an auto-advancing banner pager, a two-column product grid with
 * debounced search, keyword and category chips, filter results from a separate screen, and a
 * phone-number registration bottom sheet that appears only under the "AE" country code. Every
 * server call goes through havViewModel.getDataInfo with a one-key request map and is observed on
 * viewLifecycleOwner. fetchStoreList starts the labels, first product page, banners, keywords and
 * categories together. Product paging shares skip, limit, isLoadMore and isWaiting, and every
 * product request carries the current filter fields. onResume runs a full load only while
 * isResumeLoad is set, and the banner timer needs the handler that onResume creates and onPause
 * drops.
 */
package com.fennoren.hav.view.fragment.dash_board.store

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jithin.showcaseview.sequence.MaterialIntroSequenceListener
import co.jithin.showcaseview.utils.materialIntroSequence
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.RefreshTokenListener
import com.fennoren.hav.data.listener.UpdateProfile
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.data.util.HavExtension
import com.fennoren.hav.data.util.PhoneValidation
import com.fennoren.hav.databinding.FragmentStoreBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.request.RequestValueWithStore
import com.fennoren.hav.model.responds.store.CategoryResponds
import com.fennoren.hav.model.responds.user.ProfileData
import com.fennoren.hav.view.activity.OtpVerificationActivity
import com.fennoren.hav.view.activity.profile.AccountActivity
import com.fennoren.hav.view.activity.store.FilterActivity
import com.fennoren.hav.view.activity.store.StoreDetailActivity
import com.fennoren.hav.view.activity.store.YourOrderActivity
import com.fennoren.hav.view.adapter.CategoryAdapter
import com.fennoren.hav.view.adapter.TopSearchAdapter
import com.fennoren.hav.view.adapter.challenge.hav.StoreBannerPagerAdapter
import com.fennoren.hav.view.custom.CustomTextInputLayout
import com.fennoren.hav.view.dialog.AddressConfirmDialog
import com.fennoren.hav.view.dialog.RedeemStoreDialog
import com.fennoren.hav.view.dialog.RedeemSuccessStoreDialog
import com.fennoren.hav.view.dialog.UpdateProfileDialog
import com.fennoren.hav.view.dialog.VoucherFailedDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.jetbrains.anko.sdk27.coroutines.onTouch
import timber.log.Timber

/**
 * Implements the listener interfaces of the dialogs, banner adapter, keyword adapter, category
 * adapter and intro sequence, so those components report clicks and results back through the
 * overrides near the end of the class.
 */
class StoreFragment : Fragment(), RefreshTokenListener, MaterialIntroSequenceListener, RedeemStoreDialog.RedeemVoucher, UpdateProfile, StoreBannerPagerAdapter.BannerPage, TopSearchAdapter.SearchKeyword, CategoryAdapter.CategoryItem {

    lateinit var binding: FragmentStoreBinding
    private lateinit var havViewModel: HavViewModel
    private var firebaseAuth: FirebaseAuth? = null
    /**
     * Holds the rows shown in rvStoreList; showStoreListView replaces its whole contents from
     * storeItemsList instead of appending to it.
     */
    private val storeItemAdapter = ItemAdapter<StoreItem>()
    private val storeFastAdapter: FastAdapter<StoreItem> = FastAdapter.with(storeItemAdapter)
    /**
     * Filter bounds sent with every product request. minPrice and minDiscount start at -1, and
     * maxPrice and maxDiscount start at 0. The reset branch of the filter result restores these
     * same values, and onFilter counts a filter as applied only from the max values and the
     * category.
     */
    private var minPrice = -1L
    private var maxPrice = 0L
    private var minDiscount = -1L
    private var maxDiscount = 0L
    /**
     * Holds zero or one category id, because every writer clears or replaces the list before
     * adding at most one entry. It is sent as the category list of each product request.
     */
    private var category = ArrayList<String>()
    /**
     * Selected category position. It is pushed to categoryAdapter.updateSelection after a filter
     * result and sent to FilterActivity as pos minus one.
     */
    private var pos = 0


    private var redeemVoucherDialog: RedeemStoreDialog? = null
    private var redeemSuccessVoucherDialog: RedeemSuccessStoreDialog? = null
    private var updateProfileDialog: UpdateProfileDialog? = null
    private var addressConfirmDialog: AddressConfirmDialog? = null
    private var voucherFailedDialog: VoucherFailedDialog? = null
    private var isFilterApply = false


    /**
     * Last profile returned by getUser. It stays null until the first successful response, and
     * btnBounzRegister ignores clicks while it is null.
     */
    private var usersGetUser: ProfileData? = null


    /**
     * Rebuilt on every showBottomSheetDialog call. The view fields below point into the most
     * recent sheet and stay null until the first sheet is shown.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    private var llBounzRegistration: LinearLayout? = null
    private var llBounzRegistrationSuccess: LinearLayout? = null
    private var tvBounzRegErr:TextView? = null
    private var ivBounzAppUrl: ImageView? = null
    /**
     * Filled from the static labels response. While it is empty, the url image and the
     * registered-member button open nothing.
     */
    private var bounzAppUrl = ""
    var edMobile: EditText? = null
    var edCodes: CountryCodePicker? = null
    /**
     * mobile holds the country code with its plus sign followed by the typed digits, while
     * mobile10didit holds only the typed digits. Both are set when proceed is tapped and then
     * passed to the OTP screen.
     */
    var mobile = ""
    var mobile10didit = ""
    private var proceed: Button? = null
    /**
     * Search debounce timer; interval cancels and replaces it on every text change.
     */
    var timer: CountDownTimer? = null
    /**
     * skip is the offset of the next product page, taken from the server's last response, and
     * limit is the page size from that response. isLoadMore turns false once a page comes back
     * short or empty, which stops scroll-triggered requests until a reset sets it true again.
     */
    private var skip = 0
    private var limit = 0
    private var isLoadMore = true
    /**
     * Set by the first touch on the banner pager and cleared by pauseTimer's delayed resume. While
     * it is set, getShowcase does not restart auto-advance.
     */
    private var iTouched = false
    /**
     * handler carries the banner auto-advance ticks, and handler2 carries the delayed resume after
     * a touch. onPause drops both, and onResume recreates only handler.
     */
    private var handler: Handler? = null
    private var handler2: Handler? = null
    /**
     * Blocks further page requests while one is pending. fetchStoreList sets it, and every
     * response clears it.
     */
    private var isWaiting = false
    private var topSearchAdapter: TopSearchAdapter? = null
    private var categoryAdapter: CategoryAdapter? = null
    private var bannerPagerAdapter: StoreBannerPagerAdapter? = null
    /**
     * When true, onResume calls onLoad. refresh and a filter reset set it, while opening the
     * filter, order or detail screens clears it, so returning from those screens does not reload
     * on its own.
     */
    private var isResumeLoad = false
    /**
     * Limits showCase to one attempt per fragment instance, on top of the persisted storeShowCase
     * preference.
     */
    private var isTapViewShowed = false


    var profileLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
            }

    /**
     * Shared by the product detail screen and the OTP screen. "finish" is checked first, so a
     * result that carries both extras only refetches the profile. A completed registration
     * switches the sheet to its success panel, reruns refresh for the layout and isResumeLoad, and
     * refetches the profile so setUpUi sees the new registration state.
     */
    var storeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.data != null && result.data?.getBooleanExtra("finish", false)!!) {
                getUser()
            }else if(result.data != null && result.data?.getBooleanExtra("isBounzRegistrationComplete", false)!!) {
                showBounzSuccess()
                refresh()
                getUser()
            }
        }

    /**
     * Swaps the sheet's form for its success panel. When no sheet has been built yet, every field
     * is null and the call changes nothing.
     */
    private fun showBounzSuccess() {
        llBounzRegistration?.visibility = GONE
        llBounzRegistrationSuccess?.visibility = VISIBLE
        bottomSheetDialog?.setCancelable(true)
    }

    /**
     * Acts only on results whose "finish" extra is true. Any other return just clears
     * isResumeLoad, so onResume does not reload.
     */
    private var storeFilter: ActivityResultLauncher<Intent> =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.data != null && result.data?.getBooleanExtra("finish", false)!!) {
                    // On an applied filter, a missing numeric extra reads as 0 rather than the -1
                    // default. For example, a result without "minPrice" leaves minPrice at 0.
                    if (result.data != null && result.data?.getBooleanExtra("isFilterApply", false)!!) {
                        if(result.data!=null) {
                            minDiscount =
                                result.data?.getLongExtra("minDiscount", 0L)!!
                        }
                        if(result.data!=null) {
                            minPrice =
                                result.data?.getLongExtra("minPrice", 0L)!!
                        }
                        if(result.data!=null) {
                            maxPrice =
                                result.data?.getLongExtra("maxPrice", 0L)!!
                        }
                        if(result.data!=null) {
                            maxDiscount =
                                result.data?.getLongExtra("maxDiscount", 0L)!!
                        }
                        // A null category extra keeps the previous selection, an empty string
                        // clears it, and any other value replaces it.
                        var c =
                            result.data?.getStringExtra("category")
                            if(c!=null){
                                    category.clear()
                                if(c.isNotEmpty()){
                                    category.add(c)
                                }
                            }

                        if(result.data!=null) {
                            // pos becomes -1 when the extra is missing.
                            pos = result.data?.getIntExtra("pos", -1)!!
                        }

                        //set loader
                        binding.tvEmptyStoreList.visibility = View.GONE
                        binding.imgEmptyStore.visibility = View.GONE
                        binding.shimmerViewContainer.visibility = View.VISIBLE
                        binding.shimmerViewContainer.startShimmer()
                        skip = 0
                        limit = 0
                        isLoadMore = true
                        storeItemsList.clear()
                        getAllProduct(binding.edSearchStore.text.toString(), false)
                    }
                    else {
                        // The filter was not applied, so the defaults are restored without
                        // refetching the grid here. isResumeLoad follows "isFilterReset", so
                        // onResume reloads only after an explicit reset.
                        minPrice = -1L
                        maxPrice = 0L
                        minDiscount = -1L
                        maxDiscount = 0L
                        category= ArrayList()
                        pos=0
                        isResumeLoad=result.data?.getBooleanExtra("isFilterReset",false) == true
                    }


                    if(result.data!=null) {
                        isFilterApply = result.data?.getBooleanExtra("isFilterApply", false)!!
                    }
                    // onFilter recomputes isFilterApply and the filter icon from the new or
                    // restored values, and then the category chips follow pos.
                    onFilter()
                    categoryAdapter?.updateSelection(pos)
                }else {
                    isResumeLoad=false
                }
            }

    /**
     * Accumulates every product page loaded since the last reset. Each page is appended here, and
     * the whole list is handed to showStoreListView.
     */
    val storeItemsList = ArrayList<StoreItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // Plants a debug tree only when none exists, so recreating the fragment does not add a
        // second tree and print every log line twice.
        if (Timber.forest().isEmpty()) {
            Timber.plant(Timber.DebugTree())
        }
    }

    /**
     * Must run after the sheet's content view is set, because it looks up the phone input inside
     * that sheet. It limits the number length by country code, clears and re-limits the field on a
     * country change, and toggles the error text and proceed button by minimum length.
     */
    private fun bindView() {
        val mobileLayout = bottomSheetDialog?.findViewById<CustomTextInputLayout>(R.id.cus_ed_mobile)
        edMobile = mobileLayout?.findViewById(R.id.ed_value)
        edCodes = mobileLayout?.findViewById(R.id.country_code_picker)
        edCodes?.selectedCountryCodeWithPlus?.let { code ->
            edMobile?.let {
                HavExtension.setMaxLength(
                    it,
                    PhoneValidation.getPhoneNumberLength(code)
                )
            }
        }
        edCodes?.setOnCountryChangeListener {
            edMobile?.setText("")
            edCodes?.selectedCountryCodeWithPlus?.let { code ->
                edMobile?.let {
                    HavExtension.setMaxLength(
                        it,
                        PhoneValidation.getPhoneNumberLength(code)
                    )
                }
            }
        }
        edMobile?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The number counts as valid once its length reaches the minimum for the selected
                // code. With no selected code, the error text and button keep their current state.
                edCodes?.selectedCountryCodeWithPlus?.let { code ->
                    if(edMobile?.text?.length!! >=
                        PhoneValidation.getPhoneMinimumLength(code)
                    )
                    {
                        tvBounzRegErr?.visibility = GONE
                        proceed?.isEnabled = true

                    } else {
                        tvBounzRegErr?.visibility = VISIBLE
                        tvBounzRegErr?.text = "invalid phone number"
                        proceed?.isEnabled = false
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        // The outline turns blue while the phone field has focus and gray when it loses focus.
        edMobile?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                bottomSheetDialog?.findViewById<CustomTextInputLayout>(R.id.cus_ed_mobile)?.findViewById<LinearLayout>(R.id.lyt_outline)?.setBackground(
                    resources.getDrawable(R.drawable.rectangle_corner_blue_box, null)
                )
            } else {
                bottomSheetDialog?.findViewById<CustomTextInputLayout>(R.id.cus_ed_mobile)?.findViewById<LinearLayout>(R.id.lyt_outline)?.setBackground(
                    resources.getDrawable(R.drawable.rectangle_corner_gray_box, null)
                )
            }
        }
    }

    /**
     * Builds a fresh sheet on each call, looks up its views, wires the url image and the proceed
     * button, shows the sheet and only then binds the phone field.
     */
    private fun showBottomSheetDialog() {
        bottomSheetDialog = context?.let { BottomSheetDialog(it, R.style.BottomSheetDialogTheme) }
        bottomSheetDialog?.setContentView(R.layout.dialog_bounz_registration)
        llBounzRegistration = bottomSheetDialog?.findViewById(R.id.llBounzRegistration)
        llBounzRegistrationSuccess = bottomSheetDialog?.findViewById(R.id.llBounzRegistrationSuccess)
        tvBounzRegErr = bottomSheetDialog?.findViewById(R.id.tvBounzRegErr)
        ivBounzAppUrl =
            bottomSheetDialog?.findViewById<ImageView>(R.id.ivBounzAppUrl)
        ivBounzAppUrl?.setOnClickListener {
            if(bounzAppUrl.isNotEmpty()){
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(bounzAppUrl))
                startActivity(browserIntent)
            }
        }

        proceed =
                bottomSheetDialog?.findViewById<Button>(R.id.btn_proceed)
        proceed?.setOnClickListener {
            // For example, code "+44" with typed "12345" gives mobile "+4412345" and mobile10didit
            // "12345".
            mobile = edCodes?.selectedCountryCodeWithPlus.toString() + edMobile?.text.toString()
            mobile10didit = edMobile?.text.toString()
            var validMobile=false
            // Repeats the watcher's minimum-length check at tap time before launching
            // verification.
            edCodes?.selectedCountryCodeWithPlus?.let { code ->
                if(edMobile?.text?.length!! >=
                    PhoneValidation.getPhoneMinimumLength(code)
                )
                {
                    validMobile= true
                }
            }
            if (!validMobile) {
                tvBounzRegErr?.visibility = VISIBLE
                tvBounzRegErr?.text = "invalid phone number"
            } else {
                val i =
                    Intent(requireContext(), OtpVerificationActivity::class.java).putExtra(
                        "mobile",
                        mobile
                    ).putExtra("mob10digit", mobile10didit)
                        .putExtra("isBounzPhone", true)
                // The result comes back through storeLauncher, whose "isBounzRegistrationComplete"
                // branch shows the success panel.
                storeLauncher.launch(i)

            }

        }
        bottomSheetDialog?.setCancelable(true)
        bottomSheetDialog?.show()
        bindView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoreBinding.inflate(inflater, container, false)
        firebaseAuth = FirebaseAuth.getInstance()


        // Retry reruns onLoad, which either loads the store or leaves the offline layout in place.
        binding.lytInternet.btnRetry.setOnClickListener {
            onLoad()
        }
        binding.imgYourOrder.setOnClickListener {
            isResumeLoad = false
            startActivity(Intent(getActContext(), YourOrderActivity::class.java))
        }
        // Passes the current filter state to FilterActivity, with the category as its first entry
        // or an empty string. The result arrives in storeFilter.
        binding.imgFilter.setOnClickListener {
            val cat=if(category.isNotEmpty()) category[0] else ""
            val filterIntent =
                    Intent(getActContext(), FilterActivity::class.java).putExtra(
                            "minPrice",
                            minPrice
                    ).putExtra("maxPrice", maxPrice).putExtra("minDiscount", minDiscount)
                            .putExtra("maxDiscount", maxDiscount).putExtra("category", cat)
                            .putExtra("pos", pos-1).putExtra("isFilterApply", isFilterApply)
            storeFilter.launch(filterIntent)
            isResumeLoad = false
        }
        binding.edSearchStore.setOnClickListener {

        }
        // Clearing a non-empty query fires the search watcher, which schedules a first-page
        // request with empty text. The banner, category and header views are then restored.
        binding.imgSearchClose.setOnClickListener {
            binding.edSearchStore.setText("")
            binding.edSearchStore.clearFocus()
            binding.imgSearchClose.visibility = View.GONE
            hideKeyboard()
            binding.rcvTopSearch.visibility = View.GONE
            binding.txtBannerHead.visibility = View.VISIBLE
            binding.vpStoreBanner.visibility = View.VISIBLE
            binding.dotsIndicator.visibility = View.VISIBLE
            binding.rcvCategory.visibility = View.VISIBLE
            binding.txtProductHead.visibility = View.VISIBLE
        }
        // A registered user with a non-empty member id gets the url opened. A registered user with
        // an empty member id, and any unregistered user, gets the registration sheet.
        binding.btnBounzRegister.setOnClickListener {
            if (usersGetUser != null) {
                if(usersGetUser?.isBounzRegistered==true){
                    if(usersGetUser?.bounzMemberId?.isNotEmpty() == true){
                        if(bounzAppUrl.isNotEmpty()){
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(bounzAppUrl))
                            startActivity(browserIntent)
                        }
                    }else{
                        showBottomSheetDialog()
                    }
                }else {
                    showBottomSheetDialog()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViewModel must run before getUser, which needs havViewModel. The adapters also
        // exist before any response can reach them.
        initStoreRv()
        setupViewModel()
        setAdapter()
        setAdapterSearch()

        // Loads the next page when the view is scrolled down to the bottom. For example, with a
        // 3000 px child and a 1200 px viewport, this triggers once scrollY reaches 1800.
        binding.nstStore.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (v.getChildAt(v.childCount - 1) != null) {
                if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                    scrollY > oldScrollY
                ) {

                    //code to fetch more data for endless scrolling
                    if (isLoadMore) {
                        binding.pgLoader.visibility = View.VISIBLE
                        // The loader is shown even when a request is already pending, but
                        // isWaiting allows only one page request at a time.
                        if (!isWaiting) {
                            isWaiting = true
                            getAllProduct(binding.edSearchStore.text.toString(), true)
                        }
                    }
                }
            }
        }
        // Only the first touch cancels the pending advance and schedules the resume. Later touches
        // are ignored until pauseTimer clears iTouched.
        binding.vpStoreBanner.onTouch { v, event ->
            if (!iTouched) {
                iTouched = true
                handler?.removeCallbacksAndMessages(null)
                pauseTimer()
            }
        }

        getUser()
    }

    private fun Fragment.hideKeyboard() {
        view?.let { fragmentView ->
            activity?.let { CommonUtil.hideKeyboard(it, fragmentView) }
        }
    }

    /**
     * getPage and setPage expose the banner position counter, and a value set here becomes the
     * base of the next tick.
     */
    fun getPage(): Int {
        return page
    }

    fun setPage(page: Int) {
        this.page = page
    }

    /**
     * Advances the banner every 3000 ms, rescheduling itself only while there is more than one
     * banner. page wraps to 0 on the tick after the last banner; with 3 banners it goes 1, 2, 0.
     * Nothing is posted while handler is null, which is the case after onPause.
     */
    private fun initTimer() {
        handler?.postDelayed({

            if (bannerPagerAdapter?.count?.minus(1) == this.page) {
                Log.i("runnable1", page.toString())
                this.page = 0
            } else {
                Log.i("runnable2", page.toString())
                this.page++
            }
            binding.vpStoreBanner.setCurrentItem(this.page, true)

            if (bannerPagerAdapter?.count!! > 1) {
                initTimer()
            }
        }, 3000)
    }

    /**
     * Restarts auto-advance 2000 ms after a touch, cancelling any resume already pending. It first
     * syncs page with the item currently shown, so a swipe made by hand is kept. onPause drops
     * handler2, which cancels a resume that has not run yet.
     */
    private fun pauseTimer() {
        handler2?.removeCallbacksAndMessages(null)
        handler2 = null
        handler2 = Handler(Looper.getMainLooper())
        handler2?.postDelayed({
            this.page = binding.vpStoreBanner.currentItem
            iTouched = false
            initTimer()

        }, 2000)
    }

    /**
     * Chooses one of three layouts by the stored country code. Under "AE", only an
     * isBounzRegistered of exactly false hides the store behind the activate button. Any other
     * value, including a null profile, takes the "shop now" branch.
     */
    private fun setUpUi() {
        if (HavApp.havPreference?.myCountryCode == "AE") {
            if (usersGetUser?.isBounzRegistered == false) {
                binding.btnBounzRegister.visibility = VISIBLE
                binding.btnBounzRegister.text = getString(R.string.txt_home_wallet_bounz_activate)
                binding.imgFilter.visibility = View.GONE
                binding.imgYourOrder.visibility = View.GONE
                binding.relSearchBox.visibility = View.GONE
                binding.clStore.visibility = View.GONE
                binding.llBounz.visibility = View.VISIBLE
                binding.ivBounzStoreBg.visibility = View.VISIBLE
            }else{
                binding.btnBounzRegister.visibility = VISIBLE
                binding.btnBounzRegister.text = getString(R.string.shop_now)
                binding.imgFilter.visibility = View.GONE
                binding.imgYourOrder.visibility = View.GONE
                binding.relSearchBox.visibility = View.GONE
                binding.llBounz.visibility = View.VISIBLE
                binding.txtBannerHead.visibility = View.GONE
                binding.ivBounzStoreBg.visibility = View.GONE
                binding.clStore.visibility = View.VISIBLE
                binding.vpStoreBanner.visibility = View.VISIBLE
                binding.dotsIndicator.visibility = View.GONE
                binding.rcvCategory.visibility = View.GONE
                binding.txtProductHead.visibility = View.VISIBLE
            }
        } else if (HavApp.havPreference?.myCountryCode == "IN") {
            binding.btnBounzRegister.visibility = View.GONE
            binding.relSearchBox.visibility = View.VISIBLE
            binding.imgFilter.visibility = View.VISIBLE
            binding.imgYourOrder.visibility = View.VISIBLE
            binding.ivBounzStoreBg.visibility = View.GONE
            binding.clStore.visibility = View.VISIBLE
            binding.llBounz.visibility = View.GONE
            binding.txtBannerHead.visibility = View.VISIBLE
            binding.vpStoreBanner.visibility = View.VISIBLE
            binding.dotsIndicator.visibility = View.VISIBLE
            binding.rcvCategory.visibility = View.VISIBLE
            binding.txtProductHead.visibility = View.VISIBLE
        } else {
            binding.btnBounzRegister.visibility = View.GONE
            binding.llBounz.visibility = View.GONE
            binding.ivBounzStoreBg.visibility = View.GONE
            binding.clStore.visibility = View.VISIBLE
            binding.txtBannerHead.visibility = View.VISIBLE
            binding.vpStoreBanner.visibility = View.VISIBLE
            binding.dotsIndicator.visibility = View.VISIBLE
            binding.txtProductHead.visibility = View.VISIBLE
            binding.rcvCategory.visibility = View.VISIBLE
        }
        // Clearing a non-empty query here fires the search watcher and schedules a first-page
        // product request.
        binding.edSearchStore.text.clear()
    }

    /**
     * The banner adapter reports clicks through pageClick, the dots follow the pager, and the
     * horizontal category list starts empty until getCategory fills it.
     */
    private fun setAdapter() {
        bannerPagerAdapter = StoreBannerPagerAdapter(this)
        binding.vpStoreBanner.adapter = bannerPagerAdapter
        binding.dotsIndicator.setViewPager(binding.vpStoreBanner)
        categoryAdapter = CategoryAdapter(requireActivity(), ArrayList(), this)
            binding.rcvCategory.layoutManager=
                LinearLayoutManager(getActContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rcvCategory.adapter = categoryAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapterSearch() {
        topSearchAdapter = TopSearchAdapter(requireActivity(), ArrayList(), this)
        val layoutManager = FlexboxLayoutManager(requireActivity())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        binding.rcvTopSearch.layoutManager = layoutManager
        binding.rcvTopSearch.itemAnimator = DefaultItemAnimator()
        binding.rcvTopSearch.adapter = topSearchAdapter
        binding.rcvTopSearch.itemAnimator!!.changeDuration = 0
    }

    /**
     * When online, starts the full fetch; when offline, hides the loader and content and shows the
     * retry layout. Exceptions such as an IllegalStateException from requireActivity are recorded
     * instead of thrown.
     */
    private fun onLoad() {
        try {
            if (CommonUtil.isConnectedToNetwork(requireActivity())) {
                fetchStoreList()
                binding.lytInternet.cstInternet.visibility = View.GONE
            } else {
                binding.relStoreLoader.visibility = View.GONE
                binding.nstStore.visibility = View.GONE
                binding.lytInternet.cstInternet.visibility = View.VISIBLE
            }
        }catch (e: java.lang.IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        if (isResumeLoad) {
            onLoad()
        }
        // The handler is recreated before initTimer, because initTimer posts nothing while handler
        // is null.
        handler = Handler(Looper.getMainLooper())
        initTimer()
    }

    override fun onPause() {
        super.onPause()
        // Cancels the view model's jobs and clears isWaiting directly instead of waiting for a
        // product response. It then drops both handlers so no banner tick or touch resume runs
        // while paused.
        havViewModel.cancelJobs()
        isWaiting = false
        handler?.removeCallbacksAndMessages(null)
        handler = null
        handler2?.removeCallbacksAndMessages(null)
        handler2 = null

    }

    /**
     * Builds an interstitial with a no-op listener and starts its load. Any exception is recorded.
     */
    fun loadInterstitialAds() {
        try {
            // InMobi placement id
            val interstitialAd = InMobiInterstitial(HavApp.gContext, 0L, object : InterstitialAdEventListener() {
            })
            interstitialAd.load()
        }catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Marks the next onResume to load the store, shows the intro once while the preference is
     * unset and it has not been tried here, and applies the country layout.
     */
    fun refresh() {
        isResumeLoad = true
        if(HavApp.havPreference?.storeShowCase != true && !isTapViewShowed) {
            showCase()
        }
        setUpUi()
    }

    /**
     * Returns early when offline. Otherwise the flag is set before the sequence is built, so a
     * sequence that throws is not retried in this instance. onCompleted persists the preference
     * once the sequence finishes.
     */
    fun showCase() {
        try {
            if (!CommonUtil.isConnectedToNetwork(requireActivity())) {
                return
            }
            isTapViewShowed = true

            val typeface = Typeface.createFromAsset(context?.assets, "fonts/poppins_semi_bold.ttf")

            materialIntroSequence {
                materialIntroSequenceListener = this@StoreFragment
                addConfig(StoreShowCaseConfig(this, this@StoreFragment, typeface))
            }
        }catch (e: java.lang.IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    override fun onCompleted() {
        HavApp.havPreference?.storeShowCase = true
    }

    /**
     * Cancels the view model's jobs, since their observers belong to the view lifecycle that ends
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        havViewModel.cancelJobs()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getStaticLabel() {
        val requestMap = HashMap<String, Any>()
        requestMap["StaticLabels.get"] = RequestValue()

        havViewModel.getDataInfo(requestMap).observe(viewLifecycleOwner) {
            if (it.status!!) {
                binding.txtStoreToolbarDesc.text = it.staticLabels?.storeLabel


                // A blank title hides the header, but the text is still assigned.
                if (it.staticLabels?.storeListingTitle?.isBlank() == true) {
                    binding.txtProductHead.visibility = View.GONE
                }
                binding.txtProductHead.text = it.staticLabels?.storeListingTitle
                // A null url becomes "", which disables the url clicks.
                bounzAppUrl = it.staticLabels?.bounzAppUrl ?: ""

                Glide.with(this).setDefaultRequestOptions(
                    RequestOptions().transform(
                        FitCenter()
                    )
                ).load(
                    it.staticLabels?.bounzIcon
                ).diskCacheStrategy(
                    DiskCacheStrategy.AUTOMATIC
                ).into(binding.ivBounzLogo)

                Glide.with(this).setDefaultRequestOptions(
                    RequestOptions().transform(
                        FitCenter()
                    ).error(R.drawable.ic_hav_place_holder)
                ).load(
                    it.staticLabels?.bounzStoreBg
                ).diskCacheStrategy(
                    DiskCacheStrategy.AUTOMATIC
                ).into(binding.ivBounzStoreBg)

                val options = RequestOptions().transform(
                    FitCenter(),
                    RoundedCorners(
                        10
                    )
                ).error(R.drawable.ic_hav_detail_place_holder)
                    .placeholder(R.drawable.ic_hav_detail_place_holder)
            } else {
                if (it.timeout!!) {
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getShowcase() {
        val storeRequest = RequestValueWithStore()
        storeRequest.type = "SHOWCASE"
        val requestMap = HashMap<String, Any>()
        requestMap["Store.get_all_v5"] = storeRequest
        try {
            havViewModel.getDataInfo(requestMap).observe(viewLifecycleOwner) {
                if (it.status!!) {
                    if (it.storeList?.items?.isNotEmpty() == true) {
                        if (it.storeList?.items?.size!! > 0) {
                            bannerPagerAdapter?.setBanner(it.storeList?.items!!)
                            if (!iTouched) {
                                // Pending ticks are removed before initTimer so that only one
                                // advance chain runs. This is skipped while the user is touching
                                // the pager.
                                handler?.removeCallbacksAndMessages(null)
                                initTimer()
                            }
                        }
                    }
                } else {
                    if (it.timeout!!) {
                    }
                }
            }
        }catch (e: java.lang.IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Debounces search. Each change cancels the pending timer, and 1000 ms after the last change
     * the list resets to the first page for that text; the 500 ms ticks do nothing. Typing "sho"
     * quickly sends a single request for "sho".
     */
    private fun interval(p0: CharSequence?) {
        timer?.cancel()
        timer = object : CountDownTimer(1000, 500) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                //set loader
                binding.tvEmptyStoreList.visibility = View.GONE
                binding.imgEmptyStore.visibility = View.GONE
                binding.shimmerViewContainer.visibility = View.VISIBLE
                binding.shimmerViewContainer.startShimmer()
                skip = 0
                limit = 0
                isLoadMore = true
                storeItemsList.clear()
                getAllProduct(p0.toString(), false)
            }
        }
        timer?.start()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getAllProduct(p0: CharSequence, load: Boolean) {
        if (!load) {
            binding.rvStoreList.visibility = View.GONE
        }

        val storeRequest = RequestValueWithStore()
        storeRequest.type = "PRODUCT"
        storeRequest.searchQuery = p0.toString()
        storeRequest.category = category
        storeRequest.minPrice = minPrice
        storeRequest.maxPrice = maxPrice
        storeRequest.minDiscount = minDiscount
        storeRequest.maxDiscount = maxDiscount
        storeRequest.skip = skip
        // The skip this request was sent with is captured here, because skip itself may change
        // before the response arrives.
        val requestSkip = skip


        val requestMap = HashMap<String, Any>()
        requestMap["Store.get_all_v5"] = storeRequest

        try {
            havViewModel.getDataInfo(requestMap).observe(viewLifecycleOwner) {
                binding.relStoreLoader.visibility = View.GONE
                binding.nstStore.visibility = View.VISIBLE
                binding.pgLoader.visibility = View.GONE
                binding.shimmerViewContainer.visibility = View.GONE
                binding.shimmerViewContainer.stopShimmer()
                // Every response, whether success, empty or error, clears isWaiting and hides the
                // loaders.
                isWaiting = false
                if (it.status!!) {
                    if (it.storeList?.items?.isNotEmpty() == true) {
                        if (it.storeList?.items?.size!! > 0) {
                            Timber.i("skip-$skip,limit-$limit,size-${it.storeList?.items?.size}")
                            // A response to a skip-0 request replaces the list; a later page is
                            // appended to it.
                            if(requestSkip==0){
                                storeItemsList.clear()
                            }
                            for (j in it.storeList?.items!!) {
                                storeItemsList.add(StoreItem(j))
                            }
                            // The next offset comes from the server response rather than being
                            // computed here.
                            if (skip != it.storeList?.skip) {
                                skip = it.storeList?.skip!!
                            }

                            // A page whose size differs from limit is treated as the last page.
                            // For example, limit 20 with 13 items sets isLoadMore false.
                            limit = it.storeList?.limit!!
                            if (limit != it.storeList?.items?.size) {
                                isLoadMore = false
                            }

                            binding.tvEmptyStoreList.visibility = View.GONE
                            binding.imgEmptyStore.visibility = View.GONE
                            showStoreListView(storeItemsList)
                        } else {
                            // An empty page stops further paging. Only a first-page request shows
                            // the empty view, so a scroll request leaves the current rows in
                            // place.
                            isLoadMore = false
                            if (!load) {
                                setEmptyStoreView()
                            }
                        }
                    } else {
                        isLoadMore = false
                        if (!load) {
                            setEmptyStoreView()
                        }
                    }
                } else {
                    if (it.timeout!!) {
                        if (!load) {
                            setEmptyStoreView()
                        }
                    } else {
                        if (!load) {
                            setEmptyStoreView()
                        }
                        // Specific error messages are routed to the host activity's version,
                        // maintenance and blocked dialogs.
                        if (it.message.equals("INVALID_APP_VERSION")) {
                            (activity as BaseActivity).showVersionPreview()
                        }
                        if (it.message.equals("Middleware.SERVER_MAINTENANCE")) {
                            (activity as BaseActivity).showMaintenancePreview()
                        }

                        if (it.message.equals("Middleware.USER_BLOCKED")) {
                            (activity as BaseActivity).showBlockedDialog()
                        }
                    }
                }
            }
        }catch (e: java.lang.IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private var page = 0

    /**
     * Stores the profile, copies its registration flags into preferences when present, and
     * reapplies the layout for it.
     */
    private fun getUser() {
        val requestMap = HashMap<String, Any>()
        requestMap["Users.get_user"] = RequestValue()

        havViewModel.getDataInfo(requestMap).observe(viewLifecycleOwner) {
            if (it.status!!) {
                usersGetUser = it.usersGetUser
                it.usersGetUser?.isBounzRegistered?.let { it1 -> HavApp.havPreference?.bounzRegistered = it1 }
                usersGetUser?.preSignedUp?.let { it1 -> HavApp.havPreference?.setPreSign(it1) }
                usersGetUser?.isPreSignedUpActive?.let { it1 -> HavApp.havPreference?.setPreSignActive(it1) }
                setUpUi()

            } else {
                if (it.timeout!!) {

                }
            }
        }
    }

    private fun getKeywords() {
        val requestMap = HashMap<String, Any>()
        requestMap["Store.get_keywords"] = RequestValue()

        havViewModel.getDataInfo(requestMap).observe(viewLifecycleOwner) {
            if (it.status!!) {
                it.storeKeyword?.let { it1 -> retrieveKeywordList(it1) }
            } else {
                if (it.timeout!!) {
                }
            }

        }
    }

    private fun getCategory() {
        val requestMap = HashMap<String, Any>()
        requestMap["Store.get_categories"] = RequestValue()

        havViewModel.getDataInfo(requestMap).observe(viewLifecycleOwner) {
            if (it.status!!) {
                // The current category selection is passed along with the list so the chips can
                // mark it.
                it.storeCategory?.let { it1 -> retrieveCategoryList(it1,category) }
            } else {
                if (it.timeout!!) {
                }
            }
        }
    }


    /**
     * Resets paging and starts five independent requests; they may finish in any order. isWaiting
     * is set first so scrolling cannot request a second page while the first is pending.
     */
    private fun fetchStoreList() {
        isWaiting = true
        binding.relStoreLoader.visibility = View.VISIBLE
        getStaticLabel()
        skip = 0
        limit = 0
        isLoadMore = true
        storeItemsList.clear()
        getAllProduct(binding.edSearchStore.text.toString(), false)
        getShowcase()
        getKeywords()
        getCategory()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun retrieveKeywordList(list: ArrayList<String>) {
        topSearchAdapter?.addKeywordList(list)
        topSearchAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun retrieveCategoryList(list: ArrayList<CategoryResponds>,mCategory:ArrayList<String>) {
        categoryAdapter?.addCategoryList(list,mCategory)
        categoryAdapter?.notifyDataSetChanged()
    }


    private fun startLoad() {
        binding.relStoreLoader.visibility = View.VISIBLE
        binding.tvEmptyStoreList.visibility = View.GONE
        binding.rvStoreList.visibility = View.GONE
    }

    /**
     * Decides whether the adapter's rows must be replaced by comparing the accumulated list
     * against the rows already shown.
     */
    private fun showStoreListView(storeItemsList: ArrayList<StoreItem>) {
        var isChange = false

        if (storeItemAdapter.adapterItems.isNotEmpty()) {
            val gson = Gson()

            LOOP@ for (item in storeItemsList) {
                var contain = false

                for (item2 in storeItemAdapter.adapterItems) {
                    // Items are compared by their storeResponse serialized to JSON, so checking n
                    // new items against m shown rows serializes up to n times m pairs.
                    if (gson.toJson(item.storeResponse).equals(gson.toJson(item2.storeResponse))) {
                        contain = true
                    }
                }
                if (!contain) {
                    isChange = true
                    break@LOOP
                } else if (storeItemsList.size != storeItemAdapter.adapterItemCount) {
                    isChange = true
                    break@LOOP
                } else {
                }
            }
        } else {
            isChange = true
        }

        binding.rvStoreList.visibility=View.VISIBLE
        binding.relStoreLoader.visibility = View.GONE
        // An identical list leaves the adapter untouched, but the grid is shown in both cases.
        if (isChange) {
            storeItemAdapter.clear()
            storeItemAdapter.add(storeItemsList)
        } else {
        }
    }

    private fun setEmptyStoreView() {
        binding.tvEmptyStoreList.visibility = View.VISIBLE
        binding.imgEmptyStore.visibility = View.VISIBLE
        binding.rvStoreList.visibility = View.GONE
    }

    /**
     * Focusing the search box swaps the banner and category views for the keyword chips, and
     * losing focus swaps them back.
     */
    private fun initStoreRv() {
        binding.edSearchStore.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.rcvTopSearch.visibility = View.VISIBLE
                binding.imgSearchClose.visibility = View.VISIBLE
                binding.txtBannerHead.visibility = View.GONE
                binding.vpStoreBanner.visibility = View.GONE
                binding.dotsIndicator.visibility = View.GONE
                binding.rcvCategory.visibility = View.GONE
                binding.txtProductHead.visibility = View.GONE
            } else {
                binding.rcvTopSearch.visibility = View.GONE
                binding.imgSearchClose.visibility = View.GONE
                binding.txtBannerHead.visibility = View.VISIBLE
                binding.vpStoreBanner.visibility = View.VISIBLE
                binding.dotsIndicator.visibility = View.VISIBLE
                binding.rcvCategory.visibility = View.VISIBLE
                binding.txtProductHead.visibility = View.VISIBLE
            }
        }
        binding.edSearchStore.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            // Empty text shows the keyword chips, and any other text hides everything but the
            // product list. Both cases then hand the text to interval.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
                    binding.rcvTopSearch.visibility = View.VISIBLE
                    binding.txtBannerHead.visibility = View.GONE
                    binding.vpStoreBanner.visibility = View.GONE
                    binding.dotsIndicator.visibility = View.GONE
                    binding.rcvCategory.visibility = View.GONE
                    binding.txtProductHead.visibility = View.GONE
                } else {
                    binding.rcvTopSearch.visibility = View.GONE
                    binding.txtBannerHead.visibility = View.GONE
                    binding.vpStoreBanner.visibility = View.GONE
                    binding.dotsIndicator.visibility = View.GONE
                    binding.rcvCategory.visibility = View.GONE
                    binding.txtProductHead.visibility = View.GONE
                }
                interval(s)
            }
        })

        binding.rvStoreList.setAdapter(storeFastAdapter)
        // Products are laid out in a vertical grid of two columns.
        val layoutManager = GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.rvStoreList.setLayoutManager(layoutManager)
        binding.rvStoreList.setItemAnimator(DefaultItemAnimator())
        // Logs a "COUPON VIEWED" event with the item's id, name and coin and gem amounts, then
        // opens the detail screen unless the item is marked coming soon.
        storeFastAdapter.addEventHook(object : ClickEventHook<StoreItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is StoreItem.ViewHolder) {
                    viewHolder.itemView
                } else null
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<StoreItem>,
                item: StoreItem
            ) {
                val param = HashMap<String, Any>()
                param["coupon id"] = item.storeResponse?.id.toString()
                param["coupon name"] = item.storeResponse?.name.toString()
                param["coupon amount"] =
                        "coin-${item.storeResponse?.coins} gems-${item.storeResponse?.gems}"
                AnalyticsUtil.recordEvent(true,
                        true, "COUPON VIEWED", param)
                if (!item.storeResponse?.isComingSoon!!) {
                    showRedeemDialog(item)
                }
            }
        })
    }

    /**
     * Opens StoreDetailActivity for the item's id through storeLauncher, and clears isResumeLoad
     * so returning does not reload unless the result asks for it.
     */
    private fun showRedeemDialog(item: StoreItem) {
        val i = Intent(getActContext(), StoreDetailActivity::class.java).putExtra("id",item.storeResponse?.id.toString())
        storeLauncher.launch(i)
        isResumeLoad = false
    }

    /**
     * Falls back to the application context when the fragment is detached, and records the
     * exception.
     */
    private fun getActContext(): Context {
        return try {
            requireContext()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            HavApp.gContext
        }
    }

    fun gotoProfile() {
        val i =
            Intent(getActContext(), AccountActivity::class.java)
        profileLauncher.launch(i)
    }

    fun showProfileCompletionDialog() {
        updateProfileDialog = UpdateProfileDialog(this)
        updateProfileDialog?.show(childFragmentManager, "update_profile_dialog")
        updateProfileDialog?.setCancelable(true)
    }

    fun showAddressConfirmDialog(item: StoreItem) {
        addressConfirmDialog = AddressConfirmDialog(item, this)
        addressConfirmDialog?.show(childFragmentManager, "address_confirm_dialog")
        addressConfirmDialog?.setCancelable(true)
    }

    /**
     * Shows the success dialog and reloads the store right away through onLoad.
     */
    fun showSuccessRedeemDialog(item: StoreItem) {
        redeemSuccessVoucherDialog = RedeemSuccessStoreDialog(item, this)
        redeemSuccessVoucherDialog?.show(childFragmentManager, "redeem_success_voucher_dialog")
        redeemSuccessVoucherDialog?.setCancelable(true)
        onLoad()
    }

    fun showFailedRedeemDialog(error: String) {
        voucherFailedDialog = VoucherFailedDialog(error)
        voucherFailedDialog?.show(childFragmentManager, "failed_voucher_dialog")
        voucherFailedDialog?.setCancelable(true)
    }

    override fun isSuccessVoucherRedeem(item: VoucherItem) {

    }

    override fun isAddressConfirm() {

    }

    /**
     * These callbacks route dialog results to the matching show methods.
     */
    override fun isProfile() {
        showProfileCompletionDialog()
    }

    override fun isAddress(item: StoreItem) {
        showAddressConfirmDialog(item)
    }


    override fun isUpdateProfile() {
        gotoProfile()
    }

    override fun isFailedRedeem(error: String) {
        showFailedRedeemDialog(error)
    }

    override fun isSuccessRedeem(item: StoreItem) {
        showSuccessRedeemDialog(item)
    }

    override fun refreshToken() {

    }

    override fun onProgress(
        onUserClick: Boolean,
        viewId: String,
        current: Int,
        total: Int
    ) {

    }

    /**
     * A banner tap opens the same detail screen as a grid tap.
     */
    override fun pageClick(item: StoreItem) {
        showRedeemDialog(item)
    }

    /**
     * Adds the keyword to any existing query, joined by a comma. For example, "shoes" then "bags"
     * gives "shoes,bags". The cursor moves to the end, and the text change fires the debounced
     * search.
     */
    override fun itemKeywordSelect(keyword: String) {
        if (binding.edSearchStore.text.length > 0) {
            binding.edSearchStore.append("," + keyword)
            binding.edSearchStore.setSelection(binding.edSearchStore.length())
        } else {
            binding.edSearchStore.setText(keyword)
            binding.edSearchStore.setSelection(binding.edSearchStore.length())
        }
    }

    /**
     * An empty id clears the category filter; any other id becomes the only selected category.
     * Paging and the list are reset before the first-page fetch.
     */
    override fun itemCategory(categoryId: String,position: Int) {
        category =  ArrayList()
        if(categoryId!="") {
            category.add(categoryId)
        }
        //set loader
        binding.tvEmptyStoreList.visibility = View.GONE
        binding.imgEmptyStore.visibility = View.GONE
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
        skip = 0
        limit = 0
        isLoadMore = true
        storeItemsList.clear()
        pos=position
        onFilter()
        getAllProduct(binding.edSearchStore.text.toString(), false)
    }
    /**
     * Only maxPrice, maxDiscount and category decide the icon. For example, maxPrice 500 marks the
     * filter as applied, while all defaults show the plain icon whatever minPrice holds.
     */
    private fun onFilter() {
        isFilterApply = maxPrice > 0 || maxDiscount > 0 || category.size > 0
        if (isFilterApply) {
            binding.imgFilter.setImageResource(R.drawable.ic_filter_apply)
        } else {
            binding.imgFilter.setImageResource(R.drawable.ic_filter)
        }
    }
}
