/*
 * Builds one pager card per ChallengeData, showing the challenge name, a day count, an
 * own-or-other label, the creator's image and a step figure. Cards branch on isStarted. Started
 * challenges count down days to endDate and show steps left against today's stored step count.
 * Upcoming ones show the start date and the daily target. A tap forwards the challenge's id,
 * creator, name and winner mode to the ChallengeClick listener.
 */
package com.fennoren.hav.view.adapter.challenge.own

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.fennoren.hav.HavApp
import com.fennoren.hav.R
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

class OwnCardAdapter(
    context: Context,
    private val arrayList: ArrayList<ChallengeData>?,
    itemClick: ChallengeClick
) : PagerAdapter() {
    val mContext: Context = context
    val mItemClick: ChallengeClick = itemClick

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = AdapterOwnCardBinding.inflate(LayoutInflater.from(container.context), container, false)

        container.addView(binding.root)
        // The list is read by position at build time, so pages reflect the list as it stood when
        // each one was instantiated.
        val data = arrayList?.get(position)

        val endDate = LocalDateTime.parse(data?.endDate)
        val currentDate = LocalDateTime.now()

        binding.txtOwnChallengeName.text = data?.challengeName
        binding.txtOwnChallengeName.visibility = View.VISIBLE

        val dayRemaining = data?.days ?: 0
        binding.txtOwnDays.text = data?.days.toString()
        // Chooses the plural label only above one day, so 0 and 1 both take the singular string;
        // the started branch below overwrites both texts.
        binding.txtOwnDaysLeft.text = mContext.getString(if (dayRemaining > 1) R.string.txt_hav_challenge_days else R.string.txt_hav_challenge_day)
        binding.txtOwnDays.visibility = View.VISIBLE
        binding.txtOwnDaysLeft.visibility = View.VISIBLE
        binding.txtTypeOwn.visibility = View.VISIBLE

        // The label depends on whether the challenge's creator matches the id stored in the app
        // preferences.
        if ((data?.creator) == HavApp.havPreference?.id)
            binding.txtTypeOwn.text = mContext.getString(R.string.txt_challenge_type_own)
        else
            binding.txtTypeOwn.text = mContext.getString(R.string.txt_challenge_type_own_other)

        val requestOption =
            RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(10)
                )
                .error(R.drawable.ic_own_place_holder)
                .placeholder(R.drawable.ic_own_place_holder)
        Glide.with(binding.imgOwn.context)
            .setDefaultRequestOptions(requestOption)
            .load(data?.creatorImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgOwn)

        // No click is forwarded when challengeId is null; the constant 1 is passed through to
        // itemClick as is.
        binding.cstOwnCard.setOnClickListener {
            data?.challengeId?.also {
                mItemClick.itemClick(
                    it,
                    1,
                    data.creator,
                    data.challengeName,data.winnerMode
                )
            }


        }

        // Today's steps default to 0 when no preference value exists; this value is shown unless a
        // branch below replaces it.
        val prvStepToday = HavApp.havPreference?.prvStepToday ?: 0
        binding.txtOwnActiveStep.text = prvStepToday.toString()
        binding.txtOwnActiveStep.visibility = View.VISIBLE

        if (data?.isStarted == true) {
            // toDays truncates, and the added 1 counts the current day. Example: from day 1 at
            // 10:00 to day 3 at 08:00 is 1 day 22 hours, giving 1 + 1 = 2 and the plural label.
            val challengeDayRemaining = Duration.between(currentDate, endDate).toDays() + 1
            binding.txtOwnDays.text = (challengeDayRemaining).toString()
            binding.txtOwnDaysLeft.text = mContext.getString(if (challengeDayRemaining > 1) R.string.txt_hav_challenge_remaining_days else R.string.txt_hav_challenge_last_days)
            binding.txtOwnUpcomingStartDate.visibility = View.VISIBLE
            binding.txtOwnUpcomingStartDate.text = mContext.getString(R.string.txt_challenge_live)

            binding.txtOwnActiveStepLeft.visibility = View.VISIBLE

            val targetSteps = data?.targetSteps!!
            // Target 8000 with 3000 walked shows 5000 left; once walked reaches the target, the
            // target itself is shown with the achieved text, never zero or a negative.
            if (targetSteps > prvStepToday) {
                binding.txtOwnActiveStep.text = (targetSteps - prvStepToday).toString()
            } else {
                binding.txtOwnActiveStep.text = (targetSteps).toString()
            }

            binding.txtOwnActiveStepLeft.text = mContext.getString(if (targetSteps > prvStepToday) R.string.txt_challenge_step_left_today else R.string.txt_target_achieved)
        } else {
            binding.txtOwnUpcomingStartDate.visibility = View.VISIBLE
            binding.txtOwnActiveStepLeft.visibility = View.VISIBLE
            // Upcoming cards prefix the start date with the starts-on text and show the raw target
            // as the daily goal.
            binding.txtOwnUpcomingStartDate.text = mContext.getString(R.string.txt_own_starts_on) + " " + data?.startDate()

            val targetSteps = data?.targetSteps
            binding.txtOwnActiveStep.text = (targetSteps).toString()

            binding.txtOwnActiveStepLeft.text = mContext.getString(R.string.txt_own_step_daily)
        }

        return binding.root
    }

    override fun getCount(): Int {
        return arrayList?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    /**
     * Empties and refills the list held by the adapter in place, without notifying the pager; a
     * null list makes this do nothing.
     */
    fun addOwnList(arrayList: ArrayList<ChallengeData>) {
        this.arrayList?.clear()
        this.arrayList?.addAll(arrayList)
    }

    /**
     * Reporting every page as changed makes the pager re-create all cards whenever it is notified.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
