/*
 * Sets up a Material RecyclerView divider with a fixed blue-gray color, vertical by default, and
 * leaves the last item without a divider unless isLastDecorated is true.
 */
package com.welvalin.ui.decoration

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.welvalin.R
import com.welvalin.utils.extensions.getCompatColor

class DividerItemDecoration(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    isLastDecorated: Boolean = false
) : MaterialDividerItemDecoration(context, orientation) {

    init {
        dividerColor = context.getCompatColor(R.color.blue_gray)
        setLastItemDecorated(isLastDecorated)
    }

}
