/*
 * Builds the OOS lists in one call. It resolves the active filters, finds the visit, and reads the
 * OOS entries from the visit's stored widgets pack. It narrows those entries to one matrix, then
 * maps each product using local product data and any locally saved miss reason. The products are
 * filtered by brand and brand owner, then grouped into categories and brands. A missing pack or
 * widget yields empty lists, while a missing visit fails the call.
 */
package com.telranex.lib3.ui.scene.report.children.oos.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.missingproduct.MissingProductRepo
import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.R
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosBrand
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosCategory
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosProduct
import com.telranex.lib3.ui.scene.report.children.oos.mapper.OosProductMapper
import com.telranex.lib3.ui.scene.report.usecase.GetFacingReportTypeUseCase
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetActiveReportFiltersUseCase
import javax.inject.Inject

/**
 * The products of the matrix missing from the shelves, by macrocategory (one widget entry each)
 * and brand, split into those still without a reason and those given one, here or by the backend.
 */
class GetOosUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val productRepo: ProductRepo,
    private val missingProductRepo: MissingProductRepo,
    private val visitTaskRepo: VisitTaskRepo,
    private val getActiveReportFiltersUseCase: GetActiveReportFiltersUseCase,
    private val getFacingReportTypeUseCase: GetFacingReportTypeUseCase,
) : TelranexUseCase<GetOosUseCase.Param, GetOosUseCase.Result> {

    /**
     * One mapper serves every build.
     */
    private val mapper = OosProductMapper()

    /**
     * The nested use cases run blocking inside this call, so each result is ready before the next
     * step uses it.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val active = getActiveReportFiltersUseCase
            .build(GetActiveReportFiltersUseCase.Param(param.filters, param.selectedFilters))
            .executeBlocking()
        // A missing visit is treated as a data inconsistency; the message carries the first six
        // stack frames of the current thread.
        val visit = visitRepo.findByIdentifier(active.visitUuid, TelranexId.Type.UUID)
            ?: throw DataInconsistencyException(
                "No visit with uuid ${active.visitUuid} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        // When isSourcePalomna is set, only the offline pack is used. Otherwise the online pack is
        // preferred, with the offline pack as the fallback when it is null.
        val rawUuid = if (param.isSourcePalomna) visit.rawWidgetsOfflineUuid else visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid
        // A missing uuid, pack or OOS widget ends in an empty entry list rather than an error.
        val entries = rawUuid
            ?.let { rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.Widgets)?.data }
            ?.children("widgets")
            ?.firstOrNull { it.string("widget_type") == "OOS" }
            ?.children("widget_data")
            .orEmpty()
        // With a task filter, the matrix comes from the visit task whose template has that task
        // id; if no such task exists, this is null.
        val taskMatrix = active.taskId?.let { taskId ->
            visitTaskRepo.findByVisitUuid(visit.uuid).firstOrNull { it.template.taskId == taskId }?.template?.matrixType
        }
        // A task's matrix takes precedence over the matrix filter.
        val matrixCode = taskMatrix ?: active.matrixType
        // Keeps the entries of the chosen matrix, or every entry when none match. For example,
        // code A with entries of types B and C keeps both entries.
        val matrixEntries = entries.filter { it.string("matrix_type") == matrixCode }.ifEmpty { entries }
        // The displayed matrix comes from the first kept entry, falling back to the code for a
        // missing type or name. With no entries it is null.
        val matrix = matrixEntries.firstOrNull()?.let {
            FilterMatrix(it.string("matrix_type") ?: matrixCode, it.string("matrix_type_name") ?: matrixCode)
        }
        // Locally saved reasons for this visit, keyed by product id; for duplicate ids,
        // associateBy keeps the last one.
        val missReasons = missingProductRepo.findByVisitUuid(visit.uuid).associateBy { it.productId }
        // The facings column title depends on the facing report type; GROUP selects the group
        // title.
        val facingTitleRes = if (getFacingReportTypeUseCase.build(Unit).executeBlocking() == GetFacingReportTypeUseCase.FacingReportType.GROUP) {
            R.string.at_osa_report_tab_title_facing_group
        } else {
            R.string.at_facings
        }

        // The product id comes from product_id, falling back to id. The brand and brand-owner
        // filters apply only when they are set.
        val products = matrixEntries.flatMap { macro ->
            macro.children("products").map { remote ->
                val productId = remote.string("product_id") ?: remote.requireString("id")
                // copy(id = productId) overrides the mapper's id, so grouping, the view and saving
                // all use the same id.
                mapper.convert(
                    OosProductMapper.SourceProduct(
                        remote,
                        macro,
                        productRepo.findById(productId),
                        missReasons[productId]?.missReasonWithComment,
                    )
                ).copy(id = productId)
            }
        }.filter { product ->
            (active.brand == null || product.brand.id == active.brand.id) &&
                (active.brandOwner == null || product.brandOwner.id == active.brandOwner.id)
        }

        // Groups by category id and names each group after its first product. Brands are grouped
        // by name, so same-named brands merge and null names share the empty-string group.
        // skuCount counts a category's products after filtering.
        fun categories(products: List<OosProductMapper.ResultProduct>): List<OosCategory> =
            products.groupBy { it.category.id }.map { (_, categoryProducts) ->
                OosCategory(
                    name = categoryProducts.first().category.name ?: "",
                    skuCount = categoryProducts.size,
                    brands = categoryProducts.groupBy { it.brand.name ?: "" }.map { (brand, brandProducts) ->
                        OosBrand(brand, brandProducts.map { it.toOosProduct(facingTitleRes, visit.isHistorical) })
                    },
                )
            }

        // A product counts as tagged when missReason.toShow() is non-null; the same call supplies
        // the reason that is displayed.
        val (tagged, notTagged) = products.partition { it.missReason.toShow() != null }
        Result(
            notTaggedProducts = categories(notTagged),
            taggedProducts = categories(tagged),
            matrix = matrix,
        )
    }

    /**
     * Fallbacks: a missing id becomes empty, a missing name shows the id, a blank miniature URL
     * becomes null, and missing facings become 0.
     */
    private fun OosProductMapper.ResultProduct.toOosProduct(facingTitleRes: Int, isHistorical: Boolean) = OosProduct(
        id = id ?: "",
        name = name ?: id ?: "",
        missReason = missReason.toShow()?.reason,
        miniatureUrl = miniatureUrl?.takeIf { it.isNotBlank() },
        facings = facings ?: 0f,
        facingTitleRes = facingTitleRes,
        isHistorical = isHistorical,
    )

    data class Param(
        val filters: SummaryReportFilters,
        val selectedFilters: HashMap<FilterCategory.Key, BaseFilterItem>,
        val isSourcePalomna: Boolean,
    )

    /**
     * matrix is null when no OOS entries were kept.
     */
    data class Result(
        val notTaggedProducts: List<OosCategory>,
        val taggedProducts: List<OosCategory>,
        val matrix: FilterMatrix?,
    )
}
