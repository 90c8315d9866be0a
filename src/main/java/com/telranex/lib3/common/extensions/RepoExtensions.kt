/*
 * Adapts visit and store repository queries to take a visit lifetime in days instead of a date
 * range. Each wrapper turns the days into a range ending at the current time through toDateRange.
 * It then calls the repository's overload that takes a range. As a result, every query covers a
 * window that moves with the clock.
 */
package com.telranex.lib3.common.extensions

import com.telranex.contract.domain.local.DateRange
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.sfaVisit.SfaVisitRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.store.TelranexStoreSelect
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.PaginationFilter
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.data.model.visit.TelranexVisit

import java.util.concurrent.TimeUnit

/**
 * The time a visit lives: from visitTtl days ago until now.
 */
private fun TelranexSettings.Days.toDateRange(): DateRange {
    // Both ends use the same now, so the window is exactly the given number of days long.
    val now = timeStamp()
    // Example: 7 days gives start = now - 604800000 ms.
    return DateRange(start = now - TimeUnit.DAYS.toMillis(days.toLong()), end = now)
}

/**
 * Each call takes a fresh timestamp, so two wrappers called one after another may use slightly
 * different windows.
 */
fun VisitRepo.countWithStates(states: Set<TelranexVisit.State>, visitTtl: TelranexSettings.Days): Int =
    countWithStates(states, visitTtl.toDateRange())

fun VisitRepo.findLastVisit(storeUuid: String, visitTtl: TelranexSettings.Days, routeNumber: String?): TelranexVisit? =
    findLastVisit(storeUuid, visitTtl.toDateRange(), routeNumber)

fun VisitRepo.findAllByRouteNumber(routeNumber: String, visitTtl: TelranexSettings.Days): List<TelranexVisit> =
    findByRouteNumber(routeNumber, visitTtl.toDateRange())

fun SfaVisitRepo.countWithStates(states: Set<TelranexSfaVisit.State>, visitTtl: TelranexSettings.Days): Int =
    countWithStates(states, visitTtl.toDateRange())

fun SfaVisitRepo.findLastSfaVisit(
    storeUuid: String,
    visitTtl: TelranexSettings.Days,
    routeNumber: String?,
): TelranexSfaVisit? = findLastSfaVisit(storeUuid, visitTtl.toDateRange(), routeNumber)

fun StoreRepo.findByUuidWithVisitStatus(
    uuid: String,
    visitTtlSeconds: TelranexSettings.Days,
    routeNumber: String? = null,
): TelranexStoreWithVisitStatus? = findByUuidWithVisitStatus(uuid, visitTtlSeconds.toDateRange(), routeNumber)

/**
 * The previous-visit window covers the same span of days, ending now; the other filters pass
 * through unchanged.
 */
fun StoreRepo.findAll(
    filterData: PaginationFilter,
    selectData: TelranexStoreSelect,
    previousVisitTtlSeconds: TelranexSettings.Days,
    shouldUseStoreName: Boolean,
    isSfaProp: Boolean,
): List<TelranexStoreWithVisitStatus> =
    findAll(filterData, selectData, previousVisitTtlSeconds.toDateRange(), shouldUseStoreName, isSfaProp)

/**
 * Only the range differs from the repository's own method; the select is passed as given.
 */
fun StoreRepo.findWithActiveVisit(
    select: TelranexStoreSelect,
    visitTtl: TelranexSettings.Days,
): List<TelranexStoreWithVisitStatus> = findWithActiveVisit(select, visitTtl.toDateRange())

fun StoreRepo.findWithActiveSfaVisit(
    select: TelranexStoreSelect,
    visitTtl: TelranexSettings.Days,
): List<TelranexStoreWithVisitStatus> = findWithActiveSfaVisit(select, visitTtl.toDateRange())

fun StoreRepo.countStores(select: TelranexStoreSelect, visitTtl: TelranexSettings.Days): Int =
    countStores(select, visitTtl.toDateRange())
