/*
 * Shows the SOS KPIs in a vertical list, with a palomna header toggle and a toolbar offering
 * gallery and filter actions. User input is forwarded to the injected presenter: KPI taps, toggle
 * changes and menu clicks. The presenter in turn sets palomnaState and state, and their setters
 * redraw the header and the list. attachPresenter hands the fragment's arguments to the presenter
 * and then asks it to load the report headers.
 */
package com.telranex.lib3.ui.scene.report.children.sos.metrics.android.view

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
import com.telranex.common.router.extensions.onBackPressed
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentSosMetricsBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.report.android.adapter.SosKpiWidgetAdapterItem
import com.telranex.lib3.ui.scene.report.android.dto.SosKpiWidgetDescription
import com.telranex.lib3.ui.scene.report.children.sos.SosContract
import com.telranex.lib3.ui.scene.report.children.sos.metrics.SosMetricsContract
import com.telranex.lib3.ui.scene.report.children.sos.widget.PalomnaHeaderListener
import javax.inject.Inject

/**
 * The SOS KPIs of the visit; a KPI opens its share of shelf by category and brand.
 */
internal class SosMetricsFragment :
    Fragment(R.layout.at_fragment_sos_metrics),
    SosMetricsContract.View,
    TelranexLibInjectable,
    BindingView<AtFragmentSosMetricsBinding> {

    @Inject
    override lateinit var presenter: SosMetricsContract.Presenter

    @Inject
    override lateinit var router: SosMetricsContract.Router

    override val boundView: AtFragmentSosMetricsBinding
        by ViewBindingLazy(AtFragmentSosMetricsBinding::class.java) { requireView() }

    override val messenger: Messenger by defaultMessenger()

    /**
     * One adapter lives for the whole fragment. The state setter fills it, and enableControls
     * reads its item count to decide the list's visibility.
     */
    private val adapter = multiTypeAdapter()

    /**
     * The header's toggle only notifies the presenter; the header's look changes only when the
     * presenter sets palomnaState.
     */
    private val headerListener = object : PalomnaHeaderListener {
        override fun onPalomnaStateChanged(enabled: Boolean) {
            presenter.onPalomnaCheckedChange(enabled)
        }
    }

    /**
     * Both branches touch boundView, which is bound lazily from requireView(), so this property
     * must only be set while the view exists.
     */
    override var palomnaState: SosContract.PalomnaState = SosContract.PalomnaState.Disable
        set(value) {
            field = value
            // Enable makes the toggle available and checks it according to isActive; Disable only
            // marks it unavailable.
            when (value) {
                is SosContract.PalomnaState.Enable -> {
                    boundView.palomnaHeader.setPalomnaAvailable(true)
                    boundView.palomnaHeader.setPalomnaEnabled(value.isActive)
                }

                is SosContract.PalomnaState.Disable -> boundView.palomnaHeader.setPalomnaAvailable(false)
            }
        }

    /**
     * Like palomnaState, this setter acts on the adapter at once, so setting the same value again
     * redraws the list again.
     */
    override var state: SosMetricsContract.ViewState = SosMetricsContract.ViewState.NotReady
        set(value) {
            field = value
            // NotReady empties the list; WidgetsReady replaces the whole data set with one item
            // per KPI, each wrapped in a SosKpiWidgetDescription.
            when (value) {
                is SosMetricsContract.ViewState.NotReady -> adapter.clear()
                is SosMetricsContract.ViewState.WidgetsReady -> adapter.updateDataSet(
                    value.widgets.map { SosKpiWidgetAdapterItem(SosKpiWidgetDescription(it)) }
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header listener and the adapter are attached before any adapter events are
        // subscribed to, so the first tap already reaches the presenter.
        boundView.palomnaHeader.setHeaderListener(headerListener)
        boundView.list.setVerticalLinealLayoutAdapter(adapter)
        // Only Select events whose model is a SosKpiWidgetDescription reach the presenter; every
        // other event or model is ignored.
        adapter.subscribeForEvents {
            if (it is AdapterEvent.Select) {
                (it.model as? SosKpiWidgetDescription)?.let { description ->
                    presenter.onWidgetSelected(description.widget)
                }
            }
        }
        boundView.toolbar.run {
            // The navigation icon acts like the system back press.
            setNavigationOnClickListener { onBackPressed() }
            // Every menu click returns true, including ids that match neither action, so no click
            // is passed on to other handlers.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_summary_report_gallery -> presenter.onNavigateToGallery()
                    R.id.action_summary_report_filter -> presenter.onNavigateToFiltersSelection()
                }
                true
            }
        }
    }

    /**
     * The arguments must reach the presenter through onAttach before onLoadReportHeaders, since
     * loading depends on the attach data.
     */
    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadReportHeaders()
    }

    /**
     * The list stays visible while controls are disabled if it already holds items: during a
     * reload over 3 KPIs they remain shown, while an empty list is hidden until controls are
     * enabled. The controls group is not consulted.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        boundView.list.isVisible = enabled || adapter.itemCount > 0
    }
}
