/*
 * Serves the cart list from the local documents store while sending every cart change to
 * CartGateway. getCartItems reads the "carts" collection from DocumentsDao and maps it to
 * CartItem. subscribeCarts and unsubscribeCarts clear that collection in a coroutine before they
 * start or stop the gateway subscription. The remaining methods pass client, vendor and product
 * data to the gateway and return its result unchanged.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.local.database.mappers.CartItemsMapper
import com.welvalin.data.remote.gateway.CartGateway
import com.welvalin.domain.model.CarItem
import com.welvalin.domain.model.CartItem
import com.welvalin.domain.model.CartProduct
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ProductPackage
import com.welvalin.domain.repository.CartRepository
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.toText

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CartRepositoryImpl(
    private val documentsDao: DocumentsDao,
    private val cartGateway: CartGateway,
) : BaseRepositoryImpl(), CartRepository {

    /**
     * Equal consecutive collections are dropped first, then debounce waits for 100 ms without a
     * change: if the collection changes at 0, 40 and 90 ms, only the 90 ms version reaches the
     * mapper, at about 190 ms.
     */
    @OptIn(FlowPreview::class)
    override fun getCartItems(): Flow<List<CartItem>> = documentsDao.getCollection(COLLECTION_CARTS)
        .distinctUntilChanged()
        .debounce(100L)
        .map { CartItemsMapper.map(it) }

    /**
     * Returns at once, because the work runs in a launched coroutine; inside it, the carts
     * collection is always deleted before the gateway subscribes for the given client.
     */
    override fun subscribeCarts(client: Client) {
        launch {
            documentsDao.deleteCollection(COLLECTION_CARTS)
            cartGateway.subscribeCarts(client)
        }
    }

    override fun unsubscribeCarts() {
        launch {
            documentsDao.deleteCollection(COLLECTION_CARTS)
            cartGateway.clear()
        }
    }

    override fun updateCart(
        client: Client,
        vendorId: String,
        productId: String,
        count: Float
    ) = cartGateway.updateCart(client, vendorId, productId, count)

    /**
     * Takes productId before vendorId but hands them to the gateway as vendorId, productId, so
     * callers must follow this signature's order or the ids will be swapped.
     */
    override fun updateCartWithPackage(
        client: Client,
        productId: String,
        vendorId: String,
        count: Float,
        productPackage: ProductPackage,
    ) = cartGateway.updateCartWithPackage(client, vendorId, productId, count, productPackage)

    /**
     * Flattens CarItem into the gateway's fields: the delivery date becomes text in
     * DateFormats.SHORT, and a missing agent visit or firm sends a null id or code.
     */
    override fun sendCardToVendor(
        isAgent: Boolean,
        client: Client,
        carItem: CarItem,
        fingerprint: String
    ) = cartGateway.cartSendToVendor(
        isAgent = isAgent,
        client = client,
        carId = carItem.car.id,
        deliveryDate = carItem.deliveryDate.toText(DateFormats.SHORT),
        note = carItem.comment,
        pickup = carItem.isPickup,
        fingerprint = fingerprint,
        paymentType = carItem.paymentType,
        visitId = carItem.agentVisit?.id,
        firmCode = carItem.firm?.code,
        needCerts = carItem.needCerts,
        shipAfterPayment = carItem.shipAfterPayment,
        powerAttorney = carItem.powerAttorney
    )

    override fun removeProductsFromCart(
        client: Client,
        vendorId: String,
        productIds: List<String>,
    ) = cartGateway.cartRemoveProducts(client, vendorId, productIds)

    override fun getCart(client: Client) = cartGateway.getCart(client)

    override fun createCartTemplate(
        name: String,
        client: Client,
        vendorSlug: String,
        products: List<CartProduct>,
    ) = cartGateway.cartCreateTemplate(name, client, vendorSlug, products)

    companion object {
        // getCartItems reads this name and both clearing calls delete it, so all three act on the
        // same collection.
        private const val COLLECTION_CARTS = "carts"
    }
}
