/*
 * Forwards payment queries to PaymentsGateway and returns its flows unchanged, with the same
 * arguments in the same order.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.remote.gateway.PaymentsGateway
import com.welvalin.domain.repository.PaymentsRepository
import kotlinx.coroutines.flow.Flow
import java.util.Date

class PaymentsRepositoryImpl(
    private val paymentsGateway: PaymentsGateway
) : BaseRepositoryImpl(), PaymentsRepository {

    override fun showOrderPaymentLink(id: String): Flow<Boolean> {
        return paymentsGateway.showOrderPaymentLink(id)
    }

    override fun getOrderPaymentLink(id: String): Flow<String> {
        return paymentsGateway.getOrderPaymentLink(id)
    }

    override fun getOrderPaidSum(id: String, displayPrice: Float, createdAt: Date?): Flow<Double?> {
        // displayPrice and createdAt are passed through without change. A null createdAt reaches
        // the gateway as null, and a null result is emitted to the collector.
        return paymentsGateway.getOrderPaidSum(id, displayPrice, createdAt)
    }

    override fun getOrderExtraPaymentSum(
        id: String,
        displayPrice: Float,
        createdAt: Date?
    ): Flow<Double?> {
        return paymentsGateway.getOrderExtraPaymentSum(id, displayPrice, createdAt)
    }
}
