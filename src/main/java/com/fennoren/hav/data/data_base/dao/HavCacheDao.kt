/*
 * Room access to a response cache whose rows are looked up by apiName or by reqBodyHash rather
 * than by primary key. Callers can probe with the EXISTS queries, read one row and change it
 * through updateCache. They can also clear entries by hash, by one or more api names, or all at
 * once.
 */
package com.fennoren.hav.data.data_base.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.fennoren.hav.data.data_base.DatabaseEntities
import com.fennoren.hav.data.data_base.entity.HavCacheEntity

@Dao
interface HavCacheDao {
    @Query("DELETE FROM ${DatabaseEntities.HAV_CACHE_TABLE}")
    fun deleteAllCache()

    @Insert
    fun insertCache(response: HavCacheEntity)
    /**
     * Neither reqBodyHash nor apiName is unique in the entity, so several rows may match, and a
     * single-object return takes the first of them.
     */
    @Query("SELECT * FROM " + DatabaseEntities.HAV_CACHE_TABLE + " WHERE reqBodyHash=:requestBodyHash")
    fun getCachedResponse( requestBodyHash: String): HavCacheEntity

    /**
     * Returns the row cached under this apiName (the first, since there is no ORDER BY).
     */
    @Query("SELECT * FROM " + DatabaseEntities.HAV_CACHE_TABLE + " WHERE apiName=:excludeApiName LIMIT 1")
    fun getCachedResponseFromApiName( excludeApiName: String): HavCacheEntity

    /**
     * Room matches the row by primary key id, so the entity must carry the id that was read from
     * the table.
     */
    @Update
    fun updateCache( response: HavCacheEntity)

    @Query("SELECT CASE WHEN EXISTS(SELECT * FROM " + DatabaseEntities.HAV_CACHE_TABLE + " WHERE apiName = :apiName) THEN 1 ELSE 0 END")
    fun isAPICacheExists( apiName: String): Boolean

    @Query("SELECT CASE WHEN EXISTS(SELECT * FROM " + DatabaseEntities.HAV_CACHE_TABLE + " WHERE reqBodyHash = :reqBodyHash) THEN 1 ELSE 0 END")
    fun isCacheExists( reqBodyHash: String): Boolean

    @Delete
    fun deleteCache( entity: HavCacheEntity)

    @Query("DELETE FROM " + DatabaseEntities.HAV_CACHE_TABLE + " WHERE reqBodyHash = :reqBodyHash")
    fun deleteCacheByReqBodyHash( reqBodyHash: String)
    @Query("DELETE FROM " + DatabaseEntities.HAV_CACHE_TABLE + " WHERE apiName = :apiName")
    fun deleteCacheByApiName( apiName: String)

    @Query("DELETE FROM " + DatabaseEntities.HAV_CACHE_TABLE + " WHERE apiName IN (:apiNames)")
    fun deleteCacheByApiNames( apiNames: ArrayList<String>)
}
