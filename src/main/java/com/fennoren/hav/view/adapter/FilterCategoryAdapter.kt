/*
 * Shows categories as toggleable filter chips, with at most one row highlighted, and reports each
 * change to the hosting Context, which must implement StoreFilter or construction throws. The
 * selection is kept both as categoryId and as categorySelectedPos. addCategoryList restores it by
 * id, onBindViewHolder turns a matching id back into a position, and a repeat click or
 * resetSelection clears both.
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
import com.fennoren.hav.model.responds.store.CategoryResponds

class FilterCategoryAdapter(context: Context, private val arrayList: ArrayList<CategoryResponds>?) : RecyclerView.Adapter<FilterCategoryAdapter.PriceHolder>() {

    val mContext = context
    val itemCategory = context as StoreFilter
    var categorySelectedPos = -1
    var categoryId=""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceHolder {
        val binding = AdapterFilterPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PriceHolder(binding)
    }

    override fun onBindViewHolder(holder: PriceHolder, @SuppressLint("RecyclerView") position: Int) {
        val responds = arrayList?.get(position)

        holder.binding.txtFilterValue.text = responds?.categoryName.toString()

        // Binding the row whose id equals the restored categoryId is what sets the highlighted
        // position after addCategoryList has reset it to -1.
        if(categoryId==responds?.id)
        {
            categorySelectedPos=position
        }

        if (categorySelectedPos == position) {
            holder.binding.cstFilterBox.background = mContext.getDrawable(R.drawable.rectangle_red_filter_bg)
            holder.binding.txtFilterValue.setTextColor(mContext.getColor(R.color.common_white))

        }
        else{
            holder.binding.cstFilterBox.background = mContext.getDrawable(R.drawable.rectangle_gray_filter_bg)
            holder.binding.txtFilterValue.setTextColor(mContext.getColor(R.color.gray_20))
        }
        holder.binding.cstFilterBox.setOnClickListener {

            // Clicking the highlighted row again deselects it, so the listener then receives an
            // empty id together with the clicked position.
            if(categorySelectedPos == position)
            {
                categorySelectedPos = -1
                categoryId = ""
            }
            else {
                responds?.id?.let { categoryId = it }
                categorySelectedPos = position
            }
            itemCategory.category(categoryId, position)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return arrayList?.size ?: 0
    }

    fun addCategoryList( filter: ArrayList<CategoryResponds>, mCategory: String){

        categoryId = mCategory
        categorySelectedPos = -1
        // No notify is sent here, so the new rows appear only once the adapter is next notified.
        arrayList?.clear()
        arrayList?.addAll(filter)
    }
    fun resetSelection()
    {
        categorySelectedPos = -1
        categoryId = ""
        notifyDataSetChanged()
    }
    class PriceHolder(view: AdapterFilterPriceBinding) : RecyclerView.ViewHolder(view.root) {
        var binding: AdapterFilterPriceBinding = view

    }

}
