/*
 * Shows a pager of banner images from a plain list of URL strings, with no click handling.
 * setBanner swaps the list and notifies the pager. instantiateItem loads the URL at its position
 * into a freshly inflated page and returns the page's root view, which also serves as the key that
 * isViewFromObject and destroyItem work with.
 */
package com.fennoren.hav.view.adapter.challenge.hav

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.fennoren.hav.R
import com.fennoren.hav.databinding.AdapterStoreDetailBannerPagerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class StoreDetailBannerPagerAdapter : PagerAdapter() {
    var mBanner: ArrayList<String>? = ArrayList()

    val displayMetrics = DisplayMetrics()

    override fun getCount(): Int {
        return mBanner!!.size
    }

    /**
     * instantiateItem returns the inflated root view as the page key, so a view belongs to a page
     * only when it is that same object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = AdapterStoreDetailBannerPagerBinding.inflate(LayoutInflater.from(container.context), container, false)

        container.addView(binding.root)

        // The image is fitted inside the view before its corners are rounded at 10 pixels; the
        // placeholder drawable also stands in when loading fails.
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
            .load(mBanner?.get(position))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgBanner)

        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    fun setBanner(banner: ArrayList<String>) {
        mBanner = banner
        notifyDataSetChanged()
    }
}
