/*
 * Lists at most six completed challenges in a RecyclerView as small cards with a name and a logo,
 * and passes taps to a ChallengeClick listener. onCreateViewHolder inflates a binding that
 * ViewHolder keeps, and onBindViewHolder fills it for one position, loading the logo with Glide.
 * The list is held by reference and refilled in place by addCompletedList, which does not notify
 * the adapter itself.
 */
package com.fennoren.hav.view.adapter.challenge.complete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.ChallengeClick
import com.fennoren.hav.databinding.AdapterCompleteCardRowBinding
import com.fennoren.hav.model.responds.challenge.ChallengeData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class CompleteCardRowAdapter(
    context: Context,
    private val arrayList: ArrayList<ChallengeData>?,
    val mItemClick: ChallengeClick
) :
    RecyclerView.Adapter<CompleteCardRowAdapter.ViewHolder>() {
    private val mContext: Context

    init {
        this.mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val simpleBinding =
            AdapterCompleteCardRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(simpleBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list must be non-null here and in getItemCount. An empty list is skipped, though
        // with a count of 0 no bind is requested anyway.
        if (arrayList!!.isNotEmpty()) {
            val model = arrayList?.get(position)
            holder.binding.txtCompleteChallengeName.text = model?.challengeName

            // User-made challenges show the creator's image and all others show the challenge
            // icon; in both cases the profile placeholder appears while loading and when the load
            // fails.
            if (model?.challengeCategory == "UserChallenge") {
                val requestOptions = RequestOptions()
                requestOptions.placeholder(R.drawable.ic_profile_place_holder)
                requestOptions.error(R.drawable.ic_profile_place_holder)

                Glide.with(holder.binding.imgCompleteChallengeLogo.context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(model?.creatorImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.binding.imgCompleteChallengeLogo)
            } else {
                val options =
                    RequestOptions().placeholder(R.drawable.ic_profile_place_holder)
                        .error(R.drawable.ic_profile_place_holder)
                Glide.with(holder.binding.imgCompleteChallengeLogo.context)
                    .setDefaultRequestOptions(options)
                    .load(model?.icon)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.binding.imgCompleteChallengeLogo)
            }

            // A new listener is set on every bind, so a recycled holder reports the challenge now
            // bound to it and not the one it showed before. Flag 1 marks UserChallenge and 0 any
            // other category.
            holder.binding.cstCompleteCard.setOnClickListener(View.OnClickListener {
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

    // Shows at most six completed challenges
    override fun getItemCount(): Int {
        // For example, a list of 10 gives 6, so positions 6 to 9 are never bound, while a list of
        // 4 gives 4.
        return if (arrayList!!.size <= 6) {
            arrayList!!.size
        } else {
            6
        }
    }

    /**
     * Both calls do nothing when the adapter was built with a null list.
     */
    fun addCompletedList(arrayList: ArrayList<ChallengeData>) {
        this.arrayList?.clear()
        this.arrayList?.addAll(arrayList)
    }

    inner class ViewHolder(view: AdapterCompleteCardRowBinding) : RecyclerView.ViewHolder(view.root) {
        var binding: AdapterCompleteCardRowBinding = view
    }

    /**
     * Ids are just positions; RecyclerView uses them only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
