/*
 * Local store of visits. Visits are created, updated and deleted. They are found by an identifier
 * of a given type, by store, by route, by retail task iteration and action, or by the SFA visit,
 * task and action they belong to. They are counted by state within a date range.
 */
package com.telranex.db.domain.visit

import com.telranex.contract.domain.local.DateRange
import com.telranex.contract.environment.TelranexId
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.visit.TelranexMissData
import com.telranex.lib3.api.data.model.visit.TelranexVisit

interface VisitRepo : TelranexRepo {
    fun create(visit: TelranexVisit)
    fun update(visit: TelranexVisit)
    fun delete(visitUuid: String)
    fun findByIdentifier(id: String, type: TelranexId.Type): TelranexVisit?
    fun findWithStates(states: Set<TelranexVisit.State>, dateRange: DateRange): List<TelranexVisit>
    fun countWithStates(states: Set<TelranexVisit.State>, dateRange: DateRange): Int
    fun findByStore(storeUuid: String): List<TelranexVisit>
    fun findByStoreAndExternalId(storeUuid: String, externalId: String): TelranexVisit?
    fun findMissDataForVisit(visitUuid: String): List<TelranexMissData>

    /**
     * The newest visit of the store created within the range; a null route number means any route.
     */
    fun findLastVisit(
        storeUuid: String,
        dateRange: DateRange = DateRange(0, Long.MAX_VALUE),
        routeNumber: String? = null,
    ): TelranexVisit?
    fun findLastVisitWithIterationAndAction(iterationUuid: String, actionId: String?): TelranexVisit?
    fun findByRetailTaskIterationUuid(retailTaskIterationUuid: String): List<TelranexVisit>
    /**
     * This gives at most one visit for the iteration and action, while
     * findByRetailTaskIterationUuid lists every visit of the iteration.
     */
    fun findByRetailTaskIterationUuidAndActionId(
        retailTaskIterationUuid: String,
        retailTaskActionId: String,
    ): TelranexVisit?
    fun findByRouteNumber(routeNumber: String, dateRange: DateRange): List<TelranexVisit>
    /**
     * This takes no store, state or date range, unlike findWithStates and findByRouteNumber.
     */
    fun getAllVisits(): List<TelranexVisit>

    /**
     * Recounts the stored photo counters of the visit from its photos.
     */
    fun updateVisitCountersByVisitUuid(uuid: String)
    /**
     * Task and action ids may be null here, while findVisitsWithSfaVisitUuidAndSfaTaskId requires
     * its task id.
     */
    fun findVisit(sfaVisitUuid: String, sfaTaskId: String?, sfaTaskActionId: String?): TelranexVisit?
    fun findVisitWithSfaVisitUuid(sfaVisitUuid: String): TelranexVisit?
    fun findVisitsWithSfaVisitUuid(sfaVisitUuid: String): List<TelranexVisit>
    /**
     * This lists every matching visit, while findVisit returns at most one.
     */
    fun findVisitsWithSfaVisitUuidAndSfaTaskId(sfaVisitUuid: String, sfaTaskId: String): List<TelranexVisit>
}
