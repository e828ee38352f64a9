/*
 * Shows each completed challenge as a ViewPager card with its name and a type label, and passes
 * taps to a ChallengeClick listener. instantiateItem inflates a new binding for each page, adds
 * its root to the container and returns that root as the page key. isViewFromObject matches that
 * key by identity, and destroyItem removes it again. The list is held by reference and refilled in
 * place by addCompletedList. Since getItemPosition answers POSITION_NONE, calling
 * notifyDataSetChanged after a refill makes the pager drop and rebuild every page.
 */
package com.fennoren.hav.view.adapter.challenge.complete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.ChallengeClick
import com.fennoren.hav.databinding.AdapterCompleteCardBinding
import com.fennoren.hav.model.responds.challenge.ChallengeData

class CompleteCardAdapter(
    context: Context,
    private val arrayList: ArrayList<ChallengeData>?,
    val mItemClick: ChallengeClick
) :
    PagerAdapter() {
    val mContext: Context

    init {
        this.mContext = context
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val simpleBinding = AdapterCompleteCardBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )

        container.addView(simpleBinding.root)

        // With a null list getCount is 0, so the pager asks for no page; the null-safe reads below
        // leave the card blank if model is null.
        val model = if (arrayList == null) null else arrayList!![position]
        simpleBinding.txtCompleteChallengeName.text = model?.challengeName
        simpleBinding.txtChallengeType.visibility = View.VISIBLE
        // The nullable equals extension is false for a null model or a null category, so those
        // cards get the hav label.
        if (model?.challengeCategory.equals("UserChallenge")) {
            // Distinguishes challenges created by the current user from those of other users
            if (model?.user == HavApp.havPreference?.id) {
                simpleBinding.txtChallengeType.text = mContext.getString(R.string.txt_challenge_type_own)
            } else {
                simpleBinding.txtChallengeType.text =
                    mContext.getString(R.string.txt_challenge_type_own_other)
            }
        } else {
            simpleBinding.txtChallengeType.text = mContext.getString(R.string.txt_challenge_type_hav)
        }
        // The second itemClick argument is 1 for UserChallenge and 0 for any other category; a
        // card whose challengeId is null ignores taps.
        simpleBinding.cstCompleteCard.setOnClickListener {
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
        }

        return simpleBinding.root
    }

    override fun getCount(): Int {
        return arrayList?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Makes the pager rebuild every page when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Both calls are skipped when the adapter was built with a null list, and nothing here
     * notifies the pager.
     */
    fun addCompletedList(arrayList: ArrayList<ChallengeData>) {
        this.arrayList?.clear()
        this.arrayList?.addAll(arrayList)
    }
}
