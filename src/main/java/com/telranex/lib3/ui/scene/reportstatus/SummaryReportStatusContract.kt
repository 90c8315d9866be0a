/*
 * Declares the MVP contract of a report status screen: the presenter handles force-sync and
 * load-status requests and drives a view that holds a ViewState and is told of SummaryReportStatus
 * changes separately.
 */
package com.telranex.lib3.ui.scene.reportstatus

import com.telranex.common.mvp.Mvp
import com.telranex.lib3.ui.scene.reportstatus.android.dto.PhotoSendingStats
import com.telranex.lib3.ui.scene.reportstatus.android.dto.SummaryReportStatus
import com.telranex.lib3.ui.scene.reportstatus.android.dto.VisitInfoBlock

object SummaryReportStatusContract {

    sealed class ViewState {

        object Preparing : ViewState()

        /**
         * Ready carries the sent and report-received photo counts, the visit info blocks and the
         * visit duration in seconds.
         */
        data class Ready(
            val sentStats: PhotoSendingStats,
            val reportReceivedStats: PhotoSendingStats,
            val visitInfoBlocks: List<VisitInfoBlock>,
            val visitDurationInSeconds: Long,
        ) : ViewState()
    }

    interface Router : Mvp.Router

    interface View : Mvp.View<Router> {
        var state: ViewState

        fun notifyStatus(status: SummaryReportStatus)
    }

    interface Presenter : Mvp.Presenter<SummaryReportStatusContract.View> {
        fun onForceSync()
        fun onLoadStatus()
    }
}
