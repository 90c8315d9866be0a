/*
 * Builds the task filter choices of a visit. It reads the visit's local tasks first and, when none
 * are left, the tasks scored in the visit's PERFECTSTORE widget. Both reads run in one
 * transaction, and the chosen list is deduplicated by task id, keeping the first of each.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.item.FilterTask
import javax.inject.Inject

/**
 * The visit's tasks, of the matrix when one is chosen; a visit without local tasks gives those its
 * perfect store widget scored.
 */
class PrepareReportTaskFilterUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitTaskRepo: VisitTaskRepo,
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
) : TelranexUseCase<PrepareReportTaskFilterUseCase.Param, List<FilterTask>> {

    data class Param(
        val visitId: String?,
        val matrixCode: String?,
        val mUiCode: String?,
        val isUseRemoteDBOnly: Boolean,
    )

    override fun build(param: Param): TelranexCall<List<FilterTask>> = telranexCall {
        /**
         * A null visit id gives an empty list without reading anything.
         */
        val visitUuid = param.visitId ?: return@telranexCall emptyList<FilterTask>()
        database.transaction {
            // A task is kept when no matrix code is given, when its template has no matrix type,
            // or when the types match. With code M1, tasks of M1 and untyped tasks stay.
            val tasks = visitTaskRepo.findByVisitUuid(visitUuid)
                .filter { param.matrixCode == null || it.template.matrixType == null || it.template.matrixType == param.matrixCode }
                .map { FilterTask(it.template.taskId, it.template.name) }
            // The fallback also runs when the visit has tasks but none pass the matrix filter, and
            // it ignores the matrix code.
            tasks.ifEmpty {
                reportPerfectStoreTasks(visitUuid, param.isUseRemoteDBOnly)
            }.distinctBy { it.id }
        }
    }

    private fun reportPerfectStoreTasks(visitUuid: String, remoteOnly: Boolean): List<FilterTask> {
        val visit = visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID)
            ?: return emptyList()
        // The raw widget choice matches reportWidgetData: only rawWidgetsUuid when remote-only,
        // otherwise it or the offline UUID. Entries need task_id and use it when the name is
        // missing.
        val rawUuid = (if (remoteOnly) visit.rawWidgetsUuid else visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid)
            ?: return emptyList()
        return rawEntityRepo.findByUuid(rawUuid, TelranexDataPackDescriptor.Widgets)?.data
            ?.children("widgets")
            ?.firstOrNull { it.string("widget_type") == "PERFECTSTORE" }
            ?.children("widget_tasks_data")
            .orEmpty()
            .mapNotNull { task -> task.string("task_id")?.let { FilterTask(it, task.string("name") ?: it) } }
    }
}
