/*
 * Shows the summary report widgets in a two-column grid and passes taps to the presenter. Once it
 * is attached, the presenter is asked to load widgets and returns them through showWidgets.
 * showWidgets maps each sealed Widget form to its adapter item, using the resource provider for
 * every form except SosKpi. Taps come back from the adapter as Select events whose model is a
 * WidgetDescription, and the widget inside it goes to onWidgetSelected.
 */
package com.telranex.lib3.ui.scene.report.android.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentSummaryReportBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.android.adapter.CountableWidgetAdapterItem
import com.telranex.lib3.ui.scene.report.android.adapter.CountableWithDeltaWidgetAdapterItem
import com.telranex.lib3.ui.scene.report.android.adapter.PieWidgetAdapterItem
import com.telranex.lib3.ui.scene.report.android.adapter.SosKpiWidgetAdapterItem
import com.telranex.lib3.ui.scene.report.android.dto.SosKpiWidgetDescription
import com.telranex.lib3.ui.scene.report.android.dto.WidgetDescription
import com.telranex.lib3.ui.scene.report.presenter.SummaryReportResourceProvider
import javax.inject.Inject

/**
 * The visit's report widgets, two to a row; a tap opens the widget's report.
 */
class SummaryReportFragment :
    Fragment(R.layout.at_fragment_summary_report),
    SummaryReportContract.View,
    TelranexLibInjectable,
    BindingView<AtFragmentSummaryReportBinding> {

    @Inject
    override lateinit var presenter: SummaryReportContract.Presenter

    @Inject
    override lateinit var router: SummaryReportContract.Router

    @Inject
    internal lateinit var resourceProvider: SummaryReportResourceProvider

    override val messenger: Messenger by defaultMessenger()

    /**
     * Binds to requireView(), so it can only be read while the fragment has a view.
     */
    override val boundView: AtFragmentSummaryReportBinding by ViewBindingLazy(
        AtFragmentSummaryReportBinding::class.java
    ) { requireView() }

    /**
     * Created with the fragment, not with its view; each onViewCreated attaches it to the new
     * grid.
     */
    private val adapter = multiTypeAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        boundView.widgetsGrid.layoutManager = GridLayoutManager(requireContext(), 2)
        boundView.widgetsGrid.adapter = adapter
        adapter.subscribeForEvents { event ->
            ((event as? AdapterEvent.Select)?.model as? WidgetDescription)?.let {
                presenter.onWidgetSelected(it.widget)
            }
        }
    }

    /**
     * onAttach must come first, so that the presenter holds the view and its arguments before it
     * loads widgets.
     */
    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadWidgets()
    }

    override fun showWidgets(widgets: List<SummaryReportContract.Widget>) {
        // The list is cleared first, so each call replaces every item instead of adding to them.
        adapter.clear()
        // The when covers all four Widget forms. SosKpi is wrapped in a SosKpiWidgetDescription
        // directly, without the resource provider.
        adapter.updateDataSet(
            widgets.map { widget ->
                when (widget) {
                    is SummaryReportContract.Widget.Pie ->
                        PieWidgetAdapterItem(resourceProvider.createDescriptionForPieWidget(widget))
                    is SummaryReportContract.Widget.Countable ->
                        CountableWidgetAdapterItem(resourceProvider.createDescriptionForCountableWidget(widget))
                    is SummaryReportContract.Widget.CountableWithDelta ->
                        CountableWithDeltaWidgetAdapterItem(resourceProvider.createDescriptionForCountableWithDeltaWidget(widget))
                    is SummaryReportContract.Widget.SosKpi -> SosKpiWidgetAdapterItem(SosKpiWidgetDescription(widget))
                }
            }
        )
    }

    /**
     * Only the grid's enabled flag follows enabled; controls is not read.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        boundView.widgetsGrid.isEnabled = enabled
    }
}
