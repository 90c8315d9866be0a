/*
 * A URLSpan whose underline is set by the caller; a click passes the span's URL to a callback
 * instead of the default handling, and a null callback ignores clicks.
 */
package com.welvalin.utils.extensions

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

internal class URLSpanExtended(
    private val underlined: Boolean,
    private val onClicked: ((url: String) -> Unit)?,
    url: String
) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
    }
    override fun onClick(widget: View) {
        onClicked?.invoke(url)
    }
}
