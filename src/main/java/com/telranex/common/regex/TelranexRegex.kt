package com.telranex.common.regex

enum class TelranexRegex(val regex: Regex) {
    /**
     * A number written with a decimal point or comma.
     */
    TASK_SCORE_FLOAT_DELIMETER(Regex("\\d+[.,]\\d+")),

    /**
     * A decimal part of zeros only, e.g. "0" in "85.0".
     */
    TASK_SCORE_DECIMAL_PART(Regex("^0+$")),
}
