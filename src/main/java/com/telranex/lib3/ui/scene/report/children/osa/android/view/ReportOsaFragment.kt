/*
 * Shows the OSA report screen: a vertical list of expandable category rows, each holding a header
 * row, brand rows and assortment-group rows with product rows inside, plus a filter bar and
 * report-mode tabs. The presenter drives the screen through the ReportOsaContract.View methods
 * below. User actions such as selecting a product, switching a tab or using a filter go back to
 * the presenter. Matrix filter changes are passed on to a listener set from outside. Methods that
 * touch boundView need the fragment's view to exist, because the binding is resolved from
 * requireView().
 */
package com.telranex.lib3.ui.scene.report.children.osa.android.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.expandableMultiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.toPresenterData
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentReportOsaBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterItem
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.children._common.ReportAdapterItemDecorator
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.OsaBrand
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.OsaCategory
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.OsaProduct
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.ReportMode
import com.telranex.lib3.ui.scene.report.children.osa.android.adapter.brand.OsaBrandAdapterItem
import com.telranex.lib3.ui.scene.report.children.osa.android.adapter.category.OsaCategoryAdapterItem
import com.telranex.lib3.ui.scene.report.children.osa.android.adapter.category.OsaCategoryItemView
import com.telranex.lib3.ui.scene.report.children.osa.android.adapter.product.OsaProductAdapterItem
import com.telranex.lib3.ui.scene.report.children.osa.android.adapter.product.OsaProductHeaderAdapterItem
import com.telranex.lib3.ui.scene.report.children.osa.android.adapter.product.OsaProductItemView
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.OnSelectMatrixFilterListener
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class ReportOsaFragment :
    Fragment(R.layout.at_fragment_report_osa),
    ReportOsaContract.View,
    TelranexLibInjectable,
    BindingView<AtFragmentReportOsaBinding> {

    @Inject
    override lateinit var presenter: ReportOsaContract.Presenter

    @Inject
    override lateinit var router: ReportOsaContract.Router

    /**
     * The binding is built lazily from requireView(), so reading boundView before the fragment has
     * a view throws an IllegalStateException.
     */
    override val boundView: AtFragmentReportOsaBinding by ViewBindingLazy(AtFragmentReportOsaBinding::class.java) {
        requireView()
    }

    override val messenger: Messenger by defaultMessenger()

    /**
     * A single adapter proxy lives as long as the fragment. onViewCreated attaches its adapter to
     * the list, and each showReportTab call replaces its whole data set.
     */
    private val adapterProxy = expandableMultiTypeAdapter()

    /**
     * Only updateReportHeaderValues reads this. It stays null until setSelectFilterMatrixListener
     * is called, and until then matrix updates are silently dropped.
     */
    private var onSelectMatrixFilterListener: OnSelectMatrixFilterListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(boundView.list) {
            setVerticalLinealLayoutAdapter(adapterProxy.adapter)
            addItemDecoration(ReportAdapterItemDecorator(requireContext()))
        }
        // Only Select events whose model is an OsaProduct lead to navigation. Selecting a category
        // or brand row, and every other event type, is ignored.
        adapterProxy.subscribeForEvents { event ->
            when (event) {
                is AdapterEvent.Select -> {
                    (event.model as? OsaProduct)?.let { product ->
                        presenter.onNavigateToSkuViewer(
                            productId = product.id,
                        )
                    }
                }

                else -> {
                }
            }
        }

        // The tab position is turned into a report mode by ReportMode.fromCode, so the order of
        // tabs in the layout must match the mode codes.
        boundView.reportShowingTypeTabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    presenter.onSwitchReportMode(reportMode = ReportMode.fromCode(tab.position))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // No-op.
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // No-op.
                }
            }
        )
    }


    /**
     * The fragment arguments are converted to presenter data, or null is passed when there are
     * none. Only after the presenter is attached does it ask for the default filters.
     */
    override fun attachPresenter() {
        presenter.onAttach(this, arguments?.toPresenterData())
        presenter.onLoadDefaultFilters()

    }

    /**
     * Each filter callback passes the affected category back to the presenter. The open and clear
     * actions use BaseFilterItem as their type argument.
     */
    override fun showFilters(filters: List<FilterCategory<*>>) {
        boundView.filters.showFilters(
            filters = filters,
            openFiltersAction = {
                presenter.onNavigateToFiltersScreen<BaseFilterItem>(category = it)
            },
            clearFilterAction = {
                presenter.onLoadOsaProductsAfterClearFilter<BaseFilterItem>(category = it)
            },
            changeFilterAvailabilitySelectStateAction = {
                presenter.onChangeAvailabilityState(category = it)
            },
            changeFilterOnlyMatrixSelectStateAction = {
                presenter.onChangeOnlyMatrixState(category = it)
            }
        )
    }

    override fun showSelectedFilters(selectedFilter: FilterItem) {
        boundView.filters.updateFilter(
            selectedFilter = selectedFilter
        )
    }

    override fun setSelectFilterMatrixListener(onSelectMatrixListener: OnSelectMatrixFilterListener) {
        this.onSelectMatrixFilterListener = onSelectMatrixListener
    }

    /**
     * The matrix is tagged with the OSA widget type so the receiver can tell which report widget
     * sent it.
     */
    override fun updateReportHeaderValues(filterMatrix: FilterMatrix) {
        onSelectMatrixFilterListener?.onSelect(filterMatrix, SummaryReportContract.WidgetType.OSA)
    }

    /**
     * Only the FACING tab's title changes. If no tab exists at that index, getTabAt returns null
     * and nothing happens.
     */
    override fun setFacingPageTitle(title: CharSequence) {
        val facingTitleTab = boundView.reportShowingTypeTabs.getTabAt(
            ReportMode.FACING.index
        )
        facingTitleTab?.text = title
    }

    override fun enableControls(
        enabled: Boolean,
        controls: ControlsGroup,
    ) {
    }

    /**
     * The full tree is rebuilt on every call. For example, a category with 2 brands and 1
     * assortment group gets 4 children: the header, the two brand items, then one brand item built
     * from the group.
     */
    override fun showReportTab(
        activeTab: ReportMode,
        isSourcePalomna: Boolean,
        categories: List<OsaCategory>,
    ) {
        selectTab(activeTab = activeTab)
        val categoryViewAttributes = OsaCategoryItemView.ViewAttributes(
            isSourcePalomna = isSourcePalomna,
        )
        // Facing values are shown only in FACING mode. The same attribute objects are shared by
        // every product or category item built in this call.
        val productViewAttributes = OsaProductItemView.ViewAttributes(
            showFacing = activeTab == ReportMode.FACING,
            isSourcePalomna = isSourcePalomna
        )
        adapterProxy.updateDataSet(
            categories.map { category ->
                val brandAdapterItems = category.brands.map { brand ->
                    OsaBrandAdapterItem(
                        value = brand,
                        items = brand.products.map { product ->
                            OsaProductAdapterItem(
                                value = product,
                                viewAttributes = productViewAttributes,
                            )
                        }
                    )
                }

                // Each assortment group is wrapped in an OsaBrand with the group's name and
                // products, so it renders as a brand row after the real brands.
                val products = listOf(OsaProductHeaderAdapterItem()) + brandAdapterItems +
                        category.assortmentGroups.map { assortmentGroup ->
                            OsaBrandAdapterItem(
                                value = OsaBrand(
                                    name = assortmentGroup.name,
                                    products = assortmentGroup.products
                                ),
                                items = assortmentGroup.products.map { product ->
                                    OsaProductAdapterItem(
                                        value = product,
                                        viewAttributes = productViewAttributes,
                                    )
                                }
                            )
                        }

                OsaCategoryAdapterItem(
                    model = category,
                    children = products,
                    viewAttributes = categoryViewAttributes,
                )
            }
        )
    }

    /**
     * When the target tab is not the current one, TabLayout.selectTab fires the listener's
     * onTabSelected, which calls presenter.onSwitchReportMode again. When it is already the
     * current tab, onTabReselected runs instead, and that does nothing.
     */
    private fun selectTab(activeTab: ReportMode) {
        boundView.reportShowingTypeTabs
            .selectTab(boundView.reportShowingTypeTabs.getTabAt(activeTab.index))
    }
}
