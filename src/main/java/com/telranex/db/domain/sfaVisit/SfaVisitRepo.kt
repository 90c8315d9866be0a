/*
 * Local store of SFA visits, shaped like VisitRepo. Visits are created, updated, replaced or
 * deleted. They are found by an identifier of a given type, by store, or by route or state within
 * a date range.
 */
package com.telranex.db.domain.sfaVisit

import com.telranex.contract.domain.local.DateRange
import com.telranex.contract.environment.TelranexId
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit

interface SfaVisitRepo : TelranexRepo {
    fun create(sfaVisit: TelranexSfaVisit)
    fun update(sfaVisit: TelranexSfaVisit)
    /**
     * Unlike create and update, the caller does not need to know whether the visit is already
     * stored.
     */
    fun insertOrReplace(sfaVisit: TelranexSfaVisit)
    fun delete(sfaVisitUuid: String)
    fun findByIdentifier(id: String, type: TelranexId.Type): TelranexSfaVisit?
    fun findWithStates(states: Set<TelranexSfaVisit.State>, dateRange: DateRange): List<TelranexSfaVisit>
    fun countWithStates(states: Set<TelranexSfaVisit.State>, dateRange: DateRange): Int
    fun findByStore(storeUuid: String): List<TelranexSfaVisit>
    fun findByStoreAndExternalId(storeUuid: String, externalId: String): TelranexSfaVisit?

    /**
     * The newest SFA visit of the store created within the range; a null route number means any
     * route.
     */
    fun findLastSfaVisit(storeUuid: String, dateRange: DateRange, routeNumber: String?): TelranexSfaVisit?
    fun findByRouteNumber(routeNumber: String, dateRange: DateRange): List<TelranexSfaVisit>
    /**
     * Unlike the other list queries here, this takes no store, state or date range.
     */
    fun getAllSfaVisits(): List<TelranexSfaVisit>
}
