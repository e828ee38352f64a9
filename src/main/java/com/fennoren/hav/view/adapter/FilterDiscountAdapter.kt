/*
 * Builds discount ranges from a FilterResponds, one row per discountInterval up to maxDiscount,
 * and lets the user toggle one of them as the minimum discount. minDiscount is the shared state.
 * addPriceList seeds it, and onBindViewHolder maps it back to a row. A click or resetSelection
 * changes it, and a click also notifies the hosting Context through StoreFilter, which the Context
 * must implement.
 */
package com.fennoren.hav.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fennoren.hav.R
import com.fennoren.hav.data.listener.StoreFilter
import com.fennoren.hav.databinding.AdapterFilterPriceBinding
import com.fennoren.hav.model.responds.store.FilterResponds

class FilterDiscountAdapter(context: Context) : RecyclerView.Adapter<FilterDiscountAdapter.PriceHolder>() {

    val upperLimit = 2000
    val step = 500
    val mContext = context
    var mFilter = FilterResponds()
    val itemDiscount = context as StoreFilter
    var discountSelectedPos = -1
    var minDiscount = -1L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceHolder {
        val binding = AdapterFilterPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PriceHolder(binding)
    }

    override fun onBindViewHolder(holder: PriceHolder, @SuppressLint("RecyclerView") position: Int) {

        // Row n spans n*interval to (n+1)*interval; with an interval of 10, row 2 reads "20% -
        // 30%".
        holder.binding.txtFilterValue.text = (position* mFilter.discountInterval!!).toString()+"% - "+(position + 1) * mFilter.discountInterval!!+"%"

        // A row is selected when its lower bound equals minDiscount; lower bounds are never
        // negative, so -1 matches no row.
        if(minDiscount==(position* mFilter.discountInterval!!).toLong())
            discountSelectedPos = position

        if (discountSelectedPos == position) {
            holder.binding.cstFilterBox.background = mContext.getDrawable(R.drawable.rectangle_red_filter_bg)
            holder.binding.txtFilterValue.setTextColor(mContext.getColor(R.color.common_white))

        }
        else{
            holder.binding.cstFilterBox.background = mContext.getDrawable(R.drawable.rectangle_gray_filter_bg)
            holder.binding.txtFilterValue.setTextColor(mContext.getColor(R.color.gray_20))
        }
        holder.binding.cstFilterBox.setOnClickListener {
            if(discountSelectedPos == position)
            {
                discountSelectedPos = -1
                minDiscount = -1L

            }
            else {
                holder.binding.cstFilterBox.background = mContext.getDrawable(R.drawable.rectangle_red_filter_bg)
                holder.binding.txtFilterValue.setTextColor(mContext.getColor(R.color.common_white))
                minDiscount = (position* mFilter.discountInterval!!).toLong()

                discountSelectedPos = position
            }
            // The second argument is -1 after a deselect and the clicked position otherwise.
            itemDiscount.discount(position, discountSelectedPos)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Integer division gives the row count: maxDiscount 45 with interval 10 gives 4 rows, the
        // last reading "30% - 40%", so a partial last range is dropped.
        return if(mFilter.maxDiscount==0)
            0
        else{
            mFilter.maxDiscount!!/mFilter.discountInterval!!
        }
    }


    /**
     * Sets the data and the restored minimum without notifying; the matching row is found when
     * rows are next bound.
     */
    fun addPriceList(filter: FilterResponds,mMinDiscount:Long) {
        mFilter = filter
        minDiscount = mMinDiscount
        discountSelectedPos = -1
    }
    fun resetSelection()
    {
        discountSelectedPos = -1
        minDiscount = -1L
        notifyDataSetChanged()

    }

    class PriceHolder(view: AdapterFilterPriceBinding) : RecyclerView.ViewHolder(view.root) {
        var binding: AdapterFilterPriceBinding = view

    }

}
