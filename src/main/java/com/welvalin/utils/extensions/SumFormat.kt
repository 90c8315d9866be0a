/*
 * Holds two shared DecimalFormat instances that use a comma as the decimal separator and a
 * non-breaking space for grouping, e.g. 1234567.5 prints "1 234 567,5" or "1 234 567,50".
 */
package com.welvalin.utils.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object SumFormat {
    private const val decimalSeparator = ','
    val sumFormat: DecimalFormat
    val sumWithCentFormat: DecimalFormat

    init {
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.decimalSeparator = decimalSeparator
        symbols.groupingSeparator = '\u00A0'
        sumFormat = DecimalFormat("###,###,##0.##", symbols)
        sumWithCentFormat = DecimalFormat("###,###,##0.00", symbols)
    }
}
