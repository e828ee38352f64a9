/*
 * Defines the Room database that holds the score, step, calorie, cache and config tables, and
 * hands out one shared instance per process. Callers get the database from getInstance and then
 * reach each table through its DAO accessor.
 */
package com.fennoren.hav.data.data_base

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.fennoren.hav.data.data_base.dao.CalorieDao
import com.fennoren.hav.data.data_base.dao.ConfigDao
import com.fennoren.hav.data.data_base.dao.HavCacheDao
import com.fennoren.hav.data.data_base.dao.ScoreDao
import com.fennoren.hav.data.data_base.dao.StepDao
import com.fennoren.hav.data.data_base.entity.CalorieEntity
import com.fennoren.hav.data.data_base.entity.ConfigEntity
import com.fennoren.hav.data.data_base.entity.HavCacheEntity
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.data.data_base.entity.StepEntity

@Database(entities = [ScoreEntity::class, StepEntity::class, CalorieEntity::class,
    HavCacheEntity::class, ConfigEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun scoreDao(): ScoreDao
    abstract fun stepDao(): StepDao
    abstract fun calorieDao(): CalorieDao
    abstract fun havCacheDao(): HavCacheDao
    abstract fun configDao(): ConfigDao

    companion object {
        @Volatile
        private var dbInstance: AppDatabase? = null

        /**
         * Double-checked locking: the unlocked read avoids locking once the database is built, and
         * the second read inside synchronized stops two threads that both saw null from each
         * building a database.
         */
        fun getInstance(context: Context): AppDatabase =
            dbInstance ?: synchronized(this) {
                dbInstance ?: buildDatabase(context)
                    .also { dbInstance = it }
            }


        /**
         * Using the application context keeps the singleton from holding an Activity. Because of
         * the destructive fallback, a version change with no migration wipes all stored data.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java, "db_hav"
            )
                .fallbackToDestructiveMigration()
                .build()
    }
}
