/*
 * Drives the OSA report screen: it reads its argument on attach, loads the default or dependent
 * filter categories, then loads the report for the current selection and mode and hands it to the
 * view. Every filter change, mode switch or switch toggle ends in loadProducts, which reads the
 * shared SelectedFilters map. Each load disables controls first; loadProducts re-enables them on
 * success and on failure, while filter loads re-enable them only on failure, because on success
 * they go on to loadProducts.
 */
package com.telranex.lib3.ui.scene.report.children.osa.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.lib3.R
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterAvailability
import com.telranex.lib3.filters.filter.item.FilterItem
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.filters.filter.item.FilterOnlyMatrix
import com.telranex.lib3.filters.filter.report.WidgetMetricFilters
import com.telranex.lib3.filters.filter.report.getHisName
import com.telranex.lib3.filters.filter.selected.SelectedFilters
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.children._common.messageNoWidgetData
import com.telranex.lib3.ui.scene.report.children._common.putArguments
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.ReportMode
import com.telranex.lib3.ui.scene.report.children.osa.usecase.GetOsaUseCase
import com.telranex.lib3.ui.scene.report.usecase.GetFacingReportTypeUseCase
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetActiveReportFiltersUseCase
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetFilterCategoriesUseCase
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import javax.inject.Inject

class ReportOsaPresenter @Inject constructor(
    private val getOsaUseCase: GetOsaUseCase,
    private val selectedFilters: SelectedFilters,
    private val stringProvider: StringProvider,
    private val getActiveReportFiltersUseCase: GetActiveReportFiltersUseCase,
    private val getFilterCategoriesUseCase: GetFilterCategoriesUseCase,
    private val getFacingReportTypeUseCase: GetFacingReportTypeUseCase,
    private val environment: TelranexEnvironment,
) : AbstractPresenter<ReportOsaContract.View>(), ReportOsaContract.Presenter {

    /**
     * Set only in onAttach; reading it earlier throws, since it is lateinit.
     */
    private lateinit var argument: ReportOsaContract.Argument

    override lateinit var filters: SummaryReportFilters

    /**
     * Read on each access, so the feature flag is checked at every filter or report load; a null
     * settings or features gives plain OSA.
     */
    override val reportType: WidgetMetricFilters
        get() = if (environment.settings?.features?.isOnlyMatrixFilterEnabled == true) {
            WidgetMetricFilters.OSA_WITH_ONLY_MATRIX
        } else {
            WidgetMetricFilters.OSA
        }

    private var reportMode = ReportMode.SKU
    /**
     * Product ids of the last successful load in display order, passed to the SKU viewer so it can
     * page through them; empty before the first load.
     */
    private var shownProducts: List<String> = emptyList()
    /**
     * Matrix id of the last load, or empty when the report had no matrix.
     */
    private var matrixCode: String = ""
    private var isSourcePalomna = false

    override fun onAttach(view: ReportOsaContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // Fails with IllegalArgumentException when there is no data or no argument under the
        // Argument class name; a bundle is read with getParcelable, any other PresenterData by
        // key.
        requireNotNull(data) { "This PresenterData is null" }
        val key = ReportOsaContract.Argument::class.java.name
        val parcelable: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable(key)
        } else {
            data[key] as Parcelable?
        }
        requireNotNull(parcelable) { "No $key in $data" }
        argument = parcelable as ReportOsaContract.Argument
        filters = argument.filters
        isSourcePalomna = argument.isSourcePalomna
        // Only the parent's FACING mode maps to FACING; every other parent mode opens the SKU tab.
        reportMode = when (argument.reportMode) {
            SummaryReportContract.ReportMode.FACING -> ReportMode.FACING
            else -> ReportMode.SKU
        }
    }

    override fun onLoadDefaultFilters() {
        enableControls(false)
        +getFilterCategoriesUseCase.build(
            GetFilterCategoriesUseCase.Param.ByDefaultFilters(reportType, filters, isSourcePalomna)
        ).execute(
            { result ->
                selectedFilters.selectedFiltersMap.clear()
                // The defaults replace the whole selection, dropping anything picked before.
                selectedFilters.selectedFiltersMap.putAll(result.defaultFiltersMap)
                view.showFilters(result.categories)
                // Controls stay disabled here; loadProducts re-enables them when the report
                // arrives or fails.
                loadProducts()
            },
            {
                enableControls(true)
                failureMessage(it)
            },
        )
    }

    /**
     * Going to filter selection resets to the default filters rather than keeping the current
     * ones.
     */
    override fun onNavigateToFiltersSelection() {
        onLoadDefaultFilters()
    }

    override fun onSwitchReportMode(reportMode: ReportMode) {
        // Reselecting the current mode does not reload.
        if (this.reportMode == reportMode) return
        this.reportMode = reportMode
        loadProducts()
    }

    override fun onNavigateToSkuViewer(productId: String) {
        // The viewer gets the tapped id plus every product of the last finished load, with the
        // matrix code of that same load.
        view.router.navigateToSkuViewer(
            SkuViewerContract.Request.ByProductsList(
                productId = productId,
                products = shownProducts.map { SkuViewerContract.Product(it) },
                sourceDescription = SkuViewerContract.SourceDescription.visitSourceDescription(
                    visitUuid = filters.byVisitUuid,
                    matrixTypeCode = matrixCode,
                ),
            )
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <F : BaseFilterItem> onNavigateToFiltersScreen(category: FilterCategory<F>) {
        +getActiveReportFiltersUseCase.build(
            GetActiveReportFiltersUseCase.Param(filters, HashMap(selectedFilters.selectedFiltersMap))
        ).execute({ active ->
            category.putArguments(reportType.getHisName(), active)
            // An empty id means no item of this category is chosen yet; the picked item comes back
            // through onFilterSelected.
            view.router.navigateToFilterScreen(
                filterCategory = category as FilterCategory<BaseFilterItem>,
                preSelectedFilterItemId = selectedFilters.selectedFiltersMap[category.key]?.id ?: "",
                isNavigateFromPalomna = isSourcePalomna,
            ) { selected -> onFilterSelected(selected) }
        }, { failureMessage(it) })
    }

    override fun <F : BaseFilterItem> onLoadOsaProductsAfterClearFilter(category: FilterCategory<F>) {
        // Removing the entry leaves the category unchosen; the other categories are reloaded
        // because they depend on it.
        selectedFilters.selectedFiltersMap.remove(category.key)
        reloadFilters()
    }

    override fun onChangeAvailabilityState(category: FilterCategory<FilterAvailability>) {
        toggle(category.key) { FilterAvailability(it, "") }
    }

    override fun onChangeOnlyMatrixState(category: FilterCategory<FilterOnlyMatrix>) {
        toggle(category.key) { FilterOnlyMatrix(it, "") }
    }

    /**
     * A switch filter holds "true" or "false"; each change flips it.
     */
    private fun toggle(key: FilterCategory.Key, create: (String) -> BaseFilterItem) {
        // Only the exact id "true" counts as on, so a missing entry is off: the first toggle
        // stores "true", the next "false".
        val isOn = selectedFilters.selectedFiltersMap[key]?.id == true.toString()
        selectedFilters.selectedFiltersMap[key] = create((!isOn).toString())
        loadProducts()
    }

    private fun onFilterSelected(selected: FilterItem) {
        val key = selected.category ?: return
        selectedFilters.selectedFiltersMap[key] = selected.item
        // The chosen item is shown at once, and a matrix also updates the header, before the
        // dependent categories and the report reload.
        view.showSelectedFilters(selected)
        (selected.item as? FilterMatrix)?.let { view.updateReportHeaderValues(it) }
        reloadFilters()
    }

    /**
     * The other filters depend on the chosen ones (a store has its own dates and matrices).
     */
    private fun reloadFilters() {
        // Unlike onLoadDefaultFilters, the current selection is kept and sent as a copy, so the
        // categories come back narrowed by it.
        enableControls(false)
        +getFilterCategoriesUseCase.build(
            GetFilterCategoriesUseCase.Param.BySelectedFilters(
                reportType, filters, isSourcePalomna, HashMap(selectedFilters.selectedFiltersMap),
            )
        ).execute(
            { result ->
                view.showFilters(result.categories)
                loadProducts()
            },
            {
                enableControls(true)
                failureMessage(it)
            },
        )
    }

    /**
     * The request gets a copy of the selection, so edits made while it runs do not change it.
     */
    private fun loadProducts() {
        enableControls(false)
        +getOsaUseCase.build(
            GetOsaUseCase.Param(filters, HashMap(selectedFilters.selectedFiltersMap), isSourcePalomna, reportMode)
        ).execute(
            { result ->
                enableControls(true)
                // For each macrocategory, brand products come first and then assortment-group
                // products; an id found in both is listed twice.
                shownProducts = result.categories.flatMap { category ->
                    category.brands.flatMap { it.products } + category.assortmentGroups.flatMap { it.products }
                }.map { it.id }
                matrixCode = result.matrix?.id ?: ""
                // The facing title is fetched synchronously on each load through executeBlocking.
                view.setFacingPageTitle(stringProvider.getString(facingTitle()))
                view.showReportTab(reportMode, result.isSourcePalomna, result.categories)
                // The tab is still shown with the empty list before the no-data message.
                if (result.categories.isEmpty()) messageNoWidgetData(stringProvider)
            },
            {
                enableControls(true)
                failureMessage(it)
            },
        )
    }

    /**
     * The GROUP facing type gets the group title; any other type gets the plain facings title.
     */
    private fun facingTitle(): Int =
        if (getFacingReportTypeUseCase.build(Unit).executeBlocking() == GetFacingReportTypeUseCase.FacingReportType.GROUP) {
            R.string.at_osa_report_tab_title_facing_group
        } else {
            R.string.at_facings
        }
}
