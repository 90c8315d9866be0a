/*
 * Holds one cart's totals, products, rules and delivery data, and picks out its unmet rules.
 */
package com.welvalin.domain.model

import android.content.Context
import com.welvalin.R

data class Car(
    val id: String,
    val name: String,
    val minSum: Float,
    val schedule: Int,
    val sum: Float,
    val weight: Float,
    val isValid: Boolean,
    val products: List<CartProduct>,
    val rules: List<CartRules>,
    val bonus: List<CartBonus>,
    val deliveryDates: DeliveryDates,
    val displaySumma: Price,
    val pickupMinSumma: Float,
    val isCarHaveTrueSignProduct: Boolean,
    val displayPickupMinPrice: Price? = null,
    val displayMinPrice: Price? = null
) {
    /**
     * Keeps rules whose nonzero sum is below minSum, such as sum 300 with minSum 500, and renames
     * __DEFAULT__ ones to the localized default; a valid cart gives null.
     */
    fun getCurrentRules(context: Context) = if (!isValid) rules.filter { it.minSum > it.sum && it.sum != 0F }.map {
        if (it.type.contains("__DEFAULT__")) it.rename(context.getString(R.string.cart_default_price)) else it
    }
    else
        null
}
