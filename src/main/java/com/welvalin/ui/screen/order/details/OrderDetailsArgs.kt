/*
 * Carries the order details screen's input as either a bare order id or a whole parcelable Order.
 */
package com.welvalin.ui.screen.order.details

import android.os.Parcelable
import com.welvalin.domain.model.Order
import kotlinx.parcelize.Parcelize

sealed class OrderDetailsArgs : Parcelable {

    @Parcelize
    data class ById(val id: String) : OrderDetailsArgs()

    @Parcelize
    data class ByOrder(val order: Order) : OrderDetailsArgs()

    /**
     * Resolves the id from either case, so callers never branch on which one was passed.
     */
    val orderId: String
        get() = when (this) {
            is ById -> this.id
            is ByOrder -> this.order.id
        }
}
