/*
 * Order result whose success defaults to true, while error and reason must always be given.
 */
package com.welvalin.domain.model

data class CartOrder(
    val success: Boolean = true,
    val error: String,
    val reason: String,
    val id: String,
    val number: String,
    val isFirstOrder: Boolean,
    val vendor: CartOrderVendor,
)
