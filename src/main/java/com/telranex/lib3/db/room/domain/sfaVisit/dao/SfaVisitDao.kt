/*
 * Room DAO for the sfa_visit table. It offers exact and substring lookups by uuid, telranexId and
 * externalId, lists by store, route, state and time window, a count, an upsert and a delete by
 * uuid. Plain insert and update come from the CudDao supertype, which RoomSfaVisitRepo calls
 * directly. Each time-window query picks one timestamp per row with COALESCE and falls back to
 * created_at. Because created_at is non-null, every row has a time to test.
 */
package com.telranex.lib3.db.room.domain.sfaVisit.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.sfaVisit.model.RoomSfaVisit

@Dao
interface SfaVisitDao : CudDao<RoomSfaVisit> {

    /**
     * uuid is the primary key, so at most one row matches. The result is null when none does.
     */
    @Query("SELECT * FROM ${RoomSfaVisit.TABLE} WHERE ${RoomSfaVisit.COLUMN_UUID} = :uuid")
    fun findByUuid(uuid: String): RoomSfaVisit?

    @Query("SELECT * FROM ${RoomSfaVisit.TABLE} WHERE ${RoomSfaVisit.COLUMN_TELRANEX_ID} = :telranexId")
    fun findByTelranexId(telranexId: String): RoomSfaVisit?

    @Query("SELECT * FROM ${RoomSfaVisit.TABLE} WHERE ${RoomSfaVisit.COLUMN_UUID} LIKE '%' || :uuid || '%'")
    fun findContainsUuid(uuid: String): RoomSfaVisit?

    @Query("SELECT * FROM ${RoomSfaVisit.TABLE} WHERE ${RoomSfaVisit.COLUMN_TELRANEX_ID} LIKE '%' || :telranexId || '%'")
    fun findContainsTelranexId(telranexId: String): RoomSfaVisit?

    @Query(
        """SELECT * FROM ${RoomSfaVisit.TABLE} 
            WHERE ${RoomSfaVisit.COLUMN_STATE} IN (:states) 
            AND COALESCE(${RoomSfaVisit.COLUMN_COMPLETED_AT}, ${RoomSfaVisit.COLUMN_CREATED_AT}) >= :dateRangeStart 
            AND COALESCE(${RoomSfaVisit.COLUMN_COMPLETED_AT}, ${RoomSfaVisit.COLUMN_CREATED_AT}) <= :dateRangeEnd
            ORDER BY COALESCE(${RoomSfaVisit.COLUMN_COMPLETED_AT}, ${RoomSfaVisit.COLUMN_CREATED_AT}) DESC, ${RoomSfaVisit.COLUMN_CREATED_AT} DESC"""
    )
    /**
     * A row's time is completed_at, or created_at when completed_at is null, and both bounds are
     * inclusive. For example, a row with completed_at null and created_at 500 is returned for the
     * range 100..500. Rows come newest-time first, and ties are broken by created_at. An empty
     * states list expands to IN (), which SQLite treats as matching nothing.
     */
    fun findWithStates(
        states: List<Int>,
        dateRangeStart: Long,
        dateRangeEnd: Long,
    ): List<RoomSfaVisit>

    /**
     * Uses the same state and time filter as findWithStates, so for equal arguments the count
     * equals the size of that list.
     */
    @Query(
        """SELECT COUNT(*) FROM ${RoomSfaVisit.TABLE} 
            WHERE ${RoomSfaVisit.COLUMN_STATE} IN (:states) 
            AND coalesce(${RoomSfaVisit.COLUMN_COMPLETED_AT}, ${RoomSfaVisit.COLUMN_CREATED_AT}) >= :dateRangeStart 
            AND coalesce(${RoomSfaVisit.COLUMN_COMPLETED_AT}, ${RoomSfaVisit.COLUMN_CREATED_AT}) <= :dateRangeEnd
            """
    )
    fun countWithStates(
        states: List<Int>,
        dateRangeStart: Long,
        dateRangeEnd: Long,
    ): Int

    /**
     * There is no ORDER BY, so the list order is whatever SQLite returns.
     */
    @Query("SELECT * FROM ${RoomSfaVisit.TABLE} WHERE ${RoomSfaVisit.COLUMN_STORE_UUID} = :storeUuid")
    fun findByStore(storeUuid: String): List<RoomSfaVisit>

    /**
     * external_id is nullable, and a NULL never equals the argument. No unique index is declared,
     * so Room returns the first matching row.
     */
    @Query("SELECT * FROM ${RoomSfaVisit.TABLE} WHERE ${RoomSfaVisit.COLUMN_EXTERNAL_ID} = :externalId")
    fun findByExternalId(externalId: String): RoomSfaVisit?

    @Query("SELECT * FROM ${RoomSfaVisit.TABLE} WHERE ${RoomSfaVisit.COLUMN_EXTERNAL_ID} LIKE '%' || :externalId || '%'")
    fun findContainsExternalId(externalId: String): RoomSfaVisit?

    @Query("SELECT * FROM ${RoomSfaVisit.TABLE} WHERE ${RoomSfaVisit.COLUMN_STORE_UUID} = :storeUuid AND ${RoomSfaVisit.COLUMN_EXTERNAL_ID} = :externalId")
    fun findByStoreAndExternalId(storeUuid: String, externalId: String): RoomSfaVisit?

    @Query(
        """SELECT * FROM ${RoomSfaVisit.TABLE} 
            WHERE ${RoomSfaVisit.COLUMN_STORE_UUID} = :storeUuid 
            AND COALESCE(${RoomSfaVisit.COLUMN_STARTED_AT}, ${RoomSfaVisit.COLUMN_CREATED_AT}) >= :dateRangeStart 
            AND COALESCE(${RoomSfaVisit.COLUMN_STARTED_AT}, ${RoomSfaVisit.COLUMN_CREATED_AT}) <= :dateRangeEnd
            ORDER BY ${RoomSfaVisit.COLUMN_CREATED_AT} DESC"""
    )
    /**
     * The window uses started_at with created_at as fallback, not completed_at as findWithStates
     * does. Rows sort by created_at descending and Room keeps the first. For example, visits
     * created at 100 and 200 inside the window give the one created at 200.
     */
    fun findLastSfaVisit(storeUuid: String, dateRangeStart: Long, dateRangeEnd: Long): RoomSfaVisit?

    @Query(
        """SELECT * FROM ${RoomSfaVisit.TABLE} 
            WHERE ${RoomSfaVisit.COLUMN_STORE_UUID} = :storeUuid 
            AND COALESCE(${RoomSfaVisit.COLUMN_STARTED_AT}, ${RoomSfaVisit.COLUMN_CREATED_AT}) >= :dateRangeStart 
            AND COALESCE(${RoomSfaVisit.COLUMN_STARTED_AT}, ${RoomSfaVisit.COLUMN_CREATED_AT}) <= :dateRangeEnd 
            AND ${RoomSfaVisit.COLUMN_ROUTE_NUMBER} = :routeNumber
            ORDER BY ${RoomSfaVisit.COLUMN_CREATED_AT} DESC"""
    )
    /**
     * Same window and order as findLastSfaVisit, plus an exact route_number match. Rows whose
     * route_number is NULL never match.
     */
    fun findLastSfaVisitByRoute(
        storeUuid: String,
        dateRangeStart: Long,
        dateRangeEnd: Long,
        routeNumber: String
    ): RoomSfaVisit?

    @Query("SELECT * FROM ${RoomSfaVisit.TABLE} WHERE ${RoomSfaVisit.COLUMN_ROUTE_NUMBER} = :routeNumber AND COALESCE(${RoomSfaVisit.COLUMN_STARTED_AT}, ${RoomSfaVisit.COLUMN_CREATED_AT}) >= :dateRangeStart AND COALESCE(${RoomSfaVisit.COLUMN_STARTED_AT}, ${RoomSfaVisit.COLUMN_CREATED_AT}) <= :dateRangeEnd")
    fun findByRouteNumber(routeNumber: String, dateRangeStart: Long, dateRangeEnd: Long): List<RoomSfaVisit>

    /**
     * REPLACE resolves a uuid primary-key clash by removing the old row and inserting this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(sfaVisit: RoomSfaVisit)

    /**
     * Does nothing if no row has this uuid.
     */
    @Query("DELETE FROM ${RoomSfaVisit.TABLE} WHERE ${RoomSfaVisit.COLUMN_UUID} = :uuid")
    fun deleteByUuid(uuid: String)

    /**
     * Returns every row unfiltered and in no set order.
     */
    @Query("SELECT * FROM ${RoomSfaVisit.TABLE}")
    fun getAllSfaVisits(): List<RoomSfaVisit>
}
