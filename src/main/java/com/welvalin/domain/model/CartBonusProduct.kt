/*
 * Holds a bonus product and the quantity granted.
 */
package com.welvalin.domain.model

data class CartBonusProduct(
    val product: Product,
    val count: Float
)
