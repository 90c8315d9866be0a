/*
 * Reformats an amount typed into an EditText while the user edits it, so the display groups digits
 * with spaces and uses a comma before the fraction; for example, 1234.5 shows as "1 234,5".
 * beforeTextChanged and onTextChanged store the old text, whether a grouping space was deleted and
 * whether a decimal mark is present. afterTextChanged then converts the text to the Locale.ROOT
 * form (comma grouping, point decimal), handles deleted spaces and extra points, trims surplus
 * fraction digits, reformats, writes the result back and moves the cursor. Each callback reads
 * state that the one before it stored, so they rely on the usual TextWatcher call order.
 */
package com.welvalin.utils.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

/**
 * onChange receives the parsed number as text after each reformat, or an empty string when the
 * field is cleared.
 */
class AmountWatcher(
    private val editText: EditText,
    maxNumberOfDecimalPlaces: Int = 2,
    private val onChange: ((String) -> Unit)? = null
) : TextWatcher {

    private var hasDecimalPoint: Boolean = false
    /**
     * A negative limit is clamped to 0, so -1 allows no fraction digits.
     */
    private var maxNumberOfDecimalPlaces: Int =
        if (maxNumberOfDecimalPlaces < 0) 0 else maxNumberOfDecimalPlaces

    /**
     * Both formats use Locale.ROOT, whose symbols are ',' for grouping and '.' for decimals; text
     * is mapped to these before parsing and mapped back to spaces and commas after formatting.
     */
    private val wholeNumberDecimalFormat: DecimalFormat
    /**
     * Starts with the whole-number pattern but is re-patterned in afterTextChanged whenever the
     * text has a decimal mark, so the pattern from one edit carries into the next parse.
     */
    private val fractionDecimalFormat: DecimalFormat
    private val decimalFormatSymbols: DecimalFormatSymbols
    private var beforeText: String = ""
    /**
     * first is true when the last edit deleted a space from the formatted text; second is the
     * index of that space.
     */
    private var spaceRemoved: Pair<Boolean, Int> = Pair(false, 0)

    companion object {
        const val FRACTION_FORMAT_PATTERN_PREFIX = "#,##0."
    }

    init {
        wholeNumberDecimalFormat = (NumberFormat.getNumberInstance(Locale.ROOT) as DecimalFormat).apply {
            applyPattern("#,##0")
            // DOWN truncates any digits past the pattern instead of rounding them up.
            roundingMode = RoundingMode.DOWN
        }

        fractionDecimalFormat = (NumberFormat.getNumberInstance(Locale.ROOT) as DecimalFormat).apply {
            applyPattern("#,##0")
            roundingMode = RoundingMode.DOWN
        }

        decimalFormatSymbols = wholeNumberDecimalFormat.decimalFormatSymbols
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        fractionDecimalFormat.isDecimalSeparatorAlwaysShown = true
        beforeText = s.toString()
    }

    /*
        Detects when the user removes a space of the format
        and saves the index of the removed space
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // True only when the text got shorter and the old character at the edit start was a space;
        // for example, backspacing the space in "1 234" gives (true, 1).
        spaceRemoved =
            Pair(
                beforeText.length > start && s.length > start && beforeText.length > s.length && beforeText[start] == ' ',
                start
            )

        // A comma counts as well as the ROOT decimal point, because the displayed text uses a
        // comma for the fraction.
        this.hasDecimalPoint = s.toString().contains(decimalFormatSymbols.decimalSeparator.toString(), ignoreCase = false) || s.toString().contains(",", ignoreCase = false)
    }

    override fun afterTextChanged(s: Editable) {

        var editableString = s.toString()

        try {
            if (s.isNotEmpty()) {
                // If the text has no leading number, parse throws and the edit is left exactly as
                // typed; the listener is still attached at this point.
                fractionDecimalFormat.parse(editableString.removePrefix(" "))
            }
        } catch (ex: ParseException) {
            return
        }

        // Detached while rewriting so that setText below does not re-enter this watcher; it is
        // re-added at the end, even after a caught exception.
        editText.removeTextChangedListener(this)

        // Length of the raw edited text; the reformatted length is compared with it to shift the
        // cursor by the number of characters that formatting added or removed.
        val lengthBefore = editText.text.length

        try {
            // After a deleted space, the cursor steps back one to cover the digit also removed
            // below, but it never goes below 1.
            var cursorPosition: Int =
                if (spaceRemoved.first && editText.selectionStart != 1 && editText.selectionStart != 0) editText.selectionStart - 1
                else if (spaceRemoved.first && (editText.selectionStart == 1 || editText.selectionStart == 0)) 1
                else editText.selectionStart

            if (spaceRemoved.first) {
                // Deleting a grouping space also deletes the digit before it: "1 234" with the
                // space at index 1 removed arrives as "1234" and becomes "234".
                val firstPart = editableString.substring(0, spaceRemoved.second - 1)
                val lastPart = editableString.substring(spaceRemoved.second)
                editableString = "$firstPart$lastPart"
            }

            if (editableString.firstOrNull() == ' ') {
                editableString = editableString.substring(1)
                cursorPosition++
            }

            // Commas become points before spaces become grouping commas, so "1 234,5" turns into
            // "1,234.5"; then one leading zero is dropped, so "05" becomes "5".
            editableString = editableString.clearAmountBeforeFormatting()
            if (editableString.firstOrNull() == '0') {
                editableString = editableString.substring(1)
            }

            // Verify if the whole number part and the fraction part was already set or not
            val lastOccurrenceIndex = editableString.lastIndexOf(".")
            var firstOccurrenceIndex = -1
            for (i in 0 until editableString.length) {
                if (editableString[i] == '.') {
                    firstOccurrenceIndex = i
                    break
                }
            }

            // True only when the text holds two or more points; with none or one, the first and
            // last indexes are equal.
            val setFractionPart = lastOccurrenceIndex != firstOccurrenceIndex
            var removeFirstOccurrence = false

            // Handle delete DecimalSeparator by set last occurrence of decimal-point
            if (setFractionPart) {
                val enteredFraction = editableString.length - 1 - lastOccurrenceIndex
                val beforeFraction = editableString.length - 1 - firstOccurrenceIndex

                var decimalPointCount: Int = 0
                for (i in 0 until editableString.length) {
                    if (editableString[i] == '.')
                        decimalPointCount++
                }

                // The first point is dropped only when there are exactly two points, at least four
                // characters follow the first and at most two follow the last. For example,
                // "1.2.34" gives 4 and 2 and becomes "12.34"; in every other case the last point
                // is removed.
                if (editableString.length >= 3 && decimalPointCount == 2 && (beforeFraction < 0 || beforeFraction >= 4) && enteredFraction in 0..2)
                    removeFirstOccurrence = true
            }

            /*
                Keep a single decimal point: drop the first one when the last one
                has at most two digits after it, otherwise drop the last one
             */
            if (setFractionPart) {
                val removeIndex = if (removeFirstOccurrence) firstOccurrenceIndex else lastOccurrenceIndex
                editableString = "${editableString.substring(0, removeIndex)}${editableString.substring(removeIndex + 1)}"
            }

            // Keep at most maxNumberOfDecimalPlaces fraction digits
            val amountRawString: String =
                (if (editableString.contains(".")) {
                    val formatterFractionChars =
                        (editableString.length - 1) - editableString.lastIndexOf(".")

                    // With a limit of 2, "1.234" has 3 fraction digits, so one is cut from the end
                    // to give "1.23"; nothing is rounded.
                    if (formatterFractionChars > maxNumberOfDecimalPlaces) {
                        val result = editableString.dropLast(formatterFractionChars - maxNumberOfDecimalPlaces)
                        result
                    } else {
                        editableString
                    }
                } else {
                    editableString
                })
                    .replace(" ", "")


            // A lone decimal mark gets a leading zero so that it parses: "." becomes "0.".
            val editTextAmountRawString: String =
                if (amountRawString == decimalFormatSymbols.decimalSeparator.toString() || amountRawString == ",")
                    "0$amountRawString"
                else
                    amountRawString

            /*
                Format a string containing a number of amount string. Example: "333333" -> "333 333"
             */
            var formattedAmountString: String = ""
            val amountNumber: Number? =
                if (editTextAmountRawString.isNotBlank()) {
                    // DecimalFormat.parse accepts grouping commas and returns a Long for whole
                    // values and a Double otherwise; that object's toString is what onChange
                    // receives.
                    val number = fractionDecimalFormat.parse(editTextAmountRawString)

                    if (hasDecimalPoint) {
                        // One zero is added per fraction digit typed, up to the limit, so "1234.5"
                        // uses "#,##0.0", formats as "1,234.5" and is shown as "1 234,5".
                        fractionDecimalFormat.applyPattern("$FRACTION_FORMAT_PATTERN_PREFIX${editTextAmountRawString.getFormatSequenceAfterDecimalSeparator()}")

                        formattedAmountString = fractionDecimalFormat.format(number)
                        formattedAmountString = formattedAmountString.clearAmountAfterFormatting()
                    } else {
                        formattedAmountString = wholeNumberDecimalFormat.format(number)
                        formattedAmountString = formattedAmountString.clearAmountAfterFormatting()
                    }
                    number
                } else {
                    null
                }

            editText.setText(formattedAmountString)
            // Receives the number's toString, such as "1234.5", or the empty formatted text when
            // the field was cleared.
            onChange?.invoke(
                if (editTextAmountRawString.isNotBlank())
                    amountNumber.toString()
                else
                    formattedAmountString
            )

            val diff = editText.text.length - lengthBefore
            cursorPosition += diff

            // Put the editing cursor to the correct position
            editText.setSelection(
                when {
                    beforeText.isNotEmpty() && cursorPosition in 0..editText.text.length -> {
                        cursorPosition
                    }

                    else -> {
                        editText.text.length
                    }
                }
            )
        } catch (ex: ParseException) {
            // Failures are only logged, so the text may stay unformatted, but the listener is
            // still re-added below.
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        editText.addTextChangedListener(this)
    }

    // Zeros for the entered fraction digits, at most maxNumberOfDecimalPlaces. Example: "525.05" -> "00"
    private fun String.getFormatSequenceAfterDecimalSeparator(): String {
        return "0".repeat(minOf(this.length - this.indexOf(decimalFormatSymbols.decimalSeparator) - 1, maxNumberOfDecimalPlaces))
    }

    private fun String.clearAmountBeforeFormatting(): String {
        // The order matters: if spaces were turned into commas first, those grouping commas would
        // then be turned into points as well.
        return this.replace(",", ".").replace(" ", ",")
    }

    private fun String.clearAmountAfterFormatting(): String {
        // Grouping commas become spaces before the decimal point becomes a comma, so the new comma
        // is not itself turned into a space.
        return this.replace(",", " ").replace(".", ",")
    }
}
