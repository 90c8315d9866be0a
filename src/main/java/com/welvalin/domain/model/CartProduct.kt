/*
 * Holds one cart line item and works out, from its offer, which price to show and whether the
 * requested count is more than the stock left. The offer's stock can be of several numeric types,
 * so it is checked by its runtime type and converted into units of the current unit's capacity.
 */
package com.welvalin.domain.model

import com.welvalin.utils.extensions.orZero

/**
 * Description: physical product in cart
 **/
data class CartProduct(
    var id: String,
    var name: String,
    var slug: String,
    var image: String,
    var code: String,
    var productCode: String,
    val stock: Any?,
    var count: Float,
    var defaultPrice: Float,
    var sum: Float,
    var weight: Float,
    var type: String,
    var offer: ProductOffer?,
    var isGift: Boolean,
    val isHit: Boolean,
    var currentUnit: CartProductCurrentUnit,
    var displayDefaultPrice: Price,
    var displayPrice: Price,
    var meta: ProductMeta
) {

    private fun getActionPrice(): Price? = offer?.action?.rules?.displayPrice

    /**
     * The action price is used only when its value is nonzero and its display text is non-empty;
     * otherwise the offer's own displayPrice is returned, which may itself be null.
     */
    fun price(): Price? = if (getActionPrice()?.value.orZero() != 0f &&
        getActionPrice()?.display.isNullOrEmpty().not()
    ) {
        getActionPrice()
    } else {
        offer?.displayPrice
    }

    fun unit(): String? = offer?.unit

    /**
     * Product is exists in offer stock
     */
    val isExist
        get() = when (stock) {
            is Int -> stock > 0
            is Double -> stock > 0
            is Boolean -> stock
            else -> false
        }

    /**
     * Remains in stock, recalculate in units
     */
    private val remainsInStock
        get(): Int? =
            offer?.stock?.let {
                // Raw stock is divided by the unit capacity and truncated, so a stock of 10 with
                // capacity 2.5 gives 4 units; any other type gives null.
                when (it) {
                    is Float -> it / currentUnit.capacity
                    is Double -> it / currentUnit.capacity.toDouble()
                    is Int -> it / currentUnit.capacity
                    is Long -> it / currentUnit.capacity
                    else -> null
                }
            }?.toInt()

    val showStockLimitation
        get(): Boolean {
            // Stays false when the stock is unknown; with 4 units left and a count of 5, it is
            // true.
            return remainsInStock != null && remainsInStock.orZero() < count
        }
}
