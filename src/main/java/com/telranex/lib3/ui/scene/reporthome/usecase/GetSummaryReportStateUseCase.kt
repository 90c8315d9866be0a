/*
 * Decides, in one database transaction, whether a visit's summary report can be shown. It loads
 * the visit and its store, fails the call when either is missing, and checks that a widgets raw
 * entity is stored for the visit. With widgets it returns Ready with default filters built from
 * the argument; otherwise it returns Awaiting.
 */
package com.telranex.lib3.ui.scene.reporthome.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfilters.android.dto.TaskFilterItem
import com.telranex.lib3.ui.scene.reporthome.android.dto.SummaryReportVisit
import javax.inject.Inject

/**
 * Tells whether the summary report of a visit can be shown: it can once the visit's widgets are
 * stored.
 */
class GetSummaryReportStateUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val storeRepo: StoreRepo,
    private val rawEntityRepo: RawEntityRepo,
) : TelranexUseCase<GetSummaryReportStateUseCase.Param, GetSummaryReportStateUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            val visit = visitRepo.findByIdentifier(param.visit.visitUuid, TelranexId.Type.UUID)
                ?: throw DataInconsistencyException("No visit for uuid ${param.visit.visitUuid}")
            val store = storeRepo.findByUuid(visit.storeUuid)
                ?: throw DataInconsistencyException("No store for uuid ${visit.storeUuid}")
            // rawWidgetsUuid is preferred, and the offline UUID is used only when it is null. A
            // UUID whose raw entity is not found counts as no widgets, and there is no remote-only
            // distinction here.
            val hasWidgets = (visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid)
                ?.let { rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.Widgets) } != null
            if (hasWidgets) {
                // The argument's task pair is destructured as (taskId, name) and passed to
                // TaskFilterItem name first. Without a task, byTask is null.
                Result.Ready(
                    visit = visit,
                    store = store,
                    filters = SummaryReportFilters(
                        byVisitUuid = visit.uuid,
                        byStoreUuid = store.uuid,
                        byTask = param.visit.task?.let { (taskId, name) -> TaskFilterItem(name, taskId) },
                    ),
                )
            } else {
                Result.Awaiting(visit, store)
            }
        }
    }

    data class Param(val visit: SummaryReportVisit)

    /**
     * Awaiting keeps the visit and store for the status view. Ready adds the filters the home
     * screen starts from.
     */
    sealed class Result {
        data class Awaiting(val visit: TelranexVisit, val store: TelranexStore) : Result()
        data class Ready(val visit: TelranexVisit, val store: TelranexStore, val filters: SummaryReportFilters) : Result()
    }
}
