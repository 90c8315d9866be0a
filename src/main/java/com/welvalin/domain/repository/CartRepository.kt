/*
 * Covers the cart: reading cart items and per-client carts, subscribing to cart changes, changing
 * quantities, removing products, sending a cart to a vendor, and saving a cart as a template.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.CarItem
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.CartItem
import com.welvalin.domain.model.CartOrder
import com.welvalin.domain.model.CartProduct
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ProductPackage
import kotlinx.coroutines.flow.Flow

interface CartRepository {
    fun getCartItems(): Flow<List<CartItem>>
    fun getCart(client: Client): Flow<List<Cart>>
    /**
     * Returns nothing and is paired with unsubscribeCarts.
     */
    fun subscribeCarts(client: Client)
    fun unsubscribeCarts()
    fun sendCardToVendor(isAgent: Boolean, client: Client, carItem: CarItem, fingerprint: String): Flow<CartOrder?>
    /**
     * The count is a Float, so the signature allows fractional quantities.
     */
    fun updateCart(client: Client, vendorId: String, productId: String, count: Float): Flow<String>
    /**
     * Adds a ProductPackage to what updateCart takes. Note that productId comes before vendorId
     * here, the reverse of updateCart's order, so positional calls must not be copied across.
     */
    fun updateCartWithPackage(
        client: Client,
        productId: String, vendorId: String, count: Float, productPackage: ProductPackage
    ): Flow<String>
    fun removeProductsFromCart(client: Client, vendorId: String, productIds: List<String>): Flow<String>
    /**
     * name, vendorSlug and products are all required.
     */
    fun createCartTemplate(
        name: String, client: Client, vendorSlug: String, products: List<CartProduct>
    ): Flow<String>
}
