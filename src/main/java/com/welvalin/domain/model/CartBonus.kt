/*
 * Pairs a bonus action's source products with the bonus items it grants.
 */
package com.welvalin.domain.model

data class CartBonus(
    val action: String,
    val name: String,
    val sourceProducts: List<CartBonusSourceProduct>,
    val items: List<CartBonusProduct>
)
