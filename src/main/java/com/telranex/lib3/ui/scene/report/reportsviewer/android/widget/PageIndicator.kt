/*
 * Draws a horizontal row with one image per page and marks the current page with the views'
 * selected state. init sets the page count, rebuilds the images and selects the initial page.
 * selectPage rejects any index outside the range and changes only the views whose selected state
 * actually changes.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import com.telranex.lib3.R

class PageIndicator(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    private var currentPage: Int = 0
    private var pagesCount: Int = 0

    init {
        orientation = HORIZONTAL
    }

    fun init(size: Int, initialPageSelected: Int = 0) {
        pagesCount = size
        currentPage = initialPageSelected
        createIndicators()
        selectPage(initialPageSelected)
    }

    private fun createIndicators() {
        // Clearing first means calling init again replaces the images instead of appending more.
        removeAllViews()
        repeat(pagesCount) {
            val view = ImageView(context)
            view.setImageResource(R.drawable.at_indicator_report_carousel)
            addView(view)
        }
    }

    fun selectPage(page: Int) {
        // With three pages, indices 0 to 2 are accepted and 3 throws with "[0, 2]". With zero
        // pages every index throws, including init(0).
        if (page !in 0 until pagesCount) {
            throw IllegalStateException("Page is out of range [0, ${pagesCount - 1}]")
        }
        children.forEachIndexed { index, view ->
            val selected = page == index
            // Layout is requested only for views whose state changes, so reselecting the current
            // page does nothing.
            if (view.isSelected != selected) {
                view.isSelected = selected
                view.requestLayout()
            }
        }
    }
}
