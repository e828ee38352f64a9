/*
 * Pager adapter showing one tappable card per SponsorChallenge, with each card's landscape tile
 * loaded through Glide. A tap forwards the challenge's id and winnerMode to the ChallengeClick
 * passed to the constructor. addHavList replaces the contents of the held list in place but does
 * not notify, so the caller must call notifyDataSetChanged afterwards. getItemPosition then
 * returns POSITION_NONE, so every page is rebuilt from the new contents.
 */
package com.fennoren.hav.view.adapter.challenge.hav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.ChallengeClick
import com.fennoren.hav.databinding.AdapterHavCardBinding
import com.fennoren.hav.model.responds.challenge.SponsorChallenge
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class HavCardAdapter(context: Context, private val arrayList: ArrayList<SponsorChallenge>?, itemClick: ChallengeClick) : PagerAdapter() {

    val mItemClick = itemClick

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        // A null list counts as zero pages.
        return arrayList?.size?:0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = AdapterHavCardBinding.inflate(LayoutInflater.from(container.context),container, false)

        // The page is attached by hand because it was inflated with attachToRoot false.
        container.addView(binding.root)

        // Read once, when the page is created, and captured by the click listener, so a page keeps
        // this challenge until it is rebuilt.
        val challengeData = arrayList?.get(position)
        val requestOption = RequestOptions()
            .transform(FitCenter(), RoundedCorners(10))
            .placeholder(R.drawable.ic_hav_place_holder)
            .error(R.drawable.ic_hav_place_holder)

        Glide
            .with(binding.imgHavChallengeTile.context)
            .setDefaultRequestOptions(requestOption)
            .load(challengeData?.landscapeTileImage)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgHavChallengeTile)

        binding.cstHavCard.setOnClickListener {
            // Cards whose challengeId is null ignore taps. The other arguments are always 0 and
            // two empty strings.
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

        return binding.root
    }

    fun addHavList(arrayList: ArrayList<SponsorChallenge>) {
        // If the adapter was built with a null list, both calls do nothing. Passing the held list
        // itself would empty it, because clear runs before addAll.
        this.arrayList?.clear()
        this.arrayList?.addAll(arrayList)
    }

    /*
     * It is Mandatory For Notify DataSet Changed
     * */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
