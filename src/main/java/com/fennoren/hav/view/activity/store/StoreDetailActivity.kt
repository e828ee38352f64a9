/*
 * Shows one store item by id and lets the user pick between the full price and a coin-reduced
 * price before opening the order summary. onCreate reads the user's score from the local database
 * in the background and then calls onLoad. onLoad checks the network and asks HavViewModel for the
 * item, and the observer saves it in mItem and fills the screen through setUI. setUI, the checkbox
 * listener and the buy button share isReduced: the first two set it, and the buy button copies it
 * into mItem before launching OrderSummaryActivity. A handler that lives from onResume to onPause
 * turns the banner pager every three seconds.
 */
package com.fennoren.hav.view.activity.store

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.ActivityStoreDetailBinding
import com.fennoren.hav.model.request.RequestValueWithStoreId
import com.fennoren.hav.model.responds.store.StoreResponse
import com.fennoren.hav.utils.IconFinder
import com.fennoren.hav.view.adapter.challenge.hav.StoreDetailBannerPagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import timber.log.Timber

class StoreDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityStoreDetailBinding
    private lateinit var havViewModel: HavViewModel
    private var handler: Handler? = null
    private var bannerPagerAdapter: StoreDetailBannerPagerAdapter? = null
    /**
     * Tracks whether the description is expanded to all its lines or cut to four.
     */
    var isExapnd = false
    /**
     * Index of the banner the timer last moved the pager to.
     */
    var page = 0
    /**
     * True when the reduced price is chosen; it reaches the order summary through mItem.isReduced.
     */
    var isReduced = false
    var score = ScoreEntity()
    /**
     * getStringExtra gives null when the extra is absent, and toString turns that into the text
     * "null", which is then sent as the item id.
     */
    var itemId = ""
    /**
     * Amount text shown while the checkbox is checked. It holds "0" until setUI copies the item's
     * reducedAmount.
     */
    var reducedAmount = "0"
    /**
     * Amount text shown while the checkbox is unchecked, taken from the item's amount in setUI.
     */
    var totalAmount = "0"
    /**
     * Only passed on to OrderSummaryActivity; nothing on this screen reads it.
     */
    var isVoucher = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setupViewModel()
        isVoucher = intent.getBooleanExtra("isVoucher", false)
        itemId = intent.getStringExtra("id").toString()
        binding = ActivityStoreDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarStoreDetail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.toolbarStoreDetail.setNavigationOnClickListener {
            onBackPressed()
        }

        // A single space stops the toolbar from showing the activity label over the banner.
        binding.toolbarStoreDetail.title = " "

        // score stays the default ScoreEntity until this background read finishes, or for good if
        // it throws. The details are requested only after the read ends, so setUI compares
        // score.coins against the stored value.
        doAsync {
            try {
                score = AppDatabase.getInstance(HavApp.gContext).scoreDao().selectScoreData()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            onComplete { onLoad() }
        }

        // onLoad runs on the main thread after onCreate returns, so setAdapter below has already
        // created bannerPagerAdapter by the time setUI calls setBanner.
        setAdapter()
        // Retry runs the same connectivity check again, so it either sends the request or keeps
        // the offline layout.
        binding.lytInternet.btnRetry.setOnClickListener {
            onLoad()
        }


        // The choice is written into mItem just before launch, so the summary gets the checkbox
        // state at the moment of the click. The summary's result comes back through storeLauncher.
        binding.btnGetThis.setOnClickListener {
            mItem.isReduced = isReduced
            val intent = Intent(this, OrderSummaryActivity::class.java).putExtra("item", mItem).putExtra("isVoucher",isVoucher)
            storeLauncher.launch(intent)
        }

        // Both branches show the coin icon and amount, and only the amount differs: reducedAmount
        // when checked, totalAmount when unchecked. setUI makes the same choice after setting
        // isChecked itself.
        binding.chkBox.onCheckedChange { compoundButton, isChecked ->
            if (isChecked) {
                isReduced = true
                binding.imgReducedRateCoin.visibility = View.VISIBLE
                binding.txtReducedRateCoin.visibility = View.VISIBLE
                showCountrySpecificCoin()
                binding.txtReducedRateCoin.setText(reducedAmount)


            } else {
                isReduced = false
                binding.imgReducedRateCoin.visibility = View.VISIBLE
                showCountrySpecificCoin()
                binding.txtReducedRateCoin.visibility = View.VISIBLE
                binding.txtReducedRateCoin.setText(totalAmount)

            }
        }

        // Switches between unlimited lines and 4 lines. The 4 matches the line count above which
        // setUI shows this link.
        binding.txtSeeMore.setOnClickListener {
            if (!isExapnd) {
                isExapnd = true
                binding.txtItemDesc.maxLines = Integer.MAX_VALUE
                binding.txtSeeMore.text = "see less"
            } else {
                binding.txtItemDesc.maxLines = 4
                binding.txtSeeMore.text = "see more"
                isExapnd = false
            }
        }

        // A new interstitial is requested on every creation of this activity.
        loadInterstitialAds()
    }

    /**
     * Builds an InMobi interstitial and starts loading it; only the load-success callback acts,
     * the rest just log. Errors while building or loading are sent to Crashlytics, so the screen
     * works without an ad.
     */
    private fun loadInterstitialAds(){
        try {
            // InMobi placement id
            val interstitial = InMobiInterstitial(HavApp.gContext, 0L, object : InterstitialAdEventListener() {
                override fun onAdReceived(ad: InMobiInterstitial) {
                    super.onAdReceived(ad)
                    Timber.e("Hav: onAdReceived")
                }
                override fun onAdFetchFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
                    super.onAdFetchFailed(ad, status)
                    Timber.e("Hav: onAdFetchFailed")

                }
                override fun onAdWillDisplay(ad: InMobiInterstitial) {
                    super.onAdWillDisplay(ad)
                    Timber.e("Hav: onAdWillDisplay")

                }
                override fun onAdDisplayed(ad: InMobiInterstitial) {
                    super.onAdDisplayed(ad)
                    Timber.e("Hav: onAdDisplayed")

                }
                override fun onAdDisplayed(ad: InMobiInterstitial, info: AdMetaInfo) {
                    super.onAdDisplayed(ad, info)
                    Timber.e("Hav: onAdDisplayed")

                }
                override fun onAdDisplayFailed(ad: InMobiInterstitial) {
                    super.onAdDisplayFailed(ad)
                    Timber.e("Hav: onAdDisplayFailed")
                }
                override fun onAdDismissed(ad: InMobiInterstitial) {
                    super.onAdDismissed(ad)
                    Timber.e("Hav: onAdDismissed")

                }
                override fun onUserLeftApplication(ad: InMobiInterstitial) {
                    super.onUserLeftApplication(ad)
                    Timber.e("Hav: onUserLeftApplication")

                }
                override fun onRewardsUnlocked(ad: InMobiInterstitial, rewards: Map<Any, Any>?) {
                    super.onRewardsUnlocked(ad, rewards)
                    Timber.e("Hav: onRewardsUnlocked")

                }
                // The ad is shown as soon as it finishes loading, over the store detail screen.
                override fun onAdLoadSucceeded(ad: InMobiInterstitial, info: AdMetaInfo) {
                    super.onAdLoadSucceeded(ad, info)
                    Timber.e("Hav: onAdLoadSucceeded")
                    ad.show()
                }
            })
            // Loading runs asynchronously, and the outcome arrives only through the listener
            // above.
            interstitial.load()
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * A new main-thread handler is made on each resume, so the banner rotation starts again after
     * the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        handler = Handler(Looper.getMainLooper())
        initTimer()
    }

    /**
     * Removing all callbacks breaks the self-posting chain in initTimer. Once the handler is null,
     * initTimer's postDelayed does nothing until the next onResume.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
    /**
     * Posts one tick 3000 ms ahead, and each tick posts the next one, so at most one chain should
     * run per handler. With no banners yet, count minus one is -1, which never equals page 0, so
     * page becomes 1 and the chain stops because the count is not above 1.
     */
    private fun initTimer() {
        handler?.postDelayed(
            {
                // page counts up to the last banner and then wraps. With 3 banners it goes 1, 2,
                // then back to 0.
                if (bannerPagerAdapter?.count?.minus(1) == page) {
                    Log.i("runnable1", "" + page)
                    page = 0
                } else {
                    Log.i("runnable2", "" + page)
                    page++
                }
                binding.vpHavChallengeBanner.setCurrentItem(page, true)
                // With zero or one banner the chain ends after this tick. setUI starts it again
                // once the banners are set.
                if (bannerPagerAdapter?.count!! > 1) {
                    initTimer()
                }
            },
            3000
        ) // Millisecond 1000 = 1 sec
    }

    /**
     * ViewModelProvider scoped to this activity returns the same HavViewModel across configuration
     * changes.
     */
    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }


    /*
     * banner adapter
     * */
    private fun setAdapter() {
        // The adapter starts empty, and setUI fills it with the item's tile images later. The dots
        // indicator follows the same pager.
        bannerPagerAdapter = StoreDetailBannerPagerAdapter()
        binding.vpHavChallengeBanner.setAdapter(bannerPagerAdapter)
        binding.dotsIndicator.setViewPager(binding.vpHavChallengeBanner)
    }

    /*
     * to set the value on load activity;
     * */
    private fun onLoad() {
        // Online, it sends the request and shows the content area. Offline, it hides that area and
        // shows the no-internet layout with its retry button.
        try {
            val isNetworkConnected =
                CommonUtil.isConnectedToNetwork(this@StoreDetailActivity)
            if (isNetworkConnected) {
                getProductDetails()
                binding.cstCollapse.visibility = View.VISIBLE
                binding.lytInternet.cstInternet.visibility = View.GONE
            } else {
                binding.cstCollapse.visibility = View.GONE
                binding.lytInternet.cstInternet.visibility = View.VISIBLE
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    /**
     * Sends one request keyed "Store.get_by_id" carrying itemId. The returned LiveData is observed
     * with this activity as lifecycle owner, so responses arrive only while the activity is
     * started.
     */
    private fun getProductDetails() {
        binding.relStoreDetailsLoader.visibility = View.VISIBLE
        val requestValueWithStoreId = RequestValueWithStoreId()
        requestValueWithStoreId.itemId = itemId

        val hashmap = HashMap<Any, Any>()
        hashmap["Store.get_by_id"] = requestValueWithStoreId
        try {
            havViewModel.getDataInfo(hashmap).observe(
                this
            ) { responds ->
                binding.relStoreDetailsLoader.visibility = View.GONE
                binding.cstStoreDetailLayout.visibility = View.VISIBLE
                val isStatus = responds.status
                // mItem is replaced only when details are present, but setUI runs in both cases.
                if (isStatus) {
                    responds.storeDetails?.let {
                        mItem = it
                    }
                    setUI(responds.storeDetails)
                } else {
                    val isTimeOut = responds.timeout
                    binding.cstCollapse.visibility = View.GONE
                    binding.lytInternet.cstInternet.visibility = View.VISIBLE
                }
            }
        }catch (e: IllegalStateException){
            FirebaseCrashlytics.getInstance().recordException(e)
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Fills every detail view from the response. It loads the first tile image into the header,
     * hands all tile images to the banner adapter and restarts the timer. It then sets the texts
     * and decides which price controls show from the item's amount and the user's coins.
     */
    private fun setUI(storeDetails: StoreResponse?) {

        val options = RequestOptions()
// Set the default request options for Glide
        Glide.with(binding.bannerView.context)
            .setDefaultRequestOptions(options)
            .load(storeDetails?.tileImage?.get(0))
            .placeholder(R.drawable.ic_store_item_placeholder)
            .fallback(R.drawable.ic_store_item_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(R.drawable.ic_store_item_placeholder)
            .into(binding.bannerView)

        storeDetails?.tileImage?.let { bannerPagerAdapter?.setBanner(it) }
        // Clearing pending ticks first keeps a second timer chain from running next to one started
        // in onResume.
        handler?.removeCallbacksAndMessages(null)
        initTimer()
        binding.txtItemHead.setText(storeDetails?.name.toString())
        binding.txtItemBrief.setText(storeDetails?.companyName.toString())
        binding.btnGetThis.visibility = View.VISIBLE

        val desc = storeDetails?.description.toString()
        // The description is HTML and is rendered through Html.fromHtml with compact mode.
        binding.txtItemDesc.setText(Html.fromHtml(desc,Html.FROM_HTML_MODE_COMPACT))

        if (binding.txtItemDesc.lineCount > 4) {
            binding.txtSeeMore.visibility = View.VISIBLE
        } else {
            binding.txtSeeMore.visibility = View.GONE
        }

        binding.txtCoin.setText(storeDetails?.coins.toString())
        binding.txtGems.setText(storeDetails?.gems.toString())
        binding.txtStoreCoin.setText(storeDetails?.reducedCoins.toString())

        reducedAmount = storeDetails?.reducedAmount.toString()
        totalAmount = storeDetails?.amount.toString()

        binding.txtPercentage.setText(
            resources.getString(
                R.string.txt_store_offer,
                storeDetails?.coinReducePercentage.toString() + "% "
            )
        )

        // An amount of 0 hides the reduced-price controls and the amount row, and shows gems and
        // coins only where each is non-zero. A null storeDetails compares as not equal to 0 and
        // takes the else branch.
        if (storeDetails?.amount == 0) {
            binding.txtUseHav.visibility = View.GONE
            binding.viewAccept.visibility = View.GONE
            binding.txtStoreCoin.visibility = View.GONE
            binding.txtPercentage.visibility = View.GONE
            binding.chkBox.visibility = View.GONE
            binding.imgReducedRateCoin.visibility = View.GONE
            binding.txtReducedRateCoin.visibility = View.GONE
            if (storeDetails.gems != 0) {
                binding.imgGems.visibility = View.VISIBLE
                binding.txtGems.visibility = View.VISIBLE
            }
            if (storeDetails.coins != 0) {
                binding.imgCoin.visibility = View.VISIBLE
                binding.txtCoin.visibility = View.VISIBLE
            }
        } else {
            binding.imgGems.visibility = View.GONE
            binding.txtGems.visibility = View.GONE
            binding.imgCoin.visibility = View.GONE
            binding.txtCoin.visibility = View.GONE
            binding.imgReducedRateCoin.visibility = View.VISIBLE
            binding.txtReducedRateCoin.visibility = View.VISIBLE
            showCountrySpecificCoin()

            // The reduced option appears only for a non-zero coinReducePercentage. It starts
            // checked and enabled when the user's coins cover reducedCoins: with 500 coins and
            // reducedCoins 300 it is checked, while with 200 coins it is unchecked, disabled and
            // txtInsufficient shows.
            if (storeDetails != null && storeDetails.coinReducePercentage != 0) {
                if (score.coins >= storeDetails?.reducedCoins!!) {
                    binding.chkBox.isChecked = true
                    binding.chkBox.isEnabled = true
                    isReduced = true
                    binding.txtInsufficient.visibility = View.GONE
                } else {
                    binding.chkBox.isChecked = false
                    binding.chkBox.isEnabled = false
                    isReduced = false
                    binding.txtInsufficient.visibility = View.VISIBLE
                }
                binding.txtUseHav.visibility = View.VISIBLE
                binding.viewAccept.visibility = View.VISIBLE
                binding.txtStoreCoin.visibility = View.VISIBLE
                binding.txtPercentage.visibility = View.VISIBLE
                binding.chkBox.visibility = View.VISIBLE
            }


        }
        // Picks the shown amount from the final checkbox state, the same rule the checkbox
        // listener uses.
        if (binding.chkBox.isChecked) {
            binding.txtReducedRateCoin.setText(reducedAmount)
        } else {
            binding.txtReducedRateCoin.setText(totalAmount)
        }




    }


    /**
     * Starts as an empty StoreResponse. getProductDetails replaces it when a successful response
     * carries details, and the buy button sends it to the summary.
     */
    var mItem: StoreResponse = StoreResponse()
    /**
     * Activity result launchers must be registered before the activity is started, hence the
     * property initializer. The returned result is handed on to this screen's caller.
     */
    var storeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        setResult(result.resultCode, result.data)
    }
    /**
     * Sets the coin icon next to the amount from IconFinder. It is called each time that row is
     * shown.
     */
    private fun showCountrySpecificCoin(){
        binding.imgReducedRateCoin.setImageResource(IconFinder.getCurrencyIconForStore())
    }

}
