/*
 * Lists the start times of a store's visits as date filter choices, oldest first. Each is keyed by
 * the raw startedAt value and labelled with it formatted as day.month.year hour:minute in the
 * Russian locale.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.item.FilterDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The store's started visits, oldest first; with isUseRemoteDBOnly only those the server knows.
 */
class PrepareReportDateFilterUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val database: TelranexRepo.Database,
) : TelranexUseCase<PrepareReportDateFilterUseCase.Param, List<FilterDate>> {

    data class Param(
        val storeId: String?,
        val isUseRemoteDBOnly: Boolean,
    )

    override fun build(param: Param): TelranexCall<List<FilterDate>> = telranexCall {
        /**
         * A null store id yields an empty list without touching the database.
         */
        val storeUuid = param.storeId ?: return@telranexCall emptyList<FilterDate>()
        val format = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("ru"))
        database.transaction {
            // Visits with no startedAt are dropped first, which the !! below relies on. With
            // isUseRemoteDBOnly, visits not created on the server are dropped too.
            visitRepo.findByStore(storeUuid)
                .filter { it.startedAt != null && (!param.isUseRemoteDBOnly || it.isCreatedOnServer) }
                .sortedBy { it.startedAt }
                .map { FilterDate(it.startedAt.toString(), format.format(Date(it.startedAt!!))) }
        }
    }
}
