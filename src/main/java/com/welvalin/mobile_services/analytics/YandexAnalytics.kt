/*
 * Turns carts, products, order rows, template rows and banners into Yandex Metrica e-commerce and
 * custom events, reports them, and copies each one onto a shared flow for in-app observers. Public
 * methods build cart items and orders through private extension converters. They then pass them to
 * sendECommerceEvent or sendEvent, which log, report to YandexMetrica and call addAnalyticsEvent.
 * Every product, order and screen gets the same fixed payload map. The only state is the event
 * flow.
 */
package com.welvalin.mobile_services.analytics

import android.util.Log
import com.welvalin.domain.model.Banner
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.DetailedOrderRow
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.Template
import com.welvalin.domain.model.TemplateRow
import com.welvalin.domain.model.toProduct
import com.welvalin.utils.extensions.orZero
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.ecommerce.ECommerceAmount
import com.yandex.metrica.ecommerce.ECommerceCartItem
import com.yandex.metrica.ecommerce.ECommerceEvent
import com.yandex.metrica.ecommerce.ECommerceOrder
import com.yandex.metrica.ecommerce.ECommercePrice
import com.yandex.metrica.ecommerce.ECommerceProduct
import com.yandex.metrica.ecommerce.ECommerceScreen
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class YandexAnalytics: CoroutineScope {

    /**
     * Created with no replay and no buffer, so emit returns at once and drops the event when no
     * one collects, and waits for collectors when there are some.
     */
    private val _event =
        MutableSharedFlow<AnalyticsEvent>()
    /**
     * Read-only view for observers. Each report appears here as an AnalyticsEvent stamped with the
     * time of emission.
     */
    val event: SharedFlow<AnalyticsEvent>
        get() = _event

    /**
     * Launched emissions run on the IO dispatcher under a SupervisorJob, so one failed emission
     * does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    fun beginCheckout(orderNumber: String, carts: List<Cart>?, clientId: String, vendorId: String, carName: String) {
        // Walks down to the first cart whose client matches, then the first vendor with that id,
        // then the first car with that name. A null list or a missed match at any step yields an
        // order with no items. A product with a null count is sent with quantity 1.0.
        val products = carts
            ?.firstOrNull { it.client == clientId }
            ?.vendors
            ?.firstOrNull { it.id == vendorId }
            ?.cars
            ?.firstOrNull { it.name == carName}
            ?.products
            ?.map { it.toProduct() }?.map { ECommerceCartItem(it.toECommerceProduct(), it.getECommerceActualAmount(), (it.count ?: 1f).toDouble()) }
            ?: emptyList()
        val event = ECommerceEvent.beginCheckoutEvent(ECommerceOrder(orderNumber, products).setPayload(getECommercePayload()))
        sendECommerceEvent(event)
    }

    fun purchase(orderNumber: String, carts: List<Cart>?, clientId: String, vendorId: String, carName: String) {
        val products = carts
            ?.firstOrNull { it.client == clientId }
            ?.vendors
            ?.firstOrNull { it.id == vendorId }
            ?.cars
            ?.firstOrNull { it.name == carName}
            ?.products
            ?.map { it.toProduct() }?.map { ECommerceCartItem(it.toECommerceProduct(), it.getECommerceActualAmount(), (it.count ?: 1f).toDouble()) }
            ?: emptyList()
        // Same item lookup as beginCheckout, reported as a purchase instead of a checkout start.
        val event = ECommerceEvent.purchaseEvent(ECommerceOrder(orderNumber, products).setPayload(getECommercePayload()))
        sendECommerceEvent(event)
    }

    fun viewItem(product: Product, screenName: String) {
        // The screen carries the given name plus the fixed payload.
        val event = ECommerceEvent.showProductCardEvent(product.toECommerceProduct(), getECommerceScreen(screenName = screenName))
        sendECommerceEvent(event)
    }

    fun addToCart(product: Product, count: Float) {
        val event = ECommerceEvent.addCartItemEvent(
            ECommerceCartItem(
                product.toECommerceProduct(),
                product.getECommerceActualAmount(),
                count.toDouble())
        )
        sendECommerceEvent(event)
    }

    /**
     * Always reports a quantity of 1.0, whatever the cart held.
     */
    fun removeFromCart(product: Product) {
        val event = ECommerceEvent.removeCartItemEvent(
            ECommerceCartItem(
                product.toECommerceProduct(),
                product.getECommerceActualAmount(),
                1.0
            )
        )
        sendECommerceEvent(event)
    }

    fun bannerClick(banner:Banner){
        // Sent through the plain event path with the location fixed to "home".
        sendEvent("banner_click", mapOf("banner_id" to  banner.id, "banner_location" to "home", "banner_name" to banner.title))
    }

    fun orderRepeat(rows: List<DetailedOrderRow>)
    {
        // One add-to-cart event per row, with that row's own count as the quantity. An empty list
        // reports nothing.
        rows.forEach {
            val event = ECommerceEvent.addCartItemEvent(
                ECommerceCartItem(
                    it.toECommerceProduct(),
                    it.getECommerceActualAmount(),
                    it.count
                )
            )
            sendECommerceEvent(event)
        }
    }

    fun templateToCart(template: Template)
    {
        // Null rows are skipped; each remaining row becomes its own add-to-cart event.
        template.rows.filterNotNull().forEach {
            val event = ECommerceEvent.addCartItemEvent(
                ECommerceCartItem(
                    it.toECommerceProduct(),
                    it.getECommerceActualAmount(),
                    it.count
                )
            )
            sendECommerceEvent(event)
        }
    }

    fun cancelOrder(orderNumber: String, rows: List<DetailedOrderRow>) {
        // The rows become the items of an order reported through purchaseEvent under the given
        // number.
        val mapOrders = rows.map {
            ECommerceCartItem(it.toECommerceProduct(), it.getECommerceActualAmount(), it.count)
        }
        val event = ECommerceEvent.purchaseEvent(
            ECommerceOrder(orderNumber, mapOrders).setPayload(getECommercePayload())
        )
        sendECommerceEvent(event)
    }

    fun sendEvent(eventName: String, params: Map<String, String>) {
        Log.d("TAG_APP", "YandexAnalytics: $eventName $params")
        // Reported to Metrica first, then queued for the flow with the same params.
        YandexMetrica.reportEvent(eventName, params)
        addAnalyticsEvent(eventName, params)
    }

    private fun sendECommerceEvent(event: ECommerceEvent) {
        Log.d("TAG_APP", "YandexAnalytics: $event")
        // The flow entry gets a name built from the event's description and no params, so
        // observers see less detail than Metrica receives.
        addAnalyticsEvent("ECommerce: ${event.publicDescription}")
        YandexMetrica.reportECommerce(event)
    }

    private fun addAnalyticsEvent(eventName: String, map: Map<String, Any> = emptyMap()): Job {
        // Emitting from a launched coroutine keeps callers from waiting on slow collectors.
        // Because of that, flow events from separate calls are not guaranteed to keep call order.
        return launch {
            _event.emit(AnalyticsEvent(date = Date(), type = AnalyticsEvent.Type.YANDEX, name = eventName, params = map)) }
    }

    private fun getECommerceScreen(screenName: String): ECommerceScreen {
        return ECommerceScreen()
            .setName(screenName).setPayload(getECommercePayload())
    }

    private fun Product.toECommerceProduct(): ECommerceProduct {
        return ECommerceProduct(this.id)
            .setActualPrice(getECommerceActualAmount())
            .setPayload(getECommercePayload())
            .setOriginalPrice(getECommerceOriginalAmount())
            .setName(this.name)
            .setCategoriesPath(this.categories)
    }

    /**
     * Attached to every product, order and screen, so all e-commerce events carry the same
     * platform, version and orientation values.
     */
    private fun getECommercePayload(): Map<String, String> {
        return mapOf(
            "platform" to "android",
            "version" to "1.25.10",
            "configuration" to "portrait"
        )
    }

    private fun Product.getECommerceActualAmount(): ECommercePrice {
        // The main amount uses price value and display text, with orEmpty giving "" when display
        // is missing. The single internal component repeats the same value with the product name
        // as its unit.
        return ECommercePrice(ECommerceAmount(this.price?.value.orZero(), this.price?.display.orEmpty())).setInternalComponents(
        listOf(ECommerceAmount(this.price?.value.orZero(), this.name)))
    }

    private fun Product.getECommerceOriginalAmount(): ECommercePrice {
        // Built like the actual price, but from oldPrice. It is applied only to Product, not to
        // template or order rows.
        return ECommercePrice(ECommerceAmount(this.oldPrice?.value.orZero(), this.oldPrice?.display.orEmpty())).setInternalComponents(
            listOf(ECommerceAmount(this.oldPrice?.value.orZero(), this.name)))
    }

    private fun TemplateRow.toECommerceProduct(): ECommerceProduct {
        // The row's product field becomes the e-commerce product id.
        return ECommerceProduct(this.product)
            .setActualPrice(getECommerceActualAmount())
            .setPayload(getECommercePayload())
            .setName(this.name)
            .setCategoriesPath(this.categories)
    }

    private fun TemplateRow.getECommerceActualAmount(): ECommercePrice {
        // The unit is always "RUB". The internal component repeats the price under the row name.
        return ECommercePrice(ECommerceAmount(this.price, "RUB")).setInternalComponents(
            listOf(ECommerceAmount(this.price, this.name)))
    }

    private fun DetailedOrderRow.toECommerceProduct(): ECommerceProduct {
        return ECommerceProduct(this.id)
            .setActualPrice(getECommerceActualAmount())
            .setPayload(getECommercePayload())
            .setName(this.name)
            .setCategoriesPath(this.categories)
    }

    private fun DetailedOrderRow.getECommerceActualAmount(): ECommercePrice {
        // The main amount takes price with displaySumma's display, or "RUB" if that is missing.
        // The internal component instead uses displaySumma's value and display, or "" if missing.
        // So the two amounts can differ: price 100 with displaySumma value 300 reports 100 on top
        // and 300 in the component.
        return ECommercePrice(ECommerceAmount(this.price, this.displaySumma?.display ?: "RUB"))
            .setInternalComponents(
                listOf(
                    ECommerceAmount(
                        this.displaySumma?.value.orZero(),
                        this.displaySumma?.display ?: ""
                    )
                )
            )
    }

}
