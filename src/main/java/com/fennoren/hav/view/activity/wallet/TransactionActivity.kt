/*
 * Shows the user's wallet transactions from the last three months in a list, with buttons to
 * switch between all, coin and card transactions. onCreate creates the view model, inflates the
 * layout, styles the filter buttons for the saved theme and sets up an empty adapter. It then
 * calls onLoad, which sends a request of type 3 (all) when a network connection is reported. Each
 * filter tap stores its key in actvie and calls activeFilter, which sends a new request of the
 * matching type through factoryRequest and restyles the three buttons. Responses arrive through
 * LiveData observed by this activity and are passed to the adapter in retrieveList, while a failed
 * status or no connection shows the retry layout, whose button calls onLoad again.
 */
package com.fennoren.hav.view.activity.wallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.ActivityTransactionBinding
import com.fennoren.hav.model.request.RequestValueWithDay
import com.fennoren.hav.model.responds.wallet.WalletObject
import com.fennoren.hav.view.adapter.wallet.WalletRowAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class TransactionActivity : BaseActivity() {
    lateinit var listAll: ArrayList<WalletObject>
    lateinit var listCard: ArrayList<WalletObject>
    lateinit var listCoin: ArrayList<WalletObject>
    /**
     * Set in setupViewModel at the start of onCreate. Every use goes through a safe call, so while
     * it is still null the request and the cancel in onDestroy are skipped.
     */
    private var havViewModel: HavViewModel? = null
    private lateinit var binding: ActivityTransactionBinding
    private lateinit var walletRowAdapter: WalletRowAdapter
    /**
     * Filled in setAdapter rather than here. When the preference object is null, toString on the
     * null result gives the text "null".
     */
    private var countryCode = ""
    /**
     * Key of the chosen filter, "all", "card" or "coin". It starts as "all" to match the first
     * request, which is type 3.
     */
    var actvie = "all"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflating because onLoad, called further down in onCreate, needs
        // havViewModel to send the first request.
        setupViewModel()
        binding = ActivityTransactionBinding.inflate(layoutInflater)
        // Applies the look with "all" selected before the layout is shown. A missing preference
        // gives theme 0, which falls into the default branch.
        userTheme(HavApp.havPreference?.userTheme ?: 0)
        setContentView(binding.root)


        setSupportActionBar(binding.topBarTransaction)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarTransaction.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.title = " "

        // walletRowAdapter is lateinit and retrieveList reads it, so the adapter is created before
        // the first request is sent.
        setAdapter()

        onLoad()
        // Retry always goes through onLoad, so it asks for type 3 (all) whatever filter was
        // chosen, and it leaves the button styles as they are.
        binding.lytInternet.btnRetry.setOnClickListener {
            onLoad()
        }

        // The card filter is shown only when the stored country code is exactly "IN". A missing
        // preference turns into the text "null", so the button is hidden in that case.
        if (HavApp.havPreference?.myCountryCode.toString() != "IN") {
            binding.txtTransactionCard.visibility = View.GONE
        } else {
            binding.txtTransactionCard.visibility = View.VISIBLE
        }
        binding.txtTransactionAll.setOnClickListener {
            actvie = "all"
            activeFilter("all")
        }
        binding.txtTransactionCard.setOnClickListener {
            actvie = "card"
            activeFilter("card")
        }
        binding.txtTransactionCoin.setOnClickListener {
            actvie = "coin"
            activeFilter("coin")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls cancelJobs on the view model, if one was created, when the activity is destroyed.
        havViewModel?.cancelJobs()
    }

    private fun setupViewModel() {
        // ViewModelProvider(this) scopes the instance to this activity, so the same view model is
        // returned after a configuration change.
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]
    }


    private fun onLoad() {
        // When online, sends the "all" request and hides the no-internet layout. When offline,
        // hides the loader and shows that layout, and the list keeps whatever rows it already had.
        if (CommonUtil.isConnectedToNetwork(this)) {
            factoryRequest(3)
            binding.lytInternet.cstInternet.visibility = View.GONE

        } else {
            binding.relTransactionLoader.visibility = View.GONE
            binding
                .lytInternet.cstInternet.visibility = View.VISIBLE
        }
    }

    private fun setAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rcvTransaction.layoutManager = linearLayoutManager
        binding.rcvTransaction.itemAnimator = DefaultItemAnimator()
        // Read here, once, and handed to the adapter, which keeps this value for every row.
        countryCode = HavApp.havPreference?.myCountryCode.toString()
        // Starts with an empty list. The coin equivalent falls back to 1.0 when the preference
        // object or its value is missing.
        walletRowAdapter = WalletRowAdapter(
            this, ArrayList(),
            countryCode, HavApp.havPreference?.havCoinEquivalent ?: 1.0,
        )
        binding.rcvTransaction.adapter = walletRowAdapter
    }

    // type: 1 = coin, 2 = card, 3 = all
    private fun factoryRequest(type: Int) {
        // The loader is shown here and hidden in the observer whatever the response status is.
        binding.relTransactionLoader.visibility = View.VISIBLE
        val requestMap: HashMap<String, Any> = HashMap()
        // Calendar.getInstance already holds the current time, so copying Date() into it gives the
        // same starting point.
        val date = Date() //working with today's date
        val c = Calendar.getInstance()
        c.time = date
        // Calendar clamps the day to the length of the target month, so the 31st moved back into a
        // 30-day month becomes the 30th.
        c.add(Calendar.MONTH, -3)
        // Only the date is sent, so the time of day is dropped from the start of the range.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val requestValue = RequestValueWithDay()
        requestValue.from = sdf.format(c.time)
        requestValue.limit = -1
        // The type value comes straight from the caller: 1 for coin, 2 for card, 3 for all.
        requestValue.type = type
        // The whole request goes into a map under the key "Wallet.get_transactions_v2", and
        // getDataInfo receives that map.
        requestMap["Wallet.get_transactions_v2"] = requestValue



        // A new observer tied to this activity's lifecycle is attached on every call. It stops
        // getting updates once the activity is destroyed.
        havViewModel?.getDataInfo(requestMap)?.observe(this, Observer {
            binding.relTransactionLoader.visibility = View.GONE
            // If status is true but walletGetTransactions is null, only the loader is hidden and
            // the list keeps its earlier rows.
            if (it.status) {
                it.walletGetTransactions?.let { it1 -> retrieveList(it1) }
            } else {
                it.timeout
                // Any failed status shows the same no-internet layout, whatever the cause.
                binding.lytInternet.cstInternet.visibility = View.VISIBLE
            }
        })

    }


    /**
     * "coin" maps to type 1 and "card" maps to type 2. Any other string, including "all", sends
     * type 3 and gets the all-selected styling.
     */
    private fun activeFilter(active: String) {
        if (active == "coin") {
            factoryRequest(1)
            // The restyle happens at once while the data comes back later, so for a short time the
            // new button can show as selected above the old rows.
            userCoinTheme(HavApp.havPreference?.userTheme ?: 0)

        } else if (active == "card") {

            factoryRequest(
                2)
            userCardTheme(HavApp.havPreference?.userTheme ?: 0)
        } else {
            factoryRequest(3)
            userAllTheme(HavApp.havPreference?.userTheme ?: 0)
        }

    }

    private fun retrieveList(dataList: ArrayList<WalletObject>) {
        // The list is made visible on the first response that carries data. It is never hidden
        // again in this class.
        binding.rcvTransaction.visibility = View.VISIBLE

        // The rows are handed to the adapter, and notifyDataSetChanged then redraws every visible
        // row, since no range of changed rows is given.
        walletRowAdapter.addWalletTransactions(dataList)
        walletRowAdapter.notifyDataSetChanged()

    }

    // theme: 1 = silver, 2 = gold, otherwise default
    private fun userTheme(theme: Int) {
        // Gives the same look as userAllTheme for each theme value: the selected drawable and
        // white text on "all", and the unselected drawable with the theme color on coin and card.
        when (theme) {
            1 -> {
                // The null theme argument means the drawable is loaded without any theme
                // attributes being resolved.
                binding.txtTransactionAll.background =
                    resources.getDrawable(R.drawable.rectangle_completed_filter_selected_silver, null)
                binding.txtTransactionAll.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtTransactionCoin.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_silver, null)
                binding.txtTransactionCoin.setTextColor(resources.getColor(R.color.silver, null))
                binding.txtTransactionCard.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_silver, null)
                binding.txtTransactionCard.setTextColor(resources.getColor(R.color.silver, null))
            }
            2 -> {
                binding.txtTransactionAll.background =
                    resources.getDrawable(R.drawable.rectangle_completed_filter_selected_gold, null)
                binding.txtTransactionAll.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtTransactionCoin.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_gold, null)
                binding.txtTransactionCoin.setTextColor(resources.getColor(R.color.gold, null))
                binding.txtTransactionCard.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_gold, null)
                binding.txtTransactionCard.setTextColor(resources.getColor(R.color.gold, null))
            }
            else -> {
                binding.txtTransactionAll.background =
                    resources.getDrawable(R.drawable.rectangle_completed_filter_selected, null)
                binding.txtTransactionAll.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtTransactionCoin.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected, null)
                // In the default theme, unselected buttons use red text, while silver and gold use
                // their own color.
                binding.txtTransactionCoin.setTextColor(resources.getColor(R.color.red, null))
                binding.txtTransactionCard.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected, null)
                binding.txtTransactionCard.setTextColor(resources.getColor(R.color.red, null))
            }
        }

    }

    /**
     * Marks the card button as selected and the other two as unselected. Theme 1 uses the silver
     * drawables and color, theme 2 the gold ones, and any other value the plain drawables with red
     * text.
     */
    private fun userCardTheme(theme: Int) {
        when (theme) {
            1 -> {
                binding.txtTransactionAll.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_silver, null)
                binding.txtTransactionAll.setTextColor(resources.getColor(R.color.silver, null))

                binding.txtTransactionCoin.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_silver, null)
                binding.txtTransactionCoin.setTextColor(resources.getColor(R.color.silver, null))
                // Only the card button gets the selected drawable and white text here. The all and
                // coin buttons both take the unselected look.
                binding.txtTransactionCard.background =
                    resources.getDrawable(R.drawable.rectangle_completed_filter_selected_silver, null)
                binding.txtTransactionCard.setTextColor(resources.getColor(R.color.common_white, null))
            }
            2 -> {
                binding.txtTransactionAll.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_gold, null)
                binding.txtTransactionAll.setTextColor(resources.getColor(R.color.gold, null))

                binding.txtTransactionCoin.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_gold, null)
                binding.txtTransactionCoin.setTextColor(resources.getColor(R.color.gold, null))
                binding.txtTransactionCard.background =
                    resources.getDrawable(R.drawable.rectangle_completed_filter_selected_gold, null)
                binding.txtTransactionCard.setTextColor(resources.getColor(R.color.common_white, null))
            }
            else -> {
                binding.txtTransactionAll.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected, null)
                binding.txtTransactionAll.setTextColor(resources.getColor(R.color.red, null))

                binding.txtTransactionCoin.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected, null)
                binding.txtTransactionCoin.setTextColor(resources.getColor(R.color.red, null))
                binding.txtTransactionCard.background =
                    resources.getDrawable(R.drawable.rectangle_completed_filter_selected, null)
                binding.txtTransactionCard.setTextColor(resources.getColor(R.color.common_white, null))
            }
        }
    }

    /**
     * Same pattern as userCardTheme, but the coin button is the selected one and the all and card
     * buttons are unselected.
     */
    private fun userCoinTheme(theme: Int) {
        when (theme) {
            1 -> {
                binding.txtTransactionAll.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_silver, null)
                binding.txtTransactionAll.setTextColor(resources.getColor(R.color.silver, null))
                // The coin button gets the selected drawable and white text for the silver theme.
                binding.txtTransactionCoin.background =
                    resources.getDrawable(R.drawable.rectangle_completed_filter_selected_silver, null)
                binding.txtTransactionCoin.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtTransactionCard.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_silver, null)
                binding.txtTransactionCard.setTextColor(resources.getColor(R.color.silver, null))
            }
            2 -> {
                binding.txtTransactionAll.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_gold, null)
                binding.txtTransactionAll.setTextColor(resources.getColor(R.color.gold, null))
                binding.txtTransactionCoin.background =
                    resources.getDrawable(R.drawable.rectangle_completed_filter_selected_gold, null)
                binding.txtTransactionCoin.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtTransactionCard.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_gold, null)
                binding.txtTransactionCard.setTextColor(resources.getColor(R.color.gold, null))
            }
            else -> {
                binding.txtTransactionAll.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected, null)
                binding.txtTransactionAll.setTextColor(resources.getColor(R.color.red, null))
                // In the default branch the coin button gets the plain selected drawable, and the
                // other two get red text.
                binding.txtTransactionCoin.background =
                    resources.getDrawable(R.drawable.rectangle_completed_filter_selected, null)
                binding.txtTransactionCoin.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtTransactionCard.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected, null)
                binding.txtTransactionCard.setTextColor(resources.getColor(R.color.red, null))
            }
        }
    }

    /**
     * Restores the all-selected look after a filter change: "all" gets the selected drawable and
     * white text, and coin and card go back to unselected for theme 1 (silver), theme 2 (gold) or
     * the default.
     */
    private fun userAllTheme(theme: Int) {
        when (theme) {
            1 -> {
                binding.txtTransactionAll.background =
                    resources.getDrawable(R.drawable.rectangle_completed_filter_selected_silver, null)
                binding.txtTransactionAll.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtTransactionCoin.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_silver, null)
                binding.txtTransactionCoin.setTextColor(resources.getColor(R.color.silver, null))
                binding.txtTransactionCard.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_silver, null)
                binding.txtTransactionCard.setTextColor(resources.getColor(R.color.silver, null))
            }
            2 -> {
                binding.txtTransactionAll.background =
                    resources.getDrawable(R.drawable.rectangle_completed_filter_selected_gold, null)
                binding.txtTransactionAll.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtTransactionCoin.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_gold, null)
                binding.txtTransactionCoin.setTextColor(resources.getColor(R.color.gold, null))
                binding.txtTransactionCard.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected_gold, null)
                binding.txtTransactionCard.setTextColor(resources.getColor(R.color.gold, null))
            }
            else -> {
                // The default branch matches the one in userTheme, so going back to "all" looks
                // the same as when the screen first opens.
                binding.txtTransactionAll.background =
                    resources.getDrawable(R.drawable.rectangle_completed_filter_selected, null)
                binding.txtTransactionAll.setTextColor(resources.getColor(R.color.common_white, null))
                binding.txtTransactionCoin.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected, null)
                binding.txtTransactionCoin.setTextColor(resources.getColor(R.color.red, null))
                binding.txtTransactionCard.background =
                    resources.getDrawable(R.drawable.rectangle_complete_filter_un_selected, null)
                binding.txtTransactionCard.setTextColor(resources.getColor(R.color.red, null))
            }
        }
    }


}
