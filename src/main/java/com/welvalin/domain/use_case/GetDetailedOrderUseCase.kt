/*
 * Builds one DetailedOrder by loading the order and then enriching copies of it through a fixed
 * chain of repository lookups. Each step takes the previous step's copy and returns a new one, so
 * later steps see earlier results. The extra-payment and paid sums read displayPrice, which
 * exchangeOrderPrice sets just before them, so that order must be kept. Errors from each flow are
 * printed and swallowed, which leaves the affected field null. The result is null only when the
 * order itself cannot be loaded.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.DetailedOrder
import com.welvalin.domain.model.InvoiceRequestSubject
import com.welvalin.domain.model.OrderState
import com.welvalin.domain.repository.OrdersRepository
import com.welvalin.domain.repository.PaymentsRepository
import com.welvalin.domain.repository.ProductsRepository
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class GetDetailedOrderUseCase(
    private val productsRepository: ProductsRepository,
    private val ordersRepository: OrdersRepository,
    private val paymentsRepository: PaymentsRepository,
    private val vendorsRepository: VendorsRepository,
    private val clientsInteractor: ClientsInteractor,
) {

    suspend operator fun invoke(orderId: String, coroutineScope: CoroutineScope): DetailedOrder? {
        // Clients are read once from the interactor's current value; when it is null, no client
        // matches and clientName ends up null.
        val clients = clientsInteractor.clients.value ?: emptyList()
        return ordersRepository
            .getOrder(orderId)
            .catch { it.printStackTrace() }
            .firstOrNull()
            ?.let { order ->
                val donePercent =
                    if (order.state == OrderState.DONE || order.state == OrderState.DELIVERY) {
                        // The completion percentage is fetched only for DONE or DELIVERY orders;
                        // every other state gets a null completionPercentage.
                        ordersRepository.getOrderDonePercent(orderId)
                            .catch { it.printStackTrace() }
                            .firstOrNull()
                    } else null
                // Only the first emitted vendor list is searched, matching each vendor's slug
                // against order.vendor.
                val vendorName = vendorsRepository.getVendors().catch { it.printStackTrace() }
                    .firstOrNull()?.firstOrNull { it.slug == order.vendor }?.name
                val clientName = clients.firstOrNull { it.id == order.client }?.name
                order.copy(
                    completionPercentage = donePercent,
                    vendorName = vendorName,
                    clientName = clientName
                )
            }
            ?.let { getInvoiceRequest(it, coroutineScope, InvoiceRequestSubject.PAYMENT_INVOICE) }
            ?.let { getInvoiceRequest(it, coroutineScope, InvoiceRequestSubject.WAY_BILL) }
            ?.let { exchangeOrderRowPrice(it, coroutineScope) }
            ?.let { getPaymentLink(it, coroutineScope) }
            ?.let { exchangeOrderPrice(it, coroutineScope) }
            ?.let { getExtraPaymentSum(it, coroutineScope) }
            ?.let { getPaidSum(it, coroutineScope) }
    }

    /**
     * Replaces exactly one of the two invoice fields, chosen by the subject, and copies the other
     * unchanged from the incoming order. This lets invoke call it twice in a row without the
     * second call undoing the first.
     */
    private suspend fun getInvoiceRequest(
        order: DetailedOrder,
        coroutineScope: CoroutineScope,
        invoiceRequestSubject: InvoiceRequestSubject
    ): DetailedOrder {
        return withContext(coroutineScope.coroutineContext) {
            val resultInvoiceRequest = ordersRepository
                .getInvoiceRequest(invoiceRequestSubject, order.number)
                .catch { it.printStackTrace() }
                .firstOrNull()

            // A failed or empty lookup here stores null, replacing any request the order already
            // carried for this subject.
            val paymentInvoiceRequest = if (invoiceRequestSubject == InvoiceRequestSubject.PAYMENT_INVOICE) {
                resultInvoiceRequest
            } else {
                order.paymentInvoiceRequest
            }
            val wayBillRequest = if (invoiceRequestSubject == InvoiceRequestSubject.WAY_BILL) {
                resultInvoiceRequest
            } else {
                order.wayBillRequest
            }

            order.copy(paymentInvoiceRequest = paymentInvoiceRequest, wayBillRequest = wayBillRequest)
        }
    }

    /**
     * Converts every row's sum and price concurrently as child jobs of the caller's scope.
     * awaitAll returns the results in the same order as order.rows, so the row order is preserved.
     * A row without a sum or price is converted from zero.
     */
    private suspend fun exchangeOrderRowPrice(
        order: DetailedOrder,
        coroutineScope: CoroutineScope
    ): DetailedOrder {
        // Rows are converted concurrently in the caller's scope
        val exchangeRows = order.rows.map { row ->
            coroutineScope.async {
                // Within a row, the sum and then the price are converted one after the other; a
                // failed conversion leaves that display field null.
                val sum = productsRepository
                    .exchangePrice(order.client, row.sum.orZero(), order.vendor)
                    .catch { it.printStackTrace() }
                    .firstOrNull()
                val price = productsRepository
                    .exchangePrice(order.client, row.price.orZero(), order.vendor)
                    .catch { it.printStackTrace() }
                    .firstOrNull()
                row.copy(displaySumma = sum, displayPrice = price)
            }
        }.awaitAll()
        return order.copy(rows = exchangeRows)
    }

    private suspend fun getPaymentLink(
        order: DetailedOrder,
        coroutineScope: CoroutineScope
    ): DetailedOrder {
        // A missing or failed show-flag becomes false through orFalse. In that case the order is
        // returned as is, without requesting a link.
        return withContext(coroutineScope.coroutineContext) {
            val showPaymentLink = paymentsRepository
                .showOrderPaymentLink(order.id)
                .catch { it.printStackTrace() }
                .firstOrNull()
                .orFalse()

            if (!showPaymentLink) return@withContext order

            val paymentLink = paymentsRepository
                .getOrderPaymentLink(order.id)
                .catch { it.printStackTrace() }
                .firstOrNull()
            return@withContext order.copy(paymentLink = paymentLink)
        }
    }

    /**
     * Converts order.total, or zero when it is null, into the display currency for this client and
     * vendor.
     */
    private suspend fun exchangeOrderPrice(
        order: DetailedOrder,
        coroutineScope: CoroutineScope
    ): DetailedOrder {
        return withContext(coroutineScope.coroutineContext) {
            val displayPrice = productsRepository
                .exchangePrice(order.client, order.total.orZero(), order.vendor)
                .catch { it.printStackTrace() }
                .firstOrNull()

            order.copy(displayPrice = displayPrice)
        }
    }

    private suspend fun getExtraPaymentSum(
        order: DetailedOrder,
        coroutineScope: CoroutineScope
    ): DetailedOrder {
        return withContext(coroutineScope.coroutineContext) {
            // The amount passed is the converted display price. If exchangeOrderPrice produced no
            // price, zero is sent.
            paymentsRepository.getOrderExtraPaymentSum(
                order.id,
                order.displayPrice?.value.orZero(),
                order.createdAt
            ).catch { it.printStackTrace() }.firstOrNull()
        }.let { order.copy(extraPaymentSum = it) }
    }

    private suspend fun getPaidSum(
        order: DetailedOrder,
        coroutineScope: CoroutineScope
    ): DetailedOrder {
        return withContext(coroutineScope.coroutineContext) {
            // Takes the same inputs as the extra-payment lookup; a failed lookup leaves paidSum
            // null rather than failing the order.
            paymentsRepository
                .getOrderPaidSum(
                    order.id,
                    order.displayPrice?.value.orZero(),
                    order.createdAt
                )
                .catch { it.printStackTrace() }
                .firstOrNull()
        }.let { order.copy(paidSum = it) }
    }

}
