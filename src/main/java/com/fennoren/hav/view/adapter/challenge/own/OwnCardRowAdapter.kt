/*
 * Renders a list of challenges as cards, each showing the challenge name, its creator's picture, a
 * day count and a step figure chosen by the challenge's state. onBindViewHolder reads one
 * ChallengeData and the stored user id and today's step count from HavApp.havPreference, then
 * picks one of four layouts: not started, started and succeeded, started and ended, or started and
 * still running. A tap on a card hands the challenge's id, creator, name and winner mode to the
 * ChallengeClick listener given at construction. addOwnList swaps the card data by refilling the
 * same list object that was passed in.
 */
package com.fennoren.hav.view.adapter.challenge.own

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.data_base.entity.ConfigEntity
import com.fennoren.hav.data.listener.ChallengeClick
import com.fennoren.hav.databinding.AdapterOwnCardBinding
import com.fennoren.hav.model.responds.challenge.ChallengeData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.time.Duration
import java.time.LocalDateTime
import java.util.ArrayList

/**
 * The list passed in is the one the adapter reads and the one addOwnList refills, so a null list
 * leaves the adapter empty for good.
 */
class OwnCardRowAdapter(
    context: Context,
    private val arrayList: ArrayList<ChallengeData>?,
    val mItemClick: ChallengeClick
) :
    RecyclerView.Adapter<OwnCardRowAdapter.ViewHolder>() {
    private val mContext = context

    /**
     * A null list counts as zero rows, so RecyclerView never asks to bind a row in that case.
     */
    override fun getItemCount(): Int = if (arrayList == null) 0 else arrayList.size

    /**
     * Ids are just positions, so an id names a slot and not a particular challenge.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterOwnCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * LocalDateTime and Duration come from java.time, which needs API level 26 (Android O) on the
     * device.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (arrayList!!.size > 0) {
            val obj: ChallengeData? = arrayList?.get(position)
            // endDate must be an ISO local date-time text such as 2024-05-01T23:59:00, and it is
            // parsed before any branch because the started branches count days against it.
            val date = LocalDateTime.parse(obj?.endDate)
            val current = LocalDateTime.now()
            holder.binding.txtOwnChallengeName.text = obj?.challengeName
            holder.binding.txtOwnChallengeName.visibility = View.VISIBLE
            val days = obj?.days ?: 0
            holder.binding.txtOwnDays.text = "$days"
            holder.binding.txtOwnDays.visibility = View.VISIBLE
            holder.binding.txtOwnDaysLeft.visibility = View.VISIBLE
            // Only counts above 1 get the plural label, so both 0 and 1 show the singular one.
            holder.binding.txtOwnDaysLeft.text =
                "${if (days > 1) mContext.getString(R.string.txt_hav_challenge_days) else mContext.getString(R.string.txt_hav_challenge_day)}"
            holder.binding.txtTypeOwn.visibility = View.VISIBLE
            // A card whose creator matches the signed-in id is labelled as the user's own
            // challenge; all other cards get the other label.
            if (obj?.creator == HavApp.havPreference?.id) {
                holder.binding.txtTypeOwn.text =
                    "${mContext.getString(R.string.txt_challenge_type_own)}"
            } else {
                holder.binding.txtTypeOwn.text =
                    "${mContext.getString(R.string.txt_challenge_type_own_other)}"
            }
            // Cropped to fill the image view, then corners rounded with a 10 px radius; the same
            // placeholder shows while loading and when loading fails.
            val requestOptions =
                RequestOptions().transform(CenterCrop(), RoundedCorners(10)).error(R.drawable.ic_own_place_holder)
                    .placeholder(R.drawable.ic_own_place_holder)
            Glide.with(holder.binding.imgOwn.context).setDefaultRequestOptions(requestOptions).load(obj?.creatorImageUrl)
                .diskCacheStrategy(
                    DiskCacheStrategy.AUTOMATIC
                ).into(holder.binding.imgOwn)
            // todayStep comes from the stored preference, or 0 when it is missing, and every state
            // branch below compares against or shows this value.
            val config = ConfigEntity()
            config.todayStep = HavApp.havPreference?.prvStepToday ?: 0
            holder.binding.cstOwnCard.setOnClickListener {
                // With no challengeId the click does nothing; the 1 is passed to the listener as
                // given.
                obj?.challengeId?.let { it1 ->
                    mItemClick.itemClick(
                        it1, 1, obj.creator, obj.challengeName,
                        obj.winnerMode
                    )
                }
            }
            holder.binding.txtOwnActiveStep.text = "${config.todayStep}"
            holder.binding.txtOwnActiveStep.visibility = View.VISIBLE
            if (obj?.isStarted == true) {
                if (obj.isSucceed == true) {
                    // Duration.toDays drops any part of a day, so an end 2 days and 5 hours away
                    // shows 2 with the plural label, and 1 day 23 hours away shows 1 with the
                    // last-day label.
                    val duration = Duration.between(current, date)
                    val diff: Long = duration.toDays()
                    holder.binding.txtOwnDays.text = "$diff"
                    holder.binding.txtOwnDaysLeft.text = "${
                        if (diff > 1) mContext.getString(R.string.txt_hav_challenge_remaining_days)
                        else mContext.getString(R.string.txt_hav_challenge_last_days)
                    }"
                    holder.binding.txtOwnUpcomingStartDate.visibility = View.VISIBLE
                    holder.binding.txtOwnUpcomingStartDate.text =
                        "${mContext.getString(R.string.txt_challenge_live)}"
                    holder.binding.txtOwnActiveStepLeft.visibility = View.VISIBLE
                    holder.binding.txtOwnActiveStep.text = "${obj.targetSteps}"
                    holder.binding.txtOwnActiveStepLeft.text =
                        "${mContext.resources.getString(R.string.txt_target_achieved)}"
                } else if (obj.isEnded == true) {
                    holder.binding.txtOwnUpcomingStartDate.visibility = View.VISIBLE
                    holder.binding.txtOwnUpcomingStartDate.text =
                        "${mContext.getString(R.string.txt_challenge_live)}"
                    holder.binding.txtOwnActiveStepLeft.visibility = View.VISIBLE
                    holder.binding.txtOwnActiveStep.text = "${obj.targetSteps}"
                    holder.binding.txtOwnActiveStepLeft.text =
                        "${mContext.resources.getString(R.string.txt_challenge_failed)}"
                } else {
                    val duration = Duration.between(current, date)
                    val diff: Long = duration.toDays()
                    holder.binding.txtOwnDays.text = "$diff"
                    holder.binding.txtOwnDaysLeft.text = "${
                        if (diff > 1) mContext.getString(R.string.txt_hav_challenge_remaining_days)
                        else mContext.getString(R.string.txt_hav_challenge_last_days)
                    }"
                    holder.binding.txtOwnUpcomingStartDate.visibility = View.VISIBLE
                    holder.binding.txtOwnUpcomingStartDate.text =
                        "${mContext.getString(R.string.txt_challenge_live)}"
                    holder.binding.txtOwnActiveStepLeft.visibility = View.VISIBLE
                    // A running challenge shows the steps still needed today, for example a target
                    // of 10000 with 6500 walked today shows 3500.
                    if (obj.targetSteps!! > config.todayStep) {
                        holder.binding.txtOwnActiveStep.text = "${obj.targetSteps - config.todayStep}"
                        holder.binding.txtOwnActiveStepLeft.text =
                            "${mContext.getString(R.string.txt_challenge_step_left_today)}"
                    }else
                    {
                         if(config.todayStep>=obj.targetSteps){
                             holder.binding.txtOwnActiveStep.text ="${obj.targetSteps}"
                             holder.binding.txtOwnActiveStepLeft.text =
                                 "${mContext.resources.getString(R.string.txt_target_achieved)}"
                         }
                        else
                         {
                             holder.binding.txtOwnActiveStep.text = "${obj.targetSteps}"
                         }
                    }

                }
            } else {
                // Before the start the card shows the start date and the daily target; the day
                // labels keep the values set from obj.days.
                holder.binding.txtOwnUpcomingStartDate.visibility = View.VISIBLE
                holder.binding.txtOwnActiveStepLeft.visibility = View.VISIBLE
                holder.binding.txtOwnUpcomingStartDate.text =
                    "${mContext.getString(R.string.txt_own_starts_on)} ${obj?.startDate()}"
                holder.binding.txtOwnActiveStep.text = "${obj?.targetSteps}"
                holder.binding.txtOwnActiveStepLeft.text = "${mContext.getString(R.string.txt_own_step_daily)}"
            }

        }
    }


    //To update Own Challenge List
    fun addOwnList(arrayList: ArrayList<ChallengeData>) {
        // The data is replaced in place and no notify call is made here, so the caller must notify
        // the adapter afterwards for the cards to redraw.
        if (this.arrayList != null) {
            this.arrayList.clear()
            this.arrayList.addAll(arrayList)
        }
    }

    inner class ViewHolder(view: AdapterOwnCardBinding) : RecyclerView.ViewHolder(view.root) {
        var binding = view
    }
}
