/*
 * Binds one leaderboard row for FastAdapter: createBinding inflates the row layout and bindView
 * fills it from a LeaderBoard entry. bindView picks the step icon from the stored user theme, then
 * shows the rank, name, step count and profile image, and marks the current user's row. It then
 * sets the status text and box background from the entry's started, challengeState, ended and
 * succeed fields. Winners are matched by userId against the winners list. Any exception is
 * recorded to Crashlytics, leaving the row partly bound.
 */
package com.fennoren.hav.view.fragment.hav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.databinding.AdapterLeaderBoardListBinding
import com.fennoren.hav.model.responds.challenge.LeaderBoard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.lang.ref.WeakReference

open class HavLeaderBoardItem(
    var position: Int,
    var leader: LeaderBoard,
    var weakContext: WeakReference<Context?>,
    var winners: ArrayList<LeaderBoard>?
) :
    AbstractBindingItem<AdapterLeaderBoardListBinding>() {

    /**
     * Override the Binding of View
     */
    override fun bindView(binding: AdapterLeaderBoardListBinding, payloads: List<Any>) {
        try {
            val context = weakContext.get()
            // Theme 2 gets the gold icon and 1 the silver one; any other value, including a
            // missing preference (mapped to 0), gets the default icon.
            when (HavApp.havPreference?.userTheme ?: 0) {
                2 -> {
                    binding.txtOwnLeaderBoardStep.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_challenge_leader_foot_print_gold,
                        0,
                        0,
                        0
                    )
                }
                1 -> {
                    binding.txtOwnLeaderBoardStep.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_challenge_leader_foot_print_silver,
                        0,
                        0,
                        0
                    )
                }
                else -> {
                    binding.txtOwnLeaderBoardStep.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_challenge_leader_foot_print,
                        0,
                        0,
                        0
                    )
                }
            }
            // position is the zero-based index from the fragment's mapIndexed; index 0 displays
            // "1".
            binding.txtOwnLeaderBoardPosition.text = (position + 1).toString()
            binding.txtOwnLeaderBoardName.text = leader.name
            binding.txtOwnLeaderBoardStep.text = leader.totalSteps.toString()
            val circleCropImage: RequestOptions =
                RequestOptions().placeholder(R.drawable.ic_profile_place_holder)
                    .error(R.drawable.ic_profile_place_holder)
            // Both the placeholder and the error image are the profile placeholder, so a null or
            // failing imageUrl still shows it.
            Glide.with(binding.imgOwnUserPic.context)
                .setDefaultRequestOptions(circleCropImage)
                .load(leader.imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.imgOwnUserPic)
            // When havPreference is absent, the right side is null and the row is marked only if
            // leader.userId is also null.
            if (leader.userId == HavApp.havPreference?.id) {
                binding.imgItsMe.visibility = View.VISIBLE
                binding.txtItsMe.visibility = View.VISIBLE
            } else { binding.imgItsMe.visibility = View.GONE; binding.txtItsMe.visibility = View.GONE }
            // The background is reset to the default on every bind because rows are recycled; the
            // branches below override it for winners and failures.
            binding.viewLeaderBoardBox.setBackgroundResource(R.drawable.rectangle_own_leader_board_bg)
            // Rows whose isStarted is not true skip every step-visibility and status change below.
            if (leader.isStarted == true) {
                binding.txtOwnLeaderBoardStep.visibility = View.VISIBLE
                if (leader.challengeState == "COMPLETED") {
                    if (leader.isEnded == true && leader.isSucceed == true) {
                        if (winners != null) {
                            // Every winner is checked. A userId listed more than once only
                            // reapplies the same styling.
                            for (item in winners!!) {
                                if (leader.userId == item.userId) {
                                    // A fresh row is inflated only to read the status text and
                                    // colour as the layout declares them. This restores them on a
                                    // recycled view that may still show failed text in red.
                                    val defaultStatus = AdapterLeaderBoardListBinding.inflate(
                                        LayoutInflater.from(binding.root.context)
                                    ).txtOwnLeaderBoardStatus
                                    binding.txtOwnLeaderBoardStatus.text = defaultStatus.text
                                    binding.txtOwnLeaderBoardStatus.setTextColor(defaultStatus.textColors)
                                    binding.txtOwnLeaderBoardStatus.visibility = View.VISIBLE
                                    binding.viewLeaderBoardBox.setBackgroundResource(R.drawable.rectangle_own_leader_board_winner_bg)
                                }
                            }
                        }
                    } else if (leader.isEnded == true && leader.isSucceed == false) {
                        // If the context was garbage-collected, getColor yields null and the !!
                        // throws; the catch at the end records it.
                        binding.txtOwnLeaderBoardStatus.setTextColor(
                            context?.resources?.getColor(
                                R.color.red,
                                null
                            )!!
                        )
                        binding.txtOwnLeaderBoardStatus.text =
                            context?.getString(R.string.txt_complete_failed)
                        binding.txtOwnLeaderBoardStatus.visibility = View.VISIBLE
                        binding.viewLeaderBoardBox.setBackgroundResource(R.drawable.rectangle_own_leader_board_failed_bg)
                    }
                } else if (leader.isEnded == true) {
                    // The challenge has ended but is not COMPLETED. A failure shows the failed
                    // styling, and any other outcome hides the status.
                    if (leader.isSucceed == false) {
                        binding.txtOwnLeaderBoardStatus.setTextColor(
                            context?.resources?.getColor(
                                R.color.red,
                                null
                            )!!
                        )
                        binding.txtOwnLeaderBoardStatus.text =
                            context?.getString(R.string.txt_complete_failed)
                        binding.txtOwnLeaderBoardStatus.visibility = View.VISIBLE
                        binding.viewLeaderBoardBox.setBackgroundResource(R.drawable.rectangle_own_leader_board_failed_bg)
                    } else {
                        binding.txtOwnLeaderBoardStatus.visibility = View.GONE
                    }
                } else {
                    binding.txtOwnLeaderBoardStatus.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Override the Create Binding Item View
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AdapterLeaderBoardListBinding {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return AdapterLeaderBoardListBinding.inflate(inflater, parent, false)
    }

    /**
     * Override the Un Bind View
     */
    override fun unbindView(binding: AdapterLeaderBoardListBinding) {
        //nothing to unbind
    }

    /**
     * Override the Item Row
     */
    override val type: Int
        get() = R.id.clLeaderboardItem
}
