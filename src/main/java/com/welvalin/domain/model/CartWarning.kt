/*
 * Pairs a title with a message; equality compares both strings.
 */
package com.welvalin.domain.model

data class CartWarning(
    val title: String,
    val message: String
)
