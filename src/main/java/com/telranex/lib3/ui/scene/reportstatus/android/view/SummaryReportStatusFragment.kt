/*
 * Displays the summary status of a visit report: photo sending statistics, a list of visit info
 * blocks, the visit duration and a status and actions widget. An injected presenter drives it.
 * attachPresenter attaches this view and asks for the status, then the presenter assigns state and
 * calls notifyStatus. The state setter draws a Ready state into the bound views. A force-sync tap
 * in the actions widget shows indeterminate progress locally before the request is passed to the
 * presenter.
 */
package com.telranex.lib3.ui.scene.reportstatus.android.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.extensions.datetime.formatSecondsToHoursAndMinutesAndSeconds
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentSummaryReportStatusBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.reportstatus.SummaryReportStatusContract
import com.telranex.lib3.ui.scene.reportstatus.android.adapter.VisitInfoBlockAdapterItem
import com.telranex.lib3.ui.scene.reportstatus.android.dto.PhotoSendingStats
import com.telranex.lib3.ui.scene.reportstatus.android.dto.SummaryReportStatus
import com.telranex.lib3.ui.scene.reportstatus.android.dto.VisitInfoBlock
import com.telranex.lib3.ui.scene.reportstatus.android.widget.SummaryReportStatusActionsView

import javax.inject.Inject

class SummaryReportStatusFragment :
    Fragment(R.layout.at_fragment_summary_report_status),
    SummaryReportStatusContract.View,
    TelranexLibInjectable,
    BindingView<AtFragmentSummaryReportStatusBinding> {
    /**
     * The binding resolves against requireView, so any access before onViewCreated or after the
     * view is destroyed throws IllegalStateException; every rendering path below goes through it.
     */
    override val boundView: AtFragmentSummaryReportStatusBinding by ViewBindingLazy(
        AtFragmentSummaryReportStatusBinding::class.java
    ) { requireView() }

    @Inject
    override lateinit var presenter: SummaryReportStatusContract.Presenter

    @Inject
    override lateinit var router: SummaryReportStatusContract.Router

    /**
     * The messenger property forwards each read to this holder's value.
     */
    private val messengerLazy = defaultMessenger()

    /**
     * One adapter instance is attached to the blocks container in onViewCreated and refilled by
     * processInfoBlocks on every Ready state.
     */
    private val adapter = multiTypeAdapter()

    override val messenger: Messenger
        get() = messengerLazy.value

    /**
     * Starts as Preparing; only a Ready value triggers rendering, and any other state is just
     * stored. Rendering reads boundView, so Ready should be assigned only while the view exists.
     */
    override var state: SummaryReportStatusContract.ViewState =
        SummaryReportStatusContract.ViewState.Preparing
        set(value) {
            field = value
            if (value != SummaryReportStatusContract.ViewState.Preparing &&
                value is SummaryReportStatusContract.ViewState.Ready
            ) {
                // Each Ready assignment redraws all three sections from scratch, so a repeated
                // identical state just repaints the same data.
                processPhotoStats(value.sentStats, value.reportReceivedStats)
                processInfoBlocks(value.visitInfoBlocks)
                processDuration(value.visitDurationInSeconds)
            }
        }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        boundView.blocks.setVerticalLinealLayoutAdapter(adapter)
        // Actions other than ForceSync are ignored here.
        boundView.actions.registerDataSourceClient {
            if (it == SummaryReportStatusActionsView.Action.ForceSync) {
                // Switches the widget to indeterminate progress right away, so the user sees
                // feedback before the presenter reports; a later notifyStatus replaces it with the
                // real status.
                boundView.actions.model = SummaryReportStatusActionsView.State.Ready(
                    SummaryReportStatus.IndeterminatedProgress
                )
                presenter.onForceSync()
            }
        }
    }

    override fun attachPresenter() {
        // onAttach must come before onLoadStatus so the presenter has this view and its arguments
        // when the load result comes back.
        presenter.onAttach(this, getArgumentsForPresenter())
        presenter.onLoadStatus()
    }

    override fun notifyStatus(status: SummaryReportStatus) {
        // Status updates touch only the actions widget; the rest of the screen changes only
        // through state.
        boundView.actions.model = SummaryReportStatusActionsView.State.Ready(status)
    }

    private fun processPhotoStats(
        sentStats: PhotoSendingStats,
        receivedReportStats: PhotoSendingStats,
    ) {
        boundView.sentStats.model = sentStats
        boundView.receivedReportsStats.model = receivedReportStats
    }

    private fun processInfoBlocks(blocks: List<VisitInfoBlock>) {
        // Cleared first so the new list replaces earlier blocks instead of adding to them.
        adapter.clear()
        adapter.updateDataSet(blocks.map { VisitInfoBlockAdapterItem(it) })
    }

    private fun processDuration(durationInSeconds: Long) {
        // For example, 3725 seconds covers 1 hour, 2 minutes and 5 seconds; the extension decides
        // how the text is laid out.
        boundView.visitTime.text = durationInSeconds.formatSecondsToHoursAndMinutesAndSeconds()
    }
}
