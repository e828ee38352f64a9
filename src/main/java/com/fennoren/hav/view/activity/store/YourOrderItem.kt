/*
 * Binds one order to a row of the order list: it loads the order icon with rounded corners, fills
 * the id, name, date, tracking and shipping fields, and maps the numeric delivery status to a
 * label and color. Strings and colors are read through a weakly held context, and FastAdapter
 * reuses rows that share this item's type id.
 */
package com.fennoren.hav.view.activity.store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fennoren.hav.R
import com.fennoren.hav.databinding.AdapterYourOrderBinding
import com.fennoren.hav.model.responds.store.OrderResponds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.lang.ref.WeakReference

class YourOrderItem(var orderResponse: OrderResponds, var weakContext: WeakReference<Context>) :
    AbstractBindingItem<AdapterYourOrderBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AdapterYourOrderBinding {
        return AdapterYourOrderBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: AdapterYourOrderBinding, payloads: List<Any>) {
        val context = weakContext.get()
        // FitCenter runs before RoundedCorners, so the 10 pixel corner radius is cut from the
        // already scaled image.
        val requestOptions1: RequestOptions = RequestOptions()
            .transform(
                FitCenter(),
                RoundedCorners((10))
            )

        // Glide is tied to the image view's own context, not the weakly held one.
        Glide.with(binding.imgItem.context)
            .setDefaultRequestOptions(requestOptions1)
            .load(orderResponse.iconUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgItem)
        if (!orderResponse.uniqueOrderId.isNullOrBlank()) {
            binding.txtOrderIdValue.text = orderResponse.uniqueOrderId
            binding.txtOrderIdValue.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the id's space, so the row layout does not shift
            // when an order has no id.
            binding.txtOrderIdValue.visibility = View.INVISIBLE
        }
        binding.txtItemName.text = orderResponse.name
        // Rows are reused, so all four tracking views are made visible first; statuses 0 and 1
        // then hide them again, while 2, 3 and 4 keep them shown.
        listOf(binding.txtItemTracId, binding.txtItemTrackIdValue, binding.txtItemPartnerId, binding.txtItemPartnerIdValue).forEach { it.visibility = View.VISIBLE }
        // Example: status 1 shows the processing text in red_10 with tracking hidden, while status
        // 4 shows the shipped text in yellow_10 with tracking and partner values shown.
        when (orderResponse.deliveryStatus) {
            0 -> {
                binding.txtItemDelivered.text = context?.getString(R.string.txt_order_placed)
                binding.txtItemDelivered.setTextColor(context?.getColor(R.color.yellow_10)!!)
                binding.txtItemTracId.visibility = View.GONE
                binding.txtItemTrackIdValue.visibility = View.GONE
                binding.txtItemPartnerId.visibility = View.GONE
                binding.txtItemPartnerIdValue.visibility = View.GONE
            }
            1 -> {
                binding.txtItemDelivered.text = context?.getString(R.string.txt_order_processing)
                binding.txtItemDelivered.setTextColor(context?.getColor(R.color.red_10)!!)
                binding.txtItemTracId.visibility = View.GONE
                binding.txtItemTrackIdValue.visibility = View.GONE
                binding.txtItemPartnerId.visibility = View.GONE
                binding.txtItemPartnerIdValue.visibility = View.GONE
            }
            2 -> {
                binding.txtItemDelivered.text = context?.getString(R.string.txt_order_canceled)
                binding.txtItemDelivered.setTextColor(context?.getColor(R.color.red_10)!!)
            }
            3 -> {
                binding.txtItemDelivered.text = context?.getString(R.string.txt_order_delivered)
                binding.txtItemDelivered.setTextColor(context?.getColor(R.color.green_status)!!)
            }
            4 -> {
                binding.txtItemDelivered.text = context?.getString(R.string.txt_order_shipped)
                binding.txtItemDelivered.setTextColor(context?.getColor(R.color.yellow_10)!!)
            }
        }
        binding.txtItemOrderDate.text = orderResponse.date
        // Tracking and partner values are set for every status, even when their views are hidden.
        binding.txtItemTrackIdValue.text = orderResponse.trackingId
        binding.txtItemPartnerIdValue.text = orderResponse.shippingPartner
    }

    override fun unbindView(binding: AdapterYourOrderBinding) {
        super.unbindView(binding)
    }

    override val type: Int
        get() = R.id.cst_order_row
}
