/*
 * Wraps a Product with a chosen count and optional overrides for kvant and short name, and derives
 * package quantities and display text from it. The package capacity is found by matching an offer
 * package's short name to the effective shortName, falls back to 1, and feeds the piece count,
 * stock remainder and weight. Text getters format values through Android string resources from the
 * given Context.
 */
package com.welvalin.domain.model

import android.content.Context
import com.welvalin.R
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.formatPossibleFractional
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.toText
import com.welvalin.utils.toPrice

data class ProductItem(
    val product: Product,
    val count: Float,
    val clientExist: Boolean,
    val cashBackAvailable: Boolean,
    val productAge: Int,
    val isTrueSign: Boolean,
    private val tempKvant: Float? = null,
    private val tempShortName: String? = null,
) {

    val isEnabled: Boolean
        get() = clientExist && product.isEnabled

    val kvant: Float
        get() = tempKvant?.toFloat() ?: product.kvantHandled

    val shortName: String
        get() = tempShortName ?: product.shortNameHandled

    /**
     * Example: a matching package with capacity 12 and count 2 gives countInPiece 24.
     */
    private val capacity: Float
        get() = product.offer?.packages?.find { it.shortName == shortName }?.capacity ?: 1f

    /**
     * Offer weight counts as 0 when missing, so weight becomes 0 for non-"кг" units.
     */
    private val capacityInKg: Float
        get() = if (product.meta.unit == "кг") capacity else capacity * product.offer?.weight.orZero()

    val countInPiece: Float
        get() = count * capacity

    /**
     * Only numeric stock types are divided; toInt truncates, so stock 25 with capacity 12 gives 2,
     * and any other type gives null.
     */
    val remainsInStock: Int?
        get() = when (val stock = product.offer?.stock) {
            is Float -> stock / capacity
            is Double -> stock / capacity
            is Int -> stock.toFloat() / capacity
            is Long -> stock.toFloat() / capacity
            else -> null
        }?.toInt()

    /**
     * True only when stock is known and holds fewer whole packages than count.
     */
    val showStockLimitation: Boolean
        get() = remainsInStock != null && remainsInStock.orZero() < count

    /**
     * When the selected package is itself "кг", count already is the weight.
     */
    val weight: Float
        get() = if (shortName == "кг") count else count * capacityInKg

    fun getProductDescription(context: Context): String {
        return buildString {
            // Skips the price segment when the price is missing or zero.
            if (product.price?.value.orZero() != 0f) {
                append(
                    context.getString(
                        R.string.sum_with_unit, product.price?.value.toPrice(),
                        product.price?.display.orEmpty(), product.unit
                    )
                )
            }
            val pack = product.getProductPack(context, " • ")
            if (!pack.isNullOrEmpty()) {
                append(" • ")
                append(pack)
            }
            if (kvant != .0f) {
                append(" • ")
                append(context.getString(R.string.products_min_pack, kvant.formatPossibleFractional(), shortName))
            }
        }
    }

    /**
     * Returns null when there is no offer or expiration date.
     */
    fun getProductExpirationDate(context: Context): String? {
        val date = product.offer?.expirationDate?.toText(DateFormats.SIMPLE)
        return if (date != null) {
            context.getString(R.string.detail_expiration, date)
        } else {
            null
        }
    }

    fun getActionDeadline(context: Context): String? {
        val deadline = product.offer?.action?.dateTo?.toText(DateFormats.SIMPLE)
        return if (deadline != null) {
            context.getString(R.string.detail_action_deadline, deadline)
        } else {
            null
        }
    }
}
