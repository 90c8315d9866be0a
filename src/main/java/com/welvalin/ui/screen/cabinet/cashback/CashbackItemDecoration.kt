/*
 * Draws a thin blue_gray divider under each cashback event row (order, certificate, correction),
 * inset on both sides, while value, title and shimmer rows get none. It works in onDrawOver, so
 * lines paint on top of the rows, and it only draws, leaving item offsets unchanged.
 */
package com.welvalin.ui.screen.cabinet.cashback

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import com.welvalin.R
import com.welvalin.utils.extensions.dp
import com.welvalin.utils.extensions.getCompatColor

class CashbackItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Built on the first draw and reused afterwards, so the color lookup runs once per decoration.
     */
    private val dividerPaint: Paint by lazy {
        Paint().apply {
            color = context.getCompatColor(R.color.blue_gray)
            strokeWidth = STROKE_WIDTH.dp
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val visibleViewTypes = listOf(
            R.layout.item_cashback_event_order,
            R.layout.item_cashback_event_cert,
            R.layout.item_cashback_event_correction
        )

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue

            // A negative position means the view has no adapter position, for example while it is
            // being removed, so it gets no divider.
            val position = parent.getChildAdapterPosition(child)

            // No divider below the last visible child
            if (position < 0 || i == parent.childCount - 1) {
                continue
            }

            // Types are compared with layout ids because CashbackItem uses its layout resource as
            // its view type.
            val holderViewType = parent.adapter?.getItemViewType(position) ?: continue

            if (holderViewType in visibleViewTypes) {
                c.drawLine(
                    parent.left.toFloat() + DIVIDER_OFFSET.toFloat().dp,
                    child.bottom.toFloat(),
                    parent.right - DIVIDER_OFFSET.toFloat().dp,
                    child.bottom.toFloat(),
                    dividerPaint
                )
            }
        }
    }

    companion object {
        private const val STROKE_WIDTH = 1f
        private const val DIVIDER_OFFSET = 16
    }
}
