/*
 * Implements SfaVisitRepo over SfaVisitDao. Each write converts the API model to the Room entity
 * first, and each read converts rows back through the same mapper. DateRange values are split into
 * inclusive start and end bounds, and State sets become lists of integer codes before they reach
 * the SQL. Single-row lookups map null straight through, so a missing row stays null.
 */
package com.telranex.lib3.db.room.domain.sfaVisit.repo

import com.telranex.contract.domain.local.DateRange
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.sfaVisit.SfaVisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit
import com.telranex.lib3.db.room.domain.sfaVisit.dao.SfaVisitDao
import com.telranex.lib3.db.room.domain.sfaVisit.mapper.RoomSfaVisitMapper
import com.telranex.lib3.db.room.repo.RoomRepo

/**
 * Maps between TelranexSfaVisit and RoomSfaVisit around SfaVisitDao calls.
 */
internal class RoomSfaVisitRepo(
    database: TelranexRepo.Database,
    private val dao: SfaVisitDao,
) : RoomRepo(database), SfaVisitRepo {

    /**
     * The mapper is stateless, so one instance is shared by every method.
     */
    private val mapper = RoomSfaVisitMapper()

    /**
     * Uses the CudDao insert, unlike insertOrReplace below.
     */
    override fun create(sfaVisit: TelranexSfaVisit) {
        val item = mapper.convert(sfaVisit)
        dao.insert(item)
    }

    override fun update(sfaVisit: TelranexSfaVisit) {
        val item = mapper.convert(sfaVisit)
        dao.update(item)
    }

    /**
     * Goes through the REPLACE strategy, so an existing row with the same uuid is overwritten.
     */
    override fun insertOrReplace(sfaVisit: TelranexSfaVisit) {
        val item = mapper.convert(sfaVisit)
        dao.insertOrReplace(item)
    }

    /**
     * Deletes by primary key and does nothing when the uuid is absent.
     */
    override fun delete(sfaVisitUuid: String) {
        dao.deleteByUuid(sfaVisitUuid)
    }

    /**
     * Exact match only. The when is exhaustive, so a new TelranexId.Type will not compile until it is
     * handled here.
     */
    override fun findByIdentifier(id: String, type: TelranexId.Type): TelranexSfaVisit? {
        return when (type) {
            TelranexId.Type.UUID -> dao.findByUuid(id)
            TelranexId.Type.TELRANEX_ID -> dao.findByTelranexId(id)
            TelranexId.Type.EXTERNAL_ID -> dao.findByExternalId(id)
        }?.let(mapper::convertBack)
    }

    /**
     * The Set is turned into a list of codes. An empty set therefore becomes IN () and returns an
     * empty list.
     */
    override fun findWithStates(
        states: Set<TelranexSfaVisit.State>,
        dateRange: DateRange,
    ): List<TelranexSfaVisit> {
        return dao.findWithStates(
            states = states.map { it.code },
            dateRangeStart = dateRange.start,
            dateRangeEnd = dateRange.end,
        ).map(mapper::convertBack)
    }

    /**
     * Uses the same code conversion and bounds as findWithStates, so the two agree for equal
     * arguments.
     */
    override fun countWithStates(
        states: Set<TelranexSfaVisit.State>,
        dateRange: DateRange,
    ): Int = dao.countWithStates(
        states = states.map { it.code },
        dateRangeStart = dateRange.start,
        dateRangeEnd = dateRange.end,
    )

    /**
     * Every row for the store, in the DAO's unspecified order.
     */
    override fun findByStore(storeUuid: String): List<TelranexSfaVisit> =
        dao.findByStore(storeUuid).map(mapper::convertBack)

    /**
     * Both values must match exactly, and a row with a null external_id is never returned.
     */
    override fun findByStoreAndExternalId(
        storeUuid: String,
        externalId: String,
    ): TelranexSfaVisit? = dao.findByStoreAndExternalId(storeUuid, externalId)?.let(mapper::convertBack)

    /**
     * A null routeNumber means no route filter, so visits on any route, or none, can be returned.
     * A non-null value must match route_number exactly. Either way the newest-created visit in the
     * started_at window is chosen.
     */
    override fun findLastSfaVisit(
        storeUuid: String,
        dateRange: DateRange,
        routeNumber: String?,
    ): TelranexSfaVisit? {
        return if (routeNumber == null) {
            dao.findLastSfaVisit(
                storeUuid = storeUuid,
                dateRangeStart = dateRange.start,
                dateRangeEnd = dateRange.end,
            )
        } else {
            dao.findLastSfaVisitByRoute(
                storeUuid = storeUuid,
                dateRangeStart = dateRange.start,
                dateRangeEnd = dateRange.end,
                routeNumber = routeNumber,
            )
        }?.let(mapper::convertBack)
    }

    /**
     * The window tests started_at, falling back to created_at, and the list has no set order.
     */
    override fun findByRouteNumber(
        routeNumber: String,
        dateRange: DateRange,
    ): List<TelranexSfaVisit> {
        return dao.findByRouteNumber(
            routeNumber = routeNumber,
            dateRangeStart = dateRange.start,
            dateRangeEnd = dateRange.end,
        ).map(mapper::convertBack)
    }

    /**
     * Loads and converts the whole table in one call.
     */
    override fun getAllSfaVisits(): List<TelranexSfaVisit> {
        return dao.getAllSfaVisits().map(mapper::convertBack)
    }
}
