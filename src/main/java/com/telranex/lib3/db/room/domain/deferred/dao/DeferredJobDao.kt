/*
 * Room DAO for deferred_job rows. Its fixed queries fetch all jobs, or fetch or delete one by
 * uuid. The two @RawQuery methods run SQL that the caller builds and return either rows or a
 * single count.
 */
package com.telranex.lib3.db.room.domain.deferred.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.deferred.model.RoomDeferredJob

@Dao
interface DeferredJobDao : CudDao<RoomDeferredJob> {

    /**
     * Deleting a uuid that has no row changes nothing.
     */
    @Query("DELETE FROM deferred_job WHERE uuid = :uuid")
    fun deleteByUuid(uuid: String)

    @Query("SELECT * FROM deferred_job")
    fun findAll(): List<RoomDeferredJob>

    /**
     * Returns null when no row has this uuid.
     */
    @Query("SELECT * FROM deferred_job WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomDeferredJob?

    @RawQuery
    fun findAllByQuery(query: SimpleSQLiteQuery): List<RoomDeferredJob>

    /**
     * The first column of the first row, 0 when there is no row.
     */
    @RawQuery
    fun countByQuery(query: SimpleSQLiteQuery): Int
}
