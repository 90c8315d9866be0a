/*
 * Wraps the shared row-building logic in a vertical stack: a 1dp gray line, a padded inner rows
 * layout, and another gray line. Rows are built only inside the inner layout, so the clearing done
 * on each setErrorData call leaves both lines in place.
 */
package com.telranex.lib3.ui.scene.reportplanogram.error.widget.container.root

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.telranex.common.extensions.android.metrics.dpToPx
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData

@SuppressLint("ViewConstructor")
internal class PlanogramErrorInfoContainerBorderedRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ErrorProductContainerRootView(context, attrs) {

    /**
     * The padding keeps the rows clear of the lines. This property is declared before the init
     * block, so it already exists when init adds it.
     */
    private val rowsLayout = LinearLayoutCompat(context).apply {
        layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
        )
        this.orientation = LinearLayoutCompat.VERTICAL
        setPadding(dpToPx(4), dpToPx(16), dpToPx(4), dpToPx(16))
        gravity = Gravity.START
    }

    init {
        this.orientation = LinearLayoutCompat.VERTICAL
        addView(getBorder())
        addView(rowsLayout)
        addView(getBorder())
    }

    /**
     * Returns a new View on each call, because a single View cannot be added to two parents.
     */
    private fun getBorder(): View {
        return View(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                dpToPx(1),
            )
            background = ColorDrawable(ContextCompat.getColor(context, R.color.at_common_gray))
        }
    }

    fun setErrorData(errorData: ErrorTypeData) {
        this.setErrorData(rowsLayout, errorData)
    }

}
