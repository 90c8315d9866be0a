/*
 * Immutable data holder for one vendor's contact details, cart totals, validity flag, cars and any
 * cart warnings.
 */
package com.welvalin.domain.model

data class CartVendor(
    val id: String,
    val name: String,
    val phone: String,
    val slug: String,
    val logo: String,
    val minSum: Float,
    val timeX: String,
    val pickupTimeX: String,
    val timezone: String,
    val sum: Float,
    val weight: Float,
    val isValid: Boolean,
    val cars: List<Car>,
    val warnings: List<CartWarning>,
)
