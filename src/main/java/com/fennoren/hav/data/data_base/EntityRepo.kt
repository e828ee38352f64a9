/*
 * Reads score, step, calorie and step-config data from the shared AppDatabase for the UI. Each
 * method returns an empty MutableLiveData at once, runs its query on an Anko background thread,
 * and fills the value later in onComplete on the main thread. Observers therefore see nothing
 * until the query finishes.
 */
package com.fennoren.hav.data.data_base

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.fennoren.hav.data.data_base.entity.CalorieEntity
import com.fennoren.hav.data.data_base.entity.ConfigEntity
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.data.data_base.entity.StepEntity

import java.time.LocalDateTime
import java.util.Calendar

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

class EntityRepo {

    fun getScore(context: Context): MutableLiveData<ScoreEntity> {
        val mScore = MutableLiveData<ScoreEntity>()
        doAsync {
            // Here you can do you background processing
            var scoreEntity = AppDatabase.getInstance(context).scoreDao().selectScore()
            onComplete { // Here you can handle UI components
                // When no row is stored, a default ScoreEntity is posted, so observers never
                // receive null.
                mScore.value = scoreEntity.firstOrNull() ?: ScoreEntity()

            }
        }
        return mScore
    }

    fun getStep(context: Context, from: String, to: String): MutableLiveData<StepEntity> {
        val mStep = MutableLiveData<StepEntity>()
        doAsync {
            // Here you can do you background processing
            var stepCount = AppDatabase.getInstance(context).stepDao().selectSumStep(from, to)
            onComplete { // Here you can handle UI components
                var step = StepEntity()
                step.stepCount = stepCount
                // Integer division gives one coin per full 100 steps, so 250 steps yields 2 coins.
                step.coin = if (stepCount == 0) 0 else (stepCount / 100)

                mStep.value = step
            }
        }
        return mStep
    }

    fun getSyncStep(context: Context): MutableLiveData<ConfigEntity> {
        val cal = Calendar.getInstance()
        val currentYear = cal.get(Calendar.YEAR)
        val currentMonth = cal.get(Calendar.MONTH)
        val currentDay = cal.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from zero, hence the +1. The time fields are zeroed, so the value
        // stands for today at midnight.
        val currentDateTime =
            LocalDateTime.of(currentYear, currentMonth + 1, currentDay, 0, 0, 0)


        val mStep = MutableLiveData<ConfigEntity>()
        doAsync {
            // Here you can do you background processing
            var config = AppDatabase.getInstance(context).configDao().selectConfig()
            // The stored string "0" marks an unset day. Either that or a stored day other than
            // today resets the row with today's date and two zero counters.
            if (config.todayDate == "0") {
                AppDatabase.getInstance(context).configDao()
                    .updateRowStepDate(currentDateTime.toString(), 0, 0)
            } else {
                val alreadyDay = LocalDateTime.parse(config.todayDate)
                if (alreadyDay != currentDateTime) {
                    AppDatabase.getInstance(context).configDao()
                        .updateRowStepDate(currentDateTime.toString(), 0, 0)

                }

            }

            // This is read after any reset, so on a new day it returns the zeroed counters.
            var stepCount = AppDatabase.getInstance(context).configDao().selectConfigSteps()

            onComplete { // Here you can handle UI components
                mStep.value = stepCount
            }
        }
        return mStep
    }

    /**
     * Follows the same pattern as getStep: the calorie sum between from and to is wrapped in a new
     * CalorieEntity.
     */
    fun getCalorie(context: Context, from: String, to: String): MutableLiveData<CalorieEntity> {
        val mCalorie = MutableLiveData<CalorieEntity>()
        doAsync {
            // Here you can do you background processing
            var calorie: Int = AppDatabase.getInstance(context).calorieDao().selectSumCalorie(from, to)
            onComplete { // Here you can handle UI components
                var cal = CalorieEntity()
                cal.calorie = if (calorie == 0) 0 else calorie


                mCalorie.value = cal
            }
        }
        return mCalorie
    }
}
