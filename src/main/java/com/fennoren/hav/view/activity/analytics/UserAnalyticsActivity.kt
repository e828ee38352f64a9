/*
 * Shows a user's step statistics for one chosen day, plus a seven-bar chart of that day's
 * Sunday-to-Saturday week, styled by the stored user theme. cCalendar and selectedDate hold the
 * chosen day. The date picker passes its pick to HavCalendarAdapter, and the adapter holds this
 * activity as its ItemCalendar. daySelected(LocalDate) moves both fields and calls onLoad. When
 * the device is online, onLoad sends two batched requests through HavViewModel: one for the day's
 * summary, personal best and aggregate, and one for the week's aggregates. Their LiveData
 * observers fill the text views and animate the bars; offline, the content is hidden and a retry
 * layout calls onLoad again.
 */
package com.fennoren.hav.view.activity.analytics

import android.animation.ObjectAnimator
import android.app.DatePickerDialog
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import co.jithin.showcaseview.sequence.MaterialIntroSequenceListener
import co.jithin.showcaseview.utils.materialIntroSequence
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.ActivityUserAnalyticsBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.request.RequestValueWithDate
import com.fennoren.hav.model.responds.FactoryResponds
import com.fennoren.hav.model.responds.activity.ActivityData
import com.fennoren.hav.model.responds.challenge.ActivitySummaryResponse
import com.fennoren.hav.model.responds.user.PersonalBestScore
import com.fennoren.hav.view.adapter.calendar.HavCalendarAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import org.jetbrains.anko.textColor
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Implements ItemCalendar so the adapter built in setAdapter can report a picked day back to
 * daySelected. Implements MaterialIntroSequenceListener so the one-time showcase can record when
 * it has finished.
 */
class UserAnalyticsActivity : BaseActivity(), HavCalendarAdapter.ItemCalendar, MaterialIntroSequenceListener {
    /**
     * Holds the chosen day as a yyyy-MM-dd string, set in onCreate and daySelected. factoryRequest
     * reads it through toString, so it must be assigned before onLoad first runs.
     */
    private lateinit var selectedDate : Any
    lateinit var binding: ActivityUserAnalyticsBinding
    /**
     * The chosen day. It starts at the current time and is moved only by daySelected. It is read
     * by initialSetup for the month label, by getCalendar for the picker's start date and by
     * factoryRequestForWeek to find the week.
     */
    private val cCalendar: Calendar = Calendar.getInstance()
    /**
     * Set by initialSetup to the account creation time from preferences and used as the picker's
     * earliest date.
     */
    private val calendarMin: Calendar = Calendar.getInstance()
    /**
     * Fixed at the moment the activity was created. It serves as the picker's latest date and as
     * the cap on the end of the week request.
     */
    private val calDefault: Calendar =  Calendar.getInstance()
    /**
     * getCalendar reassigns mYear, mMonth and mDay from cCalendar before building the dialog, so
     * these starting values are not what the picker opens on.
     */
    private var mYear: Int = cCalendar.get(Calendar.YEAR)
    private var mMonth: Int = cCalendar.get(Calendar.MONTH)
    private var mDay: Int = cCalendar.get(Calendar.DAY_OF_MONTH) + 1
    var havCalendarAdapter: HavCalendarAdapter? = null
    private var havViewModel: HavViewModel? = null
    /**
     * Set by showCase only when the showcase is actually started, so an offline launch does not
     * count as shown.
     */
    private var isTapViewShowed = false

    /**
     * Reports the analytics screen each time the activity becomes visible, including each return
     * from the background.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsUtil.screenTrack(
            true,
            true,
            AnalyticsUtil.ScreenNames.ANALYTICS_SCREEN
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and before the binding is inflated, so the
        // window and every inflated view pick up the silver, gold or default style.
        setUserTheme(HavApp.havPreference?.userTheme?:0)
        super.onCreate(savedInstanceState)

        // The view model must exist before onLoad, because both request methods silently skip
        // their call while havViewModel is null.
        setupViewModel()
        // Locale.US keeps the formatted digits independent of the device locale, and this string
        // is sent to the server as the day range.
        selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cCalendar.time)
        binding = ActivityUserAnalyticsBinding.inflate(layoutInflater)
        // Needs the inflated binding, so it must stay after inflate. It recolours views to match
        // the theme chosen on the line that set the activity theme.
        userTheme(HavApp.havPreference?.userTheme?:0)
        setSupportActionBar(binding.topBarAnalytics)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarAnalytics.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.title = " "

        // The next arrow passes -1 and the previous arrow passes 1 to setWeek. The list is
        // refreshed only when the adapter is set and setWeek returns a non-null value.
        binding.imgNext.setOnClickListener {
            havCalendarAdapter?.setWeek(-1)?.also {
                havCalendarAdapter?.notifyDataSetChanged()
            }
        }
        binding.imgPrv.setOnClickListener {
            havCalendarAdapter?.setWeek(1)?.also {
                havCalendarAdapter?.notifyDataSetChanged()
            }
        }
        // Opens the date picker; the picked day reaches the adapter, not this activity directly.
        binding.imgCalendar.setOnClickListener { getCalendar("") }
        setAdapter()
        // Must run before any date picker opens, because it sets calendarMin. It also writes the
        // first month label.
        initialSetup()
        // Starts the first load. Observers registered here deliver results only once the lifecycle
        // reaches STARTED, so responses land after setContentView below.
        onLoad()
        // The retry button repeats the full connectivity check and both requests.
        binding.lytInternet.btnRetry.setOnClickListener { onLoad() }
        setContentView(binding.root)
        // The showcase runs only if it was never completed, as recorded in preferences by
        // onCompleted, and has not already started in this instance.
        if(HavApp.havPreference?.prevAnalyticsPageShowCase != true && !isTapViewShowed) {
            showCase()
        }
        // Runs on every creation, independently of connectivity.
        loadInterstitialAds()
    }

    /**
     * Any exception from building or loading the interstitial is recorded to Crashlytics instead
     * of aborting onCreate. The listener overrides nothing, so ad events get no handling here.
     */
    private fun loadInterstitialAds() {
        try {
            val interstitialAd = InMobiInterstitial(
                HavApp.gContext,
                0L, // InMobi placement id
                object : InterstitialAdEventListener() {}
            )
            interstitialAd.load()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Highlights the calendar icon with a single intro step, using the Poppins semi-bold font from
     * assets. It runs only while online, and any failure, including a missing font asset, is
     * recorded to Crashlytics.
     */
    fun showCase() {
        try {
            if (CommonUtil.isConnectedToNetwork(this)) {
                isTapViewShowed = true
                val typeface =
                    Typeface.createFromAsset(getAssets(), "fonts/" + "poppins_semi_bold.ttf")
                materialIntroSequence {
                    addConfig {
                        infoTextTypeface = typeface
                        targetView = binding.imgCalendar
                    }
                }
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Only completion is persisted, so an interrupted showcase appears again on the next launch;
     * onProgress does nothing.
     */
    override fun onCompleted() {
        HavApp.havPreference?.prevAnalyticsPageShowCase = true
    }

    private fun setupViewModel() {
        // Scoped to this activity, so the same HavViewModel survives configuration changes until
        // onDestroy cancels its jobs.
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]
    }

    private fun setAdapter() {
        // Seven columns, so each row of the calendar grid holds seven cells.
        binding.rcvCalendar.layoutManager = GridLayoutManager(this, 7)
        binding.rcvCalendar.itemAnimator = DefaultItemAnimator()
        havCalendarAdapter = HavCalendarAdapter(this)
        binding.rcvCalendar.adapter = havCalendarAdapter
    }

    /**
     * The offline layout is hidden as soon as the requests are sent. The content scroll view is
     * shown only when factoryRequest's observer receives a response.
     */
    private fun onLoad() {
        val isConnected = CommonUtil.isConnectedToNetwork(this)
        if (isConnected) {
            factoryRequest()
            factoryRequestForWeek()
            binding.lytInternet.cstInternet.visibility = View.GONE
        } else {
            // Hides the content so stale numbers are not left on screen beside the retry layout.
            binding.nstAnalytics.visibility = View.GONE
            binding.lytInternet.cstInternet.visibility = View.VISIBLE
        }
    }

    private fun initialSetup() {
        // The trailing Z is matched as a literal, so the parser's time zone is set to UTC. A null
        // or malformed createdAt makes parse throw, and nothing here catches it.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        df.timeZone = TimeZone.getTimeZone("UTC")
        val date = df.parse(HavApp.havPreference?.createdAt)
        calendarMin.time = date
        // The month label comes from cCalendar, which is still the current time here. It is
        // lowercased with Locale.ROOT, and daySelected writes the same label format later.
        val dateFormat: DateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        val date1: Date = cCalendar.time
        binding.txtMonth.text = dateFormat.format(date1).lowercase(Locale.ROOT)
    }

    /**
     * Opens a DatePickerDialog on the chosen day, bounded by the account creation time and the
     * activity start time.
     */
    private fun getCalendar(dob: String) {
        // Reading cCalendar here makes the picker open on the last chosen day rather than on
        // today.
        mYear = cCalendar.get(Calendar.YEAR)
        mMonth = cCalendar.get(Calendar.MONTH)
        mDay = cCalendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            this, { _, year, monthOfYear, dayOfMonth ->
                val newDat = Calendar.getInstance()
                newDat[Calendar.YEAR] = year
                newDat[Calendar.MONTH] = monthOfYear
                newDat[Calendar.DAY_OF_MONTH] = dayOfMonth
                Log.i("daySelected", "day" + newDat[Calendar.DAY_OF_WEEK])
                Log.i("daySelected", "day$newDat")
                // The pick is handed to the adapter, and setWeek(0) follows it; this activity's
                // fields change only when its daySelected callback runs.
                havCalendarAdapter?.daySelected(newDat)
                havCalendarAdapter?.setWeek(0)
            },
            mYear,
            mMonth,
            mDay
        )
        datePickerDialog.show()
        // The bounds are applied after show() and compare by milliseconds: the latest date is when
        // the activity was created, and the earliest is the account creation time.
        datePickerDialog.datePicker.maxDate=calDefault.timeInMillis
        datePickerDialog.datePicker.minDate=calendarMin.timeInMillis
    }

    /**
     * ItemCalendar callback: moves cCalendar and selectedDate to the given day, rewrites the month
     * label and reloads both requests.
     */
    override fun daySelected(day: LocalDate) {
        Log.i("daySelected", "LocalDate-$day")
        val month = DateTimeFormatter.ofPattern("MMMM", Locale.getDefault())
        // Setting DAY_OF_YEAR and then YEAR makes Calendar resolve the date from year plus
        // day-of-year, because DAY_OF_YEAR was set after the month fields. For example, 2024-03-01
        // has dayOfYear 61, which in 2024 resolves to 1 March, and the time of day is left as it
        // was.
        cCalendar.set(Calendar.DAY_OF_YEAR, day.dayOfYear)
        cCalendar.set(Calendar.YEAR, day.year)
        val simpleDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
        // This formatter uses the default locale, unlike the Locale.US formatter in onCreate. The
        // result is the yyyy-MM-dd string sent as both ends of the day range.
        selectedDate = day.let { simpleDateFormat.format(it) }
        Log.i("daySelected", "daySelected_cal" + cCalendar.time)
        Log.i("daySelected", "daySelected$selectedDate")
        binding.txtMonth.text = day.let { month.format(it).lowercase(Locale.ROOT) }
        // Reloads both the day totals and the week chart, so the chart always follows the week
        // that contains the newly chosen day.
        onLoad()
    }

    /**
     * Sends one batch keyed by API method name: the user profile and the activity summary take an
     * empty RequestValue, and the aggregate uses a one-day range, selectedDate to selectedDate.
     */
    private fun factoryRequest() {
        val request: RequestValueWithDate = RequestValueWithDate()
        request.dayfrom = selectedDate.toString()
        request.dayto = selectedDate.toString()
        val factoryRequest: HashMap<String, Any> = HashMap()
        factoryRequest["Users.get_user"] = RequestValue()
        factoryRequest["Activity.get_summary"] = RequestValue()
        factoryRequest["Activity.get_aggregate_activity"] = request
        if (havViewModel != null) {
            val liveData: MutableLiveData<FactoryResponds>? =
                havViewModel!!.getDataInfo(factoryRequest)
            liveData?.observe(this) { response ->
                binding.nstAnalytics.visibility = View.VISIBLE
                if (response.status) {
                    setupSummary(response.getSummary)
                    setupPersonalBest(response.usersGetUser?.personalBestScore)
                    // Only the first aggregate entry is used, and an empty or missing list passes
                    // null, which setupAggregate shows as zeros.
                    setupAggregate(response.getAggregateActivity?.getOrNull(0))

                } else {
                    // The when has only an else branch, so every failure, whatever its timeout
                    // value, shows the offline layout with its retry button.
                    when (response.timeout) {
                        else -> {
                            binding.nstAnalytics.visibility = View.GONE
                            binding.lytInternet.cstInternet.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    private fun factoryRequestForWeek() {
        // Works on a copy so the chosen day in cCalendar is not moved. For example, with Wednesday
        // 15 May 2024 chosen, DAY_OF_WEEK is 4, so the copy moves by 1 - 4 = -3 to Sunday 12 May.
        val  c: Calendar  =Calendar.getInstance()
        c.time = cCalendar.time
        // move to the Sunday of the selected week
        c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c[Calendar.DAY_OF_WEEK])
        val request: RequestValueWithDate
        val startDateInWeek: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.time).toString()
        // Continuing the example, six days later gives Saturday 18 May. add carries across month
        // and year ends.
        c.add(Calendar.DAY_OF_WEEK, 6)

        // the week must not end after today
        val endDateInWeek: String = if (c.timeInMillis > calDefault.timeInMillis) {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calDefault.time).toString()
        } else {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.time).toString()
        }
        request = RequestValueWithDate()
        request.dayfrom = startDateInWeek
        request.dayto = endDateInWeek
        val factoryRequest: HashMap<String, Any> = HashMap()
        // Only the aggregate method is requested, and the response's getAggregateActivity list,
        // one entry per day, feeds setupGraph.
        factoryRequest["Activity.get_aggregate_activity"] = request
        if (havViewModel != null) {
            val liveData: MutableLiveData<FactoryResponds>? =
                havViewModel!!.getDataInfo(factoryRequest)
            // A failed week response changes nothing, so the bars keep whatever the previous load
            // drew.
            liveData?.observe(this) { response ->
                if (response.status) {
                    setupGraph(
                        response.getAggregateActivity,
                        HavApp.havPreference?.userTheme ?: 0
                    )
                } else {
                    when (response.timeout) {
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the view model's running jobs when the activity is destroyed, so requests still
        // in flight stop with the screen.
        havViewModel?.cancelJobs()
    }

    private fun setupSummary(summary: ActivitySummaryResponse?) {
        binding.txtAverageBestStep.text = summary?.avgStepCount.toString()
    }

    private fun setupPersonalBest(personalBestScore: PersonalBestScore?) {
        // A null personal best leaves the previous text in both views.
        personalBestScore?.let {
            binding.txtPersonalBestStep.text = personalBestScore.stepScore.toString()
            binding.txtPersonalBestStepDay.text = personalBestScore.stepsScoreAchievedDate
        }
    }

    private fun setupAggregate(aggregateActivity: ActivityData?) {
        // A null aggregate, or null fields inside it, falls back to 0 for both steps and calories.
        val step = aggregateActivity?.totalStepCount ?: 0
        val cal = aggregateActivity?.calorie ?: 0
        binding.txtStepValue.text = "$step"
        binding.txtCalsValue.text = "$cal"
        // about 1715 steps per kilometre
        val km = if (step == 0) 0F else step.toFloat() / 1715
        binding.txtKmValue.text = if (step == 0) "0.0" else String.format("%.2f", km)
    }

    /**
     * Scales the week's bars to a ceiling rounded up to a multiple of 5000 steps and labels five
     * gridlines at 20% steps of that ceiling. The bar for position i in the list gets that entry's
     * step count, and the bars after it are reset to zero.
     */
    private fun setupGraph(
        aggregateActivity: ArrayList<ActivityData>?,
        uTheme: Int
    ) {
        var max = 0
        aggregateActivity?.let {
            max = getMax(aggregateActivity)
        }
        // Rounds up to the next multiple of 5000. For example, a week maximum of 12300 gives 12300
        // % 5000 = 2300, so 2700 is added, making 15000.
        max += if (max % 5000 != 0) 5000 - max % 5000 else 0
        // Guarantees a ceiling of at least 5000: a null list, where max stays 0, or an all-zero
        // week still gives 5000.
        max = if (max > 5000) max else 5000
        // With a ceiling of 15000, the five labels read 15 k, 12 k, 9 k, 6 k and 3 k, from the top
        // line down.
        binding.lytGraphView.txtLine100Value.text = "${(max / 5000) * 5} k"
        binding.lytGraphView.txtLine80Value.text = "${(max / 5000) * 4} k"
        binding.lytGraphView.txtLine60Value.text = "${(max / 5000) * 3} k"
        binding.lytGraphView.txtLine40Value.text = "${(max / 5000) * 2} k"
        binding.lytGraphView.txtLine20Value.text = "${(max / 5000) * 1} k"
        if (max == 0) max = 1
        max.let {
            aggregateActivity?.let { list ->
                for ((index, value) in list.withIndex()) {
                    when (index) {
                        0 -> {
                            val pbValue = value.totalStepCount ?: 0
                            // Progress is an integer percentage of the ceiling. For example, 7500
                            // steps against 15000 animates to 50 over 1000 ms.
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbSunday,
                                "progress",
                                pbValue * 100 / max
                            )
                                .setDuration(1000).start()
                            // Only bars that have a list entry get the theme's active progress
                            // drawable.
                            binding.lytGraphView.pbSunday.progressDrawable = userGraphTheme(uTheme)
                            // Later bars are animated to 0 here. Each following entry then
                            // overwrites its own bar, so a list shorter than seven leaves the
                            // remaining days empty.
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbMonday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbTuesday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbWednesday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbThursday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbFriday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbSaturday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                        }
                        1 -> {
                            val pbValue = value.totalStepCount ?: 0
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbMonday,
                                "progress",
                                pbValue * 100 / max
                            )
                                .setDuration(1000).start()
                            binding.lytGraphView.pbMonday.progressDrawable = userGraphTheme(uTheme)
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbTuesday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbWednesday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbThursday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbFriday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbSaturday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                        }
                        2 -> {
                            val pbValue = value.totalStepCount ?: 0
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbTuesday,
                                "progress",
                                pbValue * 100 / max
                            )
                                .setDuration(1000).start()
                            binding.lytGraphView.pbTuesday.progressDrawable = userGraphTheme(uTheme)
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbWednesday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbThursday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbFriday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbSaturday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                        }
                        3 -> {
                            val pbValue = value.totalStepCount ?: 0
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbWednesday,
                                "progress",
                                pbValue * 100 / max
                            )
                                .setDuration(1000).start()
                            binding.lytGraphView.pbWednesday.progressDrawable =
                                userGraphTheme(uTheme)
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbThursday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbFriday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbSaturday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                        }
                        4 -> {
                            val pbValue = value.totalStepCount ?: 0
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbThursday,
                                "progress",
                                pbValue * 100 / max
                            )
                                .setDuration(1000).start()
                            binding.lytGraphView.pbThursday.progressDrawable = userGraphTheme(uTheme)
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbFriday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbSaturday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                        }
                        5 -> {
                            val pbValue = value.totalStepCount ?: 0
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbFriday,
                                "progress",
                                pbValue * 100 / max
                            )
                                .setDuration(1000).start()
                            binding.lytGraphView.pbFriday.progressDrawable = userGraphTheme(uTheme)
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbSaturday,
                                "progress",
                                0 / max
                            )
                                .setDuration(1000).start()
                        }
                        6 -> {
                            val pbValue = value.totalStepCount ?: 0
                            ObjectAnimator.ofInt(
                                binding.lytGraphView.pbSaturday,
                                "progress",
                                pbValue * 100 / max
                            )
                                .setDuration(1000).start()
                            binding.lytGraphView.pbSaturday.progressDrawable = userGraphTheme(uTheme)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the largest step count in the list, with ties keeping the first. setupGraph rounds
     * the result up to a multiple of 5000 before using it.
     */
    fun getMax(list: ArrayList<ActivityData>): Int {
        var maxSteps = Int.MIN_VALUE
        for (i in list.indices) {
            // A null step count counts as zero. An empty list returns
            // Int.MIN_VALUE, which setupGraph lifts to 5000.
            if ((list[i].totalStepCount ?: 0) > maxSteps) {
                maxSteps = list[i].totalStepCount ?: 0
            }
        }
        return maxSteps
    }

    /**
     * Maps 1 to silver, 2 to gold and any other value to the default theme. userTheme and
     * userGraphTheme use the same mapping, so a new theme value must be added in all three.
     */
    private fun setUserTheme(uTheme: Int) {
        when (uTheme) {
            1 -> setTheme(R.style.silver)
            2 -> setTheme(R.style.gold)
            else -> setTheme(R.style.Theme_HavAndroid)
        }
    }

    /**
     * Recolours the header, month label, icons, headings and weekday labels for the theme value
     * passed to setUserTheme. Each branch sets the same views, so a view added to one branch must
     * be added to all three.
     */
    private fun userTheme(uTheme: Int) {
        when (uTheme) {
            1 -> {
                binding.imgHead.background = resources.getDrawable(R.drawable.ic_home_toolbar_silver_bg, null)
                binding.txtMonth.background = resources.getDrawable(R.drawable.rectangle_start_silver, null)
                binding.imgCalendar.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgCals.setImageResource(R.drawable.ic_home_calorie_silver)
                binding.imgKm.setImageResource(R.drawable.ic_home_location_silver)
                binding.imgStep.setImageResource(R.drawable.ic_foot_print_fill_silver)
                binding.txtStepHead.textColor = resources.getColor(R.color.silver, null)
                binding.txtCalsHead.textColor = resources.getColor(R.color.silver, null)
                binding.txtKmHead.textColor = resources.getColor(R.color.silver, null)
                binding.txtPersonalBestStep.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_foot_print_fill_silver,
                    0,
                    0,
                    0
                )
                binding.txtAverageBestStep.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_foot_print_fill_silver,
                    0,
                    0,
                    0
                )
                binding.lytGraphView.txtSunday.textColor = resources.getColor(R.color.silver, null)
                binding.lytGraphView.txtMonday.textColor = resources.getColor(R.color.silver, null)
                binding.lytGraphView.txtTuesday.textColor = resources.getColor(R.color.silver, null)
                binding.lytGraphView.txtWednesday.textColor = resources.getColor(R.color.silver, null)
                binding.lytGraphView.txtThursday.textColor = resources.getColor(R.color.silver, null)
                binding.lytGraphView.txtFriday.textColor = resources.getColor(R.color.silver, null)
                binding.lytGraphView.txtSaturday.textColor = resources.getColor(R.color.silver, null)
            }
            2 -> {
                binding.imgHead.background = resources.getDrawable(R.drawable.ic_home_toolbar_gold_bg, null)
                binding.txtMonth.background = resources.getDrawable(R.drawable.rectangle_start_gold, null)
                binding.imgCalendar.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgCals.setImageResource(R.drawable.ic_home_calorie_gold)
                binding.imgKm.setImageResource(R.drawable.ic_home_location_gold)
                binding.imgStep.setImageResource(R.drawable.ic_foot_print_fill_gold)
                binding.txtStepHead.textColor = resources.getColor(R.color.gold, null)
                binding.txtCalsHead.textColor = resources.getColor(R.color.gold, null)
                binding.txtKmHead.textColor = resources.getColor(R.color.gold, null)
                binding.txtPersonalBestStep.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_foot_print_fill_gold,
                    0,
                    0,
                    0
                )
                binding.txtAverageBestStep.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_foot_print_fill_gold,
                    0,
                    0,
                    0
                )
                binding.lytGraphView.txtSunday.textColor = resources.getColor(R.color.gold, null)
                binding.lytGraphView.txtMonday.textColor = resources.getColor(R.color.gold, null)
                binding.lytGraphView.txtTuesday.textColor = resources.getColor(R.color.gold, null)
                binding.lytGraphView.txtWednesday.textColor = resources.getColor(R.color.gold, null)
                binding.lytGraphView.txtThursday.textColor = resources.getColor(R.color.gold, null)
                binding.lytGraphView.txtFriday.textColor = resources.getColor(R.color.gold, null)
                binding.lytGraphView.txtSaturday.textColor = resources.getColor(R.color.gold, null)
            }
            else -> {
                binding.imgHead.background = resources.getDrawable(R.drawable.ic_home_toolbar_bg, null)
                binding.txtMonth.background = resources.getDrawable(R.drawable.rectangle_start, null)
                binding.imgCalendar.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgCals.setImageResource(R.drawable.ic_analytics_calorie)
                binding.imgKm.setImageResource(R.drawable.ic_analytics_location)
                binding.imgStep.setImageResource(R.drawable.ic_foot_print_fill_red)
                binding.txtStepHead.textColor = resources.getColor(R.color.red, null)
                binding.txtCalsHead.textColor = resources.getColor(R.color.red, null)
                binding.txtKmHead.textColor = resources.getColor(R.color.red, null)
                binding.txtPersonalBestStep.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_foot_print_fill_red,
                    0,
                    0,
                    0
                )
                binding.txtAverageBestStep.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_foot_print_fill_red,
                    0,
                    0,
                    0
                )
                binding.lytGraphView.txtSunday.textColor = resources.getColor(R.color.red, null)
                binding.lytGraphView.txtMonday.textColor = resources.getColor(R.color.red, null)
                binding.lytGraphView.txtTuesday.textColor = resources.getColor(R.color.red, null)
                binding.lytGraphView.txtWednesday.textColor = resources.getColor(R.color.red, null)
                binding.lytGraphView.txtThursday.textColor = resources.getColor(R.color.red, null)
                binding.lytGraphView.txtFriday.textColor = resources.getColor(R.color.red, null)
                binding.lytGraphView.txtSaturday.textColor = resources.getColor(R.color.red, null)
            }
        }
    }

    /**
     * Returns the active progress drawable for the theme. It is fetched separately for each bar it
     * is applied to.
     */
    private fun userGraphTheme(uTheme: Int): Drawable {
        return when (uTheme) {
            1 -> {
                resources.getDrawable(R.drawable.progress_horizontal_silver_active, null)
            }
            2 -> {
                resources.getDrawable(R.drawable.progress_horizontal_gold_active, null)
            }
            else -> {
                resources.getDrawable(R.drawable.progress_horizontal_active, null)
            }
        }
    }

    /**
     * Intro progress is ignored; only onCompleted records that the showcase was seen.
     */
    override fun onProgress(onUserClick: Boolean, viewId: String, current: Int, total: Int) {
    }
}
