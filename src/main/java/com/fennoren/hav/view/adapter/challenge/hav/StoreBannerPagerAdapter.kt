/*
 * Feeds a ViewPager with store banner pages built from StoreResponse items. setBanner replaces the
 * list and forces every page to be rebuilt. instantiateItem inflates a page, loads the item's
 * imageUrl with Glide and returns the root view as the page key. A tap on the image hands the
 * item, wrapped in a StoreItem, to the BannerPage callback passed in at construction.
 */
package com.fennoren.hav.view.adapter.challenge.hav

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.fennoren.hav.R
import com.fennoren.hav.databinding.AdapterBannerPagerBinding
import com.fennoren.hav.model.responds.store.StoreResponse
import com.fennoren.hav.view.fragment.dash_board.store.StoreItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class StoreBannerPagerAdapter(
    private val pItem: BannerPage,
) : PagerAdapter() {
    var mBanner: ArrayList<StoreResponse>? = ArrayList()

    val displayMetrics = DisplayMetrics()

    override fun getCount(): Int {
        return mBanner!!.size
    }

    /**
     * POSITION_NONE marks every live page as stale, so after notifyDataSetChanged in setBanner the
     * pager destroys all pages and re-creates them from the new list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = AdapterBannerPagerBinding.inflate(LayoutInflater.from(container.context), container, false)

        container.addView(binding.root)

        // FitCenter scales the image inside the view first, then RoundedCorners rounds that scaled
        // bitmap with a 10 pixel radius; one drawable serves as both placeholder and error image.
        val requestOption =
            RequestOptions()
                .transform(
                    FitCenter(),
                    RoundedCorners(10)
                )
                .error(R.drawable.ic_hav_detail_place_holder)
                .placeholder(R.drawable.ic_hav_detail_place_holder)
        Glide.with(binding.imgBanner.context)
            .setDefaultRequestOptions(requestOption)
            .load(mBanner?.get(position)?.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgBanner)

        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        // Stores on the pager itself the position of the page created most recently.
        container.tag = position

        binding.imgBanner.setOnClickListener {
            // The item is looked up from mBanner when tapped, not when the page is built;
            // coming-soon items ignore the tap.
            mBanner?.get(position)?.also {
                if (it.isComingSoon) return@setOnClickListener
                pItem.pageClick(StoreItem(it))
            }
        }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    fun setBanner(banner: ArrayList<StoreResponse>) {
        mBanner = banner
        notifyDataSetChanged()
    }

    interface BannerPage {
        fun pageClick(item: StoreItem)
    }
}
