/*
 * Reads step and calorie history from Google Fit, uploads it to the server, and reports results
 * through a SyncListener, with progress kept in havPreference. syncTodayStep totals today's steps
 * so far for refreshGoogleFit and may store that day's activities as JSON. stepRefresh picks a
 * window starting from lastSyncDate, reads per-minute steps and then daily calories, and may swap
 * in the stored JSON. It then calls syncStepsToServer, either straight away or after isReadyToSync
 * compares the count with a remote step gap. Each stage starts only from the previous one's
 * success callback: the step read, then the calorie read, then the upload. State shared across
 * calls is lastGoogleFitSyncDate, prvStepToday, todayStepsJson, lastSyncDate and
 * prvServerStepToday in preferences, plus HavApp.lastSyncStartTime for a 30-second debounce.
 */
package com.fennoren.hav.data.service

import android.content.Context
import android.util.Log
import com.fennoren.hav.HavApp
import com.fennoren.hav.HavApp.Companion.havPreference
import com.fennoren.hav.R
import com.fennoren.hav.data.listener.SyncListener
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.logs.LogManager
import com.fennoren.hav.model.request.step.StepRequest
import com.fennoren.hav.model.request.step.UserActivity
import com.fennoren.hav.model.responds.CommonResponds
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

object SmartSyncCommunication {
    /**
     * These three data types are what getGoogleAccount asks access for; the step aggregate read
     * and the calorie aggregate read both run with an account built from these options.
     */
    private val fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
        .addDataType(DataType.TYPE_CALORIES_EXPENDED)
        .build()


    /**
     * Returns the account tied to fitnessOptions; every history read here uses this account, and
     * the calorie read in stepRefresh builds the same account inline.
     */
    private fun getGoogleAccount(context: Context): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(context, fitnessOptions)
    }

    /**
     * Reads steps from local midnight up to now, totals them and reports the total through
     * refreshGoogleFit. On success it may also store the day's activities as JSON for stepRefresh
     * to reuse; it never uploads anything itself.
     */
    fun syncTodayStep(context: Context, syncListener: SyncListener) {
        val todayCal = Calendar.getInstance(TimeZone.getDefault())
        val day = todayCal[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH is zero-based, so month + 1 below turns it into the 1 to 12 value
        // LocalDateTime.of expects, e.g. Calendar's 0 becomes January's 1.
        val month = todayCal[Calendar.MONTH]
        val year = todayCal[Calendar.YEAR]
        Timber.i("lastSyncDate-${havPreference?.lastSyncDate}")
        // The window start is today's local midnight as an ISO string; it is parsed straight back,
        // so the string only has to stay in LocalDateTime.parse format.
        val startTime = LocalDateTime.of(year, month + 1, day, 0, 0, 0).toString()
        val endTime = LocalDateTime.now().toString()

        // Both ends are placed in the system zone so toEpochSecond yields real instants; in a zone
        // at UTC+2, local midnight is two hours earlier in epoch seconds than UTC midnight.
        val endInZonedDateTime: ZonedDateTime =
            LocalDateTime.parse(endTime).atZone(ZoneId.systemDefault())
        val startInZonedDateTime: ZonedDateTime =
            LocalDateTime.parse(startTime).atZone(ZoneId.systemDefault())

        // Aggregates over the derived estimated_steps stream in one-minute buckets, so each bucket
        // can become one timed activity.
        val dataSource = DataSource.Builder()
            .setAppPackageName("com.google.android.gms")
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps").build()
        val aggregatedReading = DataReadRequest.Builder()
            .aggregate(dataSource)
            .bucketByTime(1, TimeUnit.MINUTES)
            .setTimeRange(
                startInZonedDateTime.toEpochSecond(),
                endInZonedDateTime.toEpochSecond(),
                TimeUnit.SECONDS
            )
            .build()
        // The read is asynchronous and exactly one of the two listeners runs when the task
        // completes.
        Fitness.getHistoryClient(context, getGoogleAccount(context))
            .readData(aggregatedReading)
            .addOnSuccessListener { response ->
                val stepRequest = StepRequest()
                // Flattens buckets, then data sets, into one list of points; an empty range leaves
                // the list empty and the total at 0.
                val buckets= response.buckets
                val dataSets = ArrayList<DataSet>()
                for (dp in buckets) dataSets.addAll(dp.dataSets)

                val dataPoints = ArrayList<DataPoint>()
                for (ds in dataSets) dataPoints.addAll(ds.dataPoints)

                var totalSteps = 0
                for (dataPoint in dataPoints) {
                    val name = dataPoint.originalDataSource.dataType.name
                    val lowerCase = name.lowercase()
                    // Only points whose stream is not user_input and whose data type name contains
                    // the cumulative step type count toward the total. Every other point is
                    // reported below as a fetch failure together with its source details.
                    if ("user_input" != dataPoint.originalDataSource.streamName &&
                        lowerCase.contains("com.google.step_count.cumulative")
                    ) {
                        // Each counted point becomes a step_count activity with its own bucket
                        // start and end in local time. Calorie is fixed at 0 because calories come
                        // only from the separate read in stepRefresh.
                        val startTime: LocalDateTime = LocalDateTime.parse(getStartTimeString(dataPoint))
                        val endTime: LocalDateTime = LocalDateTime.parse(getEndTimeString(dataPoint))
                        val stepValue = dataPoint.getValue(Field.FIELD_STEPS).asInt()
                        Log.i("user_input", "steps-$stepValue")
                        Log.i("user_input", "steps-$stepValue")
                        totalSteps += stepValue
                        val activity = UserActivity().apply {
                            this.startTime = startTime.toString()
                            this.endTime = endTime.toString()
                            this.activityType = "step_count"
                            this.stepCount = stepValue
                            this.calorie = 0
                        }
                        // With a null activity list the ?. skips the add, but the point's steps
                        // still count in totalSteps.
                        stepRequest.activity?.add(activity)
                    }else{
                        val paramMap: HashMap<String, Any> = HashMap<String, Any>()
                        dataPoint.originalDataSource.device?.let {
                            paramMap["device"] = it
                        }
                        dataPoint.originalDataSource.appPackageName?.let {
                            paramMap["appPackageName"] = it
                        }
                        paramMap["streamIdentifier"] =
                            dataPoint.originalDataSource.streamIdentifier
                        paramMap["streamName"] =
                            dataPoint.originalDataSource.streamName
                        paramMap["dataType_name"] =
                            dataPoint.originalDataSource.dataType.name
                        // Builds one ",name(isOptional)(format)" piece per field of the source
                        // data type, so the event shows the type's full field layout.
                        var dataType_fields = ""
                        for (field in dataPoint.originalDataSource.dataType.fields) {
                            dataType_fields += "," + field.name + "(" + field.isOptional + ")(" + field.format + ")"
                        }
                        paramMap["dataType_fields"] = dataType_fields
                        paramMap["type"] = dataPoint.originalDataSource.type
                        // For these points the step value goes only into the event and never into
                        // totalSteps.
                        val stepValue = dataPoint.getValue(Field.FIELD_STEPS).asInt()
                        Log.i("user_input_not", "steps-$stepValue")
                        paramMap["user_input_step"] = stepValue
                        AnalyticsUtil.recordEvent(
                            writeToWebEngage = true,
                            writeToMixPanel = true,
                            event = AnalyticsUtil.MixPanelEvents.FAILED_TO_FETCH_STEPS.toString(),
                            props = paramMap
                        )
                    }
                }
                // The day check decides whether the new total may replace the remembered one. On
                // the same day as lastGoogleFitSyncDate the reported total never drops below
                // prvStepToday, and only a higher total stores the activities as JSON.
                try {
                    val lastSyncTimeGoogleFit = havPreference?.lastGoogleFitSyncDate
                    if (!lastSyncTimeGoogleFit.isNullOrBlank()) {
                        val lastTime: LocalDate = LocalDateTime.parse(lastSyncTimeGoogleFit).toLocalDate()
                        //check new day or not
                        if (LocalDate.now().isEqual(lastTime)) {
                            // Kotlin binds ?: tighter than <=, so the comparison is against
                            // prvStepToday or 0. Example: stored 3000 and read 2800 reports 3000
                            // and keeps the old JSON; a read of 3200 saves new JSON and reports
                            // 3200.
                            totalSteps = if (totalSteps <= havPreference?.prvStepToday ?: 0) {
                                havPreference?.prvStepToday ?: 0
                            } else {
                                saveTodayStepsJson(stepRequest)
                                totalSteps
                            }
                        } else {
                            // On a new day, and below when no date is stored, the marker moves to
                            // today's midnight and the read total is reported as is. No JSON is
                            // saved on this call, so the next same-day call is the first one that
                            // can store activities.
                            val date = Date()
                            val calendar = GregorianCalendar.getInstance()
                            calendar.time = date
                            val day = calendar[Calendar.DAY_OF_MONTH]
                            val month = calendar[Calendar.MONTH]
                            val year = calendar[Calendar.YEAR]
                            val currentTime = LocalDateTime.of(year, month + 1, day, 0, 0, 0)
                            havPreference?.lastGoogleFitSyncDate=currentTime.toString()
                        }
                    }else{
                        val date = Date()
                        val calendar = GregorianCalendar.getInstance()
                        calendar.time = date
                        val day = calendar[Calendar.DAY_OF_MONTH]
                        val month = calendar[Calendar.MONTH]
                        val year = calendar[Calendar.YEAR]
                        val currentTime = LocalDateTime.of(year, month + 1, day, 0, 0, 0)
                        havPreference?.lastGoogleFitSyncDate=currentTime.toString()
                    }
                } catch (e: Exception) {
                    val paramMap: HashMap<String, Any> = HashMap<String, Any>()
                    paramMap["errorMsg"] = "${e.message}"
                    paramMap["errorBlock"] = "failed to process steps (try catch)"
                    paramMap["startTimeInSeconds"] = "${startInZonedDateTime.toEpochSecond()}"
                    paramMap["endTimeInSeconds"] = "${endInZonedDateTime.toEpochSecond()}"
                    AnalyticsUtil.recordEvent(
                        writeToWebEngage = true,
                        writeToMixPanel = true,
                        event = AnalyticsUtil.MixPanelEvents.FAILED_TO_FETCH_STEPS.toString(),
                        props = paramMap
                    )
                    FirebaseCrashlytics.getInstance().recordException(e)

                }
                Timber.w("successfully get step count-$totalSteps")
                // The success path always reports true, including when the catch block ran.
                syncListener.refreshGoogleFit(true,totalSteps)
            }
            .addOnFailureListener { e ->
                val paramMap: HashMap<String, Any> = HashMap<String, Any>()
                // The failure event carries the window bounds in epoch seconds along with the
                // error message.
                paramMap["errorMsg"] = "${e.message}"
                paramMap["errorBlock"] = "failed to read from google fit (addOnFailureListener)"
                paramMap["startTimeInSeconds"] = "${startInZonedDateTime.toEpochSecond()}"
                paramMap["endTimeInSeconds"] = "${endInZonedDateTime.toEpochSecond()}"
                AnalyticsUtil.recordEvent(
                    writeToWebEngage = true,
                    writeToMixPanel = true,
                    event = AnalyticsUtil.MixPanelEvents.FAILED_TO_FETCH_STEPS.toString(),
                    props = paramMap
                )
                Timber.w(e, "There was a problem getting the step count.")
                // Picks the fallback for the listener. On the same day it reports prvStepToday
                // with false; after a day change it moves the marker to today and reports 0; with
                // no stored date it only sets the marker and makes no listener call.
                val lastSyncTimeGoogleFit = havPreference?.lastGoogleFitSyncDate
                if (!lastSyncTimeGoogleFit.isNullOrBlank()) {
                    val lastTime: LocalDate = LocalDateTime.parse(lastSyncTimeGoogleFit).toLocalDate()
                    //check new day or not
                    if (LocalDate.now().isEqual(lastTime)) {
                        // The listener is called here only when havPreference is non-null.
                        havPreference?.let { syncListener.refreshGoogleFit(false,it.prvStepToday) }
                    } else {
                        val date = Date()
                        val calendar = GregorianCalendar.getInstance()
                        calendar.time = date
                        val day = calendar[Calendar.DAY_OF_MONTH]
                        val month = calendar[Calendar.MONTH]
                        val year = calendar[Calendar.YEAR]
                        val currentTime = LocalDateTime.of(year, month + 1, day, 0, 0, 0)
                        havPreference?.lastGoogleFitSyncDate=currentTime.toString()
                        syncListener.refreshGoogleFit(false,0)
                    }
                }else{
                    val date = Date()
                    val calendar = GregorianCalendar.getInstance()
                    calendar.time = date
                    val day = calendar[Calendar.DAY_OF_MONTH]
                    val month = calendar[Calendar.MONTH]
                    val year = calendar[Calendar.YEAR]
                    val currentTime = LocalDateTime.of(year, month + 1, day, 0, 0, 0)
                    havPreference?.lastGoogleFitSyncDate=currentTime.toString()
                }
            }

    }

    /**
     * Serializes the whole request with Gson into todayStepsJson. stepRefresh reads it back with
     * fromJson when isEligibleForReplaceActivity allows, so StepRequest must survive a Gson round
     * trip.
     */
    private fun saveTodayStepsJson(stepRequest: StepRequest) {
        val gson = Gson()
        val requestJson = gson.toJson(stepRequest)
        havPreference?.todayStepsJson = requestJson
    }

    /**
     * Converts the point's start from epoch seconds to a zone-local ISO string, dropping
     * sub-second parts, and callers parse it straight back. A start at 08:30:00 local ends in
     * "T08:30", because toString omits zero seconds, and parse still accepts that.
     */
    private fun getStartTimeString(dataPoint: DataPoint): String {
        val s = dataPoint.getStartTime(TimeUnit.SECONDS)
        return Instant.ofEpochSecond(s).atZone(ZoneId.systemDefault()).toLocalDateTime().toString()
    }

    /**
     * Same conversion as getStartTimeString, applied to the point's end time.
     */
    private fun getEndTimeString(dataPoint: DataPoint): String {
        val s = dataPoint.getEndTime(TimeUnit.SECONDS)
        return Instant.ofEpochSecond(s).atZone(ZoneId.systemDefault()).toLocalDateTime().toString()
    }

    /**
     * Uploads one window of steps and calories and reports through syncStep the date the next
     * window should start from. When lastSyncDate is 24 h or more behind, windows advance one day
     * per successful call. forceUpdate skips both the 30-second debounce and the step-gap check.
     */
    fun stepRefresh(
        context: Context,
        syncListener: SyncListener,
        lastSyncDate: String,
        forceUpdate: Boolean
    ) {
        try {
            var startTime = ""
            var endTime = ""
            var nextSyncDate = ""
            val todayCal = Calendar.getInstance(TimeZone.getDefault())
            val day = todayCal[Calendar.DAY_OF_MONTH]
            val month = todayCal[Calendar.MONTH]
            val year = todayCal[Calendar.YEAR]
            var isAutoSync = false

            // Debounce: an unforced call within 30000 ms of the previous start returns at once
            // with no listener call. With a previous start at 10:00:00, a call at 10:00:25 gives
            // 25000 ms and is dropped, while one at 10:00:31 proceeds.
            if (HavApp.lastSyncStartTime != null) {
                val diff = Duration.between(
                    LocalDateTime.parse(HavApp.lastSyncStartTime.toString()),
                    LocalDateTime.now()
                ).toMillis()
                if (!forceUpdate && diff <= 30000) {
                    return
                }
            }
            // The stamp is written before any read, so a later failure still blocks unforced calls
            // for the next 30 seconds.
            HavApp.lastSyncStartTime = LocalDateTime.now()
            // With no stored date the window is all of today, 00:00 to 23:59:59, and today's
            // midnight becomes the next start so later calls resume from it.
            if (lastSyncDate.isBlank()) {
                Timber.i("0=lastSyncDate-$lastSyncDate")
                startTime = LocalDateTime.of(year, month + 1, day, 0, 0, 0).toString()
                endTime = LocalDateTime.of(year, month + 1, day, 23, 59, 59).toString()
                nextSyncDate = startTime
            } else {
                // toDays counts whole 24-hour spans, not calendar days. Yesterday 00:00 to now at
                // 10:00 is 34 h, giving 1 and the catch-up branch; yesterday 20:00 to now at 08:00
                // is 12 h, giving 0, so the else branch reads from 20:00 yesterday up to now.
                val diff = Duration.between(LocalDateTime.parse(lastSyncDate), LocalDateTime.now())
                if (diff.toDays() > 0) {
                    Timber.i("0<-lastSyncDate-$lastSyncDate")
                    // Catch-up reads from lastSyncDate to 23:59:59 of that same day, sets the next
                    // start one day later and marks the call as auto sync. That flag reaches
                    // syncStep as its second argument. Example: lastSyncDate three days ago at
                    // 00:00 gives a next start of two days ago at 00:00.
                    startTime = lastSyncDate
                    endTime = LocalDateTime.of(
                        LocalDateTime.parse(startTime).year,
                        LocalDateTime.parse(startTime).month,
                        LocalDateTime.parse(startTime).dayOfMonth,
                        23, 59, 59
                    ).toString()
                    nextSyncDate = LocalDateTime.parse(startTime).plusDays(1).toString()
                    isAutoSync = true
                } else {
                    // Under 24 h behind, the window runs from lastSyncDate up to now and
                    // lastSyncDate stays the next start, so each call re-reads from the same point
                    // until the catch-up branch applies.
                    Timber.i("lastSyncDate-$lastSyncDate")
                    startTime = LocalDateTime.parse(lastSyncDate).toString()
                    endTime = LocalDateTime.now().toString()
                    nextSyncDate = lastSyncDate
                }
            }
            // A malformed lastSyncDate throws while parsing here; the outer catch reports it to
            // Crashlytics and the listener gets no call.
            val endInZonedDateTime: ZonedDateTime =
                LocalDateTime.parse(endTime).atZone(ZoneId.systemDefault())
            val startInZonedDateTime: ZonedDateTime =
                LocalDateTime.parse(startTime).atZone(ZoneId.systemDefault())

            // Same derived estimated_steps source and one-minute buckets as syncTodayStep, so both
            // paths count steps the same way.
            val dataSource = DataSource.Builder()
                .setAppPackageName("com.google.android.gms")
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps").build()
            val aggregatedReading = DataReadRequest.Builder()
                .aggregate(dataSource)
                .bucketByTime(1, TimeUnit.MINUTES)
                .setTimeRange(
                    startInZonedDateTime.toEpochSecond(),
                    endInZonedDateTime.toEpochSecond(),
                    TimeUnit.SECONDS
                )
                .build()
            // Read-only copies taken before the asynchronous reads; the listeners use them later,
            // when the tasks complete.
            val finalLastSyncDate = nextSyncDate
            val autoSync = isAutoSync

            // Results reach the caller only through syncStep, after an upload succeeds or when the
            // window has no activities; a failed read makes no callback.
            Fitness.getHistoryClient(context, getGoogleAccount(context))
                .readData(aggregatedReading)
                .addOnSuccessListener { response ->
                    val buckets = response.buckets

                    val dataSets = ArrayList<DataSet>()
                    for (dp in buckets) dataSets.addAll(dp.dataSets)

                    val dataPoints = ArrayList<DataPoint>()
                    for (ds in dataSets) dataPoints.addAll(ds.dataPoints)

                    var stepRequest = StepRequest()

                    var curSteps = 0
                    // Unlike syncTodayStep, every point becomes an activity here. Points that fail
                    // the stream and type test get 0 steps, are reported as fetch failures and are
                    // dropped later by the stepCount filter.
                    for (dataPoint in dataPoints) {
                        var stepValue = 0
                        // These bucket times shadow the window's startTime and endTime only inside
                        // the loop; the calorie listener further down sees the window strings.
                        val startTime: LocalDateTime = LocalDateTime.parse(getStartTimeString(dataPoint))
                        val endTime: LocalDateTime = LocalDateTime.parse(getEndTimeString(dataPoint))
                        Log.i(
                            "step_not_count",
                            "streamName-${dataPoint.originalDataSource.streamName} "
                        )
                        val name = dataPoint.originalDataSource.dataType.name
                        val lowerCase = name.lowercase()

                        if ("user_input" != dataPoint.originalDataSource.streamName &&
                            lowerCase.contains("com.google.step_count.cumulative")
                        ) {
                            stepValue = dataPoint.getValue(Field.FIELD_STEPS).asInt()
                            Log.i("user_input", "steps-$stepValue")
                        } else {
                            val paramMap: HashMap<String, Any> = HashMap<String, Any>()
                            dataPoint.originalDataSource.device?.let {
                                paramMap["device"] = it
                            }
                            dataPoint.originalDataSource.appPackageName?.let {
                                paramMap["appPackageName"] = it
                            }
                            paramMap["streamIdentifier"] =
                                dataPoint.originalDataSource.streamIdentifier
                            paramMap["streamName"] =
                                dataPoint.originalDataSource.streamName
                            paramMap["dataType_name"] =
                                dataPoint.originalDataSource.dataType.name
                            var dataType_fields = ""
                            for (field in dataPoint.originalDataSource.dataType.fields) {
                                dataType_fields += "," + field.name + "(" + field.isOptional + ")(" + field.format + ")"
                            }
                            paramMap["dataType_fields"] = dataType_fields
                            paramMap["type"] = dataPoint.originalDataSource.type
                            stepValue = 0
                            Log.i("user_input_not", "steps-$stepValue")
                            paramMap["user_input_step"] = stepValue
                            AnalyticsUtil.recordEvent(
                                writeToWebEngage = true,
                                writeToMixPanel = true,
                                event = AnalyticsUtil.MixPanelEvents.FAILED_TO_FETCH_STEPS.toString(),
                                props = paramMap
                            )
                        }
                        val activity = UserActivity().apply {
                            this.startTime = startTime.toString()
                            this.endTime = endTime.toString()
                            this.activityType = "step_count"
                            this.stepCount = stepValue
                            this.calorie = 0
                        }
                        stepRequest.activity?.add(activity)
                        // curSteps sums only the counted points. It feeds the gap check and the
                        // server baseline, and it stays as is when the activities are replaced
                        // below.
                        curSteps += stepValue
                    }

                    // When the window starts today and syncTodayStep already stored today's JSON,
                    // that stored request replaces the one just built. The upload then carries the
                    // stored activities while curSteps keeps the fresh total.
                    if (isEligibleForReplaceActivity(startInZonedDateTime)) {
                        val gson = Gson()
                        val json = havPreference?.todayStepsJson
                        stepRequest = gson.fromJson(json, StepRequest::class.java)
                    }

                    // Second read over the same window, bucketed by day, which starts only after
                    // the step read succeeds. If it fails, the chain ends with analytics and a log
                    // and no listener call.
                    val request = DataReadRequest.Builder()
                        .aggregate(DataType.TYPE_CALORIES_EXPENDED)
                        .bucketByTime(1, TimeUnit.DAYS)
                        .setTimeRange(
                            startInZonedDateTime.toEpochSecond(),
                            endInZonedDateTime.toEpochSecond(),
                            TimeUnit.SECONDS
                        )
                        .build()
                    Fitness.getHistoryClient(
                        context,
                        GoogleSignIn.getAccountForExtension(context, fitnessOptions)
                    )
                        .readData(request)
                        .addOnSuccessListener { response ->
                            val buckets = response.buckets

                            val dataSets = ArrayList<DataSet>()
                            for (dp in buckets) dataSets.addAll(dp.dataSets)

                            val dataPoints = ArrayList<DataPoint>()
                            for (ds in dataSets) dataPoints.addAll(ds.dataPoints)

                            // Each point's float calories are rounded before summing, e.g. 812.4
                            // and 96.6 give 812 + 97 = 909.
                            var calorie = 0
                            for (dataPoint in dataPoints) {
                                calorie += dataPoint.getValue(Field.FIELD_CALORIES).asFloat()
                                    .roundToInt()
                            }

                            Timber.i("calorie:$calorie")
                            // One calorie activity covers the whole window, using the window's
                            // start and end strings.
                            val activity = UserActivity().apply {
                                this.startTime = startTime
                                this.endTime = endTime
                                this.activityType = "calorie"
                                this.calorie = calorie
                                this.stepCount = 0
                            }

                            // An empty activity list still counts as success: lastSyncDate
                            // advances to the next start and syncStep runs without any upload, so
                            // days with no data still move the catch-up forward. A null list takes
                            // the else branch.
                            if (stepRequest.activity?.isEmpty() == true) {
                                Timber.w("successfully get step count & calorie - isEmpty")
                                havPreference?.lastSyncDate = finalLastSyncDate
                                syncListener.syncStep(true, autoSync, finalLastSyncDate)
                            } else {
                                // The calorie activity is appended first, then step_count entries
                                // with 0 or null stepCount are removed. The filter keeps the
                                // calorie entry even when its total is 0.
                                stepRequest.activity?.add(activity)
                                stepRequest.activity = stepRequest.activity?.filter {
                                    !(it.activityType == "step_count" && (it.stepCount
                                        ?: 0) <= 0)
                                } as ArrayList<UserActivity>?
                                if (forceUpdate) {
                                    // Forced calls upload at once. curSteps is passed both as the
                                    // server step count, which becomes prvServerStepToday on
                                    // success, and as the count for the analytics event.
                                    syncStepsToServer(
                                        context,
                                        stepRequest,
                                        syncListener,
                                        finalLastSyncDate,
                                        curSteps,
                                        autoSync,
                                        startInZonedDateTime,
                                        curSteps
                                    )
                                } else {
                                    // Unforced calls upload only when isReadyToSync allows.
                                    // Otherwise nothing is saved and no listener is called, so the
                                    // same window is read again on the next call.
                                    if (isReadyToSync(startInZonedDateTime, curSteps)) {
                                        syncStepsToServer(
                                            context,
                                            stepRequest,
                                            syncListener,
                                            finalLastSyncDate,
                                            curSteps,
                                            autoSync,
                                            startInZonedDateTime,
                                            curSteps
                                        )
                                    }
                                }
                            }
                        }.addOnFailureListener { e ->
                            val detail = HashMap<String, Any>()
                            // The calorie failure records the epoch-second bounds, the error and
                            // the user id, and pushes the same details to LogManager as an error.
                            detail["startTime"] = startInZonedDateTime.toEpochSecond()
                            detail["endTime"] = endInZonedDateTime.toEpochSecond()
                            detail["exception"] = "${e.message}"
                            detail["userId"] = "${havPreference?.id}"
                            AnalyticsUtil.recordEvent(
                                writeToWebEngage = true,
                                writeToMixPanel = true,
                                event = AnalyticsUtil.MixPanelEvents.FAILED_TO_FETCH_CALORIE.toString(),
                                props = detail
                            )
                            LogManager().pushLog(
                                "Unable to fetch calorie, " +
                                        "startTime: ${startInZonedDateTime.toEpochSecond()}, " +
                                        "endTime: ${endInZonedDateTime.toEpochSecond()}, " +
                                        e.message, "error"
                            )
                            Timber.w(e, "There was a problem getting the calorie.")
                        }
                }
                .addOnFailureListener { e ->
                    val detail = HashMap<String, Any>()
                    // Step read failure: analytics and a log only. lastSyncDate is unchanged, so
                    // the next call retries the same window.
                    detail["startTime"] = startInZonedDateTime.toEpochSecond()
                    detail["endTime"] = endInZonedDateTime.toEpochSecond()
                    detail["exception"] = "${e.message}"
                    detail["userId"] = "${havPreference?.id}"
                    AnalyticsUtil.recordEvent(
                        writeToWebEngage = true,
                        writeToMixPanel = true,
                        event = AnalyticsUtil.MixPanelEvents.FAILED_TO_FETCH_STEPS.toString(),
                        props = detail
                    )
                    LogManager().pushLog(
                        "Unable to fetch step count, " +
                                "startTime: ${startInZonedDateTime.toEpochSecond()}, " +
                                "endTime: ${endInZonedDateTime.toEpochSecond()}, " +
                                e.message, "error"
                    )
                    Timber.w(e, "There was a problem getting the step count.")
                }

        } catch (e: Exception) {
            // This block covers only the synchronous setup; the Task listeners run after this
            // method has returned, and their exceptions do not reach this catch.
            FirebaseCrashlytics.getInstance().log("${e.message}:: lastSyncDate=$lastSyncDate")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * True only when lastGoogleFitSyncDate is today, the window starts on that same date and
     * todayStepsJson is non-blank; every other case gives false.
     */
    private fun isEligibleForReplaceActivity(startDate: ZonedDateTime): Boolean {
        val lastSyncTimeGoogleFit = havPreference?.lastGoogleFitSyncDate
        if (lastSyncTimeGoogleFit.isNullOrBlank()) return false
        val lastTime: LocalDate = LocalDateTime.parse(lastSyncTimeGoogleFit).toLocalDate()
        //check new day or not
        return if (LocalDate.now().isEqual(lastTime)) {
            //check already synced google data
            startDate.toLocalDate().isEqual(lastTime) && !havPreference?.todayStepsJson.isNullOrBlank()

        } else {
            false
        }
    }

    /**
     * Gate for unforced uploads. For today, the count must fall below the last uploaded total or
     * pass the next multiple of the remote step gap above it.
     */
    private fun isReadyToSync(startDate: ZonedDateTime, todaySteps: Int): Boolean {
        // only today's steps are throttled by the configured step gap
        if (!isToday(startDate)) return true
        // The baseline is the last uploaded total while lastSyncDate is under a day old, and 0
        // otherwise.
        val serverStepCount = getLastServerSyncSteps()
        // Settings and defaults are applied on every call. With a 3600 s minimum interval, a fetch
        // within an hour of the last successful one is served from the cache.
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                minimumFetchIntervalInSeconds = 3600
            }
        )
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // A fetch starts only while isNewFirebaseConfig is true. The flag clears only when
        // activation reports changed values, so a failed fetch leaves it set and the next call
        // tries again.
        if (havPreference?.isNewFirebaseConfig == true) {
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val updated = task.result
                        if (updated) {
                            havPreference?.isNewFirebaseConfig = false
                        }
                    } else {
                        Timber.e("firebase config fetch failed")
                    }

                }
        }

        // getLong reads the value active right now and does not wait for the fetch started above,
        // so a newly fetched value takes effect on a later call. Before any activation the value
        // comes from remote_config_defaults.
        val stepInterval = remoteConfig.getLong("minimum_sync_gap")

        try {
            // Rounds the baseline up to the next multiple of the gap strictly above it. Baseline
            // 2350 with gap 500: 2350 % 500 = 350, so 2350 + 150 = 2500. Baseline 2500 gives 3000,
            // and baseline 0 gives 500.
            val nextSyncInSteps = serverStepCount + (stepInterval - (serverStepCount % stepInterval))
            // With baseline 2350 and gap 500, counts of 2400 or 2500 wait, while 2501 or 2000 are
            // ready. A gap of 0 makes % throw; the error is logged and the method returns false.
            if (todaySteps < serverStepCount || todaySteps > nextSyncInSteps) {
                return true
            }
        }catch (e:Exception){
            e.message?.let { LogManager().pushLog(it, "error in smart sync") }
        }


        return false
    }

    /**
     * True when startDate falls on today's calendar date.
     */
    private fun isToday(startDate: ZonedDateTime): Boolean {
        return startDate.toLocalDate().isEqual(LocalDate.now())
    }

    /**
     * Requires lastSyncDate to be stored in LocalDateTime.parse format, because a malformed value
     * throws here. A null or blank value gives 0. The saved server count counts only while that
     * sync is under 24 h old, and 0 otherwise.
     */
    private fun getLastServerSyncSteps(): Int {
        val lastSyncDate = havPreference?.lastSyncDate
        if (lastSyncDate.isNullOrBlank()) return 0
        val nowTime = LocalDateTime.now().atZone(ZoneId.systemDefault())
        val lastServerSyncTime =
            Duration.between(
                LocalDateTime.parse(lastSyncDate)
                    .atZone(ZoneId.systemDefault()), nowTime
            ).toDays()
        // toDays truncates, so any age under 24 h gives 0. lastSyncDate holds the next window
        // start, not the upload time: after a first sync it is that day's midnight, so the saved
        // count applies until the following midnight.
        return if (lastServerSyncTime == 0L) {
            havPreference?.prvServerStepToday ?: 0
        } else {
            0
        }
    }


    /**
     * Posts the request with Retrofit's enqueue, so the outcome arrives later in a callback. Only
     * a 200 with a body changes state: lastSyncDate becomes nextDate, prvServerStepToday becomes
     * serverSteps, and syncStep is called with repeat. Every other outcome records
     * FAILED_TO_SAVE_STEPS and makes no listener call.
     */
    fun syncStepsToServer(
        context: Context,
        request: StepRequest,
        syncListener: SyncListener,
        nextDate: String,
        serverSteps: Int,
        repeat: Boolean,
        startTime: ZonedDateTime,
        curSteps: Int
    ) {
        CommonUtil.apiInterface.setStepData(request, CommonUtil.getHeader())
            .enqueue(object : Callback<CommonResponds> {
                // Network or conversion failure is recorded with the activity count. Preferences
                // stay as they were, so the next stepRefresh reads and uploads the same window
                // again.
                override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                    val paramMap: HashMap<String, Any> = HashMap<String, Any>()
                    paramMap["arraylength"] = "${request.activity?.size}"
                    paramMap["exception"] = "${t.message}"
                    paramMap["userId"] = "${havPreference?.id}"
                    AnalyticsUtil.recordEvent(
                        writeToWebEngage = true,
                        writeToMixPanel = true,
                        event = AnalyticsUtil.MixPanelEvents.FAILED_TO_SAVE_STEPS.toString(),
                        props=paramMap
                    )
                    LogManager().pushLog("error while sync steps to server, ${t.message}, arraylength: ${request.activity?.size}", "error")
                    val respond = CommonResponds()
                    respond.status = false
                    respond.timeout = true
                    Timber.i("syncStepsToServer-${t.message}")
                }

                override fun onResponse(
                    call: Call<CommonResponds>,
                    response: Response<CommonResponds>
                ) {
                    val code = response.code()
                    val errorMsg = response.message()
                    // Only code 200 counts as success; any other code, including other 2xx codes,
                    // goes to the error branch.
                    if (code == 200) {
                        Timber.i("syncStepsToServer-success")
                        val respond = response.body()
                        // A 200 with no body is handled as a failure: it is logged and recorded,
                        // with no preference change and no listener call.
                        if (respond == null) {
                            val paramMap: HashMap<String, Any> = HashMap<String, Any>()
                            paramMap["arraylength"] = "${request.activity?.size}"
                            paramMap["userId"] = "${havPreference?.id}"
                            paramMap["reason"] = "body is null"
                            AnalyticsUtil.recordEvent(
                                writeToWebEngage = true,
                                writeToMixPanel = true,
                                event = AnalyticsUtil.MixPanelEvents.FAILED_TO_SAVE_STEPS.toString(),
                                props=paramMap
                            )
                            LogManager().pushLog("error while sync steps to server, body is null, arraylength: ${request.activity?.size}", "error")

                            val respond = CommonResponds()
                            respond.status = false
                            respond.timeout = true
                            Timber.i("syncStepsToServer-null body")
                        } else {
                            // Preferences are written before the listener runs, so a listener that
                            // calls stepRefresh again sees the new lastSyncDate. The saved
                            // serverSteps becomes the baseline isReadyToSync compares against on
                            // later calls.
                            respond.status = true
                            havPreference?.lastSyncDate = nextDate
                            havPreference?.prvServerStepToday = serverSteps
                            syncListener.syncStep(true, repeat, nextDate)
                            // The success event is wrapped so any failure while sending it reaches
                            // only Crashlytics, after preferences and the listener are already
                            // done.
                            try{
                                val paramMap: HashMap<String, Any> = HashMap<String, Any>()
                                paramMap["userId"] = "${havPreference?.id}"
                                paramMap["steps"] = curSteps
                                paramMap["date"] = startTime.toLocalDate()
                                AnalyticsUtil.recordEvent(
                                    writeToWebEngage = true,
                                    writeToMixPanel = true,
                                    event = AnalyticsUtil.Events.SYNCED_DAILY_STEPS.toString(),
                                    props = paramMap
                                )
                            } catch (e:Exception){
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }

                        }
                    } else {
                        val paramMap: HashMap<String, Any> = HashMap<String, Any>()
                        paramMap["code"] = code
                        paramMap["message"] = errorMsg.toString()
                        paramMap["arraylength"] = "${request.activity?.size}"
                        paramMap["userId"] = "${havPreference?.id}"
                        LogManager().pushLog("error while sync steps to server, $code, ${response.message()}, arraylength: ${request.activity?.size}", "error")
                        val respond = CommonResponds()
                        Timber.i("syncStepsToServer-failure $code")
                        try {
                            // Reads the error body as JSON and copies its message field into the
                            // event. A missing body, non-JSON text or a missing key throws and is
                            // only printed, and the event still goes out without serverMessage.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Timber.i("errorBody-$jObjError")
                            paramMap["serverMessage"] = "${jObjError.getString("message")}"
                            respond.message = jObjError.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        respond.status = false
                        AnalyticsUtil.recordEvent(
                            writeToWebEngage = true,
                            writeToMixPanel = true,
                            event = AnalyticsUtil.MixPanelEvents.FAILED_TO_SAVE_STEPS.toString(),
                            props=paramMap
                        )
                    }
                }

            })
    }
}
