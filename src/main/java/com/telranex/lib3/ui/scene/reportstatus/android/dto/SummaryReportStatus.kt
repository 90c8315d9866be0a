/*
 * Status updates sent to the view: indeterminate progress, actions with a force-sync flag, numeric
 * progress, or completion.
 */
package com.telranex.lib3.ui.scene.reportstatus.android.dto

sealed class SummaryReportStatus {
    object IndeterminatedProgress : SummaryReportStatus()
    data class ActionsAvailable(
        val forceSyncAvailable: Boolean,
    ) : SummaryReportStatus()

    data class Progress(val progress: Int) : SummaryReportStatus()

    object Complete : SummaryReportStatus()
}
