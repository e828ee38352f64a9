/*
 * Lists every completed challenge as a RecyclerView row with a type label, logo, name, success or
 * failure status and a date line, and passes taps to a ChallengeClick listener. onCreateViewHolder
 * inflates a binding into ViewHolder, which also records the layout's initial type label text.
 * onBindViewHolder fills the row for one position and loads the logo with Glide. The list is held
 * by reference and refilled in place by addCompletedList, which leaves notifying the adapter to
 * its caller.
 */
package com.fennoren.hav.view.adapter.challenge.complete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.ChallengeClick
import com.fennoren.hav.databinding.AdapterCompleteListBinding
import com.fennoren.hav.model.responds.challenge.ChallengeData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import org.jetbrains.anko.textColor

class CompleteListAdapter(
    context: Context,
    private val arrayList: ArrayList<ChallengeData>?,
    val mItemClick: ChallengeClick
) :
    RecyclerView.Adapter<CompleteListAdapter.ViewHolder>() {

    private val mContext: Context

    init {
        this.mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val simpleBinding =
            AdapterCompleteListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(simpleBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (arrayList!!.isNotEmpty()) {
            val model = arrayList?.get(position)

            if (model?.challengeCategory == "UserChallenge") {
                // A recycled holder may still carry the hav label set in the else branch, so user
                // challenges restore the text the layout had when the holder was created.
                holder.binding.txtChallengeType.text = holder.defaultChallengeType
                val requestOptions = RequestOptions()
                requestOptions.placeholder(R.drawable.ic_profile_place_holder)
                requestOptions.error(R.drawable.ic_profile_place_holder)

                Glide.with(holder.binding.imgCompleteChallengeLogo.context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(model?.creatorImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.binding.imgCompleteChallengeLogo)
            } else {
                // A non-user challenge, including a null model, gets the hav label and loads its
                // icon, with the profile placeholder shown while loading and on failure.
                holder.binding.txtChallengeType.text = mContext.getString(R.string.txt_challenge_type_hav)

                val options =
                    RequestOptions().placeholder(R.drawable.ic_profile_place_holder)
                        .error(R.drawable.ic_profile_place_holder)

                Glide.with(holder.binding.imgCompleteChallengeLogo.context)
                    .setDefaultRequestOptions(options)
                    .load(model?.icon)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.binding.imgCompleteChallengeLogo)
            }

            holder.binding.txtCompleteChallengeName.text = model?.challengeName
            // Comparing with true makes a null isSucceed or a null model count as failed, shown in
            // red.
            if (model?.isSucceed == true) {
                holder.binding.txtCompleteChallengeStatus.text = mContext.getString(R.string.txt_complete_success)
                holder.binding.txtCompleteChallengeStatus.textColor = mContext.getColor(R.color.green_home_greetings)
            } else {
                holder.binding.txtCompleteChallengeStatus.text = mContext.getString(R.string.txt_complete_failed)
                holder.binding.txtCompleteChallengeStatus.textColor = mContext.getColor(R.color.red)
            }

            // With days 5 the text is the date() result, then " | 5 " and the days string; a null
            // model prints "null" on both sides.
            holder.binding.txtCompleteChallengeDate.text =
                "${model?.date()} | ${model?.days} ${mContext.getString(R.string.txt_complete_days)}"

            // The listener is set on every bind so a recycled row reports its current challenge.
            // Flag 1 means UserChallenge and 0 any other category, and rows without a challengeId
            // ignore taps.
            holder.binding.cstCompleteList.setOnClickListener(View.OnClickListener {
                if (model?.challengeId != null) {
                    if (model.challengeCategory == "UserChallenge") {
                        mItemClick.itemClick(
                            model.challengeId,
                            1,
                            model.creator,
                            model.challengeName,
                            model.winnerMode
                        )
                    } else {
                        mItemClick.itemClick(
                            model.challengeId,
                            0,
                            model.creator,
                            model.challengeName,
                            model.winnerMode
                        )
                    }
                }
            })
        }
    }

    /**
     * A null list gives 0 rows, so onBindViewHolder is never reached with it.
     */
    override fun getItemCount(): Int {
        return arrayList?.size ?: 0
    }

    fun addCompletedList(arrayList: ArrayList<ChallengeData>) {
        this.arrayList?.clear()
        this.arrayList?.addAll(arrayList)
    }

    inner class ViewHolder(view: AdapterCompleteListBinding) : RecyclerView.ViewHolder(view.root) {
        var binding: AdapterCompleteListBinding = view
        /**
         * Read once from the freshly inflated view, before any bind changes it.
         */
        val defaultChallengeType: CharSequence? = view.txtChallengeType.text
    }

    /**
     * Positions serve as ids; RecyclerView uses them only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
