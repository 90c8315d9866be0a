/*
 * Screen that lists the summary report filters and lets the user change them. The presenter pushes
 * lists through showFilters, and the fragment keeps the latest one. Tapping a row opens a
 * single-choice question, and the whole list comes back through onFiltersChanged with that
 * filter's selection replaced. The toolbar's navigation button calls onApplyFilters. On attach,
 * the presenter gets the fragment's arguments and is asked to load filters straight away.
 */
package com.telranex.lib3.ui.scene.reportfilters.android.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.support.defaultRouter
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.databinding.AtFragmentSummaryReportFiltersBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract
import com.telranex.lib3.ui.scene.reportfilters.android.adapter.SummaryReportFilterAdapterItem
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilter
import javax.inject.Inject

class SummaryReportFiltersFragment :
    Fragment(R.layout.at_fragment_summary_report_filters),
    SummaryReportFiltersContract.View,
    TelranexLibInjectable,
    BindingView<AtFragmentSummaryReportFiltersBinding> {

    @Inject
    override lateinit var presenter: SummaryReportFiltersContract.Presenter

    override val router: DefaultTelranexActivityRouter by defaultRouter()
    override val messenger: Messenger by defaultMessenger()

    /**
     * The binding comes from requireView, so boundView works only once the view exists, from
     * onViewCreated on.
     */
    override val boundView: AtFragmentSummaryReportFiltersBinding by ViewBindingLazy(
        AtFragmentSummaryReportFiltersBinding::class.java
    ) { requireView() }

    private val adapter = multiTypeAdapter()
    /**
     * The last list shown. selectItem builds the changed list from it, so it must match what the
     * adapter displays.
     */
    private var filters: List<SummaryReportFilter> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Leaving the screen hands the chosen filters back to the report.
        boundView.toolbar.setNavigationOnClickListener { presenter.onApplyFilters() }
        boundView.list.setVerticalLinealLayoutAdapter(adapter)
        // Only Select events carrying a SummaryReportFilter are handled, and others are ignored.
        adapter.subscribeForEvents { event ->
            ((event as? AdapterEvent.Select)?.model as? SummaryReportFilter)?.let { selectItem(it) }
        }
    }

    override fun attachPresenter() {
        // Attach comes first, so the presenter holds the view and arguments before it loads.
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadFilters()
    }

    override fun showFilters(filters: List<SummaryReportFilter>) {
        this.filters = filters
        // An empty list shows the no-filters message.
        boundView.noFiltersMessage.isVisible = filters.isEmpty()
        // Clearing first makes the new list fully replace the old rows.
        adapter.clear()
        adapter.updateDataSet(filters.map { SummaryReportFilterAdapterItem(it) })
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        // Only the list is toggled, whatever controls group is passed.
        boundView.list.isEnabled = enabled
    }

    /**
     * Asks which item of the filter to take; the chosen one replaces the filter's selection.
     */
    private fun selectItem(filter: SummaryReportFilter) {
        // Items are offered by title in the filter's own order, so the selected index maps
        // straight back into filter.items. The filter is matched by data-class equality, and any
        // other result leaves the filters unchanged.
        messenger.question(
            TelranexQuestion.Select(filter.items.map { TelranexQuestion.Select.Item(it.title) }, filter.title)
        ).execute({ result ->
            (result as? TelranexQuestion.Result.Selection)?.let { selection ->
                presenter.onFiltersChanged(
                    filters.map { if (it == filter) it.copy(selectedItem = it.items[selection.index]) else it }
                )
            }
        }, {})
    }
}
