/*
 * Parcelable price holding a currency code, a display symbol and a float amount, rendered as text.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import com.welvalin.utils.extensions.SumFormat
import com.welvalin.utils.extensions.toPrettySymbol
import kotlinx.parcelize.Parcelize

@Parcelize
class Price(
    val code: String,
    val display: String,
    val value: Float
) : Parcelable {

    /**
     * withCent picks the formatter, and withCurrency appends the display symbol after the number.
     */
    fun toText(withCent: Boolean = true, withCurrency: Boolean = true): String {
        return buildString {
            append(
                if (withCent)
                    SumFormat.sumWithCentFormat.format(value)
                else
                    SumFormat.sumFormat.format(value)
            )

            if (withCurrency) {
                // A non-breaking space keeps the amount and the symbol on one line.
                append("\u00a0")
                append(display.toPrettySymbol())
            }
        }
    }
}
