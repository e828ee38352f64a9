/*
 * RecyclerView adapter listing LeaderBoard entries, one row per entry, showing the name, a profile
 * image loaded through Glide and a rank number. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder fills it from the entry at the position. The count follows the held list, with
 * null counting as zero. addWinnerList replaces the contents in place without notifying, so the
 * caller must notify afterwards.
 */
package com.fennoren.hav.view.adapter.challenge.hav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.R
import com.fennoren.hav.databinding.AdapterHavWinnerListBinding
import com.fennoren.hav.model.responds.challenge.LeaderBoard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class HavWinnerListAdapter(
    context: Context,
    private val arrayList: ArrayList<LeaderBoard>?
) : RecyclerView.Adapter<HavWinnerListAdapter.ViewHolder>() {

    private val mContext = context

    inner class ViewHolder(view: AdapterHavWinnerListBinding) : RecyclerView.ViewHolder(view.root) {
        var binding = view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterHavWinnerListBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Requires a non-null list because of !!. With an empty list nothing is bound.
        if (arrayList!!.size > 0) {
            val winnerData = arrayList?.get(position)
            holder.binding.txtHavWinnerName.text = winnerData?.name
            // The rank appears only when there is more than one winner: with 3 entries, positions
            // 0 to 2 show "1", "2" and "3", while a single winner has no rank and GONE takes no
            // space. Both branches set visibility because a recycled row may still carry the other
            // state.
            if ((arrayList?.size ?: 0) > 1) {
                holder.binding.txtHavWinnerPosition.text = (position + 1).toString()
                holder.binding.txtHavWinnerPosition.visibility = View.VISIBLE
            } else {
                holder.binding.txtHavWinnerPosition.visibility = View.GONE
            }

            // Unlike the card tiles, the image gets no transform. The profile placeholder shows
            // while loading and when loading fails.
            val requestOption: RequestOptions = RequestOptions()
                .placeholder(R.drawable.ic_profile_place_holder)
                .error(R.drawable.ic_profile_place_holder)

            Glide
                .with(holder.binding.imgHavUserPic.context)
                .setDefaultRequestOptions(requestOption)
                .load(winnerData?.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.binding.imgHavUserPic)
        }
    }

    override fun getItemCount(): Int {
        return arrayList?.size?:0
    }

    /**
     * Ids equal positions, so an id names a rank slot rather than a particular entry.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * If the adapter was built with a null list, nothing changes. Passing the held list itself
     * would empty it, because clear runs before addAll.
     */
    fun addWinnerList(arrayList: ArrayList<LeaderBoard>) {
        this.arrayList?.clear()
        this.arrayList?.addAll(arrayList)
    }
}
