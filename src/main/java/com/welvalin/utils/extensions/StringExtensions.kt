/*
 * String and number helpers for validating input, decoding base64 images, formatting money amounts
 * and phone numbers, and parsing JSON with Gson. Amount formatting uses the shared SumFormat
 * patterns and appends a currency symbol after a non-breaking space. The phone helpers strip
 * formatting characters before checking or masking a number.
 */
package com.welvalin.utils.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Picture
import android.util.Base64
import android.util.Patterns
import android.webkit.URLUtil
import com.caverock.androidsvg.SVG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvalin.utils.listeners.phoneNumberRusFull
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.Slot

private const val IMAGE_BASE64_HEADER = "data:image/png;base64,"
private const val SVG_BASE64_HEADER = "data:image/svg+xml;base64,"

fun String.isEmailValid(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
            && this.replaceBeforeLast(".", "").length > 2
}

fun String.isValidURL(): Boolean {
    return URLUtil.isValidUrl(this)
}

/**
 * Only strings that start with one of the two data-URI headers are decoded; any other string, and
 * any decode or parse error, gives null.
 */
fun String.toBitmap(): Bitmap? {
    return when {
        startsWith(IMAGE_BASE64_HEADER) -> {
            kotlin.runCatching {
                val imageBytes = Base64.decode(replace(IMAGE_BASE64_HEADER, ""), Base64.DEFAULT)
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            }.getOrNull()
        }
        startsWith(SVG_BASE64_HEADER) -> {
            kotlin.runCatching {
                val imageBytes = Base64.decode(replace(SVG_BASE64_HEADER, ""), Base64.DEFAULT)
                // The SVG bytes are read as UTF-8 text, rendered to a picture, and drawn into a
                // bitmap the size of that picture.
                val svg = SVG.getFromString(imageBytes.toString(Charsets.UTF_8))
                val picture: Picture = svg.renderToPicture()
                val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
                Canvas(bitmap).drawPicture(picture)
                bitmap
            }.getOrNull()
        }
        else ->  null
    }
}

/**
 * For example, 1234.5 gives "1 234,5 ₽" and with withCent "1 234,50 ₽", with non-breaking spaces;
 * null still gives the separator and the symbol.
 */
fun <T: Number> T?.toAmount(
    withCent: Boolean = false,
    currency: String = "\u20BD"
): String {
    val amountText = if (this == null) "" else {
        if (withCent) SumFormat.sumWithCentFormat.format(this) else SumFormat.sumFormat.format(this)
    }
    return "$amountText\u00A0${currency.toPrettySymbol()}"
}

fun <T: Number> T?.toSum(): String {
    return if (this == null) "" else SumFormat.sumFormat.format(this)
}

/**
 * Known abbreviations map to their currency signs; any other text is returned unchanged.
 */
fun String?.toPrettySymbol(): String {
    return when {
        this == "руб" -> "\u20BD"
        this == "тг" -> "\u20B8"
        this == null -> ""
        else -> this
    }
}

fun Float?.withTwoDecimals(): String {
    return if (this == null) "" else SumFormat.sumFormat.format(this)
}

fun String?.isFreeCall(): Boolean {
    if (this.isNullOrEmpty()) return false
    // Digits and '+' are kept, so "8 800 000-00-00" becomes "88000000000", which is 11 characters
    // and starts with "8800".
    val onlyDigits = this.getPhoneDigits()
    return onlyDigits.run {
        (length == 11 && startsWith("8800"))
            || (length == 12 && startsWith("+7800"))
    }
}

fun String.formatByMask(slots: Array<Slot> = phoneNumberRusFull): String {
    val formatter = MaskImpl.createTerminated(slots)
    formatter.insertFront(this)
    return formatter.toString()
}

fun String?.isValidDiscount(): Boolean {
    return this in arrayOf("n+%", "n+1", "s+1", "discount")
}

/**
 * Malformed JSON or null input gives null; the reified T supplies the class that Gson needs.
 */
inline fun <reified T: Any> String?.toObject(): T? {
    return kotlin.runCatching { Gson().fromJson(this, T::class.java) }.getOrNull()
}

inline fun <reified T> String?.toObjectsList(): List<T> {
    return this?.let {
        runCatching {
            // The anonymous TypeToken subclass captures List<T> with its element type; a failed
            // parse is printed and, like null input, yields an empty list.
            val type = object : TypeToken<List<T>>() {}.type
            Gson().fromJson<List<T>>(this, type)
        }.onFailure { it.printStackTrace() }.getOrNull()
    } ?: emptyList()
}

fun String.getPhoneDigits(): String {
    val pattern = "[^0-9+]"
    val regex = pattern.toRegex()
    return replace(regex, "")
}

fun String.getDigits(): String {
    val pattern = "\\D"
    val regex = pattern.toRegex()
    return replace(regex, "")
}

fun String.sliceSafely(indices: IntRange): String {
    // A range that ends past the last index returns the whole string unchanged rather than a
    // partial slice.
    if (length - 1 < indices.last) return this
    return slice(indices)
}

fun <T> List<T>.sliceSafely(indices: IntRange): List<T> {
    // Like String.sliceSafely: a range past the end returns the whole list.
    if (size - 1 < indices.last) return this
    return slice(indices)
}

fun String.getNbsp(): String {
    return replace(" ", "\u00A0")
}
