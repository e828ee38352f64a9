/*
 * Shows a leaderboard in which the row order gives each participant's rank, with a name, picture,
 * total steps and a win or fail status. onBindViewHolder first puts each row's status view and box
 * background back to the values the inflated layout had, then applies the winner or failed look
 * based on challengeState, isEnded and isSucceed. A row only gets the winner look when its userId
 * also appears in the separate winners list, and the row for the signed-in user gets an extra
 * marker. addLeaderList and addWinnerList refill the two lists passed at construction in place.
 */
package com.fennoren.hav.view.adapter.challenge.own

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.databinding.AdapterLeaderBoardListBinding
import com.fennoren.hav.model.responds.challenge.LeaderBoard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

/**
 * Both lists are kept by reference and refilled in place, so a list that was null at construction
 * stays unusable.
 */
class OwnLeaderBoardListAdapter(context: Context, private val arrayList: ArrayList<LeaderBoard>?,private val winners: ArrayList<LeaderBoard>?) :
    RecyclerView.Adapter<OwnLeaderBoardListAdapter.ViewHolder>() {
    private val mContext = context

    override fun getItemCount(): Int = if (arrayList == null) 0 else arrayList.size

    override fun getItemId(position: Int): Long {

        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterLeaderBoardListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (arrayList!!.size > 0) {

            val obj: LeaderBoard? = arrayList[position]

            // Theme 2 selects the gold footprint icon and theme 1 the silver one; a missing or
            // other theme value falls back to the plain icon.
            val userTheme = HavApp.havPreference?.userTheme
            if (userTheme != null && userTheme == 2) {
                holder.binding.txtOwnLeaderBoardStep.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_challenge_leader_foot_print_gold,
                    0, 0, 0
                )
            } else if (userTheme != null && userTheme == 1) {
                holder.binding.txtOwnLeaderBoardStep.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_challenge_leader_foot_print_silver,
                    0, 0, 0
                )
            } else {
                holder.binding.txtOwnLeaderBoardStep.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_challenge_leader_foot_print,
                    0, 0, 0
                )
            }

            // The rank is the position plus one, so the list must arrive already sorted by
            // standing.
            holder.binding.txtOwnLeaderBoardPosition.text = "${position + 1}"
            holder.binding.txtOwnLeaderBoardName.text = obj?.name
            holder.binding.txtOwnLeaderBoardStep.text = "${obj?.totalSteps}"

            val requestOptions =
                RequestOptions().placeholder(R.drawable.ic_profile_place_holder)
                    .error(R.drawable.ic_profile_place_holder)
            Glide.with(holder.binding.imgOwnUserPic.context).setDefaultRequestOptions(requestOptions)
                .load(obj?.imageUrl).diskCacheStrategy(
                    DiskCacheStrategy.AUTOMATIC
                ).into(holder.binding.imgOwnUserPic)

            // Both marker views are set on every bind, shown or hidden, so a recycled row never
            // keeps another user's marker.
            if(obj?.userId==HavApp.havPreference?.id){
                holder.binding.imgItsMe.visibility = View.VISIBLE
                holder.binding.txtItsMe.visibility = View.VISIBLE

            } else {
                holder.binding.imgItsMe.visibility = View.GONE
                holder.binding.txtItsMe.visibility = View.GONE
            }



            // A recycled holder may still carry a winner or failed look from an earlier row, so
            // the layout's first values are put back before any state check.
            holder.binding.txtOwnLeaderBoardStatus.visibility = holder.defaultStatusVisibility
            holder.binding.txtOwnLeaderBoardStatus.text = holder.defaultStatusText
            holder.binding.txtOwnLeaderBoardStatus.setTextColor(holder.defaultStatusColors)
            holder.binding.viewLeaderBoardBox.background = holder.defaultBoxBackground

            if (obj!= null && obj.isStarted == true) {
                holder.binding.txtOwnLeaderBoardStep.visibility = View.VISIBLE
                // Only the exact text COMPLETED counts here; any other state, null included, goes
                // to the running branch.
                if (obj.challengeState == "COMPLETED") {
                    if (obj.isEnded == true && obj.isSucceed == true) {
                        // A linear scan per row; a match shows the status with the layout's
                        // default text and colour and swaps in the winner background, and repeated
                        // ids only set the same values again.
                        winners?.let {
                            for(items in winners){
                                if(obj.userId==items.userId){
                                    holder.binding.txtOwnLeaderBoardStatus.visibility = View.VISIBLE
                                    holder.binding.viewLeaderBoardBox.backgroundResource = R.drawable.rectangle_own_leader_board_winner_bg

                                }
                            }
                        }


                    } else if (obj.isEnded == true && obj.isSucceed == false) {
                        // Resources.getColor with a theme argument exists from API level 23.
                        holder.binding.txtOwnLeaderBoardStatus.textColor = mContext.resources.getColor(R.color.red, null)
                        holder.binding.txtOwnLeaderBoardStatus.text = "${mContext.getString(R.string.txt_complete_failed)}"
                        holder.binding.txtOwnLeaderBoardStatus.visibility = View.VISIBLE
                        holder.binding.viewLeaderBoardBox.backgroundResource = R.drawable.rectangle_own_leader_board_failed_bg

                    }

                } else {
                    // In a running challenge, an ended and failed user gets the failed look and
                    // everyone else has the status hidden.
                    if (obj.isEnded == true && obj.isSucceed == false) {

                        holder.binding.txtOwnLeaderBoardStatus.textColor = mContext.resources.getColor(R.color.red, null)
                        holder.binding.txtOwnLeaderBoardStatus.text = "${mContext.getString(R.string.txt_complete_failed)}"
                        holder.binding.txtOwnLeaderBoardStatus.visibility = View.VISIBLE
                        holder.binding.viewLeaderBoardBox.backgroundResource = R.drawable.rectangle_own_leader_board_failed_bg

                    } else {
                        holder.binding.txtOwnLeaderBoardStatus.visibility = View.GONE
                    }
                }
            }

        }
    }

    /**
     * No notify call is made here, so the caller must notify the adapter after the refill.
     */
    fun addLeaderList(arrayList: ArrayList<LeaderBoard>) {
        if (this.arrayList != null) {
            this.arrayList.clear()
            this.arrayList.addAll(arrayList)
        }
    }


    /**
     * Winners are read during binding, so after a refill the rows already bound show the old
     * result until they are bound again.
     */
    fun addWinnerList(winnerList: ArrayList<LeaderBoard>){
        if(this.winners!=null){
            this.winners.clear()
            this.winners.addAll(winnerList)

        }
    }

    /**
     * Its default fields are read in the constructor, right after inflation and before any bind
     * changes these views, so they hold the layout's own status visibility, text, colours and box
     * background.
     */
    inner class ViewHolder(view: AdapterLeaderBoardListBinding) : RecyclerView.ViewHolder(view.root) {
        var binding = view
        val defaultStatusVisibility = view.txtOwnLeaderBoardStatus.visibility
        val defaultStatusText: CharSequence? = view.txtOwnLeaderBoardStatus.text
        val defaultStatusColors = view.txtOwnLeaderBoardStatus.textColors
        val defaultBoxBackground = view.viewLeaderBoardBox.background
    }
}
