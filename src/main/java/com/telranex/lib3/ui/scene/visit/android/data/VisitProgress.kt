/*
 * Progress of a visit: idle, or uploading or awaiting a report, each with done and total counts.
 */
package com.telranex.lib3.ui.scene.visit.android.data

sealed class VisitProgress {
    object Idle : VisitProgress()
    data class Uploading(val done: Int, val total: Int) : VisitProgress()
    data class AwaitingReport(val done: Int, val total: Int) : VisitProgress()
}
