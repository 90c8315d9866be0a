package com.telranex.lib3.ui.scene.report.children.osa.android.score

import com.telranex.common.regex.TelranexRegex

internal class DefaultScoreHandler : ScoreHandler {
    private val regexDelimeter = TelranexRegex.TASK_SCORE_FLOAT_DELIMETER.regex
    private val regexDecimalPart = TelranexRegex.TASK_SCORE_DECIMAL_PART.regex

    /**
     * A null score yields null, and so does any string the delimiter pattern does not match.
     */
    override fun handle(score: Float?): String? = score?.toString()?.let {
        if (it.contains(regexDelimeter)) {
            // Split on both comma and dot so either decimal separator yields integer and
            // fractional parts.
            val parts = it.split(",", ".")
            when {
                // Decimal part matches the pattern: keep only the integer part.
                parts.last().contains(regexDecimalPart) -> {
                    parts.first()
                }
                // Single decimal digit: pad with a trailing zero.
                parts.last().length == 1 -> "${it}0"
                else -> it
            }
        } else {
            null
        }
    }
}
