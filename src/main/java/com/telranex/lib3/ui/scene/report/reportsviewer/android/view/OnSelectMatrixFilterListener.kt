package com.telranex.lib3.ui.scene.report.reportsviewer.android.view

import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.ui.scene.report.SummaryReportContract

/**
 * Обработчик выбора фильтра в матрице.
 */
fun interface OnSelectMatrixFilterListener {

    /**
     * Вызывается при выборе фильтра в матрице.
     */
    fun onSelect(filterMatrix: FilterMatrix, widgetType: SummaryReportContract.WidgetType)
}
