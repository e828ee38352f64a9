/*
 * Supplies ViewPager pages that each show one image, loaded by Glide from the URL string at the
 * same index in mBanner. setBanner swaps in a new list and calls notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, the pager then destroys every live page through
 * destroyItem and rebuilds it through instantiateItem, whose returned root view serves as the
 * page's key.
 */
package com.fennoren.hav.view.adapter.challenge.hav

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fennoren.hav.R
import com.fennoren.hav.databinding.AdapterBannerPagerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BannerPagerAdapter() : PagerAdapter() {

    /**
     * Must stay non-null, because getCount dereferences it with !!; an empty list gives a pager
     * with no pages.
     */
    var mBanner: ArrayList<String>? = ArrayList()
    val displayMetrics = DisplayMetrics()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as its key object, so the key and the view
        // are the same instance.
        return view == `object`
    }

    override fun getCount(): Int {
        return mBanner!!.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so new URLs
        // show even at unchanged positions.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = AdapterBannerPagerBinding.inflate(LayoutInflater.from(container.context),container, false)

        // The binding was inflated with attachToRoot false, and the pager expects instantiateItem
        // to attach the page itself.
        container.addView(binding.root)

        // The image is fitted first, then its corners are rounded with a radius of 10 pixels. The
        // same drawable shows while loading and when loading fails.
        val requestOption = RequestOptions()
            .transform(FitCenter(), RoundedCorners(10))
            .error(R.drawable.ic_hav_detail_place_holder)
            .placeholder(R.drawable.ic_hav_detail_place_holder)

        Glide
            .with(binding.imgBanner.context)
            .setDefaultRequestOptions(requestOption)
            .load(mBanner?.get(position))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgBanner)
        val height = this.displayMetrics.heightPixels
        val width = this.displayMetrics.widthPixels

        return binding.root
    }

    fun setBanner(banner: ArrayList<String>) {
        this.mBanner = banner
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
