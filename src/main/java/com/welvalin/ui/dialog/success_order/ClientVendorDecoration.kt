package com.welvalin.ui.dialog.success_order

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvalin.utils.extensions.getDp

/**
 * Spaces the vendor rows apart: every row but the first gets a gap above it.
 */
class ClientVendorDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position > 0) getDp(SPACE) else 0
    }

    companion object {
        private const val SPACE = 8
    }
}
