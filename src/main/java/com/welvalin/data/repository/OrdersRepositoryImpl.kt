package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.remote.gateway.OrdersGateway
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.DetailedOrder
import com.welvalin.domain.model.InvoiceRequest
import com.welvalin.domain.model.InvoiceRequestSubject
import com.welvalin.domain.model.OrderData
import com.welvalin.domain.model.Receipt
import com.welvalin.domain.repository.OrdersRepository
import kotlinx.coroutines.flow.Flow

class OrdersRepositoryImpl(
    private val ordersGateway: OrdersGateway
) : BaseRepositoryImpl(), OrdersRepository {
    override fun getOrders(
        clientId: String?,
        vendorSlug: String?,
        type: String?,
        page: Int,
        limit: Int,
        state: String?
    ): Flow<OrderData?> {
        // The nullable filters are forwarded as they are; page and limit are passed through
        // without any check on their range.
        return ordersGateway.getAll(clientId, vendorSlug, type, page, limit, state)
    }

    override fun cancelOrder(orderId: String): Flow<String> {
        return ordersGateway.cancel(orderId)
    }

    override fun repeatOrder(client: Client, orderId: String): Flow<String> {
        // The gateway takes orderId first, which is the reverse of this method's parameter order.
        return ordersGateway.repeat(orderId, client)
    }

    override fun editOrder(orderId: String): Flow<String> {
        return ordersGateway.edit(orderId)
    }

    override fun getOrder(orderId: String): Flow<DetailedOrder?> {
        return ordersGateway.getOrder(orderId)
    }

    override fun getOrderDonePercent(orderId: String): Flow<Double?> {
        return ordersGateway.getOrderDonePercent(orderId)
    }

    override fun makeOrderCertArchive(orderId: String, email: String, updateProfile: Boolean): Flow<String> {
        return ordersGateway.makeOrderCertArchive(orderId, email, updateProfile)
    }

    override fun addToCartPlakat(
        client: Client,
        clearCart: Boolean,
        subCategory: String?,
        includeCategoryId: String?,
        stock: Boolean
    ): Flow<String> {
        return ordersGateway.addToCartPlakat(client, clearCart, subCategory, includeCategoryId, stock)
    }

	override fun getOrderReceipts(orderNumber: String): Flow<List<Receipt>> {
        return ordersGateway.getOrderReceipts(orderNumber)
    }

    override fun addAutoOrderToCart(clientId: String, clearCart: Boolean): Flow<String> {
        // This delegates to the gateway's generic addToCart. Only clientId and clearCart are sent,
        // with no order id.
        return ordersGateway.addToCart(clientId, clearCart)
    }

	override fun sendInvoiceRequest(
        clientId: String,
        vendorSlug: String,
        orderNumber: String,
        subject: InvoiceRequestSubject
    ): Flow<String> {
        // The subject goes to the gateway as the last argument, matching the order used here.
        return ordersGateway.sendInvoiceRequest(clientId, vendorSlug, orderNumber, subject)
    }

    override fun getInvoiceRequest(
        subject: InvoiceRequestSubject,
        orderNumber: String
    ): Flow<InvoiceRequest?> {
        // A null emission is passed on to the collector as it is and not filtered out.
        return ordersGateway.getInvoiceRequest(subject, orderNumber)
    }

}
