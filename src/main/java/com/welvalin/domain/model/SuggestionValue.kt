/*
 * Pairs a suggestion's display text with its parsed address parts; value defaults to empty.
 */
package com.welvalin.domain.model

data class SuggestionValue(
    val value: String = "",

    val unrestrictedValue: String,

    val data: SuggestionData,
)
