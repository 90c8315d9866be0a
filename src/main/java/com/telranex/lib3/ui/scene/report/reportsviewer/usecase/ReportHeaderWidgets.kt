/*
 * Selects one widget type's entries from a visit's stored widget pack for report headers, then
 * flattens their products. headerWidgetData finds the visit, picks the online or offline raw
 * widgets uuid by the source flag, loads that raw entity and narrows the entries to the chosen
 * matrix code. headerProducts then gathers products from each entry, both those listed directly
 * and those nested under macro_categories.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.product.TelranexMatrixType

/**
 * The visit's widget entries of the given type ("widget_data", one per matrix), of the selected
 * matrix when its code is given; null while the widget has not come.
 */
internal fun headerWidgetData(
    visitRepo: VisitRepo,
    rawEntityRepo: RawEntityRepo,
    logger: TelranexLogger,
    visitUuid: String,
    matrixType: TelranexMatrixType,
    isSourcePalomna: Boolean,
    widgetType: String,
): List<TelranexDataPack>? {
    // A missing visit is a hard error rather than an empty result, and the message carries the
    // first six frames of the current thread's stack trace.
    val visit = visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID)
        ?: throw DataInconsistencyException(
            "No visit for uuid $visitUuid at\n " +
                Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
        )
    // The flag picks one uuid and never falls back to the other. A null uuid means no widgets yet,
    // so the result is null and nothing is logged.
    val rawUuid = (if (isSourcePalomna) visit.rawWidgetsOfflineUuid else visit.rawWidgetsUuid) ?: return null
    // A uuid with no stored widget pack, unlike a missing uuid, is logged at ERROR and then also
    // returns null.
    val widgets = rawEntityRepo.findByUuid(rawUuid, TelranexDataPackDescriptor.Widgets)?.data ?: run {
        logger.log(
            formLogTag("headerWidgetData", widgetType, null, null),
            formLogMessage("No Widgets for RawEntity uuid $rawUuid", null),
            TelranexLogger.Level.ERROR,
        )
        return null
    }
    // Only the first widget of the type counts. If there is no such widget, or it has no
    // widget_data, the result is null, while an empty widget_data list comes back empty.
    val data = widgets.children("widgets")
        .firstOrNull { it.string("widget_type") == widgetType }
        ?.children("widget_data")
        ?: return null
    // An empty matrix code means no matrix is chosen, so every entry is returned.
    val code = matrixType.code.takeIf { it.isNotEmpty() } ?: return data
    // Example: for code "A", only entries whose matrix_type equals "A" are kept, and entries with
    // another or absent matrix_type are dropped.
    return data.filter { it.string("matrix_type") == code }
}

/**
 * The products of the entries, whether given in the entry or by macrocategory.
 */
internal fun List<TelranexDataPack>.headerProducts(): List<TelranexDataPack> = flatMap { entry ->
    entry.children("products") + entry.children("macro_categories").flatMap { it.children("products") }
}
