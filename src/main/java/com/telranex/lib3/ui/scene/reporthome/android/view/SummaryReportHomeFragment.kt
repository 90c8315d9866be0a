/*
 * Hosts the summary report home screen: a toolbar, a swipe-to-refresh container and a tabbed
 * ViewPager2 whose pages depend on the presenter-driven view state. The injected presenter is
 * attached in attachPresenter, which also starts the first state load, and each later state
 * assignment updates the tabs and rebuilds the pages. A FragmentStateAdapter reads the current
 * state to decide the page count and to create a report or status child fragment with filter
 * arguments in its Bundle. Back presses, toolbar navigation and menu items are all routed to the
 * presenter.
 */
package com.telranex.lib3.ui.scene.reporthome.android.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telranex.common.extensions.android.data.put
import com.telranex.common.extensions.android.ui.component.setOnBackPressedListener
import com.telranex.common.extensions.android.ui.component.setStatusBarColor
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.message
import com.telranex.lib3.databinding.AtFragmentSummaryReportHomeBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.report.android.view.SummaryReportFragment
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reporthome.SummaryReportHomeContract
import com.telranex.lib3.ui.scene.reporthome.SummaryReportHomeContract.DestinationTarget
import com.telranex.lib3.ui.scene.reporthome.SummaryReportHomeContract.ViewState
import com.telranex.lib3.ui.scene.reportstatus.android.view.SummaryReportStatusFragment
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class SummaryReportHomeFragment :
    Fragment(R.layout.at_fragment_summary_report_home),
    SummaryReportHomeContract.View,
    TelranexLibInjectable,
    BindingView<AtFragmentSummaryReportHomeBinding> {

    override val messenger: Messenger by defaultMessenger()

    @Inject
    override lateinit var presenter: SummaryReportHomeContract.Presenter

    @Inject
    override lateinit var router: SummaryReportHomeContract.Router

    override val boundView: AtFragmentSummaryReportHomeBinding by ViewBindingLazy(
        AtFragmentSummaryReportHomeBinding::class.java
    ) { requireView() }

    /**
     * The setter runs every time the presenter assigns a state. The field is stored before the UI
     * is updated, because the page adapter reads state when it counts and creates pages.
     */
    override var state: ViewState = ViewState.Preparing
        set(value) {
            field = value
            when (value) {
                is ViewState.AwaitingSummaryReport -> populateAwaitingState()
                is ViewState.SummaryReportReady -> populateReportState()
                ViewState.Preparing -> {
                }
                is ViewState.Error -> value.reason?.let {
                    // An Error state with a null reason shows nothing, and both lambdas passed to
                    // execute are empty.
                    messenger.message(it).execute({}, {})
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBarColor(resources.getColor(com.telranex.lib3.styling.R.color.at_gray_10))

        // A pull-to-refresh asks the presenter to reload. The spinner is cleared in
        // enableControls.
        boundView.swipe.setOnRefreshListener { presenter.onLoadState() }

        boundView.toolbar.let { toolbar ->
            toolbar.setNavigationOnClickListener { tryToLeave() }

            val menu = toolbar.menu

            // The filter menu item starts hidden, and both populate methods hide it again after
            // each state change.
            menu.findItem(R.id.action_summary_report_filter).isVisible =
                false
            toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_summary_report_filter -> {
                        presenter.onNavigateToFiltersSelection()
                    }
                    // The gallery item only responds once a report is ready, because it needs the
                    // uuid of that state's visit; in any other state the tap does nothing.
                    R.id.action_summary_report_gallery -> {
                        (state as? ViewState.SummaryReportReady)?.let {
                            presenter.onNavigateTo(DestinationTarget.Gallery(it.visit.uuid))
                        }
                    }
                }
                // Returning true marks every menu click as handled, including items that match
                // neither branch.
                true
            }
        }
    }

    /**
     * The presenter must be attached with its arguments before onLoadState, so the load runs
     * against an attached view.
     */
    override fun attachPresenter() {
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadState()
        // The listener returns true to consume the back press, leaving the presenter's onDone to
        // decide how the screen closes.
        setOnBackPressedListener {
            tryToLeave()
            true
        }
    }

    private fun populateReportState() {
        boundView.tabs.apply {
            isVisible = true
        }

        boundView.toolbar.menu.findItem(R.id.action_summary_report_filter).isVisible =
            false

        recreatePages()
    }

    private fun populateAwaitingState() {
        boundView.tabs.apply {
            isVisible = false
        }

        boundView.toolbar.menu.findItem(R.id.action_summary_report_filter).isVisible =
            false

        recreatePages()
    }

    /**
     * A new adapter is set on every state change, so the page count and fragments follow the new
     * state instead of keeping pages built for the old one. The mediator relabels tabs: position 0
     * is the report and position 1 is the status.
     */
    private fun recreatePages() {
        boundView.pager.adapter = Adapter(this)
        TabLayoutMediator(
            boundView.tabs,
            boundView.pager,
            { tab, position ->
                if (position == 0) {
                    tab.setText(R.string.at_summary_report)
                } else if (position == 1) {
                    tab.setText(R.string.at_summary_report_status)
                }
            },
        ).attach()
    }

    /**
     * Only enabling is acted on here, which stops the refresh spinner; disabling changes nothing.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        if (enabled) boundView.swipe.isRefreshing = false
    }

    private fun tryToLeave() {
        presenter.onDone()
    }

    /**
     * The adapter is bound to the child fragment manager and the view lifecycle, so its pages live
     * inside this fragment's view.
     */
    private inner class Adapter(
        fragment: Fragment,
    ) : FragmentStateAdapter(
        fragment.childFragmentManager,
        fragment.viewLifecycleOwner.lifecycle,
    ) {

        /**
         * For example, AwaitingSummaryReport gives 1 page (status only), SummaryReportReady gives
         * 2 pages (report then status), and Preparing or Error gives 0 pages.
         */
        override fun getItemCount(): Int = when (state) {
            is ViewState.AwaitingSummaryReport -> 1
            is ViewState.SummaryReportReady -> 2
            else -> 0
        }

        /**
         * The state is captured once in now, so a single smart-cast value supplies the uuids or
         * filters for the page being built.
         */
        override fun createFragment(position: Int): Fragment = when (val now = state) {
            is ViewState.AwaitingSummaryReport -> SummaryReportStatusFragment().apply {
                this.arguments = Bundle().apply {
                    // While awaiting, the status page receives filters built only from the visit
                    // and store uuids.
                    put(
                        SummaryReportFilters(
                            byVisitUuid = now.visit.uuid,
                            byStoreUuid = now.store.uuid,
                        )
                    )
                }
            }
            is ViewState.SummaryReportReady -> when (position) {
                // Both ready-state pages receive the same filters object from the state.
                0 -> SummaryReportFragment().apply {
                    this.arguments = Bundle().apply {
                        put(now.filters)
                    }
                }
                1 -> SummaryReportStatusFragment().apply {
                    this.arguments = Bundle().apply {
                        put(now.filters)
                    }
                }
                else -> throw IllegalStateException()
            }
            else -> throw IllegalStateException()
        }
    }

}
