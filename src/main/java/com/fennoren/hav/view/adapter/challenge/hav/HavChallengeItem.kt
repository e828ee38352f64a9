/*
 * FastAdapter item that wraps one SponsorChallenge together with its click callback. The library
 * calls createBinding to inflate the card layout and bindView to fill it in: bindView loads the
 * landscape tile through Glide and wires taps to ChallengeClick with the challenge's id and
 * winnerMode. type returns the card's view id, so all instances share one view type and can reuse
 * each other's views.
 */
package com.fennoren.hav.view.adapter.challenge.hav

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.ChallengeClick
import com.fennoren.hav.databinding.AdapterHavCardBinding
import com.fennoren.hav.model.responds.challenge.SponsorChallenge
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.binding.AbstractBindingItem

open class HavChallengeItem(var challengeData: SponsorChallenge, var mItemClick: ChallengeClick) : AbstractBindingItem<AdapterHavCardBinding>() {
    var name: String? = null

    override val type: Int
        get() = R.id.cst_hav_card

    override fun bindView(binding: AdapterHavCardBinding, payloads: List<Any>) {
        // The click handler keeps the challenge that was bound here
        val hav = challengeData

        // Fits the image and then rounds its corners with a radius of 10 pixels. The placeholder
        // drawable shows while loading and when loading fails.
        val requestOption = RequestOptions()
            .transform(FitCenter(), RoundedCorners(10))
            .placeholder(R.drawable.ic_hav_place_holder)
            .error(R.drawable.ic_hav_place_holder)

        Glide
            .with(binding.imgHavChallengeTile.context)
            .setDefaultRequestOptions(requestOption)
            .load(hav.landscapeTileImage)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgHavChallengeTile)

        // Replaced on every bind, so a reused view reports this item's challenge. Taps do nothing
        // when challengeId is null, and the other arguments are always 0 and two empty strings.
        binding.cstHavCard.setOnClickListener {
            hav.challengeId?.let { it1 -> mItemClick.itemClick(it1, 0, "", "", hav.winnerMode) }
        }
    }

    override fun unbindView(binding: AdapterHavCardBinding) {
        super.unbindView(binding)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): AdapterHavCardBinding {
        // attachToRoot is false because the list attaches the view itself.
        return AdapterHavCardBinding.inflate(inflater, parent, false)
    }
}
