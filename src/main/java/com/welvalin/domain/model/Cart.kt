package com.welvalin.domain.model

/**
 * Here client is a plain String, unlike the Client object in CarItem.
 */
data class Cart(
    val client: String,
    val vendors: List<CartVendor>,
    val summa: Float,
    val weight: Float,
    val displaySumma: Price
)
