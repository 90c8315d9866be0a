/*
 * Bundles a header with its resolved display title and background drawable resource id.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.dto

import androidx.annotation.DrawableRes
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract

data class ReportHeaderDescription(
    val header: ReportsViewerContract.Header,
    val title: CharSequence,
    @DrawableRes val background: Int,
)
