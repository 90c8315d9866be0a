/*
 * Wraps a DDP client to hold at most one cart subscription for a client and to make the cart
 * remote calls. subscribeCarts swaps out any earlier subscription, clear drops it, and both share
 * the id kept in cartsSubscription. Calls returning Flow<String> pass the server reply through as
 * is. getCart and cartSendToVendor parse each JSON reply with Gson into DTOs and then domain
 * models; a parse failure gives an empty list or null.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.welvalin.data.remote.dto.CartDto
import com.welvalin.data.remote.dto.CartOrderDto
import com.welvalin.data.remote.dto.toCart
import com.welvalin.data.remote.dto.toCartOrder
import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.CartOrder
import com.welvalin.domain.model.CartProduct
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.PaymentType
import com.welvalin.domain.model.ProductPackage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class CartGateway(private val ddpClient: DdpClient) {
    
    companion object {
        const val SOURCE = "app.android.1.25.10"
    }
    
    /**
     * Id returned by subscribe for the current carts subscription; an empty string means none is
     * active.
     */
    private var cartsSubscription: String = ""
    
    fun clear() {
        ddpClient.unsubscribe(cartsSubscription)
        this.cartsSubscription = ""
    }
    
    suspend fun subscribeCarts(client: Client) {
        if (this.cartsSubscription.isNotEmpty()) {
            // firstOrNull suspends until the unsubscribe flow emits or completes, so the old
            // subscription ends before the new one is made.
            this.ddpClient.unsubscribeFlow(this.cartsSubscription).firstOrNull()
        }
        
        this.cartsSubscription = this.ddpClient.subscribe("cartsOfClient", arrayOf(client.id))
    }
    
    fun getCart(client: Client): Flow<List<Cart>> {
        return this.ddpClient.call("cartGetSummary", arrayOf(client.id, false) as Array<Any>).map { result ->
            val cart = runCatching { Gson().fromJson(result, CartDto::class.java) }.getOrNull()
            // The summary holds a single cart, so the list has zero or one entry; a null cart from
            // the DTO also gives an empty list.
            cart?.toCart()?.let { listOf(it) } ?: emptyList()
        }
    }
    
    fun updateCart(client: Client, vendorId: String, productId: String, count: Float): Flow<String> {
        val quantity = count.toInt()
        // Whole counts are sent as integers, fractional ones as floats
        val value: Any = if (count - quantity == 0f) quantity else count
        
        return this.ddpClient.call("cartUpdate", arrayOf(client.id, vendorId, productId, value) as Array<Any>)
    }
    
    fun updateCartWithPackage(client: Client, vendorId: String, productId: String, count: Float, productPackage: ProductPackage): Flow<String> {
        // Unlike updateCart, the count is sent as a Float here even when it is whole, and the
        // package goes along as a fifth argument.
        return this.ddpClient.call("cartUpdate", arrayOf(client.id, vendorId, productId, count, productPackage) as Array<Any>)
    }
    
    fun cartRemoveProducts(client: Client, vendorId: String, productIds: List<String>): Flow<String> {
        return this.ddpClient.call("cartRemoveProducts", arrayOf(client.id, vendorId, productIds) as Array<Any>)
    }
    
    fun cartSendToVendor(
        isAgent: Boolean,
        client: Client,
        carId: String,
        deliveryDate: String,
        note: String,
        pickup: Boolean,
        fingerprint: String,
        paymentType: PaymentType,
        visitId: String?,
        firmCode: String?,
        needCerts: Boolean,
        shipAfterPayment: Boolean,
        powerAttorney: Boolean
    ): Flow<CartOrder?> {
        // Only agents send options, and non-agents send null; firmCode and visitId may themselves
        // be null inside the map.
        val agentOptions = if (isAgent) {
            mapOf(
                "firmCode" to firmCode,
                "visitId" to visitId,
                "shipAfterPayment" to shipAfterPayment,
                "letter" to powerAttorney
            )
        } else null
        
        // All fields go as one map argument. The reply parses to a CartOrder, or to null if Gson
        // fails.
        return this.ddpClient.call("cartSend", arrayOf(mapOf(
            "clientId" to client.id,
            "carId" to carId,
            "certRequest" to needCerts,
            "deliveryDate" to deliveryDate,
            "note" to note,
            "pickup" to pickup,
            "source" to SOURCE,
            "fingerprint" to fingerprint,
            "paymentType" to paymentType.value,
            "agentOptions" to agentOptions
        )) as Array<Any>).map { result ->
            runCatching { Gson().fromJson(result, CartOrderDto::class.java) }.getOrNull()?.toCartOrder()
        }
    }
    
    fun cartCreateTemplate(name: String, client: Client, vendorSlug: String, products: List<CartProduct>): Flow<String> {
        // Whole counts are sent as Int in the same way, e.g. 4.0 becomes 4 while 1.5 stays as is.
        val data = products.map { product ->
            mapOf(
                "_id" to product.id,
                "name" to product.name,
                "price" to product.defaultPrice,
                "count" to product.count.let { if (it.toFloat() == it.toInt().toFloat()) it.toInt() else it },
                "summa" to product.sum,
                "weight" to product.weight,
                "unit" to product.unit(),
                "code" to product.code,
                "currentUnit" to product.currentUnit
            )
        }
        
        return this.ddpClient.call("cartCreateTemplate", arrayOf(mapOf(
            "name" to name,
            "client" to client.params,
            "vendor" to vendorSlug,
            "products" to data
        )) as Array<Any>)
    }
}
