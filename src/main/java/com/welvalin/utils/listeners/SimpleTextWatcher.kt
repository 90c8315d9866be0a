/*
 * Reduces TextWatcher to one callback that receives the full current text as a String on every
 * change, while the before and after hooks do nothing; the class is open so subclasses can
 * override them.
 */
package com.welvalin.utils.listeners

import android.text.Editable
import android.text.TextWatcher

open class SimpleTextWatcher(
        private val textChanged: (String) -> Unit
): TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        //do nothing
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textChanged(s.toString())
    }
}
