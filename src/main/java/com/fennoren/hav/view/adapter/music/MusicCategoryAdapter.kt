/*
 * Shows music categories as tappable chips, with a built-in "all tracks" entry at position 0, and
 * reports the chosen one. addCategoryList puts that entry in front of the given categories.
 * Binding loads each icon with Glide, except at position 0, which uses a local icon, and styles
 * the row at categorySelectedPos as selected. A tap sends the category id and position to the
 * MusicCategoryItem listener, then moves the selection and rebinds all rows; updateSelection moves
 * the selection without a callback.
 */
package com.fennoren.hav.view.adapter.music

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.R
import com.fennoren.hav.databinding.MusicCategoryItemBinding
import com.fennoren.hav.model.responds.music.MusicCategoryResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class MusicCategoryAdapter(
    context: Context,
    arrayList: ArrayList<MusicCategoryResponse>?,
    itemCategory: MusicCategoryItem
) :
    RecyclerView.Adapter<MusicCategoryAdapter.MusicCategoryHolder>() {

    val mContext: Context = context
    private val arrayList: ArrayList<MusicCategoryResponse>? = arrayList
    val mItemCategory = itemCategory
    var categoryId: String = ""
    /**
     * Starts at 0, so the first row, which is the "all tracks" entry once addCategoryList has run,
     * is selected before any tap.
     */
    var categorySelectedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicCategoryHolder {
        val binding = MusicCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MusicCategoryHolder(binding)
    }

    override fun onBindViewHolder(holder: MusicCategoryHolder, position: Int) {
        val data: MusicCategoryResponse? = arrayList?.get(position)

        if (position == 0) {
            // Cancels any Glide load still aimed at this reused image view, so it cannot replace
            // the local icon later.
            Glide.with(holder.binding.imgMusicCategoryLogo.context).clear(holder.binding.imgMusicCategoryLogo)
            holder.binding.imgMusicCategoryLogo.setImageResource(R.drawable.ic_all_tracks)
            // If data or its name is null, toString() gives the text "null".
            holder.binding.txtMusicCategoryName.text = data?.categoryName.toString()

        } else {
            val options = RequestOptions()
            Glide.with(holder.binding.imgMusicCategoryLogo.context)
                .setDefaultRequestOptions(options)
                .load(data?.categoryIcon)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.binding.imgMusicCategoryLogo)
            holder.binding.txtMusicCategoryName.text = data?.categoryName.toString()
        }

        if (categorySelectedPos == position) {
            holder.binding.ctMusicCategory.background =
                mContext.getDrawable(R.drawable.rectangle_red_bg)
            holder.binding.txtMusicCategoryName.setTextColor(mContext.getColor(R.color.common_white))
            if (position == 0) {
                holder.binding.imgMusicCategoryLogo.setImageResource(R.drawable.ic_all_tracks)
                holder.binding.imgMusicCategoryLogo.setColorFilter(
                    mContext.resources.getColor(
                        R.color.common_white,
                        null
                    )
                )
            } else {
                // Clears a tint that a reused holder may carry over from position 0.
                holder.binding.imgMusicCategoryLogo.colorFilter = null
            }

        } else {
            holder.binding.ctMusicCategory.background =
                mContext.getDrawable(R.drawable.rectangle_gray_bg)
            holder.binding.txtMusicCategoryName.setTextColor(mContext.getColor(R.color.gray_20))
            if (position == 0) {
                holder.binding.imgMusicCategoryLogo.setImageResource(R.drawable.ic_all_tracks)
                holder.binding.imgMusicCategoryLogo.setColorFilter(
                    mContext.resources.getColor(
                        R.color.red,
                        null
                    )
                )
            } else {
                holder.binding.imgMusicCategoryLogo.colorFilter = null
            }
        }

        holder.binding.ctMusicCategory.setOnClickListener {

            // A null id keeps the previous categoryId, which is then sent; the "all tracks" entry
            // sends an empty string.
            data?.id?.let { id ->
                categoryId = id

            }
            // The listener runs before categorySelectedPos changes, so during the call it still
            // holds the old selection.
            mItemCategory.itemCategory(categoryId, position)
            categorySelectedPos = position
            notifyDataSetChanged()
        }


    }

    override fun getItemCount(): Int {
        return arrayList?.size ?: 0
    }


    /**
     * Inserts the synthetic entry into the passed list itself, then copies that list; with three
     * categories the adapter holds four rows, and the real ones sit at positions 1 to 3. Nothing
     * happens when the adapter's list is null, and no notify call is made.
     */
    fun addCategoryList(filter: ArrayList<MusicCategoryResponse>, mCategory: ArrayList<String>) {


        // Synthetic "all tracks" entry shown at position 0
        val mData = MusicCategoryResponse()
        mData.categoryIcon = ""
        mData.categoryName = "all tracks"
        mData.id = ""
        mData.isSelected = false
        this.arrayList?.run {
            this.clear()
            filter.add(0, mData)
            this.addAll(filter)
        }

    }

    fun updateSelection(pos: Int) {
        categorySelectedPos = pos
        this.notifyDataSetChanged()
    }

    interface MusicCategoryItem {
        fun itemCategory(categoryId: String, position: Int)
    }

    class MusicCategoryHolder(view: MusicCategoryItemBinding) :
        RecyclerView.ViewHolder(view.root) {
        var binding: MusicCategoryItemBinding

        init {
            this.binding = view
        }

    }

}
