/*
 * Shows one friend as a FastAdapter row: picture, name, step count and an arrow for the
 * average-steps trend. FastAdapter builds a ViewHolder through getViewHolder, fills it in bindView
 * and clears it in unbindView when the row is recycled. The step icon tint is read from
 * HavApp.havPreference on each bind.
 */
package com.fennoren.hav.view.fragment.dash_board.social

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

open class FriendItem(
    var name: String,
    var havId: String,
    var imageUrl: String,
    var steps: String,
    var coins: String,
    var isIncreasedAvgSteps: Boolean
) : AbstractItem<FriendItem.ViewHolder>() {

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override val layoutRes get() = R.layout.friend_item

    /**
     * The layout root id doubles as the view type FastAdapter uses to tell item kinds apart, so no
     * other item class in the adapter may share it.
     */
    override val type get() = R.id.flFriendListItem


    /**
     * Views are looked up once per holder, and each id must exist in friend_item: a null result
     * assigned to these non-null properties throws when the holder is built.
     */
    class ViewHolder(view: View) : FastAdapter.ViewHolder<FriendItem>(view) {
        var ivFriend: ImageView = view.findViewById(R.id.ivFriend)
        var ivStep: ImageView = view.findViewById(R.id.friendItemSteps)
        var ivRemoveFriend: ImageView = view.findViewById(R.id.ivRemoveFriend)
        var flFriendListItem: ConstraintLayout = view.findViewById(R.id.flFriendListItem)
        var friendItemPosition: ImageView = view.findViewById(R.id.friendItemPosition)
        var tvFriendMemberName: TextView = view.findViewById(R.id.tvFriendMemberName)
        var tvFriendMemberSteps: TextView = view.findViewById(R.id.tvFriendMemberSteps)
        override fun bindView(item: FriendItem, payloads: List<Any>) {
            // step icon tint follows the user's theme: 1 = silver, 2 = gold, otherwise red
            when (HavApp.havPreference?.userTheme) {
                // A null havPreference gives a null subject, which matches neither 1 nor 2, so the
                // icon is tinted red.
                1 -> {
                    ivStep.setColorFilter(ivStep.context.resources.getColor(R.color.silver, null))

                }
                2 -> {
                    ivStep.setColorFilter(ivStep.context.resources.getColor(R.color.gold, null))

                }
                else -> {
                    ivStep.setColorFilter(ivStep.context.resources.getColor(R.color.red, null))

                }
            }


            // CenterCrop runs before RoundedCorners, so the image fills the view first and then
            // gets 10-pixel corners.
            val requestOptions = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(10))
            // These options become the defaults of the context's request manager, not just of this
            // load.
            Glide.with(ivFriend.context)
                .setDefaultRequestOptions(requestOptions)
                .load(item.imageUrl)
                .placeholder(R.drawable.ic_profile_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .fallback(R.drawable.ic_profile_place_holder)
                .error(R.drawable.ic_profile_place_holder)
                .into(ivFriend)
            tvFriendMemberName.text = item.name
            tvFriendMemberSteps.text = item.steps

            if (item.isIncreasedAvgSteps) {
                friendItemPosition.setImageResource(R.drawable.ic_round_arrow_upward)
            } else
                friendItemPosition.setImageResource(R.drawable.ic_round_arrow_downward)

            // a bound row starts with the normal background and the remove button hidden
            flFriendListItem.setBackgroundResource(R.drawable.ic_rectangle_519)
            // This reset matters because holders are recycled: a row left selected would otherwise
            // show the remove button for another friend.
            ivRemoveFriend.visibility = View.GONE

            // long press toggles the remove button and the selected background
            itemView.setOnLongClickListener {
                // The selection state is the button's visibility itself, and INVISIBLE counts as
                // unselected.
                when (ivRemoveFriend.visibility) {
                    View.INVISIBLE, View.GONE -> {
                        flFriendListItem.setBackgroundResource(R.drawable.ic_friend_list_item_selected)
                        ivRemoveFriend.visibility = View.VISIBLE
                    }
                    else -> {
                        flFriendListItem.setBackgroundResource(R.drawable.ic_rectangle_519)
                        ivRemoveFriend.visibility = View.GONE
                    }
                }
                // Returning true consumes the long press, so no click follows it.
                true
            }

        }

        override fun unbindView(item: FriendItem) {
            // Cancelling the image load keeps a late result from landing in the recycled view.
            Glide.with(ivFriend.context).clear(ivFriend)
            tvFriendMemberName.text = null
            tvFriendMemberSteps.text = null
        }
    }

}
