/*
 * Immutable value pairing a product and code with float count, sum and capacity.
 */
package com.welvalin.domain.model

data class CartBonusSourceProduct(
    val product: String,
    val code: String,
    val count: Float,
    val sum: Float,
    val capacity: Float,
)
