/*
 * Fills in payment and price details for a list of orders in four stages: payment link, display
 * price, extra payment sum and paid sum. Each stage starts one async call per order in the
 * caller's scope and awaits them all before the next stage begins. Results keep the input order
 * because awaitAll returns them in list order. Each repository call returns a flow, and only its
 * first value is used.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.model.Order
import com.welvalin.domain.repository.PaymentsRepository
import com.welvalin.domain.repository.ProductsRepository
import com.welvalin.utils.extensions.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.firstOrNull

class HandleOrderUseCase(
    private val productsRepository: ProductsRepository,
    private val paymentsRepository: PaymentsRepository,
) {

    suspend operator fun invoke(
        orders: List<Order>,
        scope: CoroutineScope,
    ): List<Order> {
        // The stage order matters: the extra payment and paid sum stages read the displayPrice set
        // by exchangeOrderPrice.
        return orders
            .getPaymentLinks(scope)
            .exchangeOrderPrice(scope)
            .getExtraPaymentSum(scope)
            .getPaidSum(scope)
    }

    private suspend fun List<Order>.getPaymentLinks(coroutineScope: CoroutineScope): List<Order> {
        return map { order ->
            coroutineScope.async {
                // If the flag flow emits false or nothing, the order passes through unchanged and
                // no link is requested.
                if (paymentsRepository.showOrderPaymentLink(
                        id = order.id
                    ).firstOrNull() != true
                ) {
                    return@async order
                }
                // If the link flow is empty, paymentLink is set to null.
                paymentsRepository.getOrderPaymentLink(
                    id = order.id
                ).firstOrNull().let { paymentLink ->
                    order.copy(
                        paymentLink = paymentLink
                    )
                }
            }
        }.awaitAll()
    }

    private suspend fun List<Order>.exchangeOrderPrice(coroutineScope: CoroutineScope): List<Order> {
        return map { order ->
            coroutineScope.async {
                // If this flow is empty, displayPrice becomes null, and the later stages then pass
                // displayPrice?.value.orZero().
                productsRepository.exchangePrice(
                    clientId = order.client.id,
                    summa = order.total.orZero(),
                    vendorSlug = order.vendor.slug,
                ).firstOrNull().let { price ->
                    order.copy(
                        displayPrice = price,
                    )
                }
            }
        }.awaitAll()
    }

    private suspend fun List<Order>.getExtraPaymentSum(coroutineScope: CoroutineScope): List<Order> {
        return map { order ->
            coroutineScope.async {
                // This call receives the display price from the previous stage, not the order
                // total.
                paymentsRepository.getOrderExtraPaymentSum(
                    id = order.id,
                    displayPrice = order.displayPrice?.value.orZero(),
                    createdAt = order.createdAt,
                ).firstOrNull().let { extraPaymentSum ->
                    order.copy(
                        extraPaymentSum = extraPaymentSum,
                    )
                }
            }
        }.awaitAll()
    }

    private suspend fun List<Order>.getPaidSum(coroutineScope: CoroutineScope): List<Order> {
        return map { order ->
            coroutineScope.async {
                // The lambda parameter is named extraPaymentSum, but its value comes from
                // getOrderPaidSum and is stored in paidSum.
                paymentsRepository.getOrderPaidSum(
                    id = order.id,
                    displayPrice = order.displayPrice?.value.orZero(),
                    createdAt = order.createdAt,
                ).firstOrNull().let { extraPaymentSum ->
                    order.copy(
                        paidSum = extraPaymentSum,
                    )
                }
            }
        }.awaitAll()
    }
}
