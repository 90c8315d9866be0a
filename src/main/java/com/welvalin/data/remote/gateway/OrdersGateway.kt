/*
 * Turns calls to named server methods on a DdpClient into Kotlin functions: each builds an
 * argument array, calls the method and returns the resulting Flow. Methods that return structured
 * data parse each emitted string with Gson into a DTO and map it to a domain model. A parse
 * failure becomes null, or an empty list for receipts, so the flow keeps running instead of
 * failing. The other methods pass the server's string result through unchanged. The class keeps no
 * state besides the client.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvalin.data.remote.dto.DetailedOrderDto
import com.welvalin.data.remote.dto.InvoiceRequestDto
import com.welvalin.data.remote.dto.OrderDataDto
import com.welvalin.data.remote.dto.RecipeDto
import com.welvalin.data.remote.dto.toDetailedOrder
import com.welvalin.data.remote.dto.toInvoiceRequest
import com.welvalin.data.remote.dto.toOrderData
import com.welvalin.data.remote.dto.toReceiptList
import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.DetailedOrder
import com.welvalin.domain.model.InvoiceRequest
import com.welvalin.domain.model.InvoiceRequestSubject
import com.welvalin.domain.model.OrderData
import com.welvalin.domain.model.Receipt
import com.welvalin.domain.model.VirtualCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrdersGateway(
    private val ddpClient: DdpClient
) {

    fun getAll(
        clientId: String?,
        vendorSlug: String?,
        type: String?,
        page: Int,
        limit: Int?,
        state: String?
    ): Flow<OrderData?> {
        // Null filter values are still sent as keys with null values. Offset is always null, so
        // paging relies only on page and limit.
        return ddpClient
            .call(
                "getOrdersOfCurrentUser",
                arrayOf(
                    mapOf(
                        "filter" to mapOf(
                            "client" to clientId,
                            "vendor" to vendorSlug,
                            "type" to type,
                            "state" to state,
                        ),
                        "page" to page,
                        "limit" to limit,
                        "offset" to null
                    )
                )
            )
            .map {
                // An exception from Gson is caught here, so that emission becomes null and the
                // flow is not terminated.
                runCatching {
                    Gson().fromJson(it, OrderDataDto::class.java)
                }.getOrNull()?.toOrderData()
            }
    }

    fun addToCart(clientId: String, clearCart: Boolean): Flow<String> {
        return ddpClient.call("autoOrderToCart", arrayOf(clientId, clearCart))
    }

    fun cancel(orderId: String): Flow<String> {
        return ddpClient.call("cancelOrder", arrayOf(orderId))
    }

    fun repeat(orderId: String, client: Client): Flow<String> {
        // Only the client's id is sent, not the whole Client.
        return ddpClient.call("repeatOrder", arrayOf(orderId, client.id))
    }

    fun edit(orderId: String): Flow<String> {
        return ddpClient.call("editOrder", arrayOf(orderId))
    }

    fun getOrder(orderId: String): Flow<DetailedOrder?> {
        return ddpClient
            .call("getOrder", arrayOf(orderId))
            .map {
                runCatching {
                    // Same handling as the order list: a failed parse gives null instead of an
                    // error.
                    Gson().fromJson(it, DetailedOrderDto::class.java)
                }.getOrNull()?.toDetailedOrder()
            }
    }

    fun getOrderDonePercent(orderId: String): Flow<Double?> {
        return ddpClient
            .call("getOrderDonePercent", arrayOf(orderId))
            .map {
                // A numeric string such as "42.5" gives 42.5, and a non-numeric string gives null.
                it.toDoubleOrNull()
            }
    }

    fun makeOrderCertArchive(orderId: String, email: String, updateProfile: Boolean): Flow<String> {
        return ddpClient.call(
            "makeOrderCertArchive",
            arrayOf(orderId, email, updateProfile)
        )
    }

    fun addToCartPlakat(
        client: Client,
        clearCart: Boolean,
        subCategory: String?,
        includeCategoryId: String?,
        stock: Boolean
    ): Flow<String> {
        // The category is always the PLAKAT virtual category. Stock is sent as "Y" when true and
        // null otherwise, and subCategory goes under the key "c".
        val params = mapOf(
            "category" to VirtualCategory.PLAKAT.id,
            "rootCategory" to includeCategoryId,
            "stock" to if (stock) "Y" else null,
            "c" to subCategory
        )
        // The arguments are positional: client id, the clear-cart flag, then the parameter map.
        return ddpClient.call("orderAll", arrayOf(client.id, clearCart, params))
    }

    fun getOrderReceipts(orderNumber: String): Flow<List<Receipt>> {
        return ddpClient.call(
            "getOrderReceipts",
            arrayOf(orderNumber)
        ).map {
            // A parse failure is printed and replaced with an empty list, so subscribers get an
            // empty receipt list rather than an error before toReceiptList maps the DTOs.
            it?.let {
                runCatching {
                    // The TypeToken keeps the generic element type, so Gson builds RecipeDto items
                    // instead of untyped maps.
                    Gson().fromJson<List<RecipeDto>>(
                        it,
                        object : TypeToken<List<RecipeDto>>() {}.type
                    )
                }.onFailure {
                    it.printStackTrace()
                }.getOrNull() ?: emptyList()
            }.orEmpty().toReceiptList()
        }
    }

    fun sendInvoiceRequest(
        clientId: String,
        vendorSlug: String,
        orderNumber: String,
        subject: InvoiceRequestSubject,
    ): Flow<String> {
        // The subject is sent by its value field, not by the enum itself.
        return ddpClient.call(
            "paymentInvoiceRequest",
            arrayOf(
                mapOf(
                    "clientId" to clientId,
                    "vendor" to vendorSlug,
                    "order" to orderNumber,
                    "subject" to subject.value
                )
            )
        )
    }

    fun getInvoiceRequest(
        subject: InvoiceRequestSubject,
        orderNumber: String,
    ): Flow<InvoiceRequest?> {
        // The lookup sends the subject value plus the key "data.orderNumber", written literally
        // with its dot.
        return ddpClient.call(
            "findVendorRequest",
            arrayOf(
                mapOf(
                    "subject" to subject.value,
                    "data.orderNumber" to orderNumber
                )
            )
        ).map {
            // A parse failure gives null, as in the other parsing calls.
            runCatching {
                Gson().fromJson(it, InvoiceRequestDto::class.java)
            }.getOrNull()?.toInvoiceRequest()
        }
    }
}
