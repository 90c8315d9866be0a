/*
 * Builds the brand filter choices from the products in one widget of a visit's stored widgets,
 * chosen by metric type and optionally narrowed to one matrix. The widget is read inside a
 * database transaction through reportWidgetData and products. The brands are then derived outside
 * it, deduplicated and sorted by name.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.item.FilterBrand
import javax.inject.Inject

/**
 * The brands of the products in the visit's report of that metric, by name.
 */
class PrepareReportBrandFilterUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val database: TelranexRepo.Database,
    private val logger: TelranexLogger,
) : TelranexUseCase<PrepareReportBrandFilterUseCase.Param, List<FilterBrand>> {

    /**
     * isSourcePalomna is passed as the remote-only flag, so when it is true the offline widgets
     * are not read.
     */
    data class Param(
        val metricType: String?,
        val visitUuid: String?,
        val matrix: String?,
        val isSourcePalomna: Boolean,
    )

    override fun build(param: Param): TelranexCall<List<FilterBrand>> = telranexCall {
        val products = database.transaction {
            reportWidgetData(visitRepo, rawEntityRepo, param.visitUuid, param.metricType, param.isSourcePalomna)
                .products(param.matrix)
        }
        /**
         * Products without brand_name are dropped and the id falls back to the name. distinctBy
         * keeps the first of each id, so {7,A}, {B}, {7,A2} gives A(7) then B(B).
         */
        val brands = products.mapNotNull { product ->
            product.string("brand_name")?.let { name -> FilterBrand(product.string("brand_id") ?: name, name) }
        }.distinctBy { it.id }.sortedBy { it.name }
        /**
         * An empty result is only logged at INFO and is still returned as a normal empty list.
         */
        if (brands.isEmpty()) {
            logger.log(
                formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                formLogMessage("No brands in ${param.metricType} report of visit ${param.visitUuid}", null),
                TelranexLogger.Level.INFO,
            )
        }
        brands
    }
}
