/*
 * Assembles the summary report's widget list. After checking the visit exists, it builds the five
 * widget use cases with the same filters and runs each one blocking, one after another. Each of
 * them opens its own database transaction, so the widgets are read in separate transactions.
 * Widgets that come back null are left out, and the rest keep the list's order.
 */
package com.telranex.lib3.ui.scene.report.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import javax.inject.Inject

/**
 * The widgets of the visit's report in the order they are shown; kinds the report lacks are left
 * out.
 */
class GetSummaryReportUseCase @Inject constructor(
    private val getStoreOosWidgetValueUseCase: GetStoreOosWidgetValueUseCase,
    private val getStoreOsaWidgetValueUseCase: GetStoreOsaWidgetValueUseCase,
    private val getStorePeWidgetValueUseCase: GetStorePeWidgetValueUseCase,
    private val getStoreSosWidgetValueUseCase: GetStoreSosWidgetValueUseCase,
    private val getStoreSosKpiWidgetValueUseCase: GetStoreSosKpiWidgetValueUseCase,
    private val visitRepo: VisitRepo,
) : TelranexUseCase<GetSummaryReportUseCase.Param, GetSummaryReportUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // A missing visit fails the whole report before any widget is built.
        visitRepo.findByIdentifier(param.filters.byVisitUuid, TelranexId.Type.UUID)
            ?: throw DataInconsistencyException("No visit for uuid ${param.filters.byVisitUuid}")
        val widgetParam = WidgetValueParam(param.filters)
        // The order here is the order of the result. OSA and OOS always yield a widget, Ready or
        // NotReady, when they succeed. SOS, SOS KPI and price execution yield null without their
        // widget and are dropped.
        val widgets = listOf(
            getStoreOsaWidgetValueUseCase.build(widgetParam),
            getStoreOosWidgetValueUseCase.build(widgetParam),
            getStoreSosWidgetValueUseCase.build(widgetParam),
            getStoreSosKpiWidgetValueUseCase.build(widgetParam),
            getStorePeWidgetValueUseCase.build(widgetParam),
        ).mapNotNull { it.executeBlocking().widget }
        Result(widgets)
    }

    /**
     * The filters are handed unchanged to every widget use case.
     */
    data class Param(val filters: SummaryReportFilters)

    data class Result(val widgets: List<SummaryReportContract.Widget>)
}
