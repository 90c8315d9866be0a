/*
 * Builds the OSA report from the visit's stored widget data: it resolves the active filters, picks
 * the raw widgets pack, keeps the OSA entries of one matrix, maps and filters their products, and
 * groups each macrocategory's products by brand. The matrix is the chosen task's one when a task
 * is active, else the active matrix filter. Macrocategories left with no product after filtering
 * are dropped.
 */
package com.telranex.lib3.ui.scene.report.children.osa.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.OsaCategory
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.OsaProduct
import com.telranex.lib3.ui.scene.report.children.osa.mapper.OsaProductMapper
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetActiveReportFiltersUseCase
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The OSA report of the visit under the chosen filters: the matrix's products by macrocategory and
 * brand, with how much of the plan each macrocategory has on the shelves. Each entry of the
 * widget is one macrocategory of one matrix.
 */
class GetOsaUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val productRepo: ProductRepo,
    private val visitTaskRepo: VisitTaskRepo,
    private val getActiveReportFiltersUseCase: GetActiveReportFiltersUseCase,
    private val environment: TelranexEnvironment,
) : TelranexUseCase<GetOsaUseCase.Param, GetOsaUseCase.Result> {

    private val mapper = OsaProductMapper()

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // The same filter resolution as the presenter's, run synchronously inside this call.
        val active = getActiveReportFiltersUseCase
            .build(GetActiveReportFiltersUseCase.Param(param.filters, param.selectedFilters))
            .executeBlocking()
        // A missing visit fails the call with the first six stack frames in the message.
        val visit = visitRepo.findByIdentifier(active.visitUuid, TelranexId.Type.UUID)
            ?: throw DataInconsistencyException(
                "No visit with uuid ${active.visitUuid} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        // Palomna data is used only when it is both asked for and enabled in the environment; the
        // result reports this final choice.
        val isSourcePalomna = param.isSourcePalomna && environment.isPalomnaEnabled
        // The elvis binds to the else branch only: Palomna reads the offline pack alone, while the
        // normal path falls back to the offline pack when there is no online one.
        val rawUuid = if (isSourcePalomna) visit.rawWidgetsOfflineUuid else visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid
        // Any missing link (no uuid, no pack, no OSA widget or no widget_data) gives an empty list
        // and so an empty report.
        val entries = rawUuid
            ?.let { rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.Widgets)?.data }
            ?.children("widgets")
            ?.firstOrNull { it.string("widget_type") == "OSA" }
            ?.children("widget_data")
            .orEmpty()
        // The visit task whose template matches the active task id supplies the matrix type, which
        // overrides the matrix filter.
        val taskMatrix = active.taskId?.let { taskId ->
            visitTaskRepo.findByVisitUuid(visit.uuid).firstOrNull { it.template.taskId == taskId }?.template?.matrixType
        }
        val matrixCode = taskMatrix ?: active.matrixType
        // If no entry has the code, all entries are kept: entries of matrices A and B with code C
        // keep both, and with code A only A's.
        val matrixEntries = entries.filter { it.string("matrix_type") == matrixCode }.ifEmpty { entries }
        // The header matrix comes from the first kept entry, falling back to the code for a
        // missing type or name; no entries give null.
        val matrix = matrixEntries.firstOrNull()?.let {
            FilterMatrix(it.string("matrix_type") ?: matrixCode, it.string("matrix_type_name") ?: matrixCode)
        }

        // Products pass only if they match the active brand and brand owner, have actual above
        // zero when availability is "true", and have plan above zero when only-matrix is "true"; a
        // null count counts as zero.
        val categories = matrixEntries.mapNotNull { macro ->
            val products = macro.children("products").map { remote ->
                mapper.convert(OsaProductMapper.SourceProduct(remote, macro, productRepo.findById(remote.requireString("product_id"))))
            }.filter { product ->
                (active.brand == null || product.brand.id == active.brand.id) &&
                    (active.brandOwner == null || product.brandOwner.id == active.brandOwner.id) &&
                    (active.availability?.id != TRUE || (product.actual ?: 0) > 0) &&
                    (active.onlyMatrix?.id != TRUE || (product.plan ?: 0) > 0)
            }
            if (products.isEmpty()) return@mapNotNull null
            // The macrocategory totals are read from the first kept product's category.
            val category = products.first().category
            // FACING mode shows facing totals and any other mode SKU totals; null counts become 0
            // and the percent is rounded, so 66.5 shows 67.
            val values = if (param.reportMode == ReportOsaContract.ReportMode.FACING) category.facingValues else category.skuValues
            OsaCategory(
                name = category.name ?: "",
                values = ReportOsaContract.Values(
                    actualCount = values.actual ?: 0,
                    planCount = values.plan ?: 0,
                    valuePercent = values.percent?.roundToInt() ?: 0,
                ),
                brands = products.groupBy { it.brand.name ?: "" }.map { (brand, brandProducts) ->
                    ReportOsaContract.OsaBrand(brand, brandProducts.map { it.toOsaProduct() })
                },
                assortmentGroups = category.assortmentGroups.orEmpty().map { group ->
                    ReportOsaContract.OsaAssortmentGroup(
                        name = group.name ?: "",
                        products = group.products.map {
                            // Assortment-group products are taken as given, without the brand or
                            // switch filters, and a blank miniature URL becomes null.
                            OsaProduct(it.id, it.name, it.miniatureUrl.takeIf { url -> url.isNotBlank() }, it.price, it.plan, it.actual)
                        },
                    )
                },
            )
        }
        Result(categories, matrix, isSourcePalomna)
    }

    /**
     * A null plan or actual becomes 0 for display.
     */
    private fun OsaProductMapper.ResultProduct.toOsaProduct() = OsaProduct(
        id = id,
        name = name,
        miniatureUrl = miniatureUrl,
        price = price,
        plan = plan ?: 0,
        actual = actual ?: 0,
    )

    data class Param(
        val filters: SummaryReportFilters,
        val selectedFilters: HashMap<FilterCategory.Key, BaseFilterItem>,
        val isSourcePalomna: Boolean,
        val reportMode: ReportOsaContract.ReportMode,
    )

    data class Result(
        val categories: List<OsaCategory>,
        val matrix: FilterMatrix?,
        val isSourcePalomna: Boolean,
    )

    /**
     * The ids of switch filter items are compared with this string.
     */
    private companion object {
        const val TRUE = "true"
    }
}
