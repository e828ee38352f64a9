/*
 * Shows a two-column grid of vouchers with a heading, description and banner, and sends taps to
 * store detail, the card screen or sign-up. onCreate gets HavViewModel, inflates the binding,
 * wires the RecyclerView, starts a load and sets the banner click, in that order because each
 * later step reads binding or the view model. onLoad checks the network, then fetchStoreList sends
 * a static-labels request and a voucher-list request, and both results are observed with this
 * activity as lifecycle owner. A storeLauncher result carrying "finish" = true reloads with
 * refresh set, which forces the adapter contents to be replaced. The RedeemVoucher and
 * UpdateProfile callbacks map to dialogs or to AccountActivity.
 */
package com.fennoren.hav.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.UpdateProfile
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.ActivityVoucherBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.request.RequestValueWithStore
import com.fennoren.hav.view.activity.profile.AccountActivity
import com.fennoren.hav.view.activity.store.StoreDetailActivity
import com.fennoren.hav.view.dialog.AddressConfirmVoucherDialog
import com.fennoren.hav.view.dialog.RedeemSuccessVoucherDialog
import com.fennoren.hav.view.dialog.RedeemVoucherDialog
import com.fennoren.hav.view.dialog.UpdateProfileDialog
import com.fennoren.hav.view.dialog.VoucherFailedDialog
import com.fennoren.hav.view.fragment.dash_board.store.StoreItem
import com.fennoren.hav.view.fragment.dash_board.store.VoucherItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * Implements the dialog callback interfaces, so dialogs created with this activity as their
 * argument report redeem outcomes and profile requests back here.
 */
class VoucherActivity : BaseActivity(), RedeemVoucherDialog.RedeemVoucher, UpdateProfile {
    private var redeemVoucherDialog: RedeemVoucherDialog? = null
    private lateinit var binding: ActivityVoucherBinding
    private lateinit var havViewModel: HavViewModel
    /**
     * Holds the VoucherItems currently shown; showStoreListView compares a new fetch against its
     * adapterItems before replacing them.
     */
    private val storeItemAdapter = ItemAdapter<VoucherItem>()
    private val storeFastAdapter = FastAdapter.with(storeItemAdapter)

    /**
     * Launched by gotoProfile; the result is not read.
     */
    var profileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

    }
    /**
     * Used for sign-up and store detail; only a returned intent whose "finish" extra is true
     * triggers a reload, here with refresh = true.
     */
    var storeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val intent = result.data
        // auth is null when the result carries no intent, and the check below treats that the same
        // as false.
        val auth = intent?.getBooleanExtra("finish", false)
        if (auth == true) {
            onLoad(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before onLoad, and binding must be inflated by
        // settupVoucherAct before the RecyclerView, loader or click setup touch any view.
        setupViewModel()
        settupVoucherAct()
        initStoreRv()
        onLoad()
        setupClickListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }


    private fun setupClickListener() {
        binding.imgVoucherCard.setOnClickListener {
            // A null preference counts as not pre-signed, so the tap goes to sign-up through
            // storeLauncher, whose "finish" result can reload the list.
            if (HavApp.havPreference?.preSign == true) {
                startActivity(Intent(this, HavCardActivity::class.java))
            } else {
                val intent = Intent(this, VoucherCardSignUpActivity::class.java)
                storeLauncher.launch(intent)
            }
        }
    }

    private fun settupVoucherAct() {
        binding = ActivityVoucherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.topBarVoucher)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarVoucher.setNavigationOnClickListener { onBackPressed() }
        // A single space leaves the toolbar with a blank title.
        binding.topBarVoucher.title = " "
    }

    private fun initStoreRv() {
        binding.rvVoucherList.adapter = storeFastAdapter
        // Two vouchers per row.
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.rvVoucherList.layoutManager = gridLayoutManager
        binding.rvVoucherList.itemAnimator = DefaultItemAnimator()
        storeFastAdapter.addEventHook(object : ClickEventHook<VoucherItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                // Binding to itemView makes the whole cell clickable; holders of other types get
                // no hook.
                return if (viewHolder is VoucherItem.ViewHolder) {
                    viewHolder.itemView
                } else {
                    null
                }

            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<VoucherItem>,
                item: VoucherItem
            ) {

                // The analytics event is recorded on every tap, before the checks below, so taps
                // by users who are not pre-signed and taps on expired vouchers are still counted.
                val eventParams = HashMap<String, Any>()
                eventParams["coupon id"] = item.storeResponse.id
                eventParams["coupon name"] = item.storeResponse.name
                eventParams["coupon amount"] =
                    "coin-${item.storeResponse.coins} gems-${item.storeResponse.gems}"
                AnalyticsUtil.recordEvent(true, true, "COUPON VIEWED", eventParams)

                // Only pre-signed users with an unexpired voucher go on to the detail screen.
                if (HavApp.havPreference?.preSign != true) {
                    return
                }
                if (item.storeResponse.isExpired) {
                    return
                }
                showRedeemDialog(item)
            }

        })

    }

    /**
     * Opens StoreDetailActivity with the voucher id and isVoucher = true rather than a dialog,
     * through storeLauncher so a "finish" result refreshes this list.
     */
    private fun showRedeemDialog(item: VoucherItem) {
        val intent = Intent(this, StoreDetailActivity::class.java)
            .putExtra("id", item.storeResponse.id)
            .putExtra("isVoucher", true)
        storeLauncher.launch(intent)
    }

    /**
     * Shows the loader and hides both the empty text and the list.
     */
    private fun startLoad() {
        binding.relVoucherLoader.apply {
            this.visibility = View.VISIBLE
        }
        binding.tvEmptyVoucherList.apply {
            this.visibility = View.GONE
        }
        binding.rvVoucherList.apply {
            this.visibility = View.GONE
        }
    }

    /**
     * Shows the empty text and hides the list and loader; nstVoucher is left as the caller set it.
     */
    private fun setEmptyStoreView() {
        binding.tvEmptyVoucherList.apply {
            this.visibility = View.VISIBLE
        }
        binding.rvVoucherList.apply {
            this.visibility = View.GONE
        }
        binding.relVoucherLoader.apply {
            this.visibility = View.GONE
        }
    }

    /**
     * refresh is passed through to showStoreListView. Offline, the loader and nstVoucher are
     * hidden and the no-internet layout is shown; any exception is recorded to Crashlytics and not
     * rethrown.
     */
    private fun onLoad(refresh: Boolean = false) {
        try {
            if (CommonUtil.isConnectedToNetwork(this)) {
                fetchStoreList(refresh)
                binding.lytInternet.cstInternet.visibility = View.GONE
            } else {
                binding.relVoucherLoader.apply {
                    this.visibility = View.GONE
                }
                binding.nstVoucher.visibility = View.GONE
                binding.lytInternet.cstInternet.visibility = View.VISIBLE
            }
        } catch (e: IllegalStateException) {

            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {

            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Shows the loader before two independent requests; only the voucher-list observer hides it
     * again.
     */
    private fun fetchStoreList(refresh: Boolean = false) {
        binding.relVoucherLoader.apply {
            this.visibility = View.VISIBLE
        }
        getStaticLabel()
        getAllProduct(refresh)
    }

    private fun getStaticLabel() {
        val requestMap: HashMap<String?, Any?> = HashMap()
        // Labels are requested with an empty RequestValue under the "StaticLabels.get" key.
        requestMap.put("StaticLabels.get", RequestValue())
        havViewModel.getDataInfo(requestMap).observe(this) {
            if (it.status) {
                val options = RequestOptions()
                    .transform(FitCenter(), RoundedCorners(10))
                    .error(R.drawable.ic_hav_detail_place_holder) // your error image
                    .placeholder(R.drawable.ic_hav_detail_place_holder)
                // Only the heading depends on preSign; both branches set the same description and
                // load the same preSignedUpSmallBanner into the card image.
                if (HavApp.havPreference?.preSign == true) {
                    binding.txtVouchHead.text = it.staticLabels?.preSignUpVoucherLabel
                    binding.txtVouchDesc.text = it.staticLabels?.voucherPageSecondaryLabel

                    Glide.with(binding.imgVoucherCard.context)
                        .setDefaultRequestOptions(RequestOptions())
                        .load(it.staticLabels?.preSignedUpSmallBanner)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imgVoucherCard)
                    binding.imgVoucherCard.visibility = View.VISIBLE
                } else {
                    binding.txtVouchHead.text = it.staticLabels?.nonPreSignUpVoucherLabel
                    binding.txtVouchDesc.text = it.staticLabels?.voucherPageSecondaryLabel
                    Glide.with(binding.imgVoucherCard.context)
                        .setDefaultRequestOptions(RequestOptions())
                        .load(it.staticLabels?.preSignedUpSmallBanner)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imgVoucherCard)
                    binding.imgVoucherCard.visibility = View.VISIBLE

                }
            } else {
                it.timeout
            }
        }

    }

    private fun getAllProduct(refresh: Boolean) {
        val requestValueWithStore = RequestValueWithStore()
        // Type "VOUCHER" asks the "Store.get_all_v5" endpoint for vouchers only.
        requestValueWithStore.type = "VOUCHER"

        val requestMap: HashMap<String?, Any?> = HashMap()
        requestMap.put("Store.get_all_v5", requestValueWithStore)
        try {
            havViewModel.getDataInfo(requestMap).observe(this) {
                // Every result, failed or not, hides the loader and shows nstVoucher before the
                // list or the empty view is chosen.
                binding.relVoucherLoader.apply {
                    this.visibility = View.GONE
                }
                binding.nstVoucher.apply {
                    this.visibility = View.VISIBLE
                }
                if (it.status) {
                    // isNullOrEmpty short-circuits, so the non-null assertion runs only on a list
                    // with at least one item.
                    if (it?.storeList?.items.isNullOrEmpty() || it.storeList?.items?.size!! <= 0) {
                        setEmptyStoreView()
                    } else {
                        val list = ArrayList<VoucherItem>()
                        // Each store response is wrapped in a VoucherItem for the adapter.
                        it?.storeList?.items?.forEach { s ->
                            list.add(VoucherItem(s))
                        }
                        showStoreListView(list, refresh)
                    }

                } else {
                    // A timeout and any other failure both show the empty view.
                    if (it.timeout) {
                        setEmptyStoreView()
                    } else {
                        setEmptyStoreView()
                    }
                }
            }

        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun showStoreListView(storeItemsList: java.util.ArrayList<VoucherItem>, refresh: Boolean) {
        // Replace the adapter items only when the fetched list differs from the shown one
        var checker = false
        // Any size difference, or an empty adapter, means replacement. With equal sizes, each
        // fetched item must match some shown item by the Gson JSON of its storeResponse. For
        // example, with three shown items and one fetched item whose coins changed, that item
        // finds no match and the list is replaced. Order is not compared: shown [A, B] and fetched
        // [B, A] count as unchanged.
        if (storeItemAdapter.adapterItems.isEmpty() || storeItemsList.size != storeItemAdapter.adapterItems.size) {
            checker = true
        } else {
            val gson = Gson()
            for (result in storeItemsList) {
                var check = false
                for (staticItem in storeItemAdapter.adapterItems) {
                    if (gson.toJson(result.storeResponse) == gson.toJson(staticItem.storeResponse)) {
                        check = true
                    }
                }
                if (check) {
                } else {
                    checker = true
                    break
                }
            }
        }
        if (checker) {
            storeItemAdapter.clear()
            storeItemAdapter.add(storeItemsList)
        }
        // A refresh replaces the items whatever the comparison found; if checker was also true,
        // the second clear and add gives the same contents.
        if(refresh){
            storeItemAdapter.clear()
            storeItemAdapter.add(storeItemsList)
        }
    }

    override fun isSuccessRedeem(item: StoreItem) {
    }

    fun showProfileCompletionDialog() {
        val fm = supportFragmentManager
        // The dialog gets this activity, so its profile action comes back through isUpdateProfile.
        val updateProfile = UpdateProfileDialog(this@VoucherActivity)
        updateProfile.show(fm, "update_profile_dialog")
        updateProfile?.isCancelable = true
    }

    fun showAddressConfirmDialog(item: VoucherItem) {
        val fm = supportFragmentManager
        // The selected voucher and this activity are passed to the dialog.
        val addressConfirm = AddressConfirmVoucherDialog(item,this@VoucherActivity)
        addressConfirm.show(fm, "address_confirm_dialog")
        addressConfirm?.isCancelable = true
    }

    fun showSuccessRedeemDialog(item: VoucherItem){
        val fm = supportFragmentManager
        val successRedeem = RedeemSuccessVoucherDialog(item,this@VoucherActivity)
        successRedeem.show(fm, "redeem_success_voucher_dialog")
        successRedeem?.isCancelable = true
        // Reloads without refresh, so the shown items are replaced only if the comparison finds a
        // difference.
        onLoad()
    }
    fun showFailedRedeemDialog(error:String){
        val fm = supportFragmentManager
        // The error text from isFailedRedeem is shown as given.
        val failedRedeem = VoucherFailedDialog(error)
        failedRedeem.show(fm, "failed_voucher_dialog")
        failedRedeem?.isCancelable = true
    }

    override fun isProfile() {
        // Called through the RedeemVoucher callback when a profile must be completed before
        // redeeming.
        showProfileCompletionDialog()
    }

    override fun isAddressConfirm() {

    }

    override fun isAddress(item: VoucherItem) {
        // The address-confirm dialog is shown for the voucher passed in.
        showAddressConfirmDialog(item)

    }

    override fun isUpdateProfile() {
            // The UpdateProfile callback leads to AccountActivity through profileLauncher.
            gotoProfile()
    }

    override fun isFailedRedeem(error: String) {
        showFailedRedeemDialog(error)
    }

    /**
     * Shows the success dialog, which also triggers a reload.
     */
    override fun isSuccessVoucherRedeem(item: VoucherItem) {
        showSuccessRedeemDialog(item)
    }

    fun gotoProfile() {
        val intent = Intent(this@VoucherActivity, AccountActivity::class.java)
        profileLauncher.launch(intent)
    }
}
