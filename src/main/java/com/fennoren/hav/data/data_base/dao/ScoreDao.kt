/*
 * Room access to the score table, which holds badges, gems, coins and bounz totals that are read
 * back whole or as the badge count alone.
 */
package com.fennoren.hav.data.data_base.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.fennoren.hav.data.data_base.DatabaseEntities
import com.fennoren.hav.data.data_base.entity.ScoreEntity

@Dao
interface ScoreDao {
    @Insert
    fun insertScore(response: ScoreEntity)

    /**
     * There is no WHERE clause, so every row in the table receives the same four values.
     */
    @Query("UPDATE " + DatabaseEntities.SCORE_TABLE + " SET badges = :badges,gems = :gems, coins = :coins, bounz = :bounz")
    fun updateScore( badges: Int,gems: Int, coins: Int,bounz: Long)

    @Query("SELECT * FROM " + DatabaseEntities.SCORE_TABLE)
    fun selectScore(): MutableList<ScoreEntity>

    @Query("SELECT * FROM " + DatabaseEntities.SCORE_TABLE)
    fun selectScoreData(): ScoreEntity

    @Query("SELECT badges FROM " + DatabaseEntities.SCORE_TABLE)
    fun selectBadge(): Int
}
