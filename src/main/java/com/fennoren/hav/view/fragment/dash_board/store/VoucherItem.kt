/*
 * Shows a StoreResponse as a voucher tile in the store_item layout. It loads the light or dark
 * image with Glide the same way StoreItem does, then enables the image or greys it out. The tile
 * is active only when the preference preSign is true and the voucher has not expired. Otherwise
 * the image is made unclickable, disabled and desaturated. FastAdapter reuses holders, so bindView
 * sets clickable, enabled and the colour filter on every path, and unbindView cancels the pending
 * Glide load.
 */
package com.fennoren.hav.view.fragment.dash_board.store

import android.content.res.Configuration
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.model.responds.store.StoreResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

open class VoucherItem(var storeResponse: StoreResponse) :
    AbstractItem<VoucherItem.ViewHolder>() {

    override val type: Int
        get() = R.id.flStoreItem
    override val layoutRes: Int
        get() = R.layout.store_item

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : FastAdapter.ViewHolder<VoucherItem>(view) {
        var ivStoreItem: ImageView = view.findViewById(R.id.ivStoreItem)

        override fun bindView(item: VoucherItem, payloads: List<Any>) {
            val options = RequestOptions()

            // Pick the dark image only when the app runs in night mode
            val url: String? = if (HavApp.havPreference?.appUIMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                item.storeResponse.imageUrl
            } else if (HavApp.havPreference?.appUIMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                item.storeResponse.darkImageUrl
            } else {
                item.storeResponse.imageUrl
            }
            Glide.with(ivStoreItem.context)
                .setDefaultRequestOptions(options)
                .load(url)
                .placeholder(R.drawable.ic_store_item_placeholder)
                .fallback(R.drawable.ic_store_item_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(R.drawable.ic_store_item_placeholder)
                .into(ivStoreItem)
            // The nullable flag is compared to true, so a missing preference or a null preSign
            // counts as false and takes the grey branch.
            if (HavApp.havPreference?.preSign==true ) {
                if (item.storeResponse.isExpired) {
                    ivStoreItem.isClickable = false
                    ivStoreItem.isEnabled = false
                    // Saturation 0 turns each colour into a grey of about the same brightness. The
                    // filter stays on the view, so it also greys the placeholder and any image
                    // loaded later, until it is cleared.
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0f) //0 means grayscale
                    val filter = ColorMatrixColorFilter(matrix)
                    ivStoreItem.colorFilter = filter
                } else {
                    // Holders are recycled, so the grey filter and disabled state from an earlier
                    // expired item have to be removed here.
                    ivStoreItem.colorFilter = null
                    ivStoreItem.isEnabled = true
                    ivStoreItem.isClickable = true
                }
            }else{
                // When preSign is not true, every voucher is disabled, whether or not it has
                // expired.
                ivStoreItem.isClickable = false
                ivStoreItem.isEnabled = false
                val matrix = ColorMatrix()
                matrix.setSaturation(0f) //0 means grayscale
                val filter = ColorMatrixColorFilter(matrix)
                ivStoreItem.colorFilter = filter
            }
        }

        override fun unbindView(item: VoucherItem) {
            Glide.with(ivStoreItem.context).clear(ivStoreItem)
        }
    }
}
