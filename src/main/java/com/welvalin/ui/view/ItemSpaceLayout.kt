/*
 * Lets LinearLayout lay out its children, then rewrites the left and right edges of every visible
 * child so they share the width equally, with a gap of the same size before, between and after
 * them. The gap comes from a styled attribute read once at construction.
 */
package com.welvalin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.welvalin.R

class ItemSpaceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.itemSpaceLayoutStyle
) : LinearLayout(context, attrs) {

    private val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ItemSpaceLayout, defStyleAttr, 0)
    /**
     * In pixels; at 0 the visible children split the full width with no gaps.
     */
    private val space = styledAttributes.getDimensionPixelSize(R.styleable.ItemSpaceLayout_itemSpace, 0)

    init {
        styledAttributes.recycle()
    }

    /**
     * Only left and right are replaced; the tops and bottoms from the parent's layout pass are
     * kept.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Gone or invisible children keep their bounds and leave no slot.
        val visibleLayouts = children.filter { it.isVisible }.toList()

        // Avoids dividing by zero when no child is visible.
        if (visibleLayouts.isEmpty()) return

        // With width 1000, space 20 and 3 children: itemWidth is (1000 - 80) / 3 =
        // 306. The lefts are 20, 346 and 672. A single child gets 1000 - 40 = 960.
        val itemWidth = (measuredWidth - (visibleLayouts.size + 1) * space) / visibleLayouts.size

        visibleLayouts.forEachIndexed { index, layout ->
            layout.left = space * (index + 1) + (index * itemWidth)
            layout.right = layout.left + itemWidth
        }
    }
}
