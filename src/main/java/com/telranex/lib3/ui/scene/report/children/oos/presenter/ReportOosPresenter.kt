/*
 * Drives the OOS report screen. onAttach reads the Argument and its filters, and every later
 * handler depends on it. Filter changes go into the shared SelectedFilters map; the filter
 * categories then reload, and the products load after them. The last product result is cached, and
 * the current tab picks which of its two lists is shown. Product checks across categories are kept
 * in one ID set, which feeds the bulk miss-reason request. After a reason is saved, the selection
 * is cleared and the products reload. Each chain disables the controls first and re-enables them
 * when the product load or the failing step ends.
 */
package com.telranex.lib3.ui.scene.report.children.oos.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.lib3.api.data.model.missreason.TelranexMissReasonWithComment
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterItem
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.filters.filter.report.WidgetMetricFilters
import com.telranex.lib3.filters.filter.report.getHisName
import com.telranex.lib3.filters.filter.selected.SelectedFilters
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.missreason.MissReasonsContract
import com.telranex.lib3.ui.scene.report.children._common.messageNoWidgetData
import com.telranex.lib3.ui.scene.report.children._common.putArguments
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosCategory
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosProduct
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosSelectHeader
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.ShowingType
import com.telranex.lib3.ui.scene.report.children.oos.usecase.GetOosUseCase
import com.telranex.lib3.ui.scene.report.children.oos.usecase.SaveToScheduleUploadMissingProductsUseCase
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetActiveReportFiltersUseCase
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.GetFilterCategoriesUseCase
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import javax.inject.Inject

class ReportOosPresenter @Inject constructor(
    private val getOosUseCase: GetOosUseCase,
    private val saveToScheduleUploadMissingProductsUseCase: SaveToScheduleUploadMissingProductsUseCase,
    private val selectedFilters: SelectedFilters,
    private val stringProvider: StringProvider,
    private val getActiveReportFiltersUseCase: GetActiveReportFiltersUseCase,
    private val getFilterCategoriesUseCase: GetFilterCategoriesUseCase,
) : AbstractPresenter<ReportOosContract.View>(), ReportOosContract.Presenter {

    /**
     * Set only in onAttach; any handler called before that fails because the lateinit is
     * uninitialised.
     */
    private lateinit var argument: ReportOosContract.Argument

    /**
     * Taken from the argument on attach. Its byVisitUuid identifies the visit for miss reasons and
     * for the SKU viewer.
     */
    override lateinit var filters: SummaryReportFilters

    override val reportType: WidgetMetricFilters = WidgetMetricFilters.OOS

    /**
     * Which of the two product lists is on screen; it starts with the products still lacking a
     * reason.
     */
    private var showingType = ShowingType.NOT_TAGGED_PRODUCTS
    /**
     * Last successful load. It stays null until the first load finishes, so showingProducts is
     * empty before then.
     */
    private var result: GetOosUseCase.Result? = null
    /**
     * Whether the current tab has been shown once since attach or the last tab switch; it decides
     * between a full show and an in-place update.
     */
    private var isShown = false
    /**
     * Checked product IDs in checking order. The linked set ignores a product checked twice, and
     * the miss-reason request receives the IDs in this order.
     */
    private val selectedProductIds = linkedSetOf<String>()

    /**
     * Picks the current tab's list from the last result, or an empty list before any load.
     */
    private val showingProducts: List<OosCategory>
        get() = result?.let {
            if (showingType == ShowingType.NOT_TAGGED_PRODUCTS) it.notTaggedProducts else it.taggedProducts
        }.orEmpty()

    override fun onAttach(view: ReportOosContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // Both a null data and a missing argument fail with IllegalArgumentException. A Parcelable
        // of another type fails the cast below instead.
        requireNotNull(data) { "This PresenterData is null" }
        val key = ReportOosContract.Argument::class.java.name
        // Both branches look up the Argument class name as the key: through the bundle for
        // Bundle-backed data, and by direct indexing for any other PresenterData.
        val parcelable: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable(key)
        } else {
            data[key] as Parcelable?
        }
        requireNotNull(parcelable) { "No $key in $data" }
        argument = parcelable as ReportOosContract.Argument
        filters = argument.filters
    }

    /**
     * Resets the selections to the report's defaults. The shared map is cleared and refilled
     * before products load, so that load sees only the defaults. Controls stay disabled until the
     * chained product load ends.
     */
    override fun onLoadDefaultFilters() {
        enableControls(false)
        +getFilterCategoriesUseCase.build(
            GetFilterCategoriesUseCase.Param.ByDefaultFilters(reportType, filters, argument.isSourcePalomna)
        ).execute(
            { categories ->
                selectedFilters.selectedFiltersMap.clear()
                selectedFilters.selectedFiltersMap.putAll(categories.defaultFiltersMap)
                view.showFilters(categories.categories)
                onLoadOosProducts()
            },
            {
                enableControls(true)
                failureMessage(it)
            },
        )
    }

    /**
     * Opening filter selection reloads the defaults, which drops any earlier choices held in
     * selectedFilters.
     */
    override fun onNavigateToFiltersSelection() {
        onLoadDefaultFilters()
    }

    /**
     * A copy of the selected-filter map is sent, so later edits to the shared map do not reach the
     * running call.
     */
    override fun onLoadOosProducts() {
        enableControls(false)
        +getOosUseCase.build(
            GetOosUseCase.Param(filters, HashMap(selectedFilters.selectedFiltersMap), argument.isSourcePalomna)
        ).execute(
            { oos ->
                enableControls(true)
                result = oos
                // Each tab counter is the sum of skuCount over its categories; for example,
                // categories with 3 and 2 SKUs give 5.
                view.refreshTabs(oos.notTaggedProducts.sumOf { it.skuCount }, oos.taggedProducts.sumOf { it.skuCount })
                // The matrix button is set only when the load found a matrix; a null matrix leaves
                // the button as it was.
                oos.matrix?.let { view.showMatrixAssortmentButton(it.name) }
                showProducts()
                // The message appears only when both lists are empty. An empty current tab next to
                // a non-empty other tab shows no message.
                if (oos.notTaggedProducts.isEmpty() && oos.taggedProducts.isEmpty()) messageNoWidgetData(stringProvider)
            },
            {
                enableControls(true)
                failureMessage(it)
            },
        )
    }

    /**
     * Fetches the active filters first so the category can carry them as picker arguments. The
     * current choice for this category key is passed as preselected, or an empty id when there is
     * none. Controls are not disabled for this call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onNavigateToFilterScreen(filter: FilterCategory<BaseFilterItem>) {
        +getActiveReportFiltersUseCase.build(
            GetActiveReportFiltersUseCase.Param(filters, HashMap(selectedFilters.selectedFiltersMap))
        ).execute({ active ->
            filter.putArguments(reportType.getHisName(), active)
            view.router.navigateToFilterScreen(
                filterCategory = filter,
                preSelectedFilterItemId = selectedFilters.selectedFiltersMap[filter.key]?.id ?: "",
                isNavigateFromPalomna = argument.isSourcePalomna,
            ) { selected -> onFilterSelected(selected) }
        }, { failureMessage(it) })
    }

    /**
     * Removing the key returns that category to no selection; the categories and products then
     * reload.
     */
    override fun onLoadOosProductsAfterFilterClear(filter: FilterCategory<BaseFilterItem>) {
        selectedFilters.selectedFiltersMap.remove(filter.key)
        reloadFilters()
    }

    /**
     * An item without a category is ignored. A matrix item also refreshes the report header before
     * the reload.
     */
    private fun onFilterSelected(selected: FilterItem) {
        val key = selected.category ?: return
        selectedFilters.selectedFiltersMap[key] = selected.item
        view.showUpdatedFilters(selected)
        (selected.item as? FilterMatrix)?.let { view.updateReportHeaderValues(it) }
        reloadFilters()
    }

    /**
     * Reloads the categories for the current choices, then the products. Unlike
     * onLoadDefaultFilters, it leaves the shared map as it is.
     */
    private fun reloadFilters() {
        enableControls(false)
        +getFilterCategoriesUseCase.build(
            GetFilterCategoriesUseCase.Param.BySelectedFilters(
                reportType, filters, argument.isSourcePalomna, HashMap(selectedFilters.selectedFiltersMap),
            )
        ).execute(
            { categories ->
                view.showFilters(categories.categories)
                onLoadOosProducts()
            },
            {
                enableControls(true)
                failureMessage(it)
            },
        )
    }

    /**
     * Switching tabs clears every checked ID and forces a full show of the other list instead of
     * an update.
     */
    override fun onSwitchShowingType() {
        showingType = if (showingType == ShowingType.NOT_TAGGED_PRODUCTS) {
            ShowingType.TAGGED_PRODUCTS
        } else {
            ShowingType.NOT_TAGGED_PRODUCTS
        }
        isShown = false
        onDeselectProducts()
        showProducts()
    }

    /**
     * Products can be picked for a reason only among those still without one, and only while the
     * visit can still be changed.
     */
    private fun showProducts() {
        val products = showingProducts
        // One historical product anywhere in the list is enough to treat the whole list as
        // historical.
        val isHistorical = products.any { category -> category.brands.any { brand -> brand.products.any { it.isHistorical } } }
        view.enableSelectors(showingType == ShowingType.NOT_TAGGED_PRODUCTS && !isHistorical)
        // The first show after attach or a tab switch uses showProducts; later calls update the
        // list in place.
        if (isShown) {
            view.updateProducts(products)
        } else {
            isShown = true
            view.showProducts(products)
        }
    }

    /**
     * Passes the viewer every product of the current tab, flattened category by category and then
     * brand by brand, along with the tapped id. A missing matrix gives an empty matrix code.
     */
    override fun onNavigateToSkuViewer(productId: String) {
        view.router.navigateToSkuViewer(
            SkuViewerContract.Request.ByProductsList(
                productId = productId,
                products = showingProducts.flatMap { it.brands }.flatMap { it.products }.map { SkuViewerContract.Product(it.id) },
                sourceDescription = SkuViewerContract.SourceDescription.visitSourceDescription(
                    visitUuid = filters.byVisitUuid,
                    matrixTypeCode = result?.matrix?.id ?: "",
                ),
            )
        )
    }

    override fun onNavigateToMissReason(productId: String) {
        // On this single-product path, the list handed to saving holds just this one ID.
        selectMissReason(MissReasonsContract.Request.Single(filters.byVisitUuid, productId), listOf(productId))
    }

    override fun onNavigateToMissReason() {
        // Does nothing when nothing is checked. The IDs are copied so that later selection changes
        // do not alter what gets saved.
        if (selectedProductIds.isEmpty()) return
        val ids = selectedProductIds.toList()
        selectMissReason(MissReasonsContract.Request.Multiple(filters.byVisitUuid, ids), ids)
    }

    private fun selectMissReason(request: MissReasonsContract.Request, productIds: List<String>) {
        // A null destination means nothing was launched and no handler runs. A chosen reason is
        // saved for exactly the given IDs.
        view.router.navigateToSelectMissReason(request)?.comeBack(
            { reason -> saveMissReason(productIds, reason) },
            { failureMessage(it) },
        )
    }

    /**
     * On success the selection is cleared in both the view and the presenter, then the products
     * reload to reflect the saved reason.
     */
    private fun saveMissReason(productIds: List<String>, reason: TelranexMissReasonWithComment) {
        enableControls(false)
        +saveToScheduleUploadMissingProductsUseCase.build(
            SaveToScheduleUploadMissingProductsUseCase.Param(filters.byVisitUuid, productIds, reason, argument.isSourcePalomna)
        ).execute(
            {
                view.clearProductsSelection()
                onDeselectProducts()
                onLoadOosProducts()
            },
            {
                enableControls(true)
                failureMessage(it)
            },
        )
    }

    /**
     * The header's state is the one just chosen: not active hides the selectors, ready shows them
     * all unchecked, all selected checks them all.
     */
    override fun onShowOosProductsWithSelector(products: List<OosCategory>, oosSelectHeader: OosSelectHeader) {
        // Acts only on the category whose name matches the header; an unknown name returns without
        // changes. The product objects are changed in place, and the view then redraws them.
        val categoryProducts = products.firstOrNull { it.name == oosSelectHeader.categoryName }
            ?.brands?.flatMap { it.products }
            ?: return
        // AnySelect only shows the selectors and keeps each product's current check.
        when (oosSelectHeader.state) {
            is OosSelectHeader.State.NotActive -> categoryProducts.forEach {
                it.isShowSelector = false
                it.checkedState = OosProduct.State.Unchecked()
            }
            is OosSelectHeader.State.Ready -> categoryProducts.forEach {
                it.isShowSelector = true
                it.checkedState = OosProduct.State.Unchecked()
            }
            is OosSelectHeader.State.AllSelect -> categoryProducts.forEach {
                it.isShowSelector = true
                it.checkedState = OosProduct.State.Checked()
            }
            is OosSelectHeader.State.AnySelect -> categoryProducts.forEach { it.isShowSelector = true }
        }
        // Syncs the set with this category's checks only, so checks from other categories stay in
        // the set. For example, Ready on a category with two checked products removes both of
        // their IDs.
        categoryProducts.forEach {
            if (it.checkedState.isCheck) selectedProductIds.add(it.id) else selectedProductIds.remove(it.id)
        }
        view.productsSelectionChanged(selectedProductIds.isNotEmpty())
        view.showOosProductsWithSelector(categoryProducts)
    }

    /**
     * Selecting a product always leaves the selection non-empty, so true is passed directly.
     */
    override fun onSelectProduct(oosProduct: OosProduct) {
        selectedProductIds.add(oosProduct.id)
        view.productsSelectionChanged(true)
    }

    /**
     * The button state follows whether any ID remains, including IDs from other categories.
     */
    override fun onDeselectProduct(oosProduct: OosProduct) {
        selectedProductIds.remove(oosProduct.id)
        view.productsSelectionChanged(selectedProductIds.isNotEmpty())
    }

    /**
     * Adding IDs that are already checked changes nothing, and an empty list keeps the previous
     * state.
     */
    override fun onSelectProducts(products: List<OosProduct>) {
        selectedProductIds.addAll(products.map { it.id })
        view.productsSelectionChanged(selectedProductIds.isNotEmpty())
    }

    /**
     * Clears the checked IDs of every category, not just one.
     */
    override fun onDeselectProducts() {
        selectedProductIds.clear()
        view.productsSelectionChanged(false)
    }
}
