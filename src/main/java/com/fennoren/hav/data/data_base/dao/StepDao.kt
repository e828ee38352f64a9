/*
 * Room access to the step table, parallel to the calorie queries. Rows are inserted singly or as a
 * batch, found or deleted by exact startTime and endTime text, and totalled over rows whose isSync
 * is 0.
 */
package com.fennoren.hav.data.data_base.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.fennoren.hav.data.data_base.DatabaseEntities
import com.fennoren.hav.data.data_base.entity.StepEntity

@Dao
interface StepDao {
    @Insert
    fun insertStep(response: StepEntity)

    @Insert
    fun insertStepAll(response: ArrayList<StepEntity>)

    @Query("DELETE FROM ${DatabaseEntities.STEP_TABLE} WHERE startTime = :from AND endTime = :to")
    fun deleteStepRowData(from: String, to: String)


    @Delete
    fun deleteStep(entity: StepEntity)

    @Query("SELECT * FROM " + DatabaseEntities.STEP_TABLE)
    fun selectAllStep(): MutableList<StepEntity>

    @Query("SELECT * FROM " + DatabaseEntities.STEP_TABLE + " WHERE isSync = 0 ORDER BY id DESC LIMIT 1 ")
    fun getLastRowData(): StepEntity

    /**
     * This checks startTime alone, so a row with a different endTime still counts as existing.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM " + DatabaseEntities.STEP_TABLE + " WHERE startTime = :start LIMIT 1)")
    fun isRowIsExist(start: String): Boolean

    @Query("SELECT SUM(stepCount) FROM ${DatabaseEntities.STEP_TABLE} WHERE startTime = :from AND endTime = :to AND isSync = 0")
    fun selectSumStep(from: String, to: String): Int

    /**
     * Unlike selectSumStep, this has no time filter and adds up every row with isSync 0; SQL SUM
     * yields NULL when no row matches.
     */
    @Query("SELECT SUM(stepCount) FROM ${DatabaseEntities.STEP_TABLE} WHERE isSync = 0")
    fun selectSumAllStep(): Int

    @Query("SELECT * FROM ${DatabaseEntities.STEP_TABLE} WHERE isSync = 0")
    fun selectStep(): MutableList<StepEntity>

    @Query("SELECT * FROM ${DatabaseEntities.STEP_TABLE} WHERE startTime = :from AND endTime = :to LIMIT 1")
    fun selectTodayStep(from: String, to: String): MutableList<StepEntity>


}
