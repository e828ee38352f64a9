/*
 * Screen that lets the user pick a price band, a discount band and a category for a store listing,
 * then returns the choices to the calling activity as result extras. On create it restores any
 * filter passed in the launch intent, requests store filters and categories through HavViewModel,
 * and fills three flexbox lists whose adapters report taps back through the StoreFilter methods
 * price, discount and category. Each callback updates the min/max or category fields, and
 * filterApply then recomputes whether any filter is active, enabling or greying out Apply. Reset
 * clears fields and selections, and back press reports whether an active filter was cleared.
 */
package com.fennoren.hav.view.activity.store

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView.ItemAnimator

import com.fennoren.hav.BaseActivity
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.StoreFilter
import com.fennoren.hav.databinding.ActivityFilterBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.store.CategoryResponds
import com.fennoren.hav.model.responds.store.FilterResponds
import com.fennoren.hav.view.adapter.FilterCategoryAdapter
import com.fennoren.hav.view.adapter.FilterDiscountAdapter
import com.fennoren.hav.view.adapter.FilterPriceAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class FilterActivity : BaseActivity(), StoreFilter {
    private lateinit var binding: ActivityFilterBinding
    private lateinit var havViewModel: HavViewModel

    private var filterPriceAdapter: FilterPriceAdapter? = null
    private var filterDiscountAdapter: FilterDiscountAdapter? = null
    private var filterCategoryAdapter: FilterCategoryAdapter? = null
    /**
     * True while at least one of price, discount or category is set. It gates the Apply button and
     * decides what onBackPressed returns.
     */
    private var isFilterApply = false
    /**
     * Set once an active filter becomes inactive, so back press can tell the caller that its
     * filter was cleared.
     */
    private var isFilterReset = false

    /**
     * A minimum of -1 and a maximum of 0 mean no band is chosen. filterApply looks only at the
     * maximums.
     */
    private var maxPrice: Long = 0L
    private var minPrice: Long = -1L
    private var maxDiscount: Long = 0L
    private var minDiscount: Long = -1L
    private var category: String = ""
    /**
     * Adapter position of the chosen category, -1 when none. It is sent back incremented by one.
     */
    private var pos: Int = -1
    /**
     * Last filter response from the server. The price and discount callbacks read its interval
     * values to turn a position into a band.
     */
    private var filter = FilterResponds()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()

        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // State is restored only when the caller marks a filter as applied. The fallbacks here are
        // 0, not the -1 used as field defaults.
        if (intent.getBooleanExtra("isFilterApply", false)) {
            isFilterApply = intent.getBooleanExtra("isFilterApply", false)
            minPrice = intent.getLongExtra("minPrice", 0L)
            maxPrice = intent.getLongExtra("maxPrice", 0L)
            minDiscount = intent.getLongExtra("minDiscount", 0L)
            maxDiscount = intent.getLongExtra("maxDiscount", 0L)
            category = intent.getStringExtra("category").toString()
            pos = intent.getIntExtra("pos", -1)

        }

        setSupportActionBar(binding.toolBarFilter)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolBarFilter.setNavigationOnClickListener { onBackPressed() }
        binding.toolBarFilter.title = " "

        // Fetching before setAdapter works because LiveData observers only receive values once the
        // activity is started, which is after onCreate has created the adapters.
        factoryRequest()
        setAdapter()

        if (isFilterApply) {
            binding.txtApply.isEnabled = true
            binding.txtApply.backgroundTintList = getColorStateList(R.color.red)
        }

        // Apply does nothing unless a filter is active. pos goes out as pos+1, so no category (-1)
        // becomes 0 and the first category becomes 1.
        binding.txtApply.setOnClickListener {
            if (isFilterApply) {
                val intent = Intent()
                intent.putExtra("finish", true)
                intent.putExtra("minPrice", minPrice)
                intent.putExtra("maxPrice", maxPrice)
                intent.putExtra("minDiscount", minDiscount)
                intent.putExtra("maxDiscount", maxDiscount)
                intent.putExtra("category", category)
                intent.putExtra("pos", pos.plus(1))
                intent.putExtra("isFilterApply", isFilterApply)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // Reset returns every field to its no-selection value and clears the adapters' highlights.
        // If a filter had been active, isFilterReset records it.
        binding.txtReset.setOnClickListener {
            minPrice = -1L
            maxPrice = 0L
            minDiscount = -1L
            maxDiscount = 0L
            category = ""
            pos = -1

            filterPriceAdapter?.resetSelection()
            filterDiscountAdapter?.resetSelection()
            filterCategoryAdapter?.resetSelection()

            if (isFilterApply) {
                isFilterReset = true
            }
            isFilterApply = false
            binding.txtApply.isEnabled = false
            binding.txtApply.backgroundTintList = getColorStateList(R.color.color_gray)
        }
    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]
    }

    /**
     * With no active filter, back returns RESULT_OK with finish, isFilterApply and isFilterReset
     * so the caller can drop a filter it had applied. With an active selection it falls through to
     * default back handling and sets no result here.
     */
    override fun onBackPressed() {
        if (!isFilterApply) {
            val intent = Intent()
            intent.putExtra("finish", true)
            intent.putExtra("isFilterApply", isFilterApply)
            intent.putExtra("isFilterReset", isFilterReset)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else super.onBackPressed()
    }

    /**
     * A filter counts as active when a price or discount maximum is positive or a category id is
     * set; minimums are not checked. Going from active to inactive sets isFilterReset. The Apply
     * button's enabled state and tint follow the result.
     */
    private fun filterApply() {
        isFilterApply = when (maxPrice > 0 || maxDiscount > 0 || category.isNotEmpty()) {
            true -> true
            else -> {
                if (isFilterApply) {
                    isFilterReset = true
                }
                false
            }
        }

        if (isFilterApply) {
            binding.txtApply.isEnabled = true
            binding.txtApply.backgroundTintList = getColorStateList(R.color.red)
        } else {
            binding.txtApply.isEnabled = false
            binding.txtApply.backgroundTintList = getColorStateList(R.color.color_gray)
        }
    }

    private fun onFilter() {
    }

    /**
     * All three lists use a wrapping row flexbox layout and a DefaultItemAnimator with change
     * duration 0, so selection changes redraw without the change animation.
     */
    private fun setAdapter() {
        val context: Context = this
        //Price
        filterPriceAdapter = FilterPriceAdapter(context)
        val price = FlexboxLayoutManager(context)
        price.flexDirection = FlexDirection.ROW
        price.justifyContent = JustifyContent.FLEX_START
        binding.rcvPrice.layoutManager = price
        binding.rcvPrice.itemAnimator = DefaultItemAnimator()
        binding.rcvPrice.adapter = filterPriceAdapter

        val animator: ItemAnimator? = binding.rcvPrice.itemAnimator
        animator!!.setChangeDuration(0)

        //Discount
        filterDiscountAdapter = FilterDiscountAdapter(context)
        val discount = FlexboxLayoutManager(context)
        discount.flexDirection = FlexDirection.ROW
        discount.justifyContent = JustifyContent.FLEX_START
        binding.rcvPercentage.layoutManager = discount
        binding.rcvPercentage.itemAnimator = DefaultItemAnimator()
        binding.rcvPercentage.adapter = filterDiscountAdapter

        val animatorDiscount: ItemAnimator? = binding.rcvPercentage.itemAnimator
        animatorDiscount!!.setChangeDuration(0)

        //category
        filterCategoryAdapter = FilterCategoryAdapter(context, arrayListOf())
        val category = FlexboxLayoutManager(context)
        category.flexDirection = FlexDirection.ROW
        category.justifyContent = JustifyContent.FLEX_START
        binding.rcvCategory.layoutManager = category
        binding.rcvCategory.itemAnimator = DefaultItemAnimator()
        binding.rcvCategory.adapter = filterCategoryAdapter

        val animatorCategory: ItemAnimator? = binding.rcvCategory.itemAnimator
        animatorCategory!!.setChangeDuration(0)
    }

    private fun factoryRequest() {
        getPriceFilter()
        getCategory()
    }

    /**
     * Sends the Store.get_filters key with a default RequestValue. On success it stores the
     * response in filter and hands the saved minimums to the price and discount adapters.
     */
    private fun getPriceFilter() {
        val map = hashMapOf<String, Any>()
        val requestValue = RequestValue()
        map["Store.get_filters"] = requestValue
        havViewModel.getDataInfo(map).observe(this, { responds ->
            when (responds.status) {
                true -> {
                    val response = responds.storeFilter
                    if (response != null) {
                        filter = response
                        retrieveFilterPriceList(response, minPrice)
                        retrieveFilterDiscountList(response, minDiscount)
                    }
                }
                else -> responds.timeout
            }
        })
    }

    /**
     * Same pattern with Store.get_categories. The saved category id is passed along with the list.
     */
    private fun getCategory() {
        val map = hashMapOf<String, Any>()
        val requestValue = RequestValue()
        map["Store.get_categories"] = requestValue
        havViewModel.getDataInfo(map).observe(this, { responds ->
            when (responds.status) {
                true -> {
                    val response = responds.storeCategory
                    if (response != null) {
                        retrieveCategoryList(response, category)
                    }
                }
                else -> responds.timeout
            }
        })
    }

    private fun retrieveFilterPriceList(
            filter: FilterResponds,
            mMinPrice: Long,
    ) {
        Log.i("price-1->", mMinPrice.toString())
        filterPriceAdapter?.apply {
            addPriceList(filter, mMinPrice)
            notifyDataSetChanged()
        }
    }

    private fun retrieveFilterDiscountList(
            filter: FilterResponds,
            mMinDiscount: Long,
    ) {
        filterDiscountAdapter?.apply {
            addPriceList(filter, mMinDiscount)
            notifyDataSetChanged()
        }
    }

    private fun retrieveCategoryList(
            list: ArrayList<CategoryResponds>,
            mCategory: String,
    ) {
        filterCategoryAdapter?.apply {
            addCategoryList(list, mCategory)
            notifyDataSetChanged()
        }
    }

    /**
     * A priceSelectedPos of -1 is treated as no band. Otherwise the band runs from
     * interval*position to interval*(position+1); for example, interval 500 and position 2 give
     * min 1000 and max 1500. A zero interval gives max 0, which skips filterApply and leaves the
     * button as it was. The !! throws if the filter response has no priceInterval.
     */
    override fun price(position: Int, priceSelectedPos: Int) {
        if (priceSelectedPos != -1) {
            minPrice = (filter.priceInterval!! * position).toLong()
            maxPrice = (filter.priceInterval!! * (position + 1)).toLong()
            if (maxPrice != 0L) {
                filterApply()
            }
        } else {
            minPrice = -1L
            maxPrice = 0L
            filterApply()
        }
        Log.i("price-->", "$maxPrice--$minPrice")
    }

    /**
     * Same band rule using discountInterval. For example, interval 10 and position 0 give min 0
     * and max 10, which still counts as active because the max is positive.
     */
    override fun discount(position: Int, discountSelectedPos: Int) {
        if (discountSelectedPos != -1) {
            minDiscount = (filter.discountInterval!! * position).toLong()
            maxDiscount = (filter.discountInterval!! * (position + 1)).toLong()
            if (maxDiscount != 0L) {
                filterApply()
            }
        } else {
            minDiscount = -1L
            maxDiscount = 0L
            filterApply()
        }
        Log.i("price-->", "$minDiscount--$maxDiscount")
    }

    /**
     * An empty id clears both category and pos, and either branch then re-evaluates the Apply
     * state.
     */
    override fun category(categoryId: String, position: Int) {
        if (categoryId.isNotEmpty()) {
            category = categoryId
            pos = position
            filterApply()
        } else {
            category = ""
            pos = -1
            filterApply()
        }
        Log.i("price-->", category)
    }
}
