/*
 * A RadioGroup whose radio buttons are added in code, each carrying the object it stands for in
 * its tag.
 */
package com.telranex.lib3.ui.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * A radio group whose items carry the object they stand for in their tag.
 */
class TelranexRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs) {

    fun addStyledItem(text: CharSequence, isChecked: Boolean, tag: Any?): RadioButton =
        AppCompatRadioButton(context).also {
            // RadioGroup tracks its checked button by id, so each button needs its own id; adding
            // a checked button makes it the group's checked one.
            it.id = View.generateViewId()
            it.text = text
            it.isChecked = isChecked
            it.tag = tag
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
}
