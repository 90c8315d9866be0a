/*
 * Turns shopping and navigation actions into analytics events. Each public method builds an
 * Android Bundle of Firebase parameters and hands it to sendEvent. sendEvent writes a debug log
 * line and passes the event to Firebase Analytics. It then, in a coroutine, copies the bundle's
 * contents into an AnalyticsEvent and emits it on the event flow for in-app listeners. Item lists
 * are sent as ArrayLists of per-item bundles, built by three private helpers: one for products,
 * one for detailed order rows and one for template rows.
 */
package com.welvalin.mobile_services.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvalin.domain.model.Action
import com.welvalin.domain.model.Banner
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.DetailedOrderRow
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.Template
import com.welvalin.domain.model.TemplateRow
import com.welvalin.domain.model.toProduct
import com.welvalin.utils.extensions.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import java.util.Date

/**
 * Implements CoroutineScope itself so that addAnalyticsEvent can call launch without holding a
 * separate scope.
 */
class AnalyticsImpl(context: Context) : Analytics, CoroutineScope {

    /**
     * This is a getter, not a stored value: every access builds a new context with a fresh
     * SupervisorJob, so each launched coroutine has its own parent job and runs on the IO
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the event, and events emitted while nobody collects are not kept.
     */
    private val _event = MutableSharedFlow<AnalyticsEvent>()
    /**
     * Exposed as a read-only SharedFlow so callers can collect events but not emit them.
     */
    override val event: SharedFlow<AnalyticsEvent> = _event

    /** Log in */
    override fun login(userId: String) {
        sendEvent(
            FirebaseAnalytics.Event.LOGIN,
            params = Bundle().apply {
                // Uses a plain "user_id" key alongside Firebase's predefined login event name.
                putString("user_id", userId)
            }
        )
    }

    /** Log purchase order */
    override fun purchase(
        orderId: String,
        carts: List<Cart>?,
        clientId: String,
        vendorId: String,
        carName: String
    ) {
        // Walks carts to the cart whose client matches clientId, then the vendor with vendorId,
        // then the car named carName, and turns that car's products into item bundles. If carts is
        // null or any step finds nothing, the items list is empty. The result is wrapped in
        // ArrayList because putParcelableArrayList takes that type.
        val products = ArrayList(
            carts?.let {
                it.find { it.client == clientId }?.vendors
                    ?.find { it.id == vendorId }?.cars
                    ?.find { it.name == carName }
            }?.products?.map { it.toProduct() }?.map { getProductBundle(it) } ?: emptyList()
        )
        sendEvent(
            FirebaseAnalytics.Event.PURCHASE,
            params = Bundle().apply {
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId)
                // Repeats the same client, vendor and car lookup to read the currency code from
                // the car's displaySumma.
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    carts?.let {
                        it.find { it.client == clientId }?.vendors
                            ?.find { it.id == vendorId }?.cars
                            ?.find { it.name == carName }
                    }?.displaySumma?.code.toString()
                )
                // Same lookup again, this time for the numeric value of the displayed sum, stored
                // as a float.
                putFloat(
                    FirebaseAnalytics.Param.VALUE,
                    carts?.let {
                        it.find { it.client == clientId }?.vendors
                            ?.find { it.id == vendorId }?.cars
                            ?.find { it.name == carName }
                    }?.displaySumma?.value.orZero()
                )
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, products)
            }
        )
    }

    /** Log view item */
    override fun viewItem(product: Product) {
        sendEvent(
            FirebaseAnalytics.Event.VIEW_ITEM,
            params = Bundle().apply {
                // Currency comes from the price's display field, with "RUB" when the product has
                // no price.
                putString(FirebaseAnalytics.Param.CURRENCY, product.price?.display ?: "RUB")
                putString(
                    FirebaseAnalytics.Param.VALUE,
                    product.price?.value.orZero().toString()
                )
                putParcelableArrayList(
                    FirebaseAnalytics.Param.ITEMS,
                    arrayListOf(getProductBundle(product))
                )
            }
        )
    }

    /** Log view items list */
    override fun viewItemsList(products: List<Product>) {
        sendEvent(
            FirebaseAnalytics.Event.VIEW_ITEM_LIST,
            params = Bundle().apply {
                putParcelableArrayList(
                    FirebaseAnalytics.Param.ITEMS,
                    ArrayList(products.map { getProductBundle(it) })
                )
            }
        )
    }

    /** Log view promotion */
    override fun viewPromotion(action: Action, products: List<Product>) {
        sendEvent(
            FirebaseAnalytics.Event.VIEW_PROMOTION,
            params = Bundle().apply {
                putString(FirebaseAnalytics.Param.PROMOTION_ID, action.id)
                putString(FirebaseAnalytics.Param.PROMOTION_NAME, action.name)
                putParcelableArrayList(
                    FirebaseAnalytics.Param.ITEMS,
                    ArrayList(products.map { getProductBundle(it) })
                )
            }
        )
    }

    override fun search(searchTerm: String) {
        sendEvent(
            FirebaseAnalytics.Event.SEARCH,
            params = Bundle().apply {
                putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm)
            }
        )
    }

    override fun addToCart(product: Product, count: Float) {
        // Stores the line total in summa on a copy, leaving the caller's product unchanged. For
        // example, count 3 and price value 50 give summa 150, which the fold below turns into the
        // VALUE text "150.0".
        val products = listOf(product.copy(summa = count * product.price?.value.orZero()))
        sendEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            params = Bundle().apply {
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    products.firstOrNull()?.price?.display ?: "RUB"
                )
                putString(
                    FirebaseAnalytics.Param.VALUE,
                    products.fold(0.0f) { acc, product -> acc + product.summa }.toString()
                )
                putParcelableArrayList(
                    FirebaseAnalytics.Param.ITEMS,
                    ArrayList(products.map { getProductBundle(it) })
                )
            }
        )
    }

    override fun removeFromCart(product: Product) {
        // Wraps the single product in a list to match addToCart's shape; unlike addToCart, summa
        // is taken from the product as given rather than recomputed from a count.
        val products = listOf(product)
        sendEvent(
            FirebaseAnalytics.Event.REMOVE_FROM_CART,
            params = Bundle().apply {
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    products.firstOrNull()?.price?.display ?: "RUB"
                )
                putString(
                    FirebaseAnalytics.Param.VALUE,
                    products.fold(0.0f) { acc, product ->
                        acc + product.summa
                    }.toString()
                )
                putParcelableArrayList(
                    FirebaseAnalytics.Param.ITEMS,
                    ArrayList(products.map { getProductBundle(it) })
                )
            }
        )
    }

    /**
     * Uses a custom event name and custom keys, with the location fixed to "home" for every
     * banner.
     */
    override fun bannerClick(banner: Banner) {
        sendEvent(
            "banner_click",
            params = Bundle().apply {
                putString("banner_id", banner.id)
                putString("banner_location", "home")
                putString("banner_name", banner.title)
            }
        )
    }

    /**
     * Reported as an add-to-cart event. The value is the sum of each row's displayed sum: rows of
     * 100 and 250.5 give "350.5". Currency is read from the first row only, and an empty list
     * gives "RUB" and "0.0".
     */
    override fun orderRepeat(rows: List<DetailedOrderRow>) {
        sendEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            params = Bundle().apply {
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    rows.firstOrNull()?.displaySumma?.display ?: "RUB"
                )
                putString(
                    FirebaseAnalytics.Param.VALUE,
                    rows.fold(0.0f) { acc, product ->
                        acc + product.displaySumma?.value.orZero()
                    }.toString()
                )
                putParcelableArrayList(
                    FirebaseAnalytics.Param.ITEMS,
                    ArrayList(rows.map { getOrderDetailRowBundle(it) })
                )
            }
        )
    }

    /**
     * Currency is always "RUB" here. In the total, null rows and null sums go through orZero. Null
     * rows are left out of the items list.
     */
    override fun templateToCart(template: Template) {
        sendEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            params = Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, "RUB")
                putString(
                    FirebaseAnalytics.Param.VALUE,
                    template.rows.fold(0.0f) { acc, row ->
                        acc + row?.sum.orZero()
                    }.toString()
                )
                putParcelableArrayList(
                    FirebaseAnalytics.Param.ITEMS,
                    ArrayList(
                        template.rows.filterNotNull()
                            .map { getTemplateBundle(it, template.vendor) }
                    )
                )
            }
        )
    }

    /**
     * Builds value and items the same way as orderRepeat, but under the custom "cancel_order"
     * name.
     */
    override fun cancelOrder(rows: List<DetailedOrderRow>) {
        sendEvent(
            "cancel_order",
            params = Bundle().apply {
                putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    rows.firstOrNull()?.displaySumma?.display ?: "RUB"
                )
                putString(
                    FirebaseAnalytics.Param.VALUE,
                    rows.fold(0.0f) { acc, product ->
                        acc + product.displaySumma?.value.orZero()
                    }.toString()
                )
                putParcelableArrayList(
                    FirebaseAnalytics.Param.ITEMS,
                    ArrayList(rows.map { getOrderDetailRowBundle(it) })
                )
            }
        )
    }

    /**
     * The log line and the Firebase call run on the caller's thread. addAnalyticsEvent returns at
     * once and emits later on the IO dispatcher, so collectors may see the event after this method
     * has returned.
     */
    override fun sendEvent(eventName: String, params: Bundle?) {
        Log.d("MOBILE_SERVICES", "FirebaseAnalyticsImpl: $eventName ($params)")
        firebaseAnalytics.logEvent(eventName, params)
        addAnalyticsEvent(eventName, params)
    }

    /** Publishes the event with the bundle's internal map read via reflection */
    private fun addAnalyticsEvent(eventName: String, bundle: Bundle?): Job = launch {
        // Looks up a Bundle member property named "mMap" through Kotlin reflection and makes it
        // accessible before reading it. A null bundle, a missing property or a null value all give
        // an empty params map.
        val map = if (bundle != null) {
            (Bundle::class.memberProperties.find {
                it.name == "mMap"
            }?.let {
                it.isAccessible = true
                it.get(bundle)
            } as Map<String, Any?>?).orEmpty()
        } else {
            emptyMap()
        }
        // The date is taken when the coroutine runs, which can be slightly later than the
        // sendEvent call.
        val event = AnalyticsEvent(
            date = Date(),
            name = eventName,
            type = AnalyticsEvent.Type.FIREBASE,
            params = map
        )
        _event.emit(event)
    }

    /**
     * Builds one Firebase item bundle per product. A missing vendor or brand becomes an empty
     * string, and a missing discount rule becomes 0.
     */
    private fun getProductBundle(product: Product) = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
        putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
        putString(FirebaseAnalytics.Param.AFFILIATION, product.offer?.vendor.orEmpty())
        putString(FirebaseAnalytics.Param.ITEM_BRAND, product.offer?.brand.orEmpty())
        putFloat(FirebaseAnalytics.Param.PRICE, product.price?.value.orZero())
        putFloat(FirebaseAnalytics.Param.DISCOUNT, product.offer?.action?.rules?.discount ?: 0f)
        putFloat(FirebaseAnalytics.Param.QUANTITY, product.count.orZero())
    }

    /**
     * Order rows carry no affiliation, discount or quantity, and the row's displayed sum is sent
     * as its price.
     */
    private fun getOrderDetailRowBundle(orderDetailRow: DetailedOrderRow) = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, orderDetailRow.id)
        putString(FirebaseAnalytics.Param.ITEM_NAME, orderDetailRow.name)
        putString(FirebaseAnalytics.Param.ITEM_BRAND, orderDetailRow.brand)
        putFloat(FirebaseAnalytics.Param.PRICE, orderDetailRow.displaySumma?.value.orZero())
    }

    /**
     * The vendor comes from the template, so every row of one template gets the same affiliation,
     * which may be null.
     */
    private fun getTemplateBundle(row: TemplateRow, vendor: String?) = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, row.product)
        putString(FirebaseAnalytics.Param.ITEM_NAME, row.name)
        putString(FirebaseAnalytics.Param.AFFILIATION, vendor)
        putFloat(FirebaseAnalytics.Param.PRICE, row.price)
    }
}
