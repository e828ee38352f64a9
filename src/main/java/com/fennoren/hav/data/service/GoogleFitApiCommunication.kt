/*
 * Reads step counts and calories from Google Fit's history API and hands the results to
 * DBCommunication for storage. Each read loads the config row on a background thread through
 * doAsync and picks the start of the read window from lastGoogleFitSyncDate, or today's midnight
 * when that value is "0". Then, in onComplete, it builds a DataReadRequest, sends it with the
 * account from fitnessOptions, and registers result listeners. Step results are flattened into
 * StepEntity rows and passed with the SyncListener; calorie results are summed into one
 * CalorieEntity.
 */
package com.fennoren.hav.data.service

import android.content.Context
import android.util.Log

import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.DBCommunication
import com.fennoren.hav.data.data_base.entity.CalorieEntity
import com.fennoren.hav.data.data_base.entity.ConfigEntity
import com.fennoren.hav.data.data_base.entity.StepEntity
import com.fennoren.hav.data.listener.SyncListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

object GoogleFitApiCommunication {

    /**
     * Data types the account is tied to; both history reads get their account from these options,
     * either through getGoogleAccount or directly.
     */
    val fitnessOptions: FitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED)
            .build()

    /**
     * Account passed to Fitness.getHistoryClient for the step read.
     */
    internal fun getGoogleAccount(context: Context): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(context, fitnessOptions)
    }

    /**
     * Turns the point's start into local wall-clock text in the device zone, at whole-second
     * precision; for example, epoch second 0 in a UTC+2 zone gives "1970-01-01T02:00".
     */
    internal fun getStartTimeString(dataPoint: DataPoint): String {
        return Instant
                .ofEpochSecond(dataPoint.getStartTime(TimeUnit.SECONDS))
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .toString()
    }

    /**
     * Same conversion as getStartTimeString, applied to the point's end time.
     */
    internal fun getEndTimeString(dataPoint: DataPoint): String {
        return Instant
                .ofEpochSecond(dataPoint.getEndTime(TimeUnit.SECONDS))
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .toString()
    }

    // Current date, read on each use
    private val calendar: Calendar get() = Calendar.getInstance()

    /**
     * Each of these getters builds a fresh Calendar, so every value comes from the moment it is
     * read.
     */
    private val mYear: Int get() = calendar.get(Calendar.YEAR)

    private val mMonth: Int get() = calendar.get(Calendar.MONTH)

    private val mDay: Int get() = calendar.get(Calendar.DAY_OF_MONTH)


    /**
     * typSync is not used here; it is passed unchanged to DBCommunication.stepCountAll. On a
     * failed read the listener gets refreshGoogleFit(false, 0).
     */
    fun senseStepRefresh(context: Context, syncListener: SyncListener, typSync: String) {
        var configEntity = ConfigEntity()
        doAsync {
            var timeStartDate = ""
            // The database read runs off the main thread inside doAsync; a null database instance
            // throws here.
            configEntity = AppDatabase.getInstance(context)!!.configDao().selectConfig()
            if (configEntity.lastGoogleFitSyncDate == "0")
                // Calendar.MONTH counts from 0 but LocalDateTime.of takes months 1 to 12, hence
                // the +1. A stored value of "0" means no earlier sync, so reading starts at
                // midnight of today.
                timeStartDate = LocalDateTime.of(mYear, mMonth + 1, mDay, 0, 0, 0).toString()
            else
                timeStartDate = configEntity.lastGoogleFitSyncDate

            // Runs after the background block finishes, so timeStartDate has been set before it is
            // parsed below.
            onComplete {
                val endTime = LocalDateTime.now().atZone(ZoneId.systemDefault())

                // The stored sync date must be ISO local date-time text, since LocalDateTime.parse
                // throws on any other format.
                val startTime = LocalDateTime.parse(timeStartDate).atZone(ZoneId.systemDefault())

                // Aggregates the derived "estimated_steps" step-delta stream published by the
                // Google Play services package.
                val datasourceTypeStepDelta = DataSource.Builder()
                        .setAppPackageName("com.google.android.gms")
                        .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                        .setType(DataSource.TYPE_DERIVED)
                        .setStreamName("estimated_steps")
                        .build()

                // One-minute buckets: a 09:00 to 09:05 window yields at most five data points, and
                // minutes with no data add nothing after the flatMap below.
                val requestStep = DataReadRequest.Builder()
                        .aggregate(datasourceTypeStepDelta)
                        .bucketByTime(1, TimeUnit.MINUTES)
                        .setTimeRange(startTime.toEpochSecond(), endTime.toEpochSecond(), TimeUnit.SECONDS)
                        .build()

                val requestCalorie = DataReadRequest.Builder()
                        .aggregate(DataType.TYPE_CALORIES_EXPENDED)
                        .bucketByTime(1, TimeUnit.DAYS)
                        .setTimeRange(startTime.toEpochSecond(), endTime.toEpochSecond(), TimeUnit.SECONDS)
                        .build()

                val response = Fitness.getHistoryClient(context, GoogleFitApiCommunication.getGoogleAccount(context))
                        .readData(requestStep)

                // Config is updated before the samples are stored; the failure listener also calls
                // updateConfig, so it runs whether the read succeeds or fails.
                response.addOnSuccessListener { response ->
                    Log.w("GoogleFitApiCommunication", "successfully get step count.")
                    DBCommunication.updateConfig(context)
                    DBCommunication.configGoogleFit(context)

                    val dataSets = response.buckets
                            .flatMap { bucket -> bucket.dataSets }

                    val dataPoints = dataSets.flatMap { dataSet ->
                        dataSet.dataPoints
                    }

                    val samples = ArrayList<StepEntity>()
                    for (dataPoint in dataPoints) {
                        samples.add(StepEntity().apply {
                            // The times go through text and back, so each sample keeps only whole
                            // seconds in local time.
                            val startTime = LocalDateTime.parse(getStartTimeString(dataPoint))
                            val endTime = LocalDateTime.parse(getEndTimeString(dataPoint))
                            val stepCount = dataPoint.getValue(Field.FIELD_STEPS).asInt()
                            activityType = "step_count"
                            this.startTime = startTime.toString()
                            this.endTime = endTime.toString()
                            this.stepCount = stepCount
                            // Every new sample starts with coin set to 0.
                            coin = 0
                        })
                    }
                    // Storage and the listener callback for a successful read both go through
                    // stepCountAll.
                    DBCommunication.stepCountAll(context, samples, syncListener, typSync)
                }

                response.addOnFailureListener { exception ->
                    Log.w("GoogleFitApiCommunication", "There was a problem getting the step count.", exception)
                    DBCommunication.updateConfig(context)
                    syncListener.refreshGoogleFit(false, 0)
                }

            }
        }
    }

    /**
     * Uses the same window rule as senseStepRefresh, but reads calories only, has no listener, and
     * stores a single summed entity through DBCommunication.calorieCount.
     */
    fun senseCalorie(context: Context) {
        var configEntity = ConfigEntity()
        doAsync {
            var timeStartDate = ""
            var timeNowRequest = ""
            val instanceDb = AppDatabase.getInstance(context)
            configEntity = instanceDb!!.configDao().selectConfig()
            if (configEntity.lastGoogleFitSyncDate == "0") {
                timeStartDate = LocalDateTime.of(mYear, mMonth + 1, mDay, 0, 0, 0).toString()
                timeNowRequest = LocalDateTime.now().withNano(0).toString()
            } else {
                timeStartDate = configEntity.lastGoogleFitSyncDate

                timeNowRequest = LocalDateTime.now().withNano(0).toString()
            }

            onComplete {

                val endTime = LocalDateTime.parse(timeNowRequest)
                        .atZone(ZoneId.systemDefault())

                val startTime = LocalDateTime.parse(timeStartDate)
                        .atZone(ZoneId.systemDefault())


                Log.i("senseCalorie", "startTime-:$startTime\nendTime-:$endTime")


                // One-day buckets; a window that crosses midnight returns one bucket for each day
                // it touches.
                val requestCalorie = DataReadRequest.Builder()
                        .aggregate(DataType.TYPE_CALORIES_EXPENDED)
                        .bucketByTime(1, TimeUnit.DAYS)
                        .setTimeRange(startTime.toEpochSecond(), endTime.toEpochSecond(), TimeUnit.SECONDS)
                        .build()

                val response = Fitness.getHistoryClient(context, GoogleSignIn.getAccountForExtension(context, fitnessOptions))
                        .readData(requestCalorie)

                response.addOnSuccessListener { response ->
                    val dataSets = response.buckets
                            .flatMap { bucket -> bucket.dataSets }

                    val dataPoints = dataSets.flatMap { dataSet ->
                        dataSet.dataPoints
                    }

                    // Each point is rounded before it is added, so 1200.6 and 300.4 sum to 1201 +
                    // 300 = 1501, not 1501.0 rounded.
                    var calorieTotal = 0

                    dataPoints.forEach { dataPoint ->
                        val calorie = dataPoint.getValue(Field.FIELD_CALORIES).asFloat().roundToInt()
                        calorieTotal += calorie
                    }
                    Log.i("requestCalorie", "calorie:$calorieTotal")
                    val caloriesEntity = CalorieEntity()
                    // The entity stores the window as the same strings used for the request, and
                    // isSync starts at 0.
                    caloriesEntity.startTime = timeStartDate
                    caloriesEntity.endTime = timeNowRequest
                    caloriesEntity.calorie = calorieTotal
                    caloriesEntity.activityType = "calorie"
                    caloriesEntity.isSync = 0
                    DBCommunication.calorieCount(context, caloriesEntity)
                }

            }
        }
    }

}
