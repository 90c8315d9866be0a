package com.welvalin.domain.repository

import java.util.Date
import kotlinx.coroutines.flow.Flow

interface PaymentsRepository {
    fun showOrderPaymentLink(id: String): Flow<Boolean?>
    fun getOrderPaymentLink(id: String): Flow<String?>
    /**
     * Both sum queries take the displayed price as a Float and the creation Date, which may be null, and emit a
     * Double or null.
     */
    fun getOrderPaidSum(id: String, displayPrice: Float, createdAt: Date?): Flow<Double?>
    fun getOrderExtraPaymentSum(id: String, displayPrice: Float, createdAt: Date?): Flow<Double?>
}
