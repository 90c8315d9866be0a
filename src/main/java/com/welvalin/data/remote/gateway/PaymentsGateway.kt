/*
 * Exposes order-payment server calls as Flows: each method sends a named call with the order id
 * through the shared DdpClient and maps the reply text to a Kotlin value.
 */
package com.welvalin.data.remote.gateway

import com.welvalin.ddpclient.DdpClient
import com.welvalin.utils.extensions.orFalse
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PaymentsGateway(
    private val ddpClient: DdpClient
) {

    /**
     * toBooleanStrictOrNull accepts only the exact texts true and false; any other reply becomes
     * null before orFalse is applied.
     */
    fun showOrderPaymentLink(id: String): Flow<Boolean> =
        ddpClient
            .call("orderShowPaymentLink", arrayOf(id))
            .map { it.toBooleanStrictOrNull().orFalse() }

    /**
     * Strips every double quote from the reply, so "abc" comes back as abc.
     */
    fun getOrderPaymentLink(id: String): Flow<String> =
        ddpClient
            .call("orderGetPaymentLink", arrayOf<Any>(id, false))
            .map { it.replace("\"", "") }

    /**
     * A reply that is not a number yields null instead of throwing.
     */
    fun getOrderPaidSum(id: String, displayPrice: Float, createdAt: Date?): Flow<Double?> =
        ddpClient
            .call(
                "orderGetPaidSum",
                arrayOf(
                    id,
                    arrayOf(mapOf("summa" to displayPrice, "createdAt" to createdAt))
                )
            )
            .map { it.toDoubleOrNull() }

    fun getOrderExtraPaymentSum(id: String, displayPrice: Float, createdAt: Date?): Flow<Double?> =
        ddpClient
            .call(
                "orderGetExtraPaymentSum",
                arrayOf(
                    id,
                    arrayOf(mapOf("summa" to displayPrice, "createdAt" to createdAt))
                )
            )
            .map { it.toDoubleOrNull() }
}
