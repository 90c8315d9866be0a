/*
 * Forwards each formatted result from a decoro mask watcher to a callback, together with whether
 * the text satisfies the mask according to Mask.isValid.
 */
package com.welvalin.utils.listeners

import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.watchers.FormatWatcher

class FormatTextWatcher(
        private val textChanged: (String, Boolean) -> Unit
): FormattedTextChangeListener {

    override fun onTextFormatted(formatter: FormatWatcher?, newFormattedText: String?) {
        // A null formatter or mask reports the text as invalid, and null text arrives as an empty
        // string.
        textChanged(newFormattedText.orEmpty(), formatter?.mask?.isValid(newFormattedText.orEmpty()) ?: false)
    }

    override fun beforeFormatting(oldValue: String?, newValue: String?) = false
}
