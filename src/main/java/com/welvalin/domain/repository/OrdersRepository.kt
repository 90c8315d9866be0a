/*
 * Covers orders: paged listing, details, progress, receipts, cancelling, editing, repeating,
 * certificate archives, invoice requests, and adding plakat or auto-order products to the cart.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.Client
import com.welvalin.domain.model.DetailedOrder
import com.welvalin.domain.model.InvoiceRequest
import com.welvalin.domain.model.InvoiceRequestSubject
import com.welvalin.domain.model.OrderData
import com.welvalin.domain.model.Receipt
import kotlinx.coroutines.flow.Flow

interface OrdersRepository {
    /**
     * Every filter may be null; type and state are passed as plain strings.
     */
    fun getOrders(
        clientId: String?,
        vendorSlug: String?,
        type: String?,
        page: Int,
        limit: Int,
        state: String?
    ): Flow<OrderData?>

    fun getOrder(orderId: String): Flow<DetailedOrder?>
    /**
     * Emits a nullable Double for the order id.
     */
    fun getOrderDonePercent(orderId: String): Flow<Double?>
    fun getOrderReceipts(orderNumber: String): Flow<List<Receipt>>
    fun cancelOrder(orderId: String): Flow<String?>
    fun editOrder(orderId: String): Flow<String>
    /**
     * Takes the whole Client, as addToCartPlakat does, while most other calls here take ids.
     */
    fun repeatOrder(client: Client, orderId: String): Flow<String?>
    fun makeOrderCertArchive(orderId: String, email: String, updateProfile: Boolean): Flow<String?>
    /**
     * Both invoice calls use an InvoiceRequestSubject and an order number. getInvoiceRequest may
     * emit null.
     */
    fun sendInvoiceRequest(clientId: String, vendorSlug: String, orderNumber: String, subject: InvoiceRequestSubject): Flow<String>
    fun getInvoiceRequest(subject: InvoiceRequestSubject, orderNumber: String): Flow<InvoiceRequest?>
    /**
     * subCategory and includeCategoryId may be null, while clearCart and stock are required.
     */
    fun addToCartPlakat(
        client: Client,
        clearCart: Boolean,
        subCategory: String?,
        includeCategoryId: String?,
        stock: Boolean
    ): Flow<String?>

    /**
     * Takes only a client id rather than a Client, plus the clearCart flag.
     */
    fun addAutoOrderToCart(clientId: String, clearCart: Boolean): Flow<String?>
}
