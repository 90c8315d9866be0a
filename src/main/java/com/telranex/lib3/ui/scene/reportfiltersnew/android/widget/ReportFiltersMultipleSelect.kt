/*
 * Builds a vertical list of checkboxes, one per filter item, each labeled with the item's name and
 * tagged with its id. configure appends the boxes and keeps an optional callback, which every
 * toggle notifies.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.android.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.telranex.common.extensions.android.metrics.dpToPx
import com.telranex.lib3.filters.filter.item.FilterItem
import com.telranex.lib3.styling.R

class ReportFiltersMultipleSelect constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var applyButtonVisibilityAction: ((Boolean) -> Unit)? = null
    private var items: List<FilterItem> = emptyList()

    init {
        orientation = VERTICAL
    }

    fun configure(filters: List<FilterItem>, applyVisibilityAction: ((Boolean) -> Unit)? = null) {
        // A null callback keeps whichever one an earlier call stored.
        applyVisibilityAction?.let { applyButtonVisibilityAction = it }
        items = filters
        // Views are appended, so boxes from an earlier call stay in place.
        filters.forEach { addStyledItem(it) }
    }

    private fun addStyledItem(filter: FilterItem): CheckBox = AppCompatCheckBox(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setTextColor(ContextCompat.getColor(context, R.color.at_gray_100))
        buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.at_blue_40))
        setPadding(12, 0, 0, 0)
        minHeight = this@ReportFiltersMultipleSelect.dpToPx(48)
        text = filter.item.name
        tag = filter.item.id

        setOnCheckedChangeListener()
        // Inside apply, addView resolves to the enclosing LinearLayout, since a checkbox has no
        // addView of its own.
        addView(this)
    }

    private fun AppCompatCheckBox.setOnCheckedChangeListener() {
        // The lambda form resolves to the platform listener setter, not back to this extension;
        // the callback gets only this box's new state, not whether any box is checked.
        setOnCheckedChangeListener { _, isChecked ->
            applyButtonVisibilityAction?.invoke(isChecked)
        }
    }

    private fun checkItemAt(position: Int, state: Boolean) {
        (getChildAt(position) as? CheckBox)?.isChecked = state
    }
}
