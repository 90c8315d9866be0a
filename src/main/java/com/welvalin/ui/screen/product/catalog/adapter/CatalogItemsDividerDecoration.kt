/*
 * Draws a one-dp light gray line between vertical list rows, leaving none after the last row; used
 * for the subcategory list inside regular catalog rows.
 */
package com.welvalin.ui.screen.product.catalog.adapter

import android.content.Context
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.welvalin.R
import com.welvalin.utils.extensions.dp
import com.welvalin.utils.extensions.getCompatColor

class CatalogItemsDividerDecoration(context: Context) : MaterialDividerItemDecoration(context, VERTICAL) {
    init {
        dividerColor = context.getCompatColor(R.color.gray_e1e6ed)
        dividerThickness = 1.dp
        isLastItemDecorated = false
    }
}
