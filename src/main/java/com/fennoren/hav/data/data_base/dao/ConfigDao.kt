/*
 * Room access to the config table, read and written as a single settings row that holds sync dates
 * and the day's step counters.
 */
package com.fennoren.hav.data.data_base.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.fennoren.hav.data.data_base.DatabaseEntities
import com.fennoren.hav.data.data_base.entity.ConfigEntity

@Dao
interface ConfigDao {
    @Insert
    fun insertConfig(response: ConfigEntity)

    @Query("SELECT * FROM " + DatabaseEntities.CONFIG_TABLE)
    fun selectConfig(): ConfigEntity

    @Query("SELECT * FROM " + DatabaseEntities.CONFIG_TABLE + " WHERE createdDate = ''")
    fun selectConfigCheck(): MutableList<ConfigEntity>

    /**
     * There is no WHERE clause, so this and the other UPDATEs below write every row in the table.
     */
    @Query("UPDATE " + DatabaseEntities.CONFIG_TABLE + " SET lastServerSyncDate = :from ")
    fun updateRowServerSync(from: String)
    @Query("UPDATE " + DatabaseEntities.CONFIG_TABLE + " SET lastGoogleFitSyncDate = :from ")
    fun updateGoogleFitSync(from: String)

    @Query("SELECT * FROM " + DatabaseEntities.CONFIG_TABLE )
    fun selectConfigSteps(): ConfigEntity

    /**
     * Both counters change in one statement, so todayStep and prvTodayStep are written together;
     * updateRowStepDate also moves todayDate in the same statement.
     */
    @Query("UPDATE " + DatabaseEntities.CONFIG_TABLE + " SET todayStep = :steps , prvTodayStep = :prvStep")
    fun updateRowStepSync(steps:Int ,prvStep:Int)

    @Query("UPDATE " + DatabaseEntities.CONFIG_TABLE + " SET todayStep = :step , todayDate = :date, prvTodayStep = :prvStep")
    fun updateRowStepDate( date: String,step:Int ,prvStep:Int)
}
