/*
 * Fills the fact row of an error box. setRows clears the row, then adds one weighted cell for each
 * key that has attributes in the error data, followed by a thin divider when the key asks for one.
 */
package com.telranex.lib3.ui.scene.reportplanogram.error.widget.container.child

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.telranex.common.extensions.android.metrics.dpToPx
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData

/**
 * The fact row of a planogram error box: one cell per key the error data has.
 */
internal class RealoItemInfoContainerView(context: Context) : LinearLayoutCompat(context) {

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setRows(keys: List<ErrorProductContainerChildView.Param.Realo>, errorData: ErrorTypeData) {
        // Clearing first lets the same row be bound again without stacking the old cells.
        removeAllViews()
        keys.forEach { key ->
            errorData.attributes[key.rowKey]?.let {
                addView(ErrorProductContainerChildView(context, key, it))
                // A key with no attributes adds neither a cell nor a divider.
                if (key.withRightBorder) addView(border())
            }
        }
    }

    private fun border() = View(context).apply {
        // The divider is 1dp wide, as tall as the row, and coloured common gray.
        layoutParams = LayoutParams(dpToPx(1), LayoutParams.MATCH_PARENT)
        background = ColorDrawable(ContextCompat.getColor(context, R.color.at_common_gray))
    }
}
