/*
 * Shows an out-of-stock report as an expandable list in which each category holds a select header
 * followed by its brands, and each brand holds its products. The presenter pushes categories
 * through showProducts or updateProducts, and the fragment keeps a copy in _products. Adapter
 * events and the select-header counts read that copy. Adapter events go back to the presenter: a
 * tap on a product opens its miss reason, a tap on a header asks for the selector, and a product
 * check toggle first recomputes the header states and then selects or deselects the product.
 */
package com.telranex.lib3.ui.scene.report.children.oos.android.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterItem
import com.telranex.common.adapter.ExpandableAdapterProxy
import com.telranex.common.adapter.expandableMultiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.show
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.toPresenterData
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentReportOosBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.FilterItem
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.children._common.ReportAdapterItemDecorator
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosSelectHeader
import com.telranex.lib3.ui.scene.report.children.oos.android.adapter.brand.OosBrandAdapterItem
import com.telranex.lib3.ui.scene.report.children.oos.android.adapter.category.OosCategoryAdapterItem
import com.telranex.lib3.ui.scene.report.children.oos.android.adapter.product.OosProductAdapterItem
import com.telranex.lib3.ui.scene.report.children.oos.android.adapter.select.OosProductSelectAdapterItem
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.OnSelectMatrixFilterListener
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ProductsSelectionListener
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class ReportOosFragment : Fragment(R.layout.at_fragment_report_oos), ReportOosContract.View,
    TelranexLibInjectable, BindingView<AtFragmentReportOosBinding> {

    /**
     * The binding resolves against requireView(), so it can only be used while the fragment has a
     * view; any earlier use throws IllegalStateException.
     */
    override val boundView: AtFragmentReportOosBinding by ViewBindingLazy(AtFragmentReportOosBinding::class.java) {
        requireView()
    }

    @Inject
    override lateinit var presenter: ReportOosContract.Presenter

    @Inject
    override lateinit var router: ReportOosContract.Router

    /**
     * This single proxy holds the shown data set, which updateProducts,
     * showOosProductsWithSelector, showCheckOnSelectorHeaderCategory and clearProductsSelection
     * all read back.
     */
    private val adapterProxy: ExpandableAdapterProxy = expandableMultiTypeAdapter()

    override val messenger: Messenger by defaultMessenger()

    /**
     * Holds the latest categories from the presenter. Product checked states in this list are
     * changed in place by showCheckOnSelectorHeaderCategory, and header events pass it to the
     * presenter.
     */
    private val _products = mutableListOf<ReportOosContract.OosCategory>()
    /**
     * This is a read-only view over the same backing list, so readers see every later clear and
     * addAll.
     */
    private val products: List<ReportOosContract.OosCategory>
        get() = _products
    private var productsSelectionListener: ProductsSelectionListener? = null
    private var onSelectMatrixFilterListener: OnSelectMatrixFilterListener? = null
    /**
     * Read only when a select header or header state is built, so a change takes effect on the
     * next build or header update and does not redraw existing headers.
     */
    private var isEnableSelector: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        boundView.run {
            list.run {
                setVerticalLinealLayoutAdapter(adapterProxy.adapter)
                addItemDecoration(ReportAdapterItemDecorator(requireContext()))
            }
            // Only a change of tab notifies the presenter, and the tab itself is not passed, so
            // the presenter must track which showing type comes next; reselecting a tab does
            // nothing.
            reportShowingTypeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    presenter.onSwitchShowingType()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }
        listenAdapterClicks()
    }

    override fun enableSelectors(enabled: Boolean) {
        isEnableSelector = enabled
    }

    /**
     * With no listener set, the change is dropped.
     */
    override fun productsSelectionChanged(isProductsSelected: Boolean) {
        if (isProductsSelected) {
            productsSelectionListener?.productsSelected()
        } else {
            productsSelectionListener?.productsSelectionCleared()
        }
    }

    override fun setProductsSelectionListener(productsSelectionListener: ProductsSelectionListener?) {
        this.productsSelectionListener = productsSelectionListener
    }

    /**
     * Every cast is a safe cast, so an event whose model is of another type falls through without
     * effect.
     */
    private fun listenAdapterClicks() {
        adapterProxy.subscribeForEvents {
            when (it) {
                is AdapterEvent.Select -> {
                    (it.model as? ReportOosContract.OosProduct)?.let {
                        presenter.onNavigateToMissReason(it.id)
                    }
                }

                is AdapterEvent.SelectSecondary -> {
                    // The full current category list goes along with the header, so the presenter
                    // can find that header's products.
                    val selectHeaderModel = it.model as? ReportOosContract.OosSelectHeader
                    selectHeaderModel?.let {
                        presenter.onShowOosProductsWithSelector(products, it)
                    }
                }

                is AdapterEvent.SelectThirdly -> {
                    val productModel = it.model as? ReportOosContract.OosProduct
                    productModel?.let {
                        // Runs before the presenter is told, so the counts shown in the header
                        // already include this toggle.
                        showCheckOnSelectorHeaderCategory(it)
                        when (it.checkedState) {
                            is ReportOosContract.OosProduct.State.Checked -> {
                                presenter.onSelectProduct(productModel)
                            }

                            is ReportOosContract.OosProduct.State.Unchecked -> {
                                presenter.onDeselectProduct(productModel)
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    override fun showOosProductsWithSelector(items: List<ReportOosContract.OosProduct>) {
        // Only the id is used: the first adapter item with the same modelId is redrawn as it is,
        // and ids with no matching item are skipped.
        items.forEach { ultimateProduct ->
            val product = adapterProxy.adapter.readDataSet.firstOrNull {
                if (it is OosProductAdapterItem) it.modelId == ultimateProduct.id else false
            }
            product?.let { adapterProxy.updateItem(it) }
        }
    }

    /**
     * Keeps the order of the categories already shown and carries over their expanded state. For
     * example, if the shown list is A (expanded) and B, and the new list is B and C, then A is
     * dropped, B is rebuilt with its old state, and C is appended collapsed.
     */
    override fun updateProducts(categories: List<ReportOosContract.OosCategory>) {
        _products.apply {
            clear()
            addAll(categories)
        }
        val newDataSet = mutableListOf<AdapterItem>()
        val localCategories = categories.toMutableList()
        // Rebuild the categories already shown, keeping their and their brands' expanded state
        adapterProxy.adapter.readDataSet.filterIsInstance<OosCategoryAdapterItem>().forEach { prevItem ->
            val category = categories.firstOrNull { it.name == prevItem.model.name }
            if (category != null) {
                // Brand expansion is remembered by brand name for this category only.
                val brandsExpanded = mutableMapOf<CharSequence, Boolean>()
                prevItem.children.filterIsInstance<OosBrandAdapterItem>().forEach { prevBranch ->
                    brandsExpanded[prevBranch.model.name] = prevBranch.isExpanded
                }
                val brandItems = category.brands.map { brand ->
                    OosBrandAdapterItem(
                        brand,
                        brand.products.map { OosProductAdapterItem(it) }
                    ).apply {
                        // A brand that was not shown before keeps the adapter item's default
                        // state.
                        brandsExpanded[brand.name]?.let { expanded ->
                            isExpanded = expanded
                            autoExpand = expanded
                        }
                    }
                }
                // The select header is always the first child, built fresh from the current
                // isEnableSelector, so any earlier header state is not carried over.
                val categoryItem = OosCategoryAdapterItem(
                    category,
                    listOf(
                        OosProductSelectAdapterItem(
                            ReportOosContract.OosSelectHeader.init(
                                category.name,
                                isEnableSelector
                            )
                        )
                    ) + brandItems
                )
                categoryItem.isExpanded = prevItem.isExpanded
                categoryItem.autoExpand = prevItem.isExpanded
                newDataSet.add(categoryItem)
                // This removes the first element equal to the matched category, leaving only
                // categories not shown before.
                localCategories.remove(category)
            }
        }
        // Categories that were not shown before are appended as new items
        if (localCategories.isNotEmpty()) {
            // New categories get no restored state and keep their incoming order.
            newDataSet.addAll(localCategories.map { parseCategoryToAdapterItem(it) })
        }
        adapterProxy.updateDataSet(newDataSet)
    }

    /**
     * Builds a category item with the select header first and then one item per brand with its
     * products, all in model order, without any expansion state.
     */
    private fun parseCategoryToAdapterItem(category: ReportOosContract.OosCategory): OosCategoryAdapterItem {
        val oosBrands = listOf(
            OosProductSelectAdapterItem(
                ReportOosContract.OosSelectHeader.init(
                    category.name,
                    isEnableSelector
                )
            )
        ) + category.brands.map { brand ->
            OosBrandAdapterItem(
                brand,
                brand.products.map { OosProductAdapterItem(it) }
            )
        }

        return OosCategoryAdapterItem(
            category,
            oosBrands
        )
    }

    /**
     * Copies the toggled state onto the matching product in _products, then recomputes the header
     * of every expanded category from those states. For example, with 3 products: 2 checked gives
     * AnySelect(2), 0 checked gives Ready, and 3 checked gives AllSelect. A category with no
     * products also gets AllSelect, because any { !it } is false on an empty list.
     */
    private fun showCheckOnSelectorHeaderCategory(
        selectedProduct: ReportOosContract.OosProduct,
    ) {
        val brand = this._products.flatMap { it.brands }
        val selectedProductsList = (brand.flatMap { it.products }.find {
            it.id == selectedProduct.id
        } as ReportOosContract.OosProduct).apply {
            checkedState = selectedProduct.checkedState
        }
        this.products.forEach { category ->
            val adapterCategory = adapterProxy.adapter.readDataSet.filterIsInstance<OosCategoryAdapterItem>().firstOrNull {
                it.model.name == category.name
            }
            val selectItem = adapterProxy.adapter.readDataSet.filterIsInstance<OosProductSelectAdapterItem>().firstOrNull {
                it.model.categoryName == category.name
            }

            // Collapsed categories keep their header state until a later toggle while they are
            // expanded.
            if (adapterCategory != null && adapterCategory.isExpanded && selectItem != null) {
                val checkedMap = category.brands.flatMap { it.products }.map {
                    if (it.checkedState is ReportOosContract.OosProduct.State.Checked) {
                        true
                    } else {
                        false
                    }
                }

                val countItem = checkedMap.filter { it }.size
                try {
                    if (checkedMap.any { !it }) {
                        if (countItem > 0) {
                            selectItem.state = OosSelectHeader.State.AnySelect(
                                countItem,
                                isEnableSelector = isEnableSelector
                            )
                            adapterProxy.updateItem(selectItem)
                        } else {
                            selectItem.state = OosSelectHeader.State.Ready(
                                isEnableSelector = this.isEnableSelector
                            )
                            adapterProxy.updateItem(selectItem)
                        }
                    } else {
                        selectItem.state = OosSelectHeader.State.AllSelect(
                            isEnableSelector = this.isEnableSelector
                        )
                        adapterProxy.updateItem(selectItem)
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * onAttach must run before onLoadDefaultFilters; if the fragment has no arguments, null is
     * passed.
     */
    override fun attachPresenter() {
        presenter.onAttach(this, arguments?.toPresenterData())
        presenter.onLoadDefaultFilters()
    }

    override fun showMatrixAssortmentButton(matrixType: String) {
        boundView.assortmentMatrixLayout.show()
    }

    override fun showFilters(
        filters: List<FilterCategory<*>>,
    ) {
        // The first callback opens the filter screen for the tapped filter, and the second reloads
        // products after that filter is cleared.
        boundView.filters.showFilters(
            filters,
            {
                presenter.onNavigateToFilterScreen(it)
            },
            {
                presenter.onLoadOosProductsAfterFilterClear(it)
            },
        )
    }

    override fun showUpdatedFilters(selectedFilter: FilterItem) {
        boundView.filters.updateFilter(selectedFilter)
    }

    override fun setSelectFilterMatrixListener(onSelectMatrixListener: OnSelectMatrixFilterListener?) {
        this.onSelectMatrixFilterListener = onSelectMatrixListener
    }

    /**
     * Sent with the OOS widget type, and dropped if no listener is set.
     */
    override fun updateReportHeaderValues(filterMatrix: FilterMatrix) {
        onSelectMatrixFilterListener?.onSelect(
            filterMatrix,
            SummaryReportContract.WidgetType.OOS
        )
    }

    /**
     * With 5 products lacking a reason and 3 tagged, the first tab uses the no-reason title with
     * 5, and the tagged tab is enabled at full alpha. With 0 tagged, the first tab uses the all
     * title, and the tagged tab is disabled and dimmed to 0.6.
     */
    override fun refreshTabs(noReasonProductsCount: Int, taggedProductsCount: Int) {
        with(boundView) {
            reportShowingTypeTabs.getTabAt(ReportOosContract.ShowingType.NOT_TAGGED_PRODUCTS.index)?.apply {
                val titleId = if (taggedProductsCount > 0)
                    R.string.at_report_oos_tab_no_reason
                else
                    R.string.at_report_oos_tab_all
                text = resources.getString(titleId, noReasonProductsCount)
            }

            // getTabAt returns null for a missing index, and then the tab is left untouched.
            reportShowingTypeTabs.getTabAt(ReportOosContract.ShowingType.TAGGED_PRODUCTS.index)?.apply {
                view.isEnabled = taggedProductsCount > 0
                view.alpha = if (taggedProductsCount > 0) 1f else 0.6f
                text = resources.getString(R.string.at_report_oos_tab_tagged, taggedProductsCount)
            }
        }
    }

    /**
     * Resets every header that is not already NotActive. The model and the item receive the same
     * new state instance, and the presenter is told once per reset header.
     */
    override fun clearProductsSelection() {
        adapterProxy.adapter.readDataSet.forEach { adapterItem ->
            if (adapterItem is OosProductSelectAdapterItem && adapterItem.model.state !is OosSelectHeader.State.NotActive) {
                adapterItem.isSelected = false
                OosSelectHeader.State.NotActive(isEnableSelector = isEnableSelector).let {
                    adapterItem.model.state = it
                    adapterItem.state = it
                }
                presenter.onShowOosProductsWithSelector(products, adapterItem.model)
                adapterProxy.updateItem(adapterItem)

            }
        }
    }

    /**
     * Full replacement: unlike updateProducts, all expansion state is lost.
     */
    override fun showProducts(products: List<ReportOosContract.OosCategory>) {
        _products.clear()
        _products.addAll(products)
        adapterProxy.updateDataSet(products.map { parseCategoryToAdapterItem(it) })
    }

    /**
     * Called without a product id, unlike the product tap in listenAdapterClicks.
     */
    override fun clickMissReasonButton() {
        presenter.onNavigateToMissReason()
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {

    }
}
