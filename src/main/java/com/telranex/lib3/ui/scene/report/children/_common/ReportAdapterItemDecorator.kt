/*
 * Draws gray dividers under report rows, chosen by view type, which the adapter reports as a
 * layout resource id. getItemOffsets reserves a strip as tall as the divider below category and
 * product rows that have a next item. onDraw then paints the divider into the bottom of each
 * chosen row.
 */
package com.telranex.lib3.ui.scene.report.children._common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.telranex.lib3.R
import kotlin.math.roundToInt

class ReportAdapterItemDecorator(
    context: Context,
) : RecyclerView.ItemDecoration() {
    /**
     * May be null if the drawable cannot be resolved; every method then leaves offsets at zero and
     * draws nothing.
     */
    private val dividerGray = ContextCompat.getDrawable(context, R.drawable.at_item_divider_gray)
    /**
     * Scratch rect reused by drawSeparator for every child's decorated bounds.
     */
    private val mBounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Reset first so recycled rows and early returns end with no offset.
        outRect.set(0, 0, 0, 0)
        val adapter = parent.adapter ?: return

        val childTransientPosition = parent.getChildAdapterPosition(view)
        if (childTransientPosition == RecyclerView.NO_POSITION) return

        // The last item gets no strip: with 5 items, position 4 has hasNext false.
        val hasNext = childTransientPosition < (adapter.itemCount - 1)
        when (adapter.getItemViewType(childTransientPosition)) {
            CATEGORY_TYPE, PRODUCT_TYPE -> {
                if (hasNext) {
                    dividerGray?.let { outRect.bottom = it.intrinsicHeight }
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val _dividerGray = dividerGray ?: return
        parent.layoutManager ?: return
        val adapter = parent.adapter ?: return

        parent.children.forEach { view ->
            val childTransientPosition = parent.getChildAdapterPosition(view)
            // forEach is inline, so this return leaves onDraw itself and skips all later children.
            if (childTransientPosition == RecyclerView.NO_POSITION) return
            when (adapter.getItemViewType(childTransientPosition)) {
                // Category rows get a divider without checking the next item.
                CATEGORY_TYPE -> drawSeparator(_dividerGray, view, parent, c)
                BRAND_TYPE -> Unit // do nothing

                PRODUCT_TYPE -> {
                    val hasNext = childTransientPosition < adapter.itemCount - 1
                    if (hasNext) {
                        // Product rows get one only when the next row is also a product.
                        if (adapter.getItemViewType(childTransientPosition + 1) == PRODUCT_TYPE) {
                            drawSeparator(_dividerGray, view, parent, c)
                        }
                    }
                }
            }
        }
    }

    private fun drawSeparator(divider: Drawable, child: View, parent: RecyclerView, c: Canvas): Drawable {
        val width = parent.width
        // Decorated bounds include the offset strip, so the divider lands in the reserved space,
        // and translationY keeps it moving with animated rows: bottom 200, translationY 3.4 and
        // height 2 give top 201 and bottom 203.
        parent.getDecoratedBoundsWithMargins(child, mBounds)
        val bottom = mBounds.bottom + child.translationY.roundToInt()
        val top = bottom - divider.intrinsicHeight
        divider.bounds = Rect(0, top, width, bottom)
        divider.draw(c)
        return divider
    }

    companion object {
        private val CATEGORY_TYPE = R.layout.at_view_item_osa_category
        private val BRAND_TYPE = R.layout.at_view_item_osa_brand
        private val PRODUCT_TYPE = R.layout.at_view_item_osa_product
    }
}
