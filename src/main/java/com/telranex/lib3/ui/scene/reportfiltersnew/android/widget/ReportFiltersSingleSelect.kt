/*
 * Shows a scrollable single-choice list: one RadioGroup inside a NestedScrollView gets a radio
 * button per filter item, with an optional search term highlighted in each label. Each button gets
 * a generated view id, and filtersGroup maps that id to the item's id and name. When a button is
 * checked, the group listener invokes the stored callback and records the matching item in
 * selectedFilter; setCheckedFilter takes the same path by checking a button in code.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.android.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.telranex.common.extensions.android.metrics.dpToPx
import com.telranex.lib3.filters.filter.item.FilterItem
import com.telranex.lib3.styling.R

class ReportFiltersSingleSelect(
    context: Context,
    attrs: AttributeSet?
) : NestedScrollView(context, attrs) {

    private var items: List<FilterItem> = emptyList()
    var selectedFilter: SelectFilterItem? = null
        private set

    /**
     * Keyed by the generated view id, the same id RadioGroup reports when a button is checked;
     * entries are added in buildFilterItemView.
     */
    private val filtersGroup = HashMap<Int, SelectFilterItem>()
    private val filtersRadioGroup: RadioGroup = RadioGroup(context, attrs).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        orientation = RadioGroup.VERTICAL
        // init runs after the property initializers and replaces this listener, so only the one
        // set there is active.
        setOnCheckedChangeListener { _, _ ->
            applyButtonVisibilityAction?.invoke()
        }
    }
    private var applyButtonVisibilityAction: (() -> Unit)? = null

    init {
        addView(filtersRadioGroup)
        filtersRadioGroup.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
            val selectedRadioButton: RadioButton? = radioGroup.findViewById(i)
            applyButtonVisibilityAction?.invoke()
            // An id with no entry, such as -1 when the group is cleared, leaves selectedFilter as
            // it was.
            filtersGroup[i]?.let {
                selectedFilter = SelectFilterItem(it.id, it.name)
            }
        }
    }

    data class SelectFilterItem(val id: String, val name: String)

    fun configure(filters: List<FilterItem>, applyVisibilityAction: (() -> Unit)? = null) {
        prepare(filters, applyVisibilityAction)
        filters.forEachIndexed { idx, item ->
            filtersRadioGroup.addView(buildFilterItemView(item, idx == filters.lastIndex))
        }
    }

    fun configure(filters: List<FilterItem>, searchInput: String, applyVisibilityAction: (() -> Unit)? = null) {
        prepare(filters, applyVisibilityAction)
        filters.forEachIndexed { idx, item ->
            filtersRadioGroup.addView(buildFilterItemView(item, idx == filters.lastIndex, searchInput))
        }
    }

    fun setCheckedFilter(selectedFilterId: String) {
        // Each entry whose item id matches is checked; checking fires the group listener, so the
        // callback runs and selectedFilter is updated.
        filtersGroup.forEach { (id, item) ->
            if (item.id == selectedFilterId) {
                filtersRadioGroup.check(id)
            }
        }
    }

    private fun prepare(filters: List<FilterItem>, applyVisibilityAction: (() -> Unit)? = null) {
        applyVisibilityAction?.let { applyButtonVisibilityAction = it }
        items = filters

        // Removes the buttons only; filtersGroup and selectedFilter keep their contents.
        filtersRadioGroup.removeAllViews()
    }

    private fun buildFilterItemView(filter: FilterItem, isLast: Boolean, searchInput: String? = null) =
        RadioButton(context).apply {
            // RadioGroup tracks the checked button by id and filtersGroup uses it as key, so each
            // button needs its own id.
            id = generateViewId()
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                val bottomMargin = if (isLast) dpToPx(64) else 0
                val startMargin = dpToPx(4)
                setMargins(startMargin, 0, 0, bottomMargin)
            }
            buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.at_blue_40))
            setTextColor(ContextCompat.getColor(context, R.color.at_gray_100))
            setPadding(dpToPx(8), 0, 0, 0)
            minHeight = dpToPx(48)

            setTextByExistingSearchInput(filter, searchInput)

            filtersGroup[id] = SelectFilterItem(filter.item.id, filter.item.name)
        }

    private fun RadioButton.setTextByExistingSearchInput(filter: FilterItem, searchInput: String?) {
        // isNullOrBlank().not() does not smart-cast searchInput, hence the elvis fallbacks below;
        // a blank term such as "  " takes the plain-text branch.
        if (searchInput.isNullOrBlank().not()) {
            // Highlights the first occurrence of the search input in the item name
            val searchInputStart: Int = filter.item.name.indexOf(searchInput ?: "", ignoreCase = true)
            // Example: name "North Region" with input "reg" gives start 6 and end 9, so the
            // end-exclusive span colors "Reg".
            val searchInputEnd: Int = searchInputStart + (searchInput ?: "").length

            val sb = SpannableStringBuilder(filter.item.name)
            sb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.at_aquamarine_500)),
                searchInputStart,
                searchInputEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = sb
        } else {
            text = filter.item.name
        }
    }
}
