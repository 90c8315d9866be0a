/*
 * Completed out of total photos; e.g. 1 of 3 gives 33 after truncation, and a total of 0 gives 0.
 */
package com.telranex.lib3.ui.scene.reportstatus.android.dto

data class PhotoSendingStats(
    val complete: Int,
    val total: Int,
) {
    fun calculateCompletionPercents(): Int {
        if (total == 0) return 0
        return (complete.toFloat() / total * 100).toInt()
    }
}
