/*
 * Lists price-range buttons for a store filter and keeps at most one of them selected. The number
 * of rows and their labels come from the FilterResponds set through addPriceList. The selection is
 * held both as a row index and as that row's lower bound in minPrice. Each tap is reported to the
 * hosting context as a StoreFilter, and then every row is redrawn.
 */
package com.fennoren.hav.view.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.CurrencyUtils
import com.fennoren.hav.data.listener.StoreFilter
import com.fennoren.hav.databinding.AdapterFilterPriceBinding
import com.fennoren.hav.model.responds.store.FilterResponds

class FilterPriceAdapter(context: Context) : RecyclerView.Adapter<FilterPriceAdapter.PriceHolder>() {

    /**
     * Lower bound of the selected range, or -1 when none is selected; during binding, a row whose
     * start equals this value becomes the selected row.
     */
    var minPrice: Long = -1
    val defaultMaxPrice: Int = 2000
    val defaultPriceInterval: Int = 500
    var mFilter: FilterResponds = FilterResponds()
    val mContext = context
    /**
     * The context is cast here, so it must implement StoreFilter or construction throws
     * ClassCastException.
     */
    val itemPrice = context as StoreFilter
    var priceSelectedPos = -1

    class PriceHolder(view: AdapterFilterPriceBinding) :
        RecyclerView.ViewHolder(view.root) {
        var binding: AdapterFilterPriceBinding = view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceHolder {
        val binding = AdapterFilterPriceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PriceHolder(binding)
    }

    override fun onBindViewHolder(holder: PriceHolder, position: Int) {

        // Row n spans n to n+1 intervals, so with a priceInterval of 500, row 2 reads as the
        // currency sign with 1000 - 1500.
        holder.binding.txtFilterValue.text = "${
            CurrencyUtils.getCurrencySign(HavApp.havPreference?.myCountryCode)
        }${mFilter?.priceInterval!! * position} - ${
            CurrencyUtils.getCurrencySign(
                HavApp.havPreference?.myCountryCode
            )
        }${mFilter?.priceInterval!! * (position + 1)}"

        // Set default price selected
        if (minPrice == (mFilter?.priceInterval!! * position).toLong()) {
            // This lets a minPrice passed to addPriceList pick its row on the first bind; for
            // example, a minPrice of 1000 with an interval of 500 selects row 2.
            priceSelectedPos = position
        }

        if (priceSelectedPos==position) {
            // Set button on item select
            holder.binding.cstFilterBox.background = mContext.getDrawable(R.drawable.rectangle_red_filter_bg)
            holder.binding.txtFilterValue.setTextColor(mContext.getColor(R.color.common_white))
        }else{
            // Set button on item deselect
            holder.binding.cstFilterBox.background = mContext.getDrawable(R.drawable.rectangle_gray_filter_bg)
            holder.binding.txtFilterValue.setTextColor(mContext.getColor(R.color.gray_20))
        }

        holder.binding.cstFilterBox.setOnClickListener {
            // Tapping the selected row clears both fields, and tapping any other row moves the
            // selection to it.
            if (priceSelectedPos == position) {
                // Set button on item deselect
                priceSelectedPos = -1
                minPrice=-1
            } else {
                // Set button on item select
                holder.binding.cstFilterBox.background =
                    mContext.getDrawable(R.drawable.rectangle_red_filter_bg)
                holder.binding.txtFilterValue.setTextColor(mContext.getColor(R.color.common_white))
                minPrice=(mFilter?.priceInterval!! * position).toLong()
                priceSelectedPos = position
            }
            // The listener gets the tapped row and the new selection, which is -1 after a
            // deselect.
            itemPrice.price(position, priceSelectedPos)
            // Rebinding every row repaints the previously selected row gray.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return run {
            // Integer division means a maxPrice of 2000 with an interval of 500 gives four rows,
            // and a maxPrice of 0 gives none.
            if (mFilter?.maxPrice != 0) {
                mFilter?.maxPrice!!.div(mFilter?.priceInterval!!)
            } else {
                0
            }
        }
    }

    /**
     * Replaces the filter data and the preset lower bound without notifying, so the caller must
     * refresh the list; the row index is cleared and then recomputed from mMinPrice during
     * binding.
     */
    fun addPriceList(filter: FilterResponds,mMinPrice: Long) {
        Log.i("price-2->",minPrice.toString()+"-"+mMinPrice.toString())
        mFilter = filter
        minPrice=mMinPrice
        priceSelectedPos=-1
    }

    /**
     * Clears both selection fields and redraws, leaving every row gray; the StoreFilter listener
     * is not called.
     */
    fun resetSelection() {
        priceSelectedPos=-1
        minPrice=-1
        notifyDataSetChanged()
    }
}
