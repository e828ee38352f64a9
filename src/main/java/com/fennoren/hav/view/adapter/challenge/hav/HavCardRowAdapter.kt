/*
 * RecyclerView form of the challenge card list. onCreateViewHolder inflates the card layout into a
 * ViewHolder, and onBindViewHolder loads the tile for the position and sets the tap handler. Item
 * count follows the held list, with null counting as zero. addHavList replaces the list contents
 * in place without notifying, so the caller must notify afterwards. getItemId returns the
 * position, so an id identifies a slot rather than a particular challenge.
 */
package com.fennoren.hav.view.adapter.challenge.hav

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.ChallengeClick
import com.fennoren.hav.databinding.AdapterHavCardBinding
import com.fennoren.hav.model.responds.challenge.SponsorChallenge
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class HavCardRowAdapter(
    context: Context,
    private val arrayList: ArrayList<SponsorChallenge>?,
    itemClick: ChallengeClick
) : RecyclerView.Adapter<HavCardRowAdapter.ViewHolder>() {

    private val mContext = context
    val mItemClick = itemClick

    /**
     * Keeps the generated binding so that bind can reach the card's views directly.
     */
    inner class ViewHolder(view: AdapterHavCardBinding) : RecyclerView.ViewHolder(view.root) {
        var binding = view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterHavCardBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Requires a non-null list because of !!. With an empty list nothing is bound.
        if (arrayList!!.size > 0) {
            val challengeData = arrayList?.get(position)
            val requestOption = RequestOptions()
                .transform(FitCenter(), RoundedCorners(10))
                .placeholder(R.drawable.ic_hav_place_holder)
                .error(R.drawable.ic_hav_place_holder)

            Glide
                .with(holder.binding.imgHavChallengeTile.context)
                .setDefaultRequestOptions(requestOption)
                .load(challengeData?.landscapeTileImage)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.binding.imgHavChallengeTile)

            // Set again on every bind, replacing the listener from the holder's previous position,
            // so a recycled holder reports the challenge that is now bound to it. Taps are ignored
            // when challengeId is null.
            holder.binding.cstHavCard.setOnClickListener {
                challengeData?.challengeId?.let { it1 ->
                    mItemClick.itemClick(
                        it1,
                        0,
                        "",
                        "",
                        challengeData.winnerMode
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList?.size?:0
    }

    /**
     * Ids equal positions. For example, id 3 means whatever challenge is fourth at the time.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * If the adapter was built with a null list, nothing changes. Passing the held list itself
     * would leave it empty, because clear runs first.
     */
    fun addHavList(arrayList: ArrayList<SponsorChallenge>) {
        this.arrayList?.clear()
        this.arrayList?.addAll(arrayList)
    }
}
