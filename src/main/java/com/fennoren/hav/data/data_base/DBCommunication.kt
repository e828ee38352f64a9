/*
 * Runs the app's database reads and writes through AppDatabase's DAOs inside Anko doAsync blocks,
 * so each call returns before its work finishes and logs once that work is done. Most date-based
 * methods build today's midnight, and sometimes 23:59:59, as LocalDateTime strings from Calendar
 * and use them as stored markers or as bounds for deletes and sums. Bulk step inserts that take a
 * SyncListener chain into a recount: today's stored steps are summed, written to the config with
 * the previous total, and reported through refreshGoogleFit. Other callbacks report a finished
 * delete or score update.
 */
package com.fennoren.hav.data.data_base

import android.content.Context
import android.util.Log
import com.fennoren.hav.data.data_base.entity.CalorieEntity
import com.fennoren.hav.data.data_base.entity.ConfigEntity
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.data.data_base.entity.StepEntity
import com.fennoren.hav.data.listener.SyncListener
import java.time.LocalDateTime
import java.util.Calendar
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

object DBCommunication {

    private const val TAG = "DBCommunication"
    ///// config //////
    fun configGoogleFit(context: Context) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based while LocalDateTime.of expects 1 to 12, so March arrives as
        // 2 and month + 1 gives 3. With zero seconds, toString prints "YYYY-MM-DDT00:00" without a
        // seconds field.
        val todayDate = LocalDateTime.of(year, month + 1, day, 0, 0, 0)
        doAsync {
            // The value stored is today's midnight rather than the current time, so every sync on
            // the same day writes the same string.
            AppDatabase.getInstance(context).configDao().updateGoogleFitSync(todayDate.toString())
            onComplete {
                Log.i(TAG, "Update Google fit Sync")
            }
        }
    }

    // Resets the stored date and step counts when the stored date is not today.
    fun updateConfig(context: Context) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val todayDate = LocalDateTime.of(year, month + 1, day, 0, 0, 0)
        // This placeholder is always replaced by the background read before it is used.
        var prvConfig = ConfigEntity()
        doAsync {
            var date = ""
            prvConfig = AppDatabase.getInstance(context).configDao().selectConfig()
            // The string "0" acts as "no date stored yet". Today's midnight and zero step counts
            // are written so that the later parse gets a valid date.
            if(prvConfig.todayDate == "0"){
                AppDatabase.getInstance(context).configDao()
                    .updateRowStepDate(LocalDateTime.of(year, month + 1, day, 0, 0, 0).toString(), 0, 0)
                date = LocalDateTime.of(year, month + 1, day, 0, 0, 0).toString()
            }else{
                date = prvConfig.todayDate
            }
            onComplete {
                // This check runs only after the read or first write has finished. For the "0"
                // case the date already equals today, so nothing more is written. Any other stored
                // day, such as yesterday's midnight, triggers a second write that resets the date
                // to today and both counts to 0.
                if (!LocalDateTime.parse(date).isEqual(todayDate)) {
                    doAsync {
                        AppDatabase.getInstance(context).configDao()
                            .updateRowStepDate(LocalDateTime.of(year, month + 1, day, 0, 0, 0).toString(), 0, 0)
                        onComplete {
                            Log.i(TAG, "Update config date & step")
                        }
                    }
                }
            }
        }
    }

    private fun configStepSync(context: Context, syncListener: SyncListener) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val stepPrvDate = LocalDateTime.of(year, month + 1, day, 0, 0, 0)
        val stepNewDate = LocalDateTime.of(year, month + 1, day, 23, 59, 59)
        doAsync {
            // The bounds cover today from 00:00 to 23:59:59 and are passed as strings, so the DAO
            // compares them in that string form.
            val syncStep: Int = AppDatabase.getInstance(context).stepDao().selectSumStep(stepPrvDate.toString(), stepNewDate.toString())
            val prvStep: Int = AppDatabase.getInstance(context).configDao().selectConfigSteps().todayStep
            onComplete {
                // Both branches write the same pair, the new sum and the old config total. They
                // differ only in the flag given to refreshGoogleFit, which is true only when the
                // sum grew, for example 1200 after 900. A sum of 900 after 900 gives false.
                if (syncStep > prvStep){
                    doAsync {
                        AppDatabase.getInstance(context).configDao().updateRowStepSync(syncStep, prvStep)
                        onComplete {
                            Log.i(TAG, "Update config step")
                            syncListener.refreshGoogleFit(true, 0)
                        }
                    }
                }else{
                    doAsync {
                        AppDatabase.getInstance(context).configDao().updateRowStepSync(syncStep, prvStep)
                        onComplete {
                            Log.i(TAG, "Update config step = prv step")
                            syncListener.refreshGoogleFit(false, 0)
                        }
                    }
                }

            }
        }
    }

    /**
     * This is the same recount as configStepSync, except that it always reports true, whether or
     * not the step total changed.
     */
    private fun configStepBgSync(context: Context, syncListener: SyncListener) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val stepPrvDate = LocalDateTime.of(year, month + 1, day, 0, 0, 0)
        val stepNewDate = LocalDateTime.of(year, month + 1, day, 23, 59, 59)
        doAsync {
            val syncStep: Int = AppDatabase.getInstance(context).stepDao().selectSumStep(stepPrvDate.toString(), stepNewDate.toString())
            val prvStep: Int = AppDatabase.getInstance(context).configDao().selectConfigSteps().todayStep
            onComplete {
                doAsync {
                    AppDatabase.getInstance(context).configDao().updateRowStepSync(syncStep, prvStep)
                    onComplete {
                        Log.i(TAG, "Update config BG sync step")
                        syncListener.refreshGoogleFit(true, 0)
                    }
                }
            }
        }
    }

    fun configServerSync(context: Context){
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val todayDate = LocalDateTime.of(year, month + 1, day, 0, 0, 0)
        doAsync {
            // This stores today's midnight as the server sync marker in the same form used for
            // Google Fit.
            AppDatabase.getInstance(context).configDao().updateRowServerSync(todayDate.toString())
            onComplete {
                Log.i(TAG, "Update Server Sync")
            }
        }
    }



    fun deleteGoogleFitData(context: Context){
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Both bounds are shifted back one day, so this removes yesterday's steps and calories,
        // from midnight to 23:59:59.
        val startDate = LocalDateTime.of(year, month + 1, day, 0, 0, 0).minusDays(1)
        val endDate = LocalDateTime.of(year, month + 1, day, 23, 59, 59).minusDays(1)
        doAsync {
            AppDatabase.getInstance(context).stepDao().deleteStepRowData(startDate.toString(), endDate.toString())
            AppDatabase.getInstance(context).calorieDao().deleteCalorie(startDate.toString(), endDate.toString())
            onComplete {
                Log.i(TAG, "delete Insert")
            }
        }

    }

    /**
     * Only today's step rows are removed; calories are kept. The listener is told true once the
     * delete call returns, without checking how many rows it removed.
     */
    fun deleteGoogleFitTodayData(context: Context, syncListener: SyncListener){
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val startDate = LocalDateTime.of(year, month + 1, day, 0, 0, 0)
        val endDate = LocalDateTime.of(year, month + 1, day, 23, 59, 59)
        doAsync {
            AppDatabase.getInstance(context).stepDao().deleteStepRowData(startDate.toString(), endDate.toString())
            onComplete {
                Log.i(TAG, "delete google fit today data")
                syncListener.deleteSuccess(true)
            }
        }

    }


    ///// step ////
    fun stepCount(context: Context, stepEntity: StepEntity) {
        doAsync {
            AppDatabase.getInstance(context).stepDao().insertStep(stepEntity)
            onComplete {
                Log.i(TAG, "Step Insert")
            }
        }
    }

    /**
     * typSync "BG" selects the recount that always reports a change. Any other value, including an
     * empty string, uses the comparing recount. The recount starts only after the insert has
     * finished, so the new rows are counted in the sum.
     */
    fun stepCountAll(context: Context, stepEntity: ArrayList<StepEntity>, syncListener: SyncListener, typSync: String) {
        doAsync {
            AppDatabase.getInstance(context).stepDao().insertStepAll(stepEntity)
            onComplete {
                Log.i(TAG, "Step Insert")
                if(typSync == "BG") {
                    configStepBgSync(context, syncListener)
                }else{
                    configStepSync(context, syncListener)
                }

            }
        }
    }

    /**
     * This overload inserts the rows without recounting or notifying any listener.
     */
    fun stepCountAll(context: Context, stepEntity: ArrayList<StepEntity>) {
        doAsync {
            AppDatabase.getInstance(context).stepDao().insertStepAll(stepEntity)
            onComplete {
                Log.i(TAG, "Step Insert")
            }
        }
    }

    fun calorieCount(context: Context, calorieEntity: CalorieEntity) {
        doAsync {
            AppDatabase.getInstance(context).calorieDao().insertCalorie(calorieEntity)
            onComplete {
                Log.i(TAG, "Calorie Insert")
            }
        }
    }

    fun score(context: Context, scoreEntity: ScoreEntity) {
        doAsync {
            // badges must be non-null. The !! fails inside the background block, so the update
            // does not happen and nothing is logged.
            AppDatabase.getInstance(context).scoreDao().updateScore(scoreEntity.badges!!, scoreEntity.gems, scoreEntity.coins, scoreEntity.bounz)
            onComplete {
                Log.i("score", "score-updated")
            }
        }
    }

    /**
     * The listener receives the same context that was passed in, after the update has finished.
     */
    fun score(context: Context, scoreEntity: ScoreEntity, syncListener: SyncListener) {
        doAsync {
            AppDatabase.getInstance(context).scoreDao().updateScore(scoreEntity.badges!!, scoreEntity.gems, scoreEntity.coins, scoreEntity.bounz)
            onComplete {
                Log.i("score", "score-updated")
                syncListener.scoreUpdate(true, context)
            }
        }
    }

}
