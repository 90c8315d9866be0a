/*
 * A title and message pair, equal when both strings match.
 */
package com.welvalin.domain.model

data class VendorWarning(
    val title: String,
    val message: String
)
