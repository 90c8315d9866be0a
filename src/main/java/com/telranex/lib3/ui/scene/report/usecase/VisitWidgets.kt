/*
 * Shared helpers for the summary widget use cases. findVisitWidget loads the visit's stored widget
 * pack and returns the widget of one type. matrixData then narrows that widget's widget_data
 * entries to the matrix the filters point to. The use cases call them in that order inside their
 * own transactions.
 */
package com.telranex.lib3.ui.scene.report.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters

/**
 * The widget of that type among the visit's stored widgets; null while the visit has none.
 */
internal fun findVisitWidget(
    visitRepo: VisitRepo,
    rawEntityRepo: RawEntityRepo,
    logger: TelranexLogger,
    filters: SummaryReportFilters,
    widgetType: String,
): TelranexDataPack? {
    // A missing visit throws rather than returning null.
    val visit = visitRepo.findByIdentifier(filters.byVisitUuid, TelranexId.Type.UUID)
        ?: throw DataInconsistencyException("No visit for uuid ${filters.byVisitUuid}")
    // Prefers the online widgets uuid and falls back to the offline one, unlike headerWidgetData,
    // which picks one by a flag.
    val widgets = (visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid)
        ?.let { rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.Widgets) }
        ?.data
    // Missing widgets are logged at INFO and are not an error; callers get null.
    if (widgets == null) {
        logger.log(
            formLogTag("findVisitWidget", widgetType, null, null),
            formLogMessage("No widgets for visit ${visit.uuid}", null),
            TelranexLogger.Level.INFO,
        )
    }
    // Only the first widget whose widget_type matches is returned.
    return widgets?.children("widgets")?.firstOrNull { it.string("widget_type") == widgetType }
}

/**
 * The widget data of the matrix the filters name, else of the chosen task's matrix, else all.
 */
internal fun TelranexDataPack.matrixData(
    filters: SummaryReportFilters,
    visitTaskRepo: VisitTaskRepo,
): List<TelranexDataPack> {
    // A non-empty matrix code in the filters wins. Otherwise the chosen task is looked up among
    // the visit's tasks and its template's matrixType is used. Example: no matrix plus task "t1"
    // whose template has matrixType "M" gives "M". No matrix and no task id, or a task not found,
    // gives null.
    val matrixCode = filters.byMatrix?.code?.takeIf { it.isNotEmpty() }
        ?: filters.byTask?.taskId?.let { taskId ->
            visitTaskRepo.findByVisitUuid(filters.byVisitUuid).firstOrNull { it.template.taskId == taskId }?.template?.matrixType
        }
    val data = children("widget_data")
    // A null code returns every entry. A code keeps only entries with that matrix_type, which can
    // leave the list empty.
    return matrixCode?.let { code -> data.filter { it.string("matrix_type") == code } } ?: data
}
