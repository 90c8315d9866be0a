/*
 * Declares the analytics contract: event name constants, commerce and navigation tracking calls,
 * and a free-form sendEvent. events exposes recorded AnalyticsEvent items as LiveData, and
 * clearAnalyticsEvents empties that list.
 */
package com.welvalin.mobile_services.analytics

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.welvalin.domain.model.Action
import com.welvalin.domain.model.Banner
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.DetailedOrderRow
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.Template

interface AnalyticsManager {

    /**
     * Event name strings with no parameters attached; sendEvent takes such a name plus an optional
     * Bundle.
     */
    companion object {
        const val LOGIN_CLICK = "auth_click_enter"
        const val VIEW_SCREEN = "screen_view"
        const val ONBOARDING_SKIP = "onboarding_skip"
        const val ONBOARDING_START = "onboarding_start"
        const val ONBOARDING_ADD_NEW_CLIENT = "onboarding_tap_add_new_retail"
        const val ADD_NEW_CLIENT_BOTTOM_SHEET_VIEW = "new_retail_bottom_sheet_view"
        const val ADD_NEW_CLIENT_BOTTOM_SHEET_CLOSE = "new_retail_bottom_sheet_close"
        const val ADD_NEW_CLIENT_BOTTOM_SHEET_ADD = "new_retail_bottom_sheet_click_add"
        const val ADD_NEW_CLIENT_FLOW = "new_retail_add_flow"
    }

    fun clearAnalyticsEvents()

    /**
     * Observable list of recorded events; as LiveData, it gives observers the latest list when
     * they become active.
     */
    val events: LiveData<List<AnalyticsEvent>>

    fun login(userId: String)

    /**
     * carts may be null. This call takes orderNumber but no order id, unlike purchase, which takes
     * both.
     */
    fun beginCheckout(
        orderNumber: String,
        carts: List<Cart>?,
        clientId: String,
        vendorId: String,
        carName: String
    )

    fun purchase(
        orderId: String,
        orderNumber: String,
        carts: List<Cart>?,
        clientId: String,
        vendorId: String,
        carName: String
    )

    fun viewItem(product: Product, screenName: String)
    fun viewItemsList(products: List<Product>)
    fun viewPromotion(action: Action, products: List<Product>)
    fun search(searchTerm: String)
    fun addToCart(product: Product, count: Float)
    fun removeFromCart(product: Product)
    fun bannerClick(banner: Banner)
    fun orderRepeat(rows: List<DetailedOrderRow>)
    fun templateToCart(template: Template)
    fun cancelOrder(orderNumber: String, rows: List<DetailedOrderRow>)
    fun editOrder(orderNumber: String, rows: List<DetailedOrderRow>)
    /**
     * The null default for params lives here because Kotlin forbids overrides from restating
     * defaults, so implementations inherit it.
     */
    fun sendEvent(eventName: String, params: Bundle? = null)
}
