/*
 * Holds a widget with a delta alongside its resolved icon, background drawable id, title and value
 * colors as color ints, and title text.
 */
package com.telranex.lib3.ui.scene.report.android.dto

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.ui.scene.report.SummaryReportContract

internal data class CountableWithDeltaWidgetDescription(
    override val widget: SummaryReportContract.Widget.CountableWithDelta,
    val icon: ImagePreview,
    @DrawableRes
    val background: Int,
    @ColorInt
    val titleTextColor: Int,
    @ColorInt
    val valueTextColor: Int,
    val title: CharSequence,
) : WidgetDescription
