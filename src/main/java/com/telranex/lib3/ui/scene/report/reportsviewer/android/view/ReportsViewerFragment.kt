/*
 * Hosts a header strip and a non-swipeable ViewPager2 of report pages, and forwards every user
 * action to an injected presenter. attachPresenter hands the fragment's arguments to the presenter
 * and asks for headers. The presenter answers through showReportHeader or initReportHeader, which
 * fill reportPages, and then through loadReportData, which builds the pager adapter from that
 * list. The adapter reads the shared state field each time it counts or creates pages, so no page
 * appears until state is ReportsReady. selectReport and the miss-reason button depend on the
 * header list and the adapter already being set.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telranex.common.extensions.android.data.put
import com.telranex.common.extensions.android.ui.component.getStatusBarHeight
import com.telranex.common.extensions.android.ui.component.setStatusBarColor
import com.telranex.common.extensions.android.ui.component.setSystemUiFlags
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.gone
import com.telranex.common.general.ui.view.show
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.toPresenterData
import com.telranex.lib3.R
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager.CarouselType
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentReportsViewerBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.report.SummaryReportContract.WidgetType
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract
import com.telranex.lib3.ui.scene.report.children.oos.android.view.ReportOosFragment
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract
import com.telranex.lib3.ui.scene.report.children.osa.android.view.ReportOsaFragment
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract
import com.telranex.lib3.ui.scene.report.reportsviewer.android.widget.HeaderListener
import com.telranex.lib3.ui.scene.report.reportsviewer.presenter.ReportsViewerResourceProvider
import javax.inject.Inject

/**
 * Passive view for the reports viewer: it renders what the presenter pushes and routes clicks back
 * to it.
 */
internal class ReportsViewerFragment : Fragment(R.layout.at_fragment_reports_viewer),
    ReportsViewerContract.View, TelranexLibInjectable, BindingView<AtFragmentReportsViewerBinding> {

    @Inject
    override lateinit var presenter: ReportsViewerContract.Presenter

    @Inject
    lateinit var resourceProvider: ReportsViewerResourceProvider

    @Inject
    override lateinit var router: ReportsViewerContract.Router

    override val messenger: Messenger by defaultMessenger()

    override val boundView: AtFragmentReportsViewerBinding by ViewBindingLazy(
        AtFragmentReportsViewerBinding::class.java,
        this::requireView
    )

    /**
     * Header order of report types; a page's pager index is its position here, e.g. [OSA, OOS]
     * puts OOS at index 1.
     */
    private var reportPages: List<WidgetType> = listOf()

    /**
     * Passes header selections and the Palomna toggle straight to the presenter.
     */
    private val headerListener = object : HeaderListener {
        override fun onReportSelected(widgetType: WidgetType) {
            presenter.onReportSelected(widgetType)
        }

        override fun onPalomnaStateChanged(enabled: Boolean) {
            presenter.onPalomnaCheckedChange(enabled)
        }
    }

    /**
     * Turns the OOS page's selection events into one boolean: true when products are selected,
     * false when the selection is cleared.
     */
    private val productsSelectionListener = object : ProductsSelectionListener {
        override fun productsSelected() {
            presenter.onMissReasonProductsSelectionChanged(true)
        }

        override fun productsSelectionCleared() {
            presenter.onMissReasonProductsSelectionChanged(false)
        }
    }

    /**
     * Set from outside through the contract; ReportAdapter reads it to decide page count and page
     * arguments.
     */
    override var state: ReportsViewerContract.ViewState = ReportsViewerContract.ViewState.Preparing

    /**
     * Enable shows the Palomna control and mirrors isActive into its checked state, while Disable
     * only marks it unavailable.
     */
    override var palomnaState: ReportsViewerContract.PalomnaState = ReportsViewerContract.PalomnaState.Disable
        set(value) {
            field = value
            when (value) {
                is ReportsViewerContract.PalomnaState.Enable -> {
                    boundView.reportHeader.run {
                        setPalomnaAvailable(true)
                        setPalomnaEnabled(value.isActive)
                    }
                }
                is ReportsViewerContract.PalomnaState.Disable -> {
                    boundView.reportHeader.setPalomnaAvailable(false)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFullScreenWindow()

        boundView.reportHeader.setOnBackPressedListener {
            (context as? Activity)?.onBackPressed()
        }
        boundView.reportHeader.setHeaderListener(headerListener)

        boundView.actionHideHint.setOnClickListener {
            presenter.onHideHint()
        }

        boundView.specifyOosProductsMissReason.setOnClickListener {
            // The cast needs loadReportData to have installed the adapter first, because the OOS
            // page is only reachable through it.
            val pagerAdapter = boundView.pager.adapter as ReportAdapter
            pagerAdapter.oosFragment.clickMissReasonButton()
        }
    }

    override fun showReportHeader(
        reports: List<ReportsViewerContract.Header>,
        initialReportSelected: WidgetType,
    ) {
        // Rebuilds the type order used later by selectReport and loadReportData.
        reportPages = reports.map { it.type }
        boundView.reportHeader.init(
            reports.map(resourceProvider::createDescriptionForReportHeader),
            initialReportSelected
        )
    }

    override fun attachPresenter() {
        // Fragment arguments are converted for the presenter, which gets null when the fragment
        // has no arguments.
        presenter.onAttach(this, arguments?.toPresenterData())
        presenter.onLoadReportHeaders()
        // Always sends the fixed NEW_REPORTS type and makes no check of its own first.
        showCarouselIfNeeded()
    }

    override fun showSelectedReport(reportHeader: ReportsViewerContract.Header) {
        boundView.reportHeader.updateReportHeader(
            resourceProvider.createDescriptionForReportHeader(
                reportHeader
            )
        )
    }

    override fun setHint(hint: String?) {
        // A null hint hides the whole hint block, and non-null text fills it and shows it.
        hint?.let {
            boundView.hintText.text = it
            boundView.hint.show()
        } ?: boundView.hint.gone()
    }

    override fun showMissReasonButton(isShow: Boolean) {
        boundView.specifyOosProductsMissReason.isVisible = isShow
    }

    override fun selectReport(widgetType: WidgetType) {
        // Jumps without animation; indexOf gives -1 for a type missing from reportPages.
        boundView.pager.setCurrentItem(reportPages.indexOf(widgetType), false)
    }

    override fun updateReportHeader(reports: List<ReportsViewerContract.Header>) {
        boundView.reportHeader.updateHeaderDescription(
            reports.map(resourceProvider::createDescriptionForReportHeader)
        )
    }

    private fun setFullScreenWindow() {
        // The layout extends under the status bar, so the header is pushed down by the bar's
        // height to stay visible.
        boundView.reportHeader.setTopMargin(getStatusBarHeight(requireActivity()))
        setSystemUiFlags(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        setStatusBarColor(Color.TRANSPARENT)
    }

    private fun showCarouselIfNeeded() {
        val type = CarouselType.NEW_REPORTS
        presenter.onNavigateToTechSupportCarousel(type)
    }

    override fun loadReportData(isSourcePalomna: Boolean) {
        // Each call creates a fresh adapter, and with it new OOS and OSA fragment instances, using
        // the current reportPages.
        boundView.pager.adapter = ReportAdapter(
            reportPages = reportPages,
            isSourcePalomna = isSourcePalomna,
        )
        // Swiping is off, so pages change only through selectReport.
        boundView.pager.isUserInputEnabled = false
        (boundView.pager.adapter as ReportAdapter).oosFragment.setProductsSelectionListener(productsSelectionListener)
    }

    override fun initReportHeader(
        reports: List<ReportsViewerContract.Header>,
        initialReportSelected: WidgetType,
    ) {
        // Same as showReportHeader: it resets the page order and initialises the header.
        reportPages = reports.map { it.type }
        boundView.reportHeader.init(
            reports.map(resourceProvider::createDescriptionForReportHeader),
            initialReportSelected
        )
    }

    /**
     * Control enabling is not handled by this view.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) = Unit

    /**
     * Pager adapter that serves one prebuilt fragment per report type, with arguments taken from
     * the current ReportsReady state.
     */
    private inner class ReportAdapter(
        private val reportPages: List<WidgetType>,
        private val isSourcePalomna: Boolean,
    ) : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {

        /**
         * Stays -1 until the OOS page is created, then holds that page's index.
         */
        var oosReportPagePosition = -1

        /**
         * Both fragments are created eagerly, so the products listener can be attached before the
         * OOS page is ever shown.
         */
        val oosFragment = ReportOosFragment()
        val osaFragment = ReportOsaFragment()

        /**
         * Reports no pages before ReportsReady, so ViewPager2 does not call createFragment in that
         * state; with two headers and ReportsReady it returns 2.
         */
        override fun getItemCount(): Int =
            when (state) {
                is ReportsViewerContract.ViewState.ReportsReady -> reportPages.size
                else -> 0
            }

        override fun createFragment(position: Int): Fragment {
            val widgetType = reportPages[position]
            // A local copy lets the compiler smart-cast it to ReportsReady below.
            val state = state
            if (state !is ReportsViewerContract.ViewState.ReportsReady) {
                throw IllegalStateException("ViewState $state not supported")
            }
            return when (widgetType) {
                WidgetType.OOS -> {
                    // Records where OOS landed, e.g. 1 for [OSA, OOS].
                    oosReportPagePosition = position
                    oosFragment.apply {
                        // Arguments are rebuilt whenever the page is recreated, combining the
                        // state's OOS filters with the Palomna flag.
                        arguments = Bundle().apply {
                            put(
                                ReportOosContract.Argument(
                                    state.oosReportArgument.filters,
                                    isSourcePalomna
                                )
                            )
                        }
                        // Choosing a filter-matrix cell reloads headers in the presenter; the
                        // qualified this reaches the fragment's presenter from inside apply.
                        setSelectFilterMatrixListener { filter, widget ->
                            this@ReportsViewerFragment.presenter.onLoadReportHeaders(
                                filter,
                                widget
                            )
                        }
                    }
                }
                WidgetType.OSA -> {
                    osaFragment.apply {
                        // The OSA arguments also carry the report mode from the state.
                        arguments = Bundle().apply {
                            put(
                                ReportOsaContract.Argument(
                                    state.osaReportArgument.filters,
                                    isSourcePalomna,
                                    state.osaReportArgument.reportMode
                                )
                            )
                        }
                        setSelectFilterMatrixListener { filter, widget ->
                            this@ReportsViewerFragment.presenter.onLoadReportHeaders(
                                filter,
                                widget
                            )
                        }
                    }
                }
                else -> throw IllegalStateException("WidgetType $widgetType not supported")
            }
        }
    }
}
