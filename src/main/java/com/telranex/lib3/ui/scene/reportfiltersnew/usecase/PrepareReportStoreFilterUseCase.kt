/*
 * Collects the stores of all visits kept on the device as store filter choices, in the order of
 * each store's first visit in getAllVisits.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.item.FilterStore
import javax.inject.Inject

/**
 * The stores that have visits on this device.
 */
class PrepareReportStoreFilterUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val storeRepo: StoreRepo,
    private val database: TelranexRepo.Database,
) : TelranexUseCase<Unit?, List<FilterStore>> {

    override fun build(param: Unit?): TelranexCall<List<FilterStore>> = telranexCall {
        database.transaction {
            // Store UUIDs are deduplicated before lookup, and stores missing from the store table
            // are dropped. The label falls back from name to address to the UUID itself.
            visitRepo.getAllVisits()
                .map { it.storeUuid }
                .distinct()
                .mapNotNull { storeRepo.findByUuid(it) }
                .map { FilterStore(uuid = it.uuid, name = it.name ?: it.address ?: it.uuid) }
        }
    }
}
