/*
 * Declares the analytics contract: one method per tracked shop action, such as cart changes,
 * search and purchases, plus generic sendEvent, with logged events exposed as a shared stream.
 */
package com.welvalin.mobile_services.analytics

import android.os.Bundle
import com.welvalin.domain.model.Action
import com.welvalin.domain.model.Banner
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.DetailedOrderRow
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.Template
import kotlinx.coroutines.flow.SharedFlow

interface Analytics {
    /**
     * Stream of AnalyticsEvent records that several collectors may observe at once.
     */
    val event: SharedFlow<AnalyticsEvent>

    fun addToCart(product: Product, count: Float)
    fun bannerClick(banner: Banner)
    fun cancelOrder(rows: List<DetailedOrderRow>)
    fun login(userId: String)
    fun orderRepeat(rows: List<DetailedOrderRow>)
    fun purchase(orderId: String, carts: List<Cart>?, clientId: String, vendorId: String, carName: String)
    fun removeFromCart(product: Product)
    fun search(searchTerm: String)
    fun templateToCart(template: Template)
    fun viewItem(product: Product)
    fun viewItemsList(products: List<Product>)
    fun viewPromotion(action: Action, products: List<Product>)
    /**
     * Parameters default to null, so callers can send an event by name alone.
     */
    fun sendEvent(eventName: String, params: Bundle? = null)
}
