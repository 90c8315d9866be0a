/*
 * Shows the planogram report summary: a toolbar, the sale point, a KPI view and a list of metric
 * errors. The injected presenter is attached with this view and argumentsForPresenter. It then
 * pushes data in through showSalePoint, showKpi and showErrors. Each error is wrapped in a
 * ReportPlanogramErrorAdapterItem. When a row is selected, its errorType goes back to the
 * presenter through onNavigateToErrorProducts, which leads to the error's products.
 */
package com.telranex.lib3.ui.scene.reportplanogram.summary.android.view

import android.os.Bundle
import android.view.View
import com.telranex.common.adapter.AdapterEvent.Select
import com.telranex.common.adapter.DefaultMultiTypeAdapter
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.extensions.android.ui.view.showBackButton
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.argumentsForPresenter
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentReportPlanogramSummaryBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract.PlanogramMetricError
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract.ShowPlanogramKpi
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.adapter.ReportPlanogramErrorAdapterItem
import javax.inject.Inject
import androidx.fragment.app.Fragment

class ReportPlanogramSummaryFragment :
    Fragment(R.layout.at_fragment_report_planogram_summary),
    ReportPlanogramSummaryContract.View,
    BindingView<AtFragmentReportPlanogramSummaryBinding>,
    TelranexLibInjectable {

    @Inject
    override lateinit var presenter: ReportPlanogramSummaryContract.Presenter

    @Inject
    override lateinit var router: ReportPlanogramSummaryContract.Router

    /**
     * Resolved from requireView(), so boundView can only be used while the fragment has a view.
     * Using it before onCreateView returns makes requireView throw IllegalStateException.
     */
    override val boundView: AtFragmentReportPlanogramSummaryBinding by ViewBindingLazy(
        AtFragmentReportPlanogramSummaryBinding::class.java
    ) { requireView() }
    override val messenger: Messenger by defaultMessenger()

    /**
     * Created once per fragment instance rather than per view. The same adapter is re-attached
     * each time onViewCreated runs.
     */
    private val adapter: DefaultMultiTypeAdapter = multiTypeAdapter()

    override fun attachPresenter() {
        presenter.onAttach(this, argumentsForPresenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(boundView.toolbar) {
            showBackButton(R.drawable.at_ic_back_aquamarine_500)
            title = resources.getString(R.string.at_report_planogram_title)
        }

        with(boundView) {
            errors.setVerticalLinealLayoutAdapter(adapter)
        }

        // Only Select events whose model is a PlanogramMetricError with a non-null errorType reach
        // the presenter. All other events are ignored.
        adapter.subscribeForEvents {
            when (it) {
                is Select -> {
                    (it.model as? PlanogramMetricError)?.let { error ->
                        error.errorType?.let { presenter.onNavigateToErrorProducts(it) }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Left empty, so requests to enable or disable controls have no visible effect on this screen.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
    }

    override fun showSalePoint(salePoint: String) {
        boundView.salePoint.text = salePoint
    }

    override fun showKpi(kpi: ShowPlanogramKpi) {
        // The KPI view renders the summary itself from the model it is given.
        boundView.planogramKpi.model = kpi
    }

    override fun showErrors(errors: List<PlanogramMetricError>) {
        // Replaces the whole list with the given errors. An empty list clears the rows.
        adapter.updateDataSet(errors.map(::ReportPlanogramErrorAdapterItem))
    }

}
