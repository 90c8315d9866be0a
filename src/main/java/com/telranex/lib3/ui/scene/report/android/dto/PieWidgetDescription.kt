/*
 * Pairs a pie widget with its background drawable id and title, with no icon or text colors.
 */
package com.telranex.lib3.ui.scene.report.android.dto

import androidx.annotation.DrawableRes
import com.telranex.lib3.ui.scene.report.SummaryReportContract

internal data class PieWidgetDescription(
    override val widget: SummaryReportContract.Widget.Pie,
    @DrawableRes
    val background: Int,
    val title: CharSequence,
) : WidgetDescription
