/*
 * Holds an action rule's type, sums and optional display prices; the with and rename methods
 * change this same instance and return it, so calls can be chained.
 */
package com.welvalin.domain.model

/**
 * Description: actions rules
 **/
data class CartRules(
    var type: String,
    val minSum: Float,
    val sum: Float,
    var displayMinPrice: Price? = null,
    var displayPrice: Price? = null
) {
    fun withDisplayMinPrice(price: Price?): CartRules {
        this.displayMinPrice = price
        return this
    }

    fun withDisplayPrice(price: Price?): CartRules {
        this.displayPrice = price
        return this
    }

    fun rename(value: String): CartRules {
        this.type = value
        return this
    }
}
