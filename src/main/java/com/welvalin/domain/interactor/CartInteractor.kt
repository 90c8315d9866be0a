/*
 * Cart state and edits. Carts, per-product temporary counts and car items are published as
 * LiveData. The methods load and refresh the cart, add and remove products, set payment type and
 * firm per car id, and send one car item to a vendor.
 */
package com.welvalin.domain.interactor

import androidx.lifecycle.LiveData
import com.welvalin.domain.model.CarItem
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.CartOrder
import com.welvalin.domain.model.CartProductCurrentUnit
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ClientFirm
import com.welvalin.domain.model.PaymentType
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductPackage
import com.welvalin.utils.extensions.Quad
import kotlinx.coroutines.flow.Flow

interface CartInteractor {

    val cart: LiveData<List<Cart>>
    /**
     * Each entry groups a product id, count, optional kvant and optional short name, in the same
     * order and types as the updateProductTempCounts parameters.
     */
    val tempCounts: LiveData<List<Quad<String, Float, Float?, String?>>>
    val carItems: LiveData<List<CarItem>>
    suspend fun getCart(): Unit
    fun refreshCart()
    /**
     * isAgent and the client go along with the car item, and the CartOrder in the returned Flow
     * may be null.
     */
    suspend fun sendCardToVendor(isAgent: Boolean, client: Client, carItem: CarItem): Flow<CartOrder?>
    suspend fun removeProductsFromCart(vendorId: String, productIds: List<String>): Unit
    fun getProductCurrentUnitInCart(productId: String): CartProductCurrentUnit?
    fun updateProductTempCounts(productId: String, count: Float, kvant: Float?, shortName: String?): Unit
    fun clearTempCounts(): Unit
    /**
     * One overload takes a new count and package; the other takes the current count and package
     * plus an integer kvantMultiplier.
     */
    fun addProductToCart(product: Product, newCount: Float, newPackage: ProductPackage): Unit
    fun addProductToCart(
        product: Product,
        currentCount: Float,
        currentPackage: ProductPackage,
        kvantMultiplier: Int
    ): Unit
    fun removeProductFromCart(product: Product): Unit
    fun setPaymentType(carId: String, paymentType: PaymentType): Unit
    fun setClientFirm(carId: String, firm: ClientFirm?): Unit

}
