/*
 * Room queries for the sync time stamps kept per target. They read the latest stamp, write a new
 * one, and delete the stamps of one target or of every target.
 */
package com.telranex.lib3.db.room.domain.state.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telranex.lib3.db.room.domain.state.model.RoomSyncTimeStamp

@Dao
interface StateDao {

    /**
     * If several rows share a target, the one with the largest time_stamp wins; a target with no
     * rows gives null.
     */
    @Query("SELECT * FROM sync_time_stamp WHERE target = :target ORDER BY time_stamp DESC LIMIT 1")
    fun findTimeStamp(target: String): RoomSyncTimeStamp?

    /**
     * A target holds one time stamp, so the new one replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTimeStamp(timeStamp: RoomSyncTimeStamp)

    @Query("DELETE FROM sync_time_stamp WHERE target = :target")
    fun delete(target: String)

    @Query("DELETE FROM sync_time_stamp")
    fun deleteAll()
}
