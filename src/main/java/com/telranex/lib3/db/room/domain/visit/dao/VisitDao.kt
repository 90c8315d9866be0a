/*
 * Room data access for the visit table and two tables tied to it by visit uuid: visit_counters and
 * miss_data. Identifier lookups end in limit 1 and return the first matching row or null, while
 * the other finders return every match as a list. Each created_at window uses SQL between, which
 * includes both bounds. Counters rows arrive as a status from a raw query, become rows through
 * RoomVisitCountersMapper, and are written with REPLACE.
 */
package com.telranex.lib3.db.room.domain.visit.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.visit.model.RoomMissData
import com.telranex.lib3.db.room.domain.visit.model.RoomVisit
import com.telranex.lib3.db.room.domain.visit.model.RoomVisitCounters
import com.telranex.lib3.db.room.domain.visit.model.RoomVisitCountersStatus

@Dao
interface VisitDao : CudDao<RoomVisit> {

    /**
     * Has no filter and no order by, so rows come back in whatever order SQLite scans them.
     */
    @Query("select * from visit")
    fun getAllVisits(): List<RoomVisit>

    /**
     * If duplicate uuids existed, limit 1 would return just one of them with no defined choice; no
     * match gives null.
     */
    @Query("select * from visit where uuid = :uuid limit 1")
    fun findByUuid(uuid: String): RoomVisit?

    @Query("select * from visit where telranex_id = :telranexId limit 1")
    fun findByTelranexId(telranexId: String): RoomVisit?

    @Query("select * from visit where external_id = :externalId limit 1")
    fun findByExternalId(externalId: String): RoomVisit?

    @Query("select * from visit where store_uuid = :storeUuid")
    fun findByStore(storeUuid: String): List<RoomVisit>

    /**
     * Both columns must match, so an external id found under another store returns null.
     */
    @Query("select * from visit where store_uuid = :storeUuid and external_id = :externalId limit 1")
    fun findByStoreAndExternalId(storeUuid: String, externalId: String): RoomVisit?

    @Query("select * from visit where state in (:states) and created_at between :dateRangeStart and :dateRangeEnd")
    fun findWithStates(states: List<Int>, dateRangeStart: Long, dateRangeEnd: Long): List<RoomVisit>

    /**
     * Uses the same filter as findWithStates, so the count equals that list's size. Room expands
     * states into one placeholder per element, and an empty list matches no rows, giving 0.
     */
    @Query("select count(uuid) from visit where state in (:states) and created_at between :dateRangeStart and :dateRangeEnd")
    fun countWithStates(states: List<Int>, dateRangeStart: Long, dateRangeEnd: Long): Int

    /**
     * The argument is wrapped in percent signs, so "ab1" matches "xxab1yy". Any % or _ inside it
     * acts as a wildcard, and SQLite LIKE ignores ASCII case. An empty argument matches every row.
     */
    @Query("select * from visit where uuid like '%' || :uuid || '%' limit 1")
    fun findContainsUuid(uuid: String): RoomVisit?

    @Query("select * from visit where external_id like '%' || :externalId || '%' limit 1")
    fun findContainsExternalId(externalId: String): RoomVisit?

    @Query("select * from visit where telranex_id like '%' || :telranexId || '%' limit 1")
    fun findContainsTelranexId(telranexId: String): RoomVisit?

    @Query(
        "select * from visit where store_uuid = :storeUuid " +
                "and created_at between :dateRangeStart and :dateRangeEnd " +
                "and state in (1, 2, 4) " +
                "order by created_at desc limit 1"
    )
    /**
     * Only rows with state code 1, 2 or 4 qualify. The newest created_at inside the window wins,
     * and ties have no defined winner.
     */
    fun findLastVisit(storeUuid: String, dateRangeStart: Long, dateRangeEnd: Long): RoomVisit?

    @Query(
        "select * from visit where store_uuid = :storeUuid " +
                "and created_at between :dateRangeStart and :dateRangeEnd " +
                "and state in (1, 2, 4) and route_number = :routeNumber " +
                "order by created_at desc limit 1"
    )
    /**
     * In SQL, route_number = NULL is never true, so a null routeNumber always returns null here.
     */
    fun findLastVisitByRoute(
        storeUuid: String,
        dateRangeStart: Long,
        dateRangeEnd: Long,
        routeNumber: String?,
    ): RoomVisit?

    @Query("select * from visit where route_number = :routeNumber and created_at between :dateRangeStart and :dateRangeEnd")
    fun findByRouteNumber(routeNumber: String, dateRangeStart: Long, dateRangeEnd: Long): List<RoomVisit>

    /**
     * The caller writes the SQL. Its result columns must carry RoomVisitCountersStatus field names
     * for Room to fill them, and no row gives null.
     */
    @RawQuery
    fun getVisitCountersStatus(query: SimpleSQLiteQuery): RoomVisitCountersStatus?
    //region Visit Counters

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateVisitCounters(visitCounters: RoomVisitCounters)

    /**
     * Returns a single nullable row, so if several counters rows share a visit uuid, Room keeps
     * the first one the cursor yields. deleteByUuid below also matches on visit_uuid, not on the
     * counters row's own uuid.
     */
    @Query("select * from visit_counters where visit_uuid = :visitUuid")
    fun getVisitCountersByVisitUuid(visitUuid: String): RoomVisitCounters?

    @Query("delete from visit_counters where visit_uuid = :uuid")
    fun deleteByUuid(uuid: String)
    //endregion

    @Query("select * from visit where sfa_visit_uuid = :sfaVisitUuid limit 1")
    fun findVisit(sfaVisitUuid: String): RoomVisit?

    @Query("select * from visit where sfa_visit_uuid = :sfaVisitUuid and retail_task_id = :sfaTaskId and retail_task_action_id = :sfaTaskActionId limit 1")
    fun findVisit(sfaVisitUuid: String, sfaTaskId: String, sfaTaskActionId: String): RoomVisit?

    @Query("select * from visit where sfa_visit_uuid = :sfaVisitUuid")
    fun findVisitsWithSfaVisitUuid(sfaVisitUuid: String): List<RoomVisit>

    /**
     * Unlike the three-argument findVisit, it ignores retail_task_action_id and has no limit.
     */
    @Query("select * from visit where sfa_visit_uuid = :sfaVisitUuid and retail_task_id = :sfaTaskId")
    fun findVisitsWithSfaVisitUuidAndSfaTaskId(sfaVisitUuid: String, sfaTaskId: String): List<RoomVisit>

    @Query("select * from visit where sfa_visit_uuid = :sfaVisitUuid limit 1")
    fun findVisitWithSfaVisitUuid(sfaVisitUuid: String): RoomVisit?

    @Query("select * from visit where retail_task_iteration_uuid = :iterationUuid")
    fun findByRetailTaskIterationUuid(iterationUuid: String): List<RoomVisit>

    /**
     * There is no limit 1, but the return type is single, so Room takes the first of several
     * matches. In the next query, a null actionId never equals a column, so it returns null.
     */
    @Query("select * from visit where retail_task_iteration_uuid = :iterationUuid and retail_task_action_id = :retailTaskActionId")
    fun findByRetailTaskIterationUuidAndActionId(
        iterationUuid: String,
        retailTaskActionId: String,
    ): RoomVisit?

    @Query("select * from visit where retail_task_iteration_uuid = :iterationUuid and retail_task_action_id = :actionId")
    fun findWithIterationAndAction(iterationUuid: String, actionId: String?): RoomVisit?

    @Query("select * from miss_data where visit_uuid = :visitUuid")
    fun findMissData(visitUuid: String): List<RoomMissData>
}
