/*
 * Builds the report headers for a visit. It first looks up the visit by the UUID in the filters,
 * then starts the OSA and OOS header use cases for that visit and combines their headers into one
 * Result, always in the order OSA then OOS. Each widget gets its own matrix filter from
 * prepareMatrixFilter. If no visit matches, the stream fails with DataInconsistencyException and
 * neither header use case is built.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.usecase

import com.telranex.common.rx.asObservable
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.product.TelranexMatrixType
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import java.util.HashMap

class GetReportHeadersUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val getOsaReportHeaderUseCase: GetOsaReportHeaderUseCase,
    private val getOosReportHeaderUseCase: GetOosReportHeaderUseCase,
) : TelranexUseCase<GetReportHeadersUseCase.Param, GetReportHeadersUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        return Observable.fromCallable {
            // The lookup sits inside fromCallable, so it runs on each subscription, not when build
            // is called. The six stack frames in the error message are from the thread running the
            // callable at that point.
            visitRepo.findByIdentifier(param.filters.byVisitUuid, TelranexId.Type.UUID)
                ?: throw DataInconsistencyException(
                    "No visit for uuid ${param.filters.byVisitUuid} at\n ${
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    }"
                )
        }.flatMap { visit ->
            Observable.zip(
                getOsaReport(
                    visit.uuid,
                    prepareMatrixFilter(
                        targetWidgetType = SummaryReportContract.WidgetType.OSA,
                        selectedMatrix = param.selectedMatrixFilter,
                        byMatrixParam = param.filters.byMatrix
                    ),
                    param.isSourcePalomna
                ).asObservable(),
                getOosReport(
                    visit.uuid,
                    prepareMatrixFilter(
                        targetWidgetType = SummaryReportContract.WidgetType.OOS,
                        selectedMatrix = param.selectedMatrixFilter,
                        byMatrixParam = param.filters.byMatrix
                    ),
                    param.isSourcePalomna
                ).asObservable(),
            ) { osa, oos ->
                Result(
                    listOf(
                        osa,
                        oos,
                    )
                )
            }
        }.toTelranexCall()
    }

    /**
     * Picks the matrix for one widget in this order: that widget's entry in selectedMatrix, then
     * byMatrixParam, then an empty-named, empty-id matrix. For example, if the map holds only
     * OSA→m, OSA uses m's name and id, while OOS uses filters.byMatrix, or the empty matrix when
     * that is null.
     */
    private fun prepareMatrixFilter(
        targetWidgetType: SummaryReportContract.WidgetType,
        selectedMatrix: SelectedReportFilterMatrix?,
        byMatrixParam: TelranexMatrixType?
    ): TelranexMatrixType {
        return if (selectedMatrix != null && selectedMatrix.widgetMatrixFilters.containsKey(
                targetWidgetType
            )
        ) {
            val matrix = selectedMatrix.widgetMatrixFilters[targetWidgetType]
            // Guards the map lookup, which returns a nullable value even after the containsKey
            // check.
            if (matrix != null) {
                TelranexMatrixType(
                    matrix.name,
                    matrix.id
                )
            } else {
                byMatrixParam ?: TelranexMatrixType(
                    "",
                    ""
                )
            }
        } else {
            byMatrixParam ?: TelranexMatrixType(
                "",
                ""
            )
        }
    }

    /**
     * Forwards the visit UUID, the chosen matrix and the source flag unchanged to the OSA header
     * use case.
     */
    private fun getOsaReport(
        visitUuid: String,
        selectedMatrixType: TelranexMatrixType,
        isSourcePalomna: Boolean,
    ): TelranexCall<ReportsViewerContract.Header> {
        return getOsaReportHeaderUseCase.build(
            GetOsaReportHeaderUseCase.Param(
                visitUuid,
                selectedMatrixType,
                isSourcePalomna
            )
        )
    }

    /**
     * Same as getOsaReport, but for the OOS header use case.
     */
    private fun getOosReport(
        visitUuid: String,
        selectedMatrixType: TelranexMatrixType,
        isSourcePalomna: Boolean,
    ): TelranexCall<ReportsViewerContract.Header> {
        return getOosReportHeaderUseCase.build(
            GetOosReportHeaderUseCase.Param(
                visitUuid,
                selectedMatrixType,
                isSourcePalomna
            )
        )
    }

    /**
     * When selectedMatrixFilter is left as null, both widgets fall back to filters.byMatrix.
     */
    data class Param(
        val filters: SummaryReportFilters,
        val isSourcePalomna: Boolean,
        val selectedMatrixFilter: SelectedReportFilterMatrix? = null,
    )

    data class Result(
        val reportHeaders: List<ReportsViewerContract.Header>,
    )

    /**
     * Per-widget matrix overrides, keyed by widget type. Only the OSA and OOS keys are read here.
     */
    data class SelectedReportFilterMatrix(
        val widgetMatrixFilters: HashMap<
            SummaryReportContract.WidgetType,
            FilterMatrix
            >,
    )

}
