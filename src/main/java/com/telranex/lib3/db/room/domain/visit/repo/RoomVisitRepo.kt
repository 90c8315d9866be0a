/*
 * Stores and reads visits through a Room DAO, translating between API visit models and Room
 * entities. Writes go through RoomVisitMapper into the DAO. Reads call one DAO query and map each
 * entity back with ApiRoomVisitMapper; single-result lookups stay null when nothing matches. Miss
 * data is mapped with ApiMissDataMapper instead. Refreshing a visit's photo counters first runs a
 * raw SQL aggregate, then writes the counts into the visit's existing counters row, or into a
 * newly mapped one.
 */
package com.telranex.lib3.db.room.domain.visit.repo

import androidx.sqlite.db.SimpleSQLiteQuery

import com.telranex.contract.domain.local.DateRange
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.visit.TelranexMissData
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.db.room.domain.visit.dao.VisitDao
import com.telranex.lib3.db.room.domain.visit.mapper.ApiMissDataMapper
import com.telranex.lib3.db.room.domain.visit.mapper.ApiRoomVisitMapper
import com.telranex.lib3.db.room.domain.visit.mapper.RoomVisitCountersMapper
import com.telranex.lib3.db.room.domain.visit.mapper.RoomVisitMapper
import com.telranex.lib3.db.room.domain.visit.model.RoomVisitCountersStatus
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomVisitRepo(
    database: TelranexRepo.Database,
    private val dao: VisitDao,
) : RoomRepo(database), VisitRepo {

    /**
     * Each mapper is created once per repository and shared by all methods: RoomVisitMapper for
     * create and update, ApiRoomVisitMapper for every visit read, ApiMissDataMapper for miss data,
     * RoomVisitCountersMapper only when a visit has no counters row yet.
     */
    private val roomMapper = RoomVisitMapper()
    private val apiMapper = ApiRoomVisitMapper()
    private val apiMissDataMapper = ApiMissDataMapper()
    private val roomCountersMapper = RoomVisitCountersMapper()

    override fun create(visit: TelranexVisit) {
        dao.insert(roomMapper.convert(visit))
    }

    override fun update(visit: TelranexVisit) {
        dao.update(roomMapper.convert(visit))
    }

    override fun delete(visitUuid: String) {
        // The entity is looked up first and the DAO deletes that instance; an unknown uuid finds
        // nothing, so the call does nothing and does not fail.
        dao.findByUuid(visitUuid)?.let(dao::delete)
    }

    override fun findByIdentifier(
        id: String,
        type: TelranexId.Type,
    ): TelranexVisit? {
        // The when is exhaustive over the id types, so any new TelranexId.Type needs its own DAO
        // lookup here.
        val entity = when (type) {
            TelranexId.Type.UUID -> dao.findByUuid(id)
            TelranexId.Type.TELRANEX_ID -> dao.findByTelranexId(id)
            TelranexId.Type.EXTERNAL_ID -> dao.findByExternalId(id)
        }
        return entity?.let { apiMapper.convert(it) }
    }

    override fun findWithStates(
        states: Set<TelranexVisit.State>,
        dateRange: DateRange,
    ): List<TelranexVisit> {
        // States reach the DAO as their codes, and the query filters on those codes together with
        // dateRange.start and dateRange.end.
        val stateCodes = states.map { it.code }
        val visits = dao.findWithStates(stateCodes, dateRange.start, dateRange.end)
        return visits.map { apiMapper.convert(it) }
    }

    override fun countWithStates(
        states: Set<TelranexVisit.State>,
        dateRange: DateRange,
    ): Int {
        val stateCodes = states.map { it.code }
        // Uses the same state-code and date filter as findWithStates, but returns only the row
        // count, so no entities are loaded or mapped.
        return dao.countWithStates(stateCodes, dateRange.start, dateRange.end)
    }

    override fun findByStore(storeUuid: String): List<TelranexVisit> {
        return dao.findByStore(storeUuid).map { apiMapper.convert(it) }
    }

    override fun findByStoreAndExternalId(
        storeUuid: String,
        externalId: String,
    ): TelranexVisit? {
        return dao.findByStoreAndExternalId(storeUuid, externalId)?.let { apiMapper.convert(it) }
    }

    override fun findMissDataForVisit(visitUuid: String): List<TelranexMissData> {
        return dao.findMissData(visitUuid).map { apiMissDataMapper.convert(it) }
    }

    override fun findLastVisit(storeUuid: String, dateRange: DateRange, routeNumber: String?): TelranexVisit? {
        // A null routeNumber means any route, so only store and date range filter the query; a
        // non-null one switches to the route-restricted DAO query.
        return if (routeNumber == null) {
            dao.findLastVisit(storeUuid, dateRange.start, dateRange.end)
        } else {
            dao.findLastVisitByRoute(storeUuid, dateRange.start, dateRange.end, routeNumber)
        }?.let { apiMapper.convert(it) }
    }

    override fun findLastVisitWithIterationAndAction(
        iterationUuid: String,
        actionId: String?,
    ): TelranexVisit? {
        // actionId may be null and is handed to the DAO unchanged; how a null matches is decided
        // by that query.
        return dao.findWithIterationAndAction(iterationUuid, actionId)?.let { apiMapper.convert(it) }
    }

    override fun findByRetailTaskIterationUuid(retailTaskIterationUuid: String): List<TelranexVisit> =
        dao.findByRetailTaskIterationUuid(retailTaskIterationUuid).map { apiMapper.convert(it) }

    override fun findByRetailTaskIterationUuidAndActionId(
        retailTaskIterationUuid: String,
        retailTaskActionId: String,
    ): TelranexVisit? = dao.findByRetailTaskIterationUuidAndActionId(retailTaskIterationUuid, retailTaskActionId)
        ?.let { apiMapper.convert(it) }

    override fun findByRouteNumber(
        routeNumber: String,
        dateRange: DateRange,
    ): List<TelranexVisit> =
        dao.findByRouteNumber(routeNumber, dateRange.start, dateRange.end)
            .map { apiMapper.convert(it) }

    override fun getAllVisits(): List<TelranexVisit> {
        return dao.getAllVisits().map(apiMapper::convert)
    }

    override fun updateVisitCountersByVisitUuid(uuid: String) {
        // A null status here means the aggregate query returned no row for this uuid, and nothing
        // is written.
        val counters = getVisitCounters(uuid) ?: return

        // Existing counters keep their identity and hash time; only the counts are refreshed
        val roomCounters = dao.getVisitCountersByVisitUuid(uuid)?.run {
            copy(
                allPhotosCount = counters.allPhotosCount,
                awaitingPhotosCount = counters.awaitingPhotosCount,
                withAssortmentPhotosCount = counters.withAssortmentPhotosCount,
                noReport = counters.noReport,
            )
        } ?: roomCountersMapper.convert(counters)

        dao.updateVisitCounters(roomCounters)
    }

    override fun findVisit(
        sfaVisitUuid: String,
        sfaTaskId: String?,
        sfaTaskActionId: String?
    ): TelranexVisit? {
        // Both task ids must be non-null and non-empty for the three-key lookup. For example,
        // sfaTaskId "" with an action id present falls back to the lookup by visit uuid alone.
        return if (
            !sfaTaskId.isNullOrEmpty() &&
            !sfaTaskActionId.isNullOrEmpty()
        ) {
            dao.findVisit(sfaVisitUuid, sfaTaskId, sfaTaskActionId)
        } else {
            dao.findVisit(sfaVisitUuid)
        }?.let(apiMapper::convert)
    }

    override fun findVisitWithSfaVisitUuid(sfaVisitUuid: String): TelranexVisit? {
        return dao.findVisitWithSfaVisitUuid(sfaVisitUuid)?.let(apiMapper::convert)
    }

    override fun findVisitsWithSfaVisitUuid(sfaVisitUuid: String): List<TelranexVisit> {
        return dao.findVisitsWithSfaVisitUuid(sfaVisitUuid).map(apiMapper::convert)
    }

    override fun findVisitsWithSfaVisitUuidAndSfaTaskId(sfaVisitUuid: String, sfaTaskId: String): List<TelranexVisit> {
        return dao.findVisitsWithSfaVisitUuidAndSfaTaskId(sfaVisitUuid, sfaTaskId).map(apiMapper::convert)
    }

    private fun getVisitCounters(visitUuid: String): RoomVisitCountersStatus? {
        // Each state group becomes comma-joined codes that are written straight into the SQL IN
        // lists, not bound as arguments.
        val allValidStates = TelranexPhoto.StateGroups.ALL_VALID.toStringValues()
        val awaitingStates = TelranexPhoto.StateGroups.AWAITING.toStringValues()
        val join =
            " WHERE state IN ($allValidStates) GROUP BY ph.visit_uuid) as ph"
        val uuidPart = " ON ph.visit_uuid = v.uuid AND ph.visit_uuid = ?"
        val aJoin =
            " WHERE state IN ($awaitingStates) GROUP BY ph.visit_uuid) as ph_a"
        val aUuidPart = " ON ph_a.visit_uuid = v.uuid AND ph_a.visit_uuid = ?"
        val asJoin =
            " ON ph_s.visit_uuid = v.uuid AND ph_s.visit_uuid = ?"
        val vWhere = " WHERE v.uuid = ?"
        // Three LEFT JOINed subqueries, each grouped by visit_uuid, count valid photos, awaiting
        // photos and photos with has_assortment = 1. The LEFT JOINs keep the visit row when it has
        // no photos, and the counts then come back NULL. no_report is 1 when the visit has valid
        // photos but either widgets were not received or no photo has assortment. Example:
        // all_count 3, is_widgets_received 1, has_assortment_count NULL gives no_report 1. With
        // all_count NULL the comparison is NULL too.
        val query = "SELECT v.uuid AS visit_uuid, ph.all_count AS all_photos_count, ph_a.awaiting_count AS " +
                "awaiting_photos_count, ph_s.has_assortment_count AS with_assortment_photos_count, " +
                "((is_widgets_received = 0 OR (has_assortment_count IS NULL  OR has_assortment_count = 0)) AND all_count > 0) AS no_report " +
                "FROM visit as v LEFT JOIN (SELECT ph.visit_uuid, COUNT(state) as all_count FROM photo as ph" +
                join + uuidPart +
                " LEFT JOIN (SELECT ph.visit_uuid, COUNT(state) as awaiting_count FROM photo as ph" + aJoin + aUuidPart +
                " LEFT JOIN (SELECT ph.visit_uuid, COUNT(has_assortment) as has_assortment_count FROM photo as ph" +
                " WHERE has_assortment = 1 GROUP BY ph.visit_uuid) as ph_s" + asJoin + vWhere

        // One bound visit uuid per placeholder, in query order
        val bindArgs = arrayOf<Any?>(visitUuid, visitUuid, visitUuid, visitUuid)
        // The placeholders sit in uuidPart, aUuidPart, asJoin and vWhere. The final WHERE v.uuid =
        // ? means at most one row returns, and none for an unknown uuid.
        return dao.getVisitCountersStatus(SimpleSQLiteQuery(query, bindArgs))
    }

    /**
     * Codes are joined with commas only, with no quotes or spaces. For example, codes A and B
     * become A,B inside the IN parentheses.
     */
    private fun Set<TelranexPhoto.State>.toStringValues() = this
        .map { it.code }
        .joinToString(",")
}
