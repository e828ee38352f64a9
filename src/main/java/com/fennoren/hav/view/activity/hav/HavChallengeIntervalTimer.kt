/*
 * Counts down the given number of milliseconds in one-second ticks. On each tick it splits the
 * time left into days, hours, minutes and seconds and shows them as two-digit fields in the
 * activity's layout. When the countdown ends, it reloads the activity's challenge.
 */
package com.fennoren.hav.view.activity.hav

import android.os.CountDownTimer
import android.util.Log

import java.text.DecimalFormat

class HavChallengeIntervalTimer(
    longExtra: Long,
    private val activity: HavChallengeActivity
) : CountDownTimer(longExtra, 1000){

    override fun onTick(millisUntilFinished: Long) {
        Log.i("docSearch", "onTick")
        val diff = millisUntilFinished
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        // For example, 90061000 ms left gives 1 day, 1 hour, 1 minute and 1 second. Days are not
        // capped, so 100 or more days shows three digits.
        val days = (diff / daysInMilli).toInt()
        val hours = (diff / hoursInMilli % 24).toInt()
        val minutes = (diff / minutesInMilli % 60).toInt()
        val seconds = (diff / secondsInMilli % 60).toInt()
        Log.i("docSearch","days-$days")
        Log.i("docSearch","hours-$hours")
        Log.i("docSearch","minutes-$minutes")

        activity.binding.txtDay.text = DecimalFormat("00").format(days)
        activity.binding.txtHour.text = DecimalFormat("00").format(hours)
        activity.binding.txtMinute.text = DecimalFormat("00").format(minutes)
        activity.binding.txtSecond.text = DecimalFormat("00").format(seconds)
    }

    override fun onFinish() {
        Log.i("docSearch","timer_finish")
        // Reloading with the stored challenge id refreshes the screen once the interval has run
        // out.
        activity.onLoad(activity.cId)
    }
}
