/*
 * Builds one cell of a planogram error box from an ErrorTypeData.Parts and a Param that picks
 * which part to draw and how. The init block gives the cell an equal share of its row and chooses
 * the orientation from the view type. It then adds one title and value pair per part through
 * addPart. addPart reads the orientation already set, so orientation must be assigned before any
 * part is added.
 */
package com.telranex.lib3.ui.scene.reportplanogram.error.widget.container.child

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.telranex.common.extensions.android.metrics.dpToPx
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData

/**
 * One cell of a planogram error box: a part's title and value, side by side (HORIZONTAL), one
 * above the other (VERTICAL), or the plan with its added plan below it (DOUBLE).
 */
internal class ErrorProductContainerChildView(
    context: Context,
    param: Param,
    parts: ErrorTypeData.Parts,
) : LinearLayoutCompat(context) {

    enum class TextViewType { HORIZONTAL, VERTICAL, DOUBLE }

    /**
     * withRightBorder is not read here; the fact row container reads it and adds a divider after
     * the cell.
     */
    sealed class Param(val rowKey: ErrorTypeData.RowKey, val viewType: TextViewType) {
        class Realo(
            rowKey: ErrorTypeData.RowKey,
            viewType: TextViewType,
            val withRightBorder: Boolean,
        ) : Param(rowKey, viewType)

        class Plano(
            rowKey: ErrorTypeData.RowKey,
            viewType: TextViewType,
        ) : Param(rowKey, viewType)
    }

    init {
        // Width 0 with weight 1 makes the cells of a row share its width equally, so three cells
        // take a third each.
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        orientation = if (param.viewType == TextViewType.HORIZONTAL) HORIZONTAL else VERTICAL
        gravity = Gravity.CENTER
        setPadding(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4))
        when (param) {
            is Param.Realo -> {
                // The fact value is drawn in the error colour when its part marks the row as an
                // error.
                addPart(parts.realo, parts.realo.isErrorRow)
            }
            is Param.Plano -> {
                parts.plano?.let { addPart(it, false) }
                // Only DOUBLE stacks the added plan under the plan, and plan values are never
                // coloured as errors.
                if (param.viewType == TextViewType.DOUBLE) parts.planoAdd?.let { addPart(it, false) }
            }
        }
    }

    private fun addPart(part: ErrorTypeData.Part, isError: Boolean) {
        addView(text(context.getString(part.title)).apply {
            // In a horizontal cell the title takes the spare width while the value keeps its
            // natural width.
            if (orientation == HORIZONTAL) layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        })
        addView(text(part.value).apply {
            setTypeface(typeface, Typeface.BOLD)
            if (isError) setTextColor(ContextCompat.getColor(context, R.color.at_error))
        })
    }

    private fun text(value: CharSequence) = TextView(context).apply {
        text = value
        gravity = Gravity.CENTER
        setPadding(dpToPx(2), 0, dpToPx(2), 0)
    }
}
