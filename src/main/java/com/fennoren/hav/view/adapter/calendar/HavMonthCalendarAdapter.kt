/*
 * Renders one month as a 42-cell grid of day boxes and reports taps and month changes through
 * ItemCalendar. Binding walks a shared cursor, cal, forward one day per filled cell.
 * setMonthStart, or daySelected, which rewinds to monthStart, must run before the cells are bound.
 * Cells must also be bound in position order for each one to show the right day. Each day is
 * styled by comparing it with now (calDefault) and the earliest allowed date (calendarMin), and by
 * its entry in the list given to setMonthValue, while prv marks the selected day.
 */
package com.fennoren.hav.view.adapter.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.databinding.AdapterHavMonthCalendarBinding
import com.fennoren.hav.model.responds.boost.MonthBonusGet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.jetbrains.anko.textColor

class HavMonthCalendarAdapter(context: Context,
                              mItemCalendar: ItemCalendar) :
    RecyclerView.Adapter<HavMonthCalendarAdapter.CalendarHolder>() {
    val mContext: Context = context
    /**
     * Day cursor: set to the 1st of the shown month, then advanced one day each time a day cell is
     * bound; after a full pass it rests on the 1st of the next month.
     */
    var cal: Calendar = Calendar.getInstance()
    var daysInMonth: Int = 0
    /**
     * firstDay is the Calendar weekday of the 1st (1 = Sunday to 7 = Saturday) and turns a
     * position into a day number: day = position + 2 - firstDay.
     */
    var firstDay: Int = 0
    var cMonth: Int = cal.get(Calendar.MONTH)
    /**
     * Captured at construction as the current moment; later days are greyed and cannot be tapped.
     */
    var calDefault: Calendar = Calendar.getInstance()
    private var calendarMin: Calendar = Calendar.getInstance()
    /**
     * First of the shown month, kept so the cursor can be rewound before a redraw.
     */
    private var monthStart: Date = cal.time

    /**
     * Selected day of month, 1-based; -1 means none yet, and the first bind then sets it to
     * today's day of month.
     */
    var prv: Int = -1
    var selectedDate: Calendar = Calendar.getInstance()
    /**
     * The tap handler reads entries by index (day - 1), while dayColor finds them by matching kDay
     * against the day's yyyy-MM-dd.
     */
    private var arrayList: ArrayList<MonthBonusGet?> =ArrayList()
    val itemCalendar: ItemCalendar = mItemCalendar

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarHolder {
        val binding: AdapterHavMonthCalendarBinding =
            AdapterHavMonthCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The bound is recomputed for every new holder; both strings are parsed as UTC with the
        // same pattern, so the comparison is between absolute instants.
        var timestamp = "2021-11-27T00:00:00.00Z"
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(timestamp)
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(
            HavApp.havPreference?.createdAt
        )
        Log.i("HavMonthCalendarAdapter","sdf-"+calendarMin)
        // The earliest selectable day is the later of the fixed start date and the account creation date
        if(sdf > date){
            calendarMin.time = sdf
        }else{
            calendarMin.time = date

        }

        Log.i("calendarMinDate","sdf-"+calendarMin.time)

        return CalendarHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CalendarHolder,
        @SuppressLint("RecyclerView") position: Int
    )
    {

        try {
            if (prv === -1)
                prv = calDefault.get(Calendar.DAY_OF_MONTH)

            // Position 0 is the Sunday column; it holds day 1 only when the month starts on
            // Sunday, otherwise it is blank padding.
            if (position == (0)) {
                if (cal.get(Calendar.DAY_OF_WEEK) == position + 1) {
                    val printFormat =
                        SimpleDateFormat("dd", Locale.getDefault())
                    val parsedFormat = SimpleDateFormat("EEE", Locale.getDefault())

                    holder.binding.txtDayOne.text = printFormat.format(cal!!.time)
                    dayColor(holder, position)
                    cal.add(Calendar.DATE, 1)

                } else {
                    holder.binding.txtDayOne.text = ""
                    holder.binding.lytCalendarBg!!.setBackgroundColor(
                        mContext!!.resources.getColor(
                            R.color.dark_bg,
                            null
                        )
                    )
                }
            } else {
                // In the first row the cursor's weekday is still ahead of this column, so these
                // are leading blanks: with firstDay = 4, positions 0 to 2 are blank and day 1
                // lands at position 3.
                if (cal!!.get(Calendar.DAY_OF_WEEK) > (position + 1)) {
                    holder.binding.txtDayOne.text = ""
                    holder.binding.lytCalendarBg!!.setBackgroundColor(
                        mContext!!.resources.getColor(
                            R.color.dark_bg,
                            null
                        )
                    )

                } else if (cal!!.get(Calendar.DAY_OF_WEEK) == (position + 1)) {

                    // The column matches the cursor's weekday, so the cell shows the cursor's day
                    // and the cursor moves on, filling the rest of the first row.
                    val printFormat =
                        SimpleDateFormat("dd", Locale.getDefault())
                    val parsedFormat = SimpleDateFormat("EEE", Locale.getDefault())
                    holder.binding.txtDayOne.text = printFormat.format(cal!!.time)
                    dayColor(holder, position)

                    cal!!.add(Calendar.DATE, 1)
                } else {
                    // From the second row on, the weekday no longer matters: the cursor's day is
                    // drawn and styled first, then kept only while the cell is still inside the
                    // month.
                    val printFormat =
                        SimpleDateFormat("dd", Locale.getDefault())
                    holder.binding.txtDayOne.text = printFormat.format(cal!!.time)
                    dayColor(holder, position)
                    // With firstDay = 4 and 30 days, position 32 is day 30 and 30 > 29 moves the
                    // cursor to the next month's 1st; position 33 fails 30 > 30 and is blanked,
                    // and the cursor stays put for all later cells.
                    if (daysInMonth > (position + 1 - firstDay)) {
                        cal!!.add(Calendar.DATE, 1)
                    } else {
                        holder.binding.txtDayOne.text = ""
                        holder.binding.lytCalendarBg!!.setBackgroundColor(
                            mContext!!.resources.getColor(
                                R.color.dark_bg,
                                null
                            )
                        )
                    }

                }
            }


            holder.binding.lytCalendarBg!!.setOnClickListener {
                // Day number of the tapped cell; it is stored even when the tap is rejected below,
                // and nothing is redrawn here.
                prv = (position + 2 - firstDay)
                // cal has already moved into the next month, so step back one month to reach the tapped day
                val c = Calendar.getInstance()
                c.time = cal!!.time
                c.add(Calendar.MONTH, -1)
                // Cursor on the next month's 1st, minus one month gives this month's 1st, plus prv
                // - 1 = 14 days gives the 15th for a tap on day 15.
                c.add(Calendar.DATE, prv-1)
                // Reported only for a day between calendarMin and now, with prv in
                // 1..arrayList.size; the entry passed is arrayList[prv - 1], which assumes the
                // list is ordered by day from the 1st.
                if (calDefault.time.compareTo(c.time) >= 0
                    && calendarMin!!.time.compareTo(c.time) <= 0 && prv > 0 && arrayList.isNotEmpty()) {
                    if(prv <= arrayList.size)
                        itemCalendar!!.daySelected(c.time, arrayList.get(prv-1))
                }
            }
        }catch (e:Exception){
            // Errors are printed and swallowed, leaving the cell as far as it got.
            e.printStackTrace()

        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    // Six weeks of seven days
    override fun getItemCount(): Int {
        return 42
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * Stores pos - 1 as the selected day, rewinds the cursor to the 1st and redraws every cell so
     * a fresh pass starts at position 0.
     */
    fun daySelected(pos: Int) {
        prv = pos - 1
        cal.time = monthStart
        notifyDataSetChanged()


    }

    /**
     * Styles the cell for the cursor's current day, so it runs before the cursor advances; pos is
     * only used to compare the cell's day number with prv.
     */
    private fun dayColor(holder: CalendarHolder, pos: Int) {

        var calBonus:MonthBonusGet?=null
        holder.binding.lytCalendarBg!!.background =
            mContext.resources.getDrawable(R.drawable.rectangle_white_month_calendar_bg, null)
        var date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal!!.time)
        // Future days get grey text on the default white box, plus the thunder icon when the day's
        // entry is special.
        if (calDefault!!.time.compareTo(cal!!.time) < 0) {
            holder.binding.txtDayOne.textColor =
                mContext!!.resources.getColor(
                    R.color.gray_calender_in_active,
                    null
                )
            for (i in arrayList!!){
                if (i?.kDay == date){
                    calBonus = i
                    break
                }
            }

            if (calBonus?.isSpecial == true)
                holder.binding.imgThunder.visibility=View.VISIBLE
            else
                holder.binding.imgThunder.visibility=View.INVISIBLE
        }
        else if (calendarMin!!.time.compareTo(cal!!.time) > 0) {
            // Days before calendarMin get the same grey treatment as future days.
            holder.binding.txtDayOne.textColor =
                mContext!!.resources.getColor(
                    R.color.gray_calender_in_active,
                    null
                )

            for (i in arrayList!!){
                if (i?.kDay == date){
                    calBonus = i
                    break
                }
            }
            if (calBonus?.isSpecial == true)
                holder.binding.imgThunder.visibility=View.VISIBLE
            else
                holder.binding.imgThunder.visibility=View.INVISIBLE


        }else {
            // For days in range, the selected day takes precedence over a processed reward, which
            // takes precedence over the plain white box.
            for (i in arrayList!!){
                if (i?.kDay == date){
                    calBonus = i
                    break
                }
            }
            if (calBonus?.isSpecial == true)
                holder.binding.imgThunder.visibility=View.VISIBLE
            else
                holder.binding.imgThunder.visibility=View.INVISIBLE
            if (prv == (pos + 2 - firstDay)
            ) {
                if (holder.binding.txtDayOne.text.isNotEmpty()) {
                    // userTheme picks the drawable: 1 silver, 2 gold, anything else, including a
                    // missing preference, the default.
                    holder.binding.lytCalendarBg!!.background =
                        when(HavApp.havPreference?.userTheme?:0){
                            1 -> mContext!!.resources.getDrawable(R.drawable.rectangle_red_round_calendar_bg_silver,null)
                            2 -> mContext!!.resources.getDrawable(R.drawable.rectangle_red_round_calendar_bg_gold,null)
                            else -> mContext!!.resources.getDrawable(R.drawable.rectangle_red_round_calendar_bg,null)

                        }
                    holder.binding.txtDayOne.textColor =
                        mContext!!.resources.getColor(
                            R.color.common_white,
                            null
                        )
                } else
                    holder.binding.lytCalendarBg!!.setBackgroundColor(
                        mContext!!.resources.getColor(
                            R.color.dark_bg,
                            null
                        )
                    )
            } else {

                  // A processed daily reward marks the day with the themed square background and
                  // white text.
                  if (calBonus?.dailyBonus?.isRewardProcessed == true) {


                      holder.binding.lytCalendarBg!!.background =
                          when(HavApp.havPreference?.userTheme?:0){
                              1 -> mContext!!.resources.getDrawable(R.drawable.rectangle_red_calendar_bg_silver,null)
                              2 -> mContext!!.resources.getDrawable(R.drawable.rectangle_red_calendar_bg_gold,null)
                              else -> mContext!!.resources.getDrawable(R.drawable.rectangle_red_calendar_bg,null)

                          }

                        holder.binding.txtDayOne.textColor =
                            mContext!!.resources.getColor(
                                R.color.common_white,
                                null
                            )
                } else {
                    holder.binding.lytCalendarBg!!.background =
                        mContext!!.resources.getDrawable(
                            R.drawable.rectangle_white_month_calendar_bg,
                            null
                        )

                    holder.binding.txtDayOne.textColor =
                        mContext!!.resources.getColor(
                            R.color.black,
                            null
                        )
                }
            }
        }
    }

    class CalendarHolder(view: AdapterHavMonthCalendarBinding) :
        RecyclerView.ViewHolder(view.root) {
        var binding = view
    }

    /**
     * Points the cursor at the 1st of time's month and records monthStart, daysInMonth and
     * firstDay. It then reports the 0-based Calendar.MONTH, prv and entry prv - 1 to the listener;
     * value is not read. If prv - 1 is outside the list, get throws, so the listener is not
     * called. In that case the exception is printed and sent to Crashlytics, and the fields
     * already set are kept.
     */
    fun setMonthStart(time: Date, value: Int) {
        try {
            cal.time = time
            val currentMonth = cal!!.get(Calendar.MONTH)
            cal!!.set(Calendar.DAY_OF_MONTH, cal!!.getActualMinimum(Calendar.DAY_OF_MONTH))
            monthStart = cal.time
            daysInMonth = cal!!.getActualMaximum(Calendar.DAY_OF_MONTH)
            firstDay = cal!!.get(Calendar.DAY_OF_WEEK)

            itemCalendar!!.monthSelected(currentMonth!!, prv, arrayList!!.get(prv-1))

        }catch (e:Exception){
            e.printStackTrace()

            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }
    /**
     * Replaces the entries without notifying, so new values show on the next bind pass.
     */
    fun setMonthValue(list: ArrayList<MonthBonusGet>){
        arrayList!!.clear()
        arrayList!!.addAll(list)
    }

    /**
     * daySelected receives an accepted tap's date and entry; monthSelected is called from
     * setMonthStart.
     */
    interface ItemCalendar {
        fun daySelected(strDate: Date,calBonus: MonthBonusGet?)
        fun monthSelected(month: Int, selectedIndex: Int, calBonus: MonthBonusGet?)
    }
}
