/*
 * Drives a single-choice report filter screen: the presenter pushes a header, a screen mode and
 * filter lists into the bound layout, and the fragment sends search text and the applied choice
 * back to it. The presenter is injected and receives this view, together with the fragment
 * arguments, through attachPresenter. onViewCreated wires the apply button and the search field.
 * From then on, selecting an item in the filters view reveals the apply button. Tapping the button
 * maps the selected row into a FilterItem for the category named in the presenter's params.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.android.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.support.defaultRouter
import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentReportFilterBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterAvailability
import com.telranex.lib3.filters.filter.item.FilterBrand
import com.telranex.lib3.filters.filter.item.FilterBrandOwner
import com.telranex.lib3.filters.filter.item.FilterDate
import com.telranex.lib3.filters.filter.item.FilterItem
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.filters.filter.item.FilterOnlyMatrix
import com.telranex.lib3.filters.filter.item.FilterStore
import com.telranex.lib3.filters.filter.item.FilterTask
import com.telranex.lib3.ui.scene.reportfiltersnew.ReportFiltersContract
import com.telranex.lib3.ui.scene.reportfiltersnew.android.widget.ReportFiltersSingleSelect
import com.telranex.lib3.ui.scene.reportfiltersnew.presenter.ReportFiltersPresenter
import javax.inject.Inject

class ReportFiltersFragment :
    Fragment(R.layout.at_fragment_report_filter),
    ReportFiltersContract.View,
    BindingView<AtFragmentReportFilterBinding>,
    TelranexLibInjectable {

    @Inject
    override lateinit var presenter: ReportFiltersPresenter

    /**
     * The binding is built against requireView(), so reading boundView before onViewCreated or
     * after the view is destroyed throws IllegalStateException.
     */
    override val boundView: AtFragmentReportFilterBinding by ViewBindingLazy(
        AtFragmentReportFilterBinding::class.java,
    ) { requireView() }

    override val router: DefaultTelranexActivityRouter by defaultRouter()
    override val messenger: Messenger by defaultMessenger()

    /**
     * Hands the presenter this view plus the arguments derived from the fragment, so presenter
     * calls can reach the view methods below.
     */
    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
    }

    /**
     * Listeners are attached here rather than earlier because both touch boundView, which needs
     * the created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnApplyButtonClick()
        listenSearchInput()
    }

    override fun showHeader(text: Int) {
        boundView.header.text = resources.getString(text)
    }

    /**
     * The apply button is hidden with INVISIBLE instead of GONE, so it keeps its layout space and
     * the other views do not shift when it reappears.
     */
    override fun showViews(mode: ReportFiltersContract.ScreenMode) {
        boundView.searchField.visibility = if (mode.isShowSearchField) View.VISIBLE else View.GONE
        boundView.noFiltersMessage.visibility = if (mode.isShowEmptyPlaceholder) View.VISIBLE else View.GONE
        boundView.filtersView.visibility = if (mode.isShowFilters) View.VISIBLE else View.GONE
        boundView.applyButton.visibility =
            if (mode.isShowApplyButton) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The callback given to configure only ever makes the apply button visible. A button that
     * showViews or showViewsIfFiltersFound hid comes back once the filters view invokes it.
     */
    override fun showFilters(filters: List<FilterItem>) {
        boundView.filtersView.configure(filters) {
            if (boundView.applyButton.visibility != View.VISIBLE) {
                boundView.applyButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same as showFilters, but the search input is passed along so the filters view can render the
     * rows matching it.
     */
    override fun showFoundFiltersBySearchInput(filters: List<FilterItem>, input: String) {
        boundView.filtersView.configure(filters, input) {
            if (boundView.applyButton.visibility != View.VISIBLE) {
                boundView.applyButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When isShow is true, the empty-results message appears. In both cases the apply button is
     * removed with GONE, unlike the INVISIBLE state used by showViews.
     */
    override fun showViewsIfFiltersFound(isShow: Boolean) {
        boundView.run {
            noFiltersMessage.visibility = if (isShow) View.VISIBLE else View.GONE
            applyButton.visibility = View.GONE
        }
    }

    override fun showCheckedFilter(selectedFilterId: String) {
        boundView.filtersView.setCheckedFilter(selectedFilterId)
    }

    /**
     * A click while nothing is selected does nothing. The category key is read from
     * presenter.params at click time, so it reflects whatever params the presenter holds then.
     */
    private fun setOnApplyButtonClick() {
        boundView.applyButton.setOnClickListener {
            boundView.filtersView.selectedFilter?.let {
                presenter.onApplyButtonClick(
                    FilterItemMapper(filterKey = presenter.params.filters.key).convert(it),
                )
            }
        }
    }

    /**
     * Only afterTextChanged reports, and it sends the whole current text on every edit rather than
     * the changed span.
     */
    private fun listenSearchInput() {
        boundView.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(inputText: Editable?) {
                presenter.onFindInputSearchFilters(inputText.toString())
            }
        })
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
    }

    /**
     * Converts a selected row into a FilterItem whose second argument is always true. For key
     * STORE with id "7" and name "A", the result wraps FilterStore("7", "A"). The when has no else
     * branch, so as an expression it must cover every Key, and a new Key needs a branch here.
     */
    private class FilterItemMapper(
        private val filterKey: FilterCategory.Key,
    ) : Mapper<ReportFiltersSingleSelect.SelectFilterItem, FilterItem> {
        override fun convert(source: ReportFiltersSingleSelect.SelectFilterItem): FilterItem {
            return FilterItem(
                formItem(source),
                true,
                filterKey,
            )
        }

        private fun formItem(source: ReportFiltersSingleSelect.SelectFilterItem): BaseFilterItem = when (filterKey) {
            FilterCategory.Key.MATRIX -> FilterMatrix(source.id, source.name)
            FilterCategory.Key.DATE -> FilterDate(source.id, source.name)
            FilterCategory.Key.STORE -> FilterStore(source.id, source.name)
            FilterCategory.Key.BRAND -> FilterBrand(source.id, source.name)
            FilterCategory.Key.BRAND_OWNER -> FilterBrandOwner(source.id, source.name)
            FilterCategory.Key.TASK -> FilterTask(source.id, source.name)
            FilterCategory.Key.AVAILABILITY -> FilterAvailability(source.id, source.name)
            FilterCategory.Key.ONLY_MATRIX -> FilterOnlyMatrix(source.id, source.name)
        }
    }
}
