package com.telranex.lib3.common.messenger

import android.graphics.drawable.Drawable

/**
 * A text shown to the user with a single button. Without a title the messenger's title for the
 * kind of message is used; a positive code picks the icon, otherwise the drawable is shown.
 */
sealed class TelranexMessage(
    val message: CharSequence?,
    val title: CharSequence?,
    val code: TelranexMessengerCode,
    val drawable: Drawable?,
) {
    class Info(
        text: CharSequence?,
        title: CharSequence? = null,
        code: TelranexMessengerCode = TelranexMessengerCode(0),
        drawable: Drawable? = null,
    ) : TelranexMessage(text, title, code, drawable)

    class Success(
        text: CharSequence?,
        title: CharSequence? = null,
        code: TelranexMessengerCode = TelranexMessengerCode(0),
        drawable: Drawable? = null,
    ) : TelranexMessage(text, title, code, drawable)

    class Failure(
        text: CharSequence?,
        title: CharSequence? = null,
        code: TelranexMessengerCode = TelranexMessengerCode(0),
        drawable: Drawable? = null,
    ) : TelranexMessage(text, title, code, drawable)
}
