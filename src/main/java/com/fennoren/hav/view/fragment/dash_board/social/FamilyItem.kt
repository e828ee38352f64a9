/*
 * A FastAdapter list row for one family member that shows an avatar, name, step count and coin
 * count, with coin icon and step tint following the user's theme. The strings passed to the
 * constructor are shown unchanged. bindView fills the views, loads the avatar with Glide and
 * installs a long-press toggle for the remove button and border. unbindView cancels the image
 * load, clears the texts and hides both remove controls, so a recycled row always starts with them
 * hidden.
 */
package com.fennoren.hav.view.fragment.dash_board.social

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class FamilyItem(var name: String,
                 var havId: String,
                 var imageUrl: String,
                 var steps: String,
                 var coins: String)
    : AbstractItem<FamilyItem.ViewHolder>() {
    override val layoutRes: Int
        get() = R.layout.family_item
    /**
     * The view id doubles as the item view type, which keeps these rows separate from other item
     * classes in a shared adapter.
     */
    override val type: Int
        get() = R.id.flFamilyListItem

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View): FastAdapter.ViewHolder<FamilyItem>(view) {
        var ivFamilyMember: ImageView = view.findViewById(R.id.ivFamilyMember)
        var ivFamilyItemSteps: ImageView = view.findViewById(R.id.ivFamilyItemSteps)
        var ivFamilyItemCoins: ImageView = view.findViewById(R.id.ivFamilyItemCoins)
        var tvFamilyMemberName: TextView = view.findViewById(R.id.tvFamilyMemberName)
        var tvFamilyMemberSteps: TextView = view.findViewById(R.id.tvFamilyMemberSteps)
        var tvFamilyMemberCoins: TextView = view.findViewById(R.id.tvFamilyMemberCoins)
        var familyListItemBorder: View = view.findViewById(R.id.familyListItemBorder)
        var ivRemoveMember: ImageView = view.findViewById(R.id.ivRemoveMember)

        @SuppressLint("UseCompatLoadingForColorStateLists")
        override fun bindView(item: FamilyItem, payloads: List<Any>) {
            // Theme 2 is gold, theme 1 is silver, anything else uses the default red
            when (HavApp.havPreference?.userTheme){
                2 -> {
                    ivFamilyItemCoins.setImageResource(R.drawable.ic_home_coins_gold)
                    // getColor with a null theme reads the color straight from resources, without
                    // resolving theme attributes.
                    ivFamilyItemSteps.setColorFilter(ivFamilyItemSteps.context.resources.getColor(R.color.gold, null))
                }
                1 -> {
                    ivFamilyItemCoins.setImageResource(R.drawable.ic_home_coins_silver)
                    ivFamilyItemSteps.setColorFilter(ivFamilyItemSteps.context.resources.getColor(R.color.silver, null))
                }
                else -> {
                    ivFamilyItemCoins.setImageResource(R.drawable.ic_analytics_coins)
                    ivFamilyItemSteps.setColorFilter(ivFamilyItemSteps.context.resources.getColor(R.color.red, null))
                }
            }
            // CenterCrop runs first, then RoundedCorners(10) rounds the already-cropped bitmap
            // with a 10-pixel radius. In the opposite order the crop could trim the rounded
            // corners away.
            val requestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(10))
            Glide.with(ivFamilyMember.context)
                .setDefaultRequestOptions(requestOptions)
                .load(item.imageUrl)
                .placeholder(R.drawable.ic_own_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .fallback(R.drawable.ic_own_place_holder)
                .error(R.drawable.ic_own_place_holder)
                .into(ivFamilyMember)

            tvFamilyMemberName.text = item.name
            tvFamilyMemberSteps.text = item.steps
            tvFamilyMemberCoins.text = item.coins

            // Long press toggles the remove button and the item border
            itemView.setOnLongClickListener {
                // Both INVISIBLE and GONE lead to showing the controls, and only VISIBLE hides
                // them. Because unbindView leaves them GONE, the first long press on a fresh row
                // shows them.
                when (ivRemoveMember.visibility){
                    View.INVISIBLE -> {
                        familyListItemBorder.visibility = View.VISIBLE
                        ivRemoveMember.visibility = View.VISIBLE
                    }
                    View.VISIBLE -> {
                        // GONE rather than INVISIBLE lets the hidden controls stop taking up
                        // layout space.
                        familyListItemBorder.visibility = View.GONE
                        ivRemoveMember.visibility = View.GONE
                    }
                    View.GONE -> {
                        familyListItemBorder.visibility = View.VISIBLE
                        ivRemoveMember.visibility = View.VISIBLE
                    }
                }
                // Returning true consumes the long press, so no ordinary click fires after it.
                return@setOnLongClickListener true
            }
        }

        override fun unbindView(item: FamilyItem) {
            Glide.with(ivFamilyMember.context).clear(ivFamilyMember)
            tvFamilyMemberName.text = null
            tvFamilyMemberSteps.text = null
            tvFamilyMemberCoins.text = null
            // These resets stop a recycled row from showing the remove controls opened for a
            // previous member.
            familyListItemBorder.visibility = View.GONE
            ivRemoveMember.visibility = View.GONE
        }
    }
}
