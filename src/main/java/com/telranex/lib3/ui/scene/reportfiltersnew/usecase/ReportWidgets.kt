package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.filters.filter.report.widgetMetricFiltersByName

/**
 * The visit's widget of the report the metric names (its matrix entries, "widget_data"), or an
 * empty list. With remoteOnly the widgets recognised on the device are not read.
 */
internal fun reportWidgetData(
    visitRepo: VisitRepo,
    rawEntityRepo: RawEntityRepo,
    visitUuid: String?,
    metricType: String?,
    remoteOnly: Boolean,
): List<TelranexDataPack> {
    val visit = visitUuid?.let { visitRepo.findByIdentifier(it, TelranexId.Type.UUID) } ?: return emptyList()
    val rawUuid = (if (remoteOnly) visit.rawWidgetsUuid else visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid)
        ?: return emptyList()
    val widgetType = widgetMetricFiltersByName(metricType)?.widgetType ?: metricType
    return rawEntityRepo.findByUuid(rawUuid, TelranexDataPackDescriptor.Widgets)?.data
        ?.children("widgets")
        ?.firstOrNull { it.string("widget_type") == widgetType }
        ?.children("widget_data")
        .orEmpty()
}

/**
 * The products of the widget's entries, of one matrix when a code is given.
 */
internal fun List<TelranexDataPack>.products(matrixCode: String?): List<TelranexDataPack> =
    filter { matrixCode == null || it.string("matrix_type") == matrixCode }.flatMap { it.children("products") }
