/*
 * A vertical LinearLayout to which check boxes are added in code, each with its own text, checked
 * state and tag; the tag lets a caller map a box back to the object it stands for.
 */
package com.telranex.lib3.ui.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A column of check boxes whose items carry the object they stand for in their tag.
 */
class TelranexCheckboxGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Returns the new box so the caller can attach listeners to it. Each box gets a generated id
     * and spans the full width.
     */
    fun addStyledItem(text: CharSequence, isChecked: Boolean, tag: Any?): CheckBox =
        AppCompatCheckBox(context).also {
            it.id = View.generateViewId()
            it.text = text
            it.isChecked = isChecked
            it.tag = tag
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
}
