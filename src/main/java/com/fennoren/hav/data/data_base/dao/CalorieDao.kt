/*
 * Room access to the calorie table: rows go in one at a time and are found or deleted either by
 * exact startTime and endTime text or by an isSync value of 0. The time filters test string
 * equality, so callers must pass bounds formatted exactly as they were stored.
 */
package com.fennoren.hav.data.data_base.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.fennoren.hav.data.data_base.DatabaseEntities
import com.fennoren.hav.data.data_base.entity.CalorieEntity

@Dao
interface CalorieDao {
    @Insert
    fun insertCalorie(response: CalorieEntity)

    @Query("DELETE FROM ${DatabaseEntities.CALORIE_TABLE} WHERE startTime = :from AND endTime = :to")
    fun deleteCalorie(from: String, to: String)

    @Delete
    fun deleteCalorie(calorie: CalorieEntity)

    @Query("SELECT * FROM " + DatabaseEntities.CALORIE_TABLE)
    fun selectAllCalorie(): MutableList<CalorieEntity>

    @Query("SELECT * FROM " + DatabaseEntities.CALORIE_TABLE + " WHERE isSync = 0 ORDER BY id DESC LIMIT 1")
    fun getLastRowData(): CalorieEntity

    @Query("SELECT SUM(calorie) FROM ${DatabaseEntities.CALORIE_TABLE} WHERE startTime = :from AND endTime = :to AND isSync = 0")
    fun selectSumCalorie(from: String, to: String): Int

    @Query("SELECT * FROM ${DatabaseEntities.CALORIE_TABLE} WHERE startTime = :from AND endTime = :to LIMIT 1")
    fun selectTodayCalorie(from: String, to: String): MutableList<CalorieEntity>

    @Query("SELECT * FROM ${DatabaseEntities.CALORIE_TABLE} WHERE isSync = 0")
    fun selectRowCalorie(): MutableList<CalorieEntity>
}
