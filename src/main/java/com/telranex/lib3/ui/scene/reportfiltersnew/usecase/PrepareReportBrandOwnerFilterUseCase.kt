/*
 * Builds the brand owner filter choices. Product ids are collected from the visit's metric widget,
 * optionally for one matrix, and the catalog products with those ids supply owner names and ids.
 * All reads share one database transaction. Deduplication by id and sorting by name happen after
 * it, and an empty result is logged at INFO but returned as is.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.item.FilterBrandOwner
import javax.inject.Inject

/**
 * The brand owners, from the catalog, of the products in the visit's report of that metric.
 */
class PrepareReportBrandOwnerFilterUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val productRepo: ProductRepo,
    private val database: TelranexRepo.Database,
    private val logger: TelranexLogger,
) : TelranexUseCase<PrepareReportBrandOwnerFilterUseCase.Param, List<FilterBrandOwner>> {

    data class Param(
        val metricType: String?,
        val visitUuid: String?,
        val matrix: String?,
        val isSourcePalomna: Boolean,
    )

    override fun build(param: Param): TelranexCall<List<FilterBrandOwner>> = telranexCall {
        val owners = database.transaction {
            // Each widget product contributes product_id, or id when that is absent. Products with
            // neither are skipped, and duplicate ids are collapsed before the catalog lookup.
            val productIds = reportWidgetData(visitRepo, rawEntityRepo, param.visitUuid, param.metricType, param.isSourcePalomna)
                .products(param.matrix)
                .mapNotNull { it.string("product_id") ?: it.string("id") }
                .distinct()
            // Catalog products without brandOwnerName give no choice. The id falls back to the
            // name, so two products of one owner without brandOwnerId still collapse into one
            // entry by name.
            productRepo.findByIds(productIds).mapNotNull { product ->
                product.brandOwnerName?.let { name -> FilterBrandOwner(product.brandOwnerId ?: name, name) }
            }
        }.distinctBy { it.id }.sortedBy { it.name }
        if (owners.isEmpty()) {
            logger.log(
                formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                formLogMessage("No brand owners in ${param.metricType} report of visit ${param.visitUuid}", null),
                TelranexLogger.Level.INFO,
            )
        }
        owners
    }
}
