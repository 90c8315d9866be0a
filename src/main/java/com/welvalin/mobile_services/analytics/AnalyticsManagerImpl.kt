/*
 * Sends each tracking call to the injected Analytics and to a locally created YandexAnalytics,
 * though some calls reach only one of the two. Both sources expose SharedFlows of AnalyticsEvent.
 * init starts one collector per flow, and each collector appends every event to a StateFlow list.
 * events re-sorts that list newest first and exposes it as LiveData. clearAnalyticsEvents resets
 * the list, and the collectors keep appending after that.
 */
package com.welvalin.mobile_services.analytics

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.welvalin.domain.model.Action
import com.welvalin.domain.model.Banner
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.DetailedOrderRow
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.Template
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AnalyticsManagerImpl(
    private val analytics: Analytics
) : AnalyticsManager, CoroutineScope {

    /**
     * Launched coroutines, including the two collectors and each clear, run on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    override fun clearAnalyticsEvents() {
        // The reset is launched, so the list is empty only once that coroutine runs, not when this
        // method returns; update swaps the whole value atomically.
        launch { _events.update { listOf() } }
    }

    /**
     * Property initializers and init run in source order, so yandexAnalytics and _events must stay
     * declared above the init block that uses them.
     */
    private val yandexAnalytics = YandexAnalytics()

    private val _events = MutableStateFlow<List<AnalyticsEvent>>(listOf())

    // Newest events first
    override val events = _events.map { it.sortedByDescending { e -> e.date.time } }.asLiveData()

    init {
        // One collector per source; both append to the same _events list.
        collectAnalyticsEvents(yandexAnalytics.event)
        collectAnalyticsEvents(analytics.event)
    }

    override fun login(userId: String) {
        analytics.login(userId)
    }

    override fun beginCheckout(
        orderNumber: String,
        carts: List<Cart>?,
        clientId: String,
        vendorId: String,
        carName: String
    ) {
        // The start of checkout is reported only to YandexAnalytics.
        yandexAnalytics.beginCheckout(orderNumber, carts, clientId, vendorId, carName)
    }

    override fun purchase(
        orderId: String,
        orderNumber: String,
        carts: List<Cart>?,
        clientId: String,
        vendorId: String,
        carName: String
    ) {
        // The injected Analytics gets orderId, while YandexAnalytics gets orderNumber.
        analytics.purchase(orderId, carts, clientId, vendorId, carName)
        yandexAnalytics.purchase(orderNumber, carts, clientId, vendorId, carName)
    }

    override fun viewItem(product: Product, screenName: String) {
        analytics.viewItem(product)
        yandexAnalytics.viewItem(product, screenName)
    }

    override fun viewItemsList(products: List<Product>) {
        analytics.viewItemsList(products)
    }

    override fun viewPromotion(action: Action, products: List<Product>) {
        analytics.viewPromotion(action, products)
    }

    override fun search(searchTerm: String) {
        analytics.search(searchTerm)
    }

    override fun addToCart(product: Product, count: Float) {
        analytics.addToCart(product, count)
        yandexAnalytics.addToCart(product, count)
    }

    override fun removeFromCart(product: Product) {
        analytics.removeFromCart(product)
        yandexAnalytics.removeFromCart(product)
    }

    override fun bannerClick(banner: Banner) {
        analytics.bannerClick(banner)
        yandexAnalytics.bannerClick(banner)
    }

    override fun orderRepeat(rows: List<DetailedOrderRow>) {
        analytics.orderRepeat(rows)
        yandexAnalytics.orderRepeat(rows)
    }

    override fun templateToCart(template: Template) {
        analytics.templateToCart(template)
        yandexAnalytics.templateToCart(template)
    }

    override fun cancelOrder(orderNumber: String, rows: List<DetailedOrderRow>) {
        // Analytics receives only the rows; orderNumber goes to YandexAnalytics alone.
        analytics.cancelOrder(rows)
        yandexAnalytics.cancelOrder(orderNumber, rows)
    }

    override fun editOrder(orderNumber: String, rows: List<DetailedOrderRow>) {
        // An edit is reported to each sink as a repeat of the rows, followed by a cancel of the
        // same rows.
        analytics.orderRepeat(rows)
        analytics.cancelOrder(rows)
        yandexAnalytics.orderRepeat(rows)
        yandexAnalytics.cancelOrder(orderNumber, rows)
    }

    override fun sendEvent(eventName: String, params: Bundle?) {
        analytics.sendEvent(eventName, params)
    }

    private fun collectAnalyticsEvents(flow: SharedFlow<AnalyticsEvent>) {
        launch {
            // update retries its lambda until its compare-and-set succeeds, so events from both
            // concurrent collectors are all kept. buildList makes a new list with the event
            // appended, so [a, b] becomes [a, b, c].
            flow.collect { event ->
                _events.update { list -> buildList { addAll(list); add(event) } }
            }
        }
    }
}
