package com.telranex.lib3.ui.scene.photodetails.android.boxes

import android.content.Context
import androidx.core.content.ContextCompat
import com.telranex.lib3.styling.R

/**
 * The colour of a recognized product's box: the one the portal gives its status, else the
 * library's own.
 */
class BoxPaintProvider(
    private val context: Context,
) {
    fun provideBoxColor(statusColor: String?): String =
        statusColor ?: String.format("#%08X", ContextCompat.getColor(context, R.color.at_realogram_rect))
}
