/*
 * Shows one week as seven day cells, Sunday to Saturday, and lets the user pick a day no later
 * than today and no earlier than the date parsed from the stored createdAt preference. The
 * Calendar cal is both the week on show and a cursor. Each bind moves it to the day of its
 * position, so after position 6 binds it rests on Saturday, and the tap handler and setWeek count
 * back from there. prv holds the selected position, and picks made by tap or by setWeek go to the
 * hosting context through ItemCalendar.daySelected.
 */
package com.fennoren.hav.view.adapter.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.databinding.AdapterHavCalendarBinding
import org.jetbrains.anko.textColor
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HavCalendarAdapter(
    val mContext: Context
) : RecyclerView.Adapter<HavCalendarAdapter.CalendarHolder>() {
    class CalendarHolder(
        var binding: AdapterHavCalendarBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {}

    /**
     * Week cursor moved by every bind, by setWeek and by daySelected; its weekday at any moment
     * depends on which position was bound last.
     */
    var cal: Calendar = Calendar.getInstance();
    /**
     * Fixed at the moment the adapter is built and used as today, the latest selectable date.
     */
    var calDefault: Calendar = Calendar.getInstance();
    /**
     * Earliest selectable date; it is set from createdAt each time a holder is created, so it is
     * in place before any bind reads it.
     */
    private var calendarMin = Calendar.getInstance();

    /**
     * Selected position, 0 for Sunday to 6 for Saturday; -1 until the first bind or a daySelected
     * call fills it.
     */
    var prv = -1

    interface ItemCalendar {
        fun daySelected(day: LocalDate)
    }

    /**
     * Cast at construction, so a context that does not implement ItemCalendar throws
     * ClassCastException here.
     */
    val itemCalendar: ItemCalendar = mContext as ItemCalendar

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        // One cell per weekday.
        return 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AdapterHavCalendarBinding.inflate(layoutInflater, parent, false)

        // The quoted 'Z' is matched literally, so the timestamp is read in UTC as set below.
        // A createdAt that does not match the pattern makes parse throw.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val utcTime: Date =
            simpleDateFormat.parse(HavApp.havPreference?.createdAt)
        calendarMin.time = utcTime

        return CalendarHolder(binding)
    }

    @SuppressLint("SimpleDateFormat")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: CalendarHolder, position: Int) {
        // With Sunday as the first day, WEEK_OF_YEAR, which setWeek compares, turns over on
        // Sundays.
        cal.firstDayOfWeek = Calendar.SUNDAY
        Log.i("HavCalendarAdapter", "WEEK_OF_YEAR)-" + cal.get(Calendar.WEEK_OF_YEAR))

        /**
         * Moving the calendar to the day shown at this position of the week
         */
        val currentPos: Int = cal.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this shifts cal to the day
        // whose index equals position in the same week. For example, cal on Wednesday (4) with
        // position 0 adds 0 - 3 = -3 and lands on Sunday; position 6 then adds 6 - 0 = 6 and
        // reaches Saturday.
        cal.add(Calendar.DAY_OF_YEAR, position - (currentPos - 1))
        // Dates are taken in the system zone so the comparisons below ignore time of day; the
        // minimum, parsed as UTC, can fall on a different calendar day here than in UTC.
        val currentDate = cal.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val todaysDate = calDefault.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val minimumeDate =
            calendarMin.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        Log.i("HavCalendarAdapter", "DAY_OF_YEAR-" + calDefault.get(Calendar.DAY_OF_YEAR) + "--" + cal.get(Calendar.DAY_OF_YEAR))

        @SuppressLint("SimpleDateFormat")
        val dayFormat = SimpleDateFormat("dd", Locale.getDefault())

        @SuppressLint("SimpleDateFormat")
        val dayOfTheWeek = SimpleDateFormat("EEE", Locale.getDefault())

        /**
         * Setting week days and date
         */
        holder.binding.txtDayOneName.text = dayOfTheWeek.format(cal.time).lowercase(Locale.ROOT)
        holder.binding.txtDayOne.text = dayFormat.format(cal.time)

        /**
         * Checking current date and making it selected by default
         */
        if (prv == -1) {
            // Defaults the selection to today's weekday, with Sunday giving 0.
            prv = calDefault.get(Calendar.DAY_OF_WEEK) - 1;
        }

        /**
         * Greying out dates after today or before the minimum date
         */
        if (todaysDate < currentDate) {
            holder.binding.txtDayOne.textColor =
                mContext.resources.getColor(
                    R.color.gray_calender_in_active,
                    null
                )
            holder.binding.txtDayOneName.textColor =
                mContext.resources.getColor(
                    R.color.gray_calender_in_active,
                    null
                )
            holder.binding.cstCalendarBg.background =
                mContext.resources.getDrawable(R.drawable.rectangle_white_calendar_bg, null)
        } else if(minimumeDate > currentDate) {
            holder.binding.txtDayOne.textColor =
                mContext.resources.getColor(
                    R.color.gray_calender_in_active,
                    null
                )
            holder.binding.txtDayOneName.textColor =
                mContext.resources.getColor(
                    R.color.gray_calender_in_active,
                    null
                )
            holder.binding.cstCalendarBg.background =
                mContext.resources.getDrawable(R.drawable.rectangle_white_calendar_bg, null)
        } else {
            // Only cells inside the allowed range can show as selected; if prv points at a greyed
            // cell, no cell is highlighted.
            if (prv == position) {
                holder.binding.cstCalendarBg.background =
                    userDaySelectTheme(HavApp.havPreference?.userTheme ?: 0)
                holder.binding.txtDayOne.textColor =
                    mContext.resources.getColor(
                        R.color.common_white,
                        null
                    )

                holder.binding.txtDayOneName.textColor =
                    mContext.resources.getColor(
                        R.color.common_white,
                        null
                    )
            } else {
                holder.binding.cstCalendarBg.background =
                    mContext.resources.getDrawable(R.drawable.rectangle_white_calendar_bg, null)
                holder.binding.txtDayOne.textColor =
                    mContext.resources.getColor(
                        R.color.black,
                        null
                    )
                holder.binding.txtDayOneName.textColor =
                    mContext.resources.getColor(
                        R.color.black,
                        null
                    )
            }
        }

        /**
         * functional changes for selecting a date block
         */
        holder.binding.cstCalendarBg.setOnClickListener {

            Log.i("Calendar", "calendarMin-" + calendarMin.time)
            Log.i("Calendar", "current" + cal.time)
            Log.i("Calendar", "calDefault" + calDefault.time)
            // Counts back from position 6, so this is the tapped day when cal rests on Saturday at
            // tap time. For example, cal on Saturday the 13th with position 2 gives 13 - 4 = the
            // 9th, a Tuesday.
            var date = cal.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().minusDays((6 - position).toLong())
            val defaultDate = calDefault.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            val calendarMinDate = calendarMin.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

            Log.i("Calendar", "date-$date")
            // Both bounds are inclusive, so taps on greyed days do nothing; notifyDataSetChanged
            // rebinds all seven cells so the highlight moves.
            if( date.compareTo(defaultDate) <= 0 && date.compareTo(calendarMinDate) >= 0 ) {
                prv = position
                itemCalendar.daySelected(date)
                notifyDataSetChanged()
            }
        }
    }

    private fun userDaySelectTheme(type: Int): Drawable? {
        // 1 gives silver, 2 gives gold and any other value gives red.
        return when (type) {
            1 -> {
                mContext.resources.getDrawable(R.drawable.rectangle_silver_bg, null)
            }
            2 -> {
                mContext.resources.getDrawable(R.drawable.rectangle_gold_bg, null)
            }
            else -> {
                mContext.resources.getDrawable(R.drawable.rectangle_red_bg, null)
            }
        }
    }

    fun daySelected(pos: Calendar) {
        // The passed Calendar object itself becomes cal, so later binds shift that same instance;
        // prv takes its weekday, with Sunday giving 0.
        prv = pos[Calendar.DAY_OF_WEEK] - 1
        this.cal = pos
        notifyDataSetChanged()
    }

    fun setWeek(week: Int) {

        val currentDate = cal.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val todaysDate = calDefault.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val minimumDate = calendarMin.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        when (week) {
            -1 -> {
                // -1 advances one week, since adding -week adds +1. It is refused while cal is in
                // today's week or later than today.
                if (calDefault.get(Calendar.WEEK_OF_YEAR) != cal.get(Calendar.WEEK_OF_YEAR) && todaysDate >= currentDate) {
                    cal.add(Calendar.WEEK_OF_YEAR, -week)
                    // Reports the selected weekday of the new week by counting back from Saturday,
                    // as the tap handler does. For example, Saturday the 20th with prv 3 gives the
                    // 17th, a Wednesday.
                    val date = cal.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().minusDays((6 - prv).toLong())
                    itemCalendar.daySelected(date)
                }
            }
            1 -> {
                // 1 moves back one week. It is refused while cal is in the minimum date's week or
                // earlier than the minimum.
                if (calendarMin.get(Calendar.WEEK_OF_YEAR) != cal.get(Calendar.WEEK_OF_YEAR) && minimumDate <= currentDate) {
                    cal.add(Calendar.WEEK_OF_YEAR, -week)
                    val date = cal.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().minusDays((6 - prv).toLong())
                    itemCalendar.daySelected(date)
                }
            }
            else -> {
                // Any other value moves nothing and reports cal's current date.
                val date = cal.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                itemCalendar.daySelected(date)
            }
        }
    }
}
