/*
 * Fragment of the error products screen. Dagger injects the presenter and router. attachPresenter
 * hands the fragment arguments to the presenter and then asks for the list, whose result arrives
 * in showErrorProducts. onViewCreated sets up the toolbar and the list, and routes Select events
 * from product rows back to the presenter.
 */
package com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telranex.common.adapter.AdapterEvent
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
import com.telranex.lib3.databinding.AtFragmentReportPlanogramErrorProductsBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract.ErrorHeader
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract.ErrorProduct
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.adapter.ReportPlanogramErrorHeaderAdapterItem
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.adapter.ReportPlanogramErrorProductAdapterItem
import javax.inject.Inject

class ReportPlanogramErrorProductsFragment :
    Fragment(R.layout.at_fragment_report_planogram_error_products),
    ReportPlanogramErrorProductsContract.View,
    BindingView<AtFragmentReportPlanogramErrorProductsBinding>,
    TelranexLibInjectable {

    @Inject
    override lateinit var presenter: ReportPlanogramErrorProductsContract.Presenter

    @Inject
    override lateinit var router: ReportPlanogramErrorProductsContract.Router

    /**
     * The binding is taken from requireView, so it must not be touched before the fragment's view
     * exists.
     */
    override val boundView: AtFragmentReportPlanogramErrorProductsBinding by ViewBindingLazy(
        AtFragmentReportPlanogramErrorProductsBinding::class.java
    ) { requireView() }
    override val messenger: Messenger by defaultMessenger()

    /**
     * One adapter lives as long as the fragment and holds both the header item and the product
     * items.
     */
    private val adapter: DefaultMultiTypeAdapter = multiTypeAdapter()

    override fun attachPresenter() {
        presenter.onAttach(this, argumentsForPresenter)
        // The load is requested right after attaching, so the argument is already stored when the
        // presenter reads it.
        presenter.onLoadErrorProducts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(boundView.toolbar) {
            showBackButton(R.drawable.at_ic_back_aquamarine_500)
            // This title stays until the list arrives and showErrorProducts replaces it with the
            // error name.
            title = resources.getString(R.string.at_report_planogram_title)
        }
        boundView.errorProducts.setVerticalLinealLayoutAdapter(adapter)
        adapter.subscribeForEvents {
            // Only Select events whose model is an ErrorProduct reach the presenter; other events
            // and models are ignored.
            if (it is AdapterEvent.Select) {
                (it.model as? ErrorProduct)?.let(presenter::onSelectProduct)
            }
        }
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
    }

    override fun showErrorProducts(header: ErrorHeader, products: List<ErrorProduct>) {
        boundView.toolbar.title = header.errorName
        // The header always comes first, so three products give four rows: the header, then the
        // products in the use case's order.
        adapter.updateDataSet(
            listOf(ReportPlanogramErrorHeaderAdapterItem(header)) + products.map { ReportPlanogramErrorProductAdapterItem(it) }
        )
    }
}
