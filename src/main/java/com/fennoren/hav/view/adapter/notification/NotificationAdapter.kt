/*
 * Shows a list of challenge invitations, one row per JoinNotification. Each row loads the
 * challenge creator's picture with Glide and builds the sentence "<creator name> <invited text>
 * "<challenge name>"." with only the quoted challenge name in bold. Tapping a row copies the
 * invitation's fields into a ChallengeData and passes it to the Notify callback given to the
 * constructor. The adapter keeps the caller's list by reference, and addNotificationList refills
 * that same list in place.
 */
package com.fennoren.hav.view.adapter.notification

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.R
import com.fennoren.hav.databinding.AdapterNotificationBinding
import com.fennoren.hav.model.responds.challenge.ChallengeData
import com.fennoren.hav.model.responds.challenge.JoinNotification
import com.fennoren.hav.model.responds.challenge.OwnChallengeJoin
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class NotificationAdapter(context: Context, private val arrayList: ArrayList<JoinNotification>?, notify: Notify) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    private val mContext: Context = context
    private val mNotify: Notify = notify

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =AdapterNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! cannot fail here: getItemCount returns 0 for a null list, so RecyclerView never
        // binds a row in that case.
        if (arrayList!!.size > 0) {
            val data = arrayList[position]
            val join: OwnChallengeJoin? = data?.notification
            // The profile placeholder is shown while the image loads and also when the load fails,
            // including when the creator or image URL is null.
            val requestOptions = RequestOptions().placeholder(R.drawable.ic_profile_place_holder).error(R.drawable.ic_profile_place_holder)
            Glide.with(holder.binding.imgOwnUserPic.context).setDefaultRequestOptions(requestOptions).load(join?.creator?.imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(holder.binding.imgOwnUserPic)

            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append("${join?.creator?.name} ${mContext!!.getString(R.string.txt_has_invited)}")

            val boldSpan = StyleSpan(Typeface.BOLD)
            // Start is taken after the prefix, so the bold span covers only the quoted name and
            // its period. For example, a 15-character prefix gives a span from 15 to the end.
            val start = stringBuilder.length
            // The !! throws if a notification entry has a null notification.
            stringBuilder.append("\"${join!!.challengeName}\".")
            stringBuilder.setSpan(boldSpan, start, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            holder.binding.txtNotificationText.text = stringBuilder

            holder.binding.cstNotify.setOnClickListener {

                // The click lambda captures this row's join at bind time, so a recycled view
                // reports whichever item was bound to it last.
                val challengeData = ChallengeData(challengeType = join.challengeType, challengeName = join.challengeName, days = join.challengeDays, noOfUsersJoined = join.noOfUsersJoined, targetSteps = join.targetSteps, targetCalories = join.targetCalories, targetSleep = join.targetSleep, targetGlasses = join.targetGlasses, challengeId = join.id, creatorName = join.creator?.name, creatorImageUrl = join.creator?.imageUrl, challengePrize = join.challengePrize, description = join.description, startDate = join.startDate, endDate = join.endDate, dayCompleted = join.dayCompleted, dayCompletedAvr = join.dayCompletedAvr, referralCode = join?.referralCode)
                mNotify.itemNotify(challengeData)
            }
        }
    }


    override fun getItemCount(): Int {
        return if (arrayList != null) {
            arrayList.size
        } else {
            0
        }
    }

    /**
     * Does nothing if the adapter was built with a null list. If the same list object is passed
     * in, clear() empties it before addAll, so the list ends up empty.
     */
    fun addNotificationList(arrayList: ArrayList<JoinNotification>) {
        if (this.arrayList != null) {
            this.arrayList.clear()
            this.arrayList.addAll(arrayList)
        }
    }

    inner class ViewHolder(view: AdapterNotificationBinding) : RecyclerView.ViewHolder(view.root) {
        var binding: AdapterNotificationBinding = view
    }
    /**
     * Item ids are just positions, so an id follows the slot and not the notification.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Implemented by the screen that hosts the list, which receives the tapped invitation.
     */
    interface Notify {
        fun itemNotify(data: ChallengeData)
    }

}
