/*
 * Pads every document row by 16 dp on each side and paints a thin blue-gray line under each row
 * except the last. getItemOffsets reserves the space. onDrawOver then draws in that space after
 * the rows, using the lazily built paint. The list's layout manager must be a LinearLayoutManager.
 */
package com.welvalin.ui.screen.cabinet.settlements

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvalin.R
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.getDp

class DocumentDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Built on first draw. drawRect fills the rectangle, so the line's thickness comes from the
     * rectangle's height, not from this stroke width.
     */
    private val dividerPaint by lazy { Paint().apply {
        color = context.getCompatColor(R.color.blue_gray)
        strokeWidth = getDp(STROKE_WIDTH)
    } }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The last row gets the same offsets even though it has no line, so the list ends with a
        // 16 dp bottom gap.
        outRect.set(getDp(PADDING), getDp(PADDING), getDp(PADDING), getDp(PADDING))
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // A layout manager of another type, or none, makes this cast throw.
        val layoutManager = parent.layoutManager as LinearLayoutManager

        // Only attached children are visited, so only on-screen rows are drawn.
        for (index in 0 until layoutManager.childCount) {
            val view = layoutManager.getChildAt(index)

            // The last item gets no divider, so nothing is drawn under the final row.
            if (view == null || parent.getChildAdapterPosition(view) == layoutManager.itemCount - 1) {
                continue
            }

            // The line sits at the bottom edge of this row's 16 dp bottom offset. For example, at
            // density 2 with view.bottom at 200 px, it covers y from 232 to 234 px, between 32 px
            // from each side of the parent.
            c.drawRect(
                parent.left + getDp(PADDING.toFloat()),
                view.bottom + getDp(PADDING.toFloat()),
                parent.right - getDp(PADDING.toFloat()),
                view.bottom + getDp(PADDING.toFloat()) + getDp(STROKE_WIDTH),
                dividerPaint
            )
        }
    }

    companion object {

        private const val STROKE_WIDTH = 1f
        private const val PADDING = 16
    }
}
