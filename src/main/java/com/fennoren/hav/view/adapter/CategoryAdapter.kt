/*
 * Renders a list of categories as selectable chips, where row 0 is an entry that addCategoryList
 * puts in front of the supplied list and that shows a local drawable instead of a remote icon.
 * onBindViewHolder paints each row from categorySelectedPos. A click stores the row's id in
 * categoryId, reports it through CategoryItem and rebinds every row so only one row keeps the
 * highlight. updateSelection moves the highlight from outside without calling the listener.
 */
package com.fennoren.hav.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fennoren.hav.R
import com.fennoren.hav.databinding.AdapterCategoryBinding
import com.fennoren.hav.model.responds.store.CategoryResponds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class CategoryAdapter(context: Context, private val arrayList: ArrayList<CategoryResponds>?, itemCategory: CategoryItem) : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

    val mContext = context
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted before any
     * click.
     */
    var categorySelectedPos = 0
    val mItemCategory = itemCategory
    /**
     * Id of the last clicked row; it keeps its previous value when the clicked row's id is null.
     */
    var categoryId=""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {

        val binding = AdapterCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryHolder(binding)

    }

    override fun onBindViewHolder(holder: CategoryHolder, @SuppressLint("RecyclerView") position: Int) {
        val responds = arrayList?.get(position)

        if(position==0)
        {
            // Cancels any Glide load still bound to this recycled view, so a remote icon cannot
            // land over the local drawable.
            Glide.with(holder.binding.imgCategoryLogo.context).clear(holder.binding.imgCategoryLogo)
            holder.binding.imgCategoryLogo.setImageResource(R.drawable.ic_all_category)
            holder.binding.txtCategoryValue.text = responds?.categoryName.toString()

        }
        else{
            val options: RequestOptions = RequestOptions()
            Glide.with(holder.binding.imgCategoryLogo.context)
                .setDefaultRequestOptions(options).load(responds?.categoryIcon)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.binding.imgCategoryLogo)
            holder.binding.txtCategoryValue.text = responds?.categoryName.toString()
        }

        if (categorySelectedPos == position) {
            holder.binding.cstFilterBox.background = mContext.getDrawable(R.drawable.rectangle_red_bg)
            holder.binding.txtCategoryValue.setTextColor(mContext.getColor(R.color.common_white))

            // Only row 0 carries a tint, white on the red background here and red on gray below;
            // other rows clear it because a recycled view may still hold row 0's filter.
            if(position==0)
            {
                holder.binding.imgCategoryLogo.setImageResource(R.drawable.ic_all_category)
                holder.binding.imgCategoryLogo.setColorFilter(mContext.resources.getColor(R.color.common_white, null))
            }
            else{
                holder.binding.imgCategoryLogo.colorFilter=null
            }
        }
        else{
            holder.binding.cstFilterBox.background = mContext.getDrawable(R.drawable.rectangle_gray_bg)
            holder.binding.txtCategoryValue.setTextColor(mContext.getColor(R.color.gray_20))

            if(position==0)
            {
                holder.binding.imgCategoryLogo.setImageResource(R.drawable.ic_all_category)
                holder.binding.imgCategoryLogo.setColorFilter(mContext.resources.getColor(R.color.red, null))
            }
            else{
                holder.binding.imgCategoryLogo.colorFilter=null
            }
        }

        holder.binding.cstFilterBox.setOnClickListener {
            responds?.id?.let { categoryId = it }
            mItemCategory.itemCategory(categoryId, position)
            categorySelectedPos = position
            // Rebinds all rows so the previously selected row drops its highlight; position is the
            // value captured when this row was bound.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return arrayList?.size ?: 0
    }

    /**
     * Empties the adapter's list and refills it with filter, headed by an "all categories" entry
     * with an empty id and icon, so position 0 matches the special case in onBindViewHolder.
     * filter itself also gains that entry, and nothing happens when arrayList is null. No notify
     * is sent, so the view changes only when the adapter is next notified.
     */
    fun addCategoryList( filter:ArrayList<CategoryResponds>,  mCategory: ArrayList<String>){
        val categoryRespondsAdd = CategoryResponds()
        categoryRespondsAdd.categoryIcon=""
        categoryRespondsAdd.categoryName="all categories"
        categoryRespondsAdd.id=""
        categoryRespondsAdd.isSelected=false
        arrayList?.let {
            it.clear()
            filter.add(0, categoryRespondsAdd)
            it.addAll(filter)
        }
    }
    fun updateSelection(pos : Int)
    {
        categorySelectedPos = pos
        notifyDataSetChanged()
    }
    class CategoryHolder(view: AdapterCategoryBinding) : RecyclerView.ViewHolder(view.root) {
        var binding: AdapterCategoryBinding = view

    }

    interface CategoryItem {
        fun itemCategory(categoryId: String, position:Int)
    }
}
