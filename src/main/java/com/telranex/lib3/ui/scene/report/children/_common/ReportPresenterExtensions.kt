package com.telranex.lib3.ui.scene.report.children._common

import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.message
import com.telranex.lib3.R
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetActiveReportFiltersUseCase

/**
 * Tells that the visit has no data for this report yet.
 */
fun AbstractPresenter<*>.messageNoWidgetData(stringProvider: StringProvider) {
    message(stringProvider.getString(R.string.at_no_data_for_report))
}

/**
 * Hands the category the store, visit and matrix of the report's active filters and the report's
 * metric, which the filter screen lists its choices for.
 */
fun FilterCategory<*>.putArguments(metricType: String, active: GetActiveReportFiltersUseCase.Result) {
    when (this) {
        is FilterCategory.Date -> putArguments(active.storeUuid)
        is FilterCategory.Matrix -> putArguments(metricType, active.storeUuid, active.visitUuid)
        is FilterCategory.Task -> putArguments(metricType, active.visitUuid, active.matrixType)
        is FilterCategory.Brand -> putArguments(metricType, active.visitUuid, active.matrixType)
        is FilterCategory.BrandOwner -> putArguments(metricType, active.visitUuid, active.matrixType)
        else -> {}
    }
}
