/*
 * Wraps one StoreResponse as a FastAdapter row inflated from store_item, whose holder loads the
 * response's image into ivStoreItem with Glide. The adapter calls getViewHolder for each inflated
 * row. It calls bindView each time the row shows an item and unbindView when the row is recycled.
 * unbindView clears the Glide request, so a late load for the old item cannot land in a reused
 * view. VoucherItem returns the same type id and layout as this class.
 */
package com.fennoren.hav.view.fragment.dash_board.store

import android.content.res.Configuration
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

open class StoreItem(var storeResponse: StoreResponse) :
    AbstractItem<StoreItem.ViewHolder>() {

    override val type: Int
        get() = R.id.flStoreItem
    override val layoutRes: Int
        get() = R.layout.store_item

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : FastAdapter.ViewHolder<StoreItem>(view) {
        var ivStoreItem: ImageView = view.findViewById(R.id.ivStoreItem)

        override fun bindView(item: StoreItem, payloads: List<Any>) {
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
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .fallback(R.drawable.ic_store_item_placeholder)
                .error(R.drawable.ic_store_item_placeholder)
                .into(ivStoreItem)

        }

        override fun unbindView(item: StoreItem) {
            Glide.with(ivStoreItem.context).clear(ivStoreItem)
        }
    }
}
