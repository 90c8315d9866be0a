package com.telranex.db.domain.store

import com.telranex.contract.domain.local.DateRange
import com.telranex.db.repo.PaginationFilter
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus

/**
 * The stores of the portal. A store's visit status is that of its last visit created within the
 * given date range.
 */
interface StoreRepo : TelranexRepo {
    fun findByUuid(uuid: String): TelranexStore?
    fun findByStoreId(storeId: Long): TelranexStore?
    fun findByExternalId(externalId: String): TelranexStore?

    /**
     * A special store is one the user works with outside the synchronized list; it stays until
     * cleanSpecialStore.
     */
    fun markStoreAsSpecial(uuid: String)
    fun cleanSpecialStore(uuid: String)

    /**
     * A null route number means visits of any route.
     */
    fun findByUuidWithVisitStatus(
        uuid: String,
        dateRange: DateRange,
        routeNumber: String?,
    ): TelranexStoreWithVisitStatus?
    fun findByVisitUuidWithVisitStatus(visitUuid: String): TelranexStoreWithVisitStatus?
    fun findAll(
        filter: PaginationFilter,
        select: TelranexStoreSelect,
        dateRange: DateRange,
        shouldUseStoreName: Boolean,
        isSfa: Boolean,
    ): List<TelranexStoreWithVisitStatus>
    fun findWithActiveVisit(select: TelranexStoreSelect, dateRange: DateRange): List<TelranexStoreWithVisitStatus>
    fun findWithActiveSfaVisit(select: TelranexStoreSelect, dateRange: DateRange): List<TelranexStoreWithVisitStatus>
    fun countStores(select: TelranexStoreSelect, dateRange: DateRange): Int

    fun update(store: TelranexStore)

    /**
     * Stores these over the stored ones with the same server id; the others stay.
     */
    fun insertOrReplaceAll(stores: List<TelranexStore>)

    /**
     * The stored list becomes these stores: ones no longer listed go, except special ones and
     * those with visits, ones listed are updated or added.
     */
    fun replaceAll(stores: List<TelranexStore>)

    /**
     * The cities, store types and segments the stored stores refer to.
     */
    fun findDependencies(): List<TelranexStoreDependency>
}
