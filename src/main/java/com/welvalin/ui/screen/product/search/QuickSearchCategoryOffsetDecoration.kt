package com.welvalin.ui.screen.product.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvalin.utils.extensions.getDp

/**
 * Offsets the horizontal row of quick search categories: 16dp before the first and after the last
 * category, 8dp between neighbours.
 */
class QuickSearchCategoryOffsetDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = parent.adapter?.itemCount?.minus(1) ?: 0
        outRect.left = getDp(if (position == 0) EDGE_OFFSET else ITEM_OFFSET)
        outRect.right = if (position == lastPosition) getDp(EDGE_OFFSET) else 0
    }

    companion object {
        private const val EDGE_OFFSET = 16
        private const val ITEM_OFFSET = 8
    }
}
