/*
 * Sends one car item to its vendor as an order, then gathers what is needed to show that order.
 * invoke reads the current cart, client and user role from the interactors and asks CartInteractor
 * to send the item. For each order emitted, it logs analytics, loads the client's vendors, checks
 * whether a payment link should be shown, and emits a Data value. The stages are chained with
 * flatMapConcat, so each one starts only after the stage before it emits.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.CarItem
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.CartOrder
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Price
import com.welvalin.domain.model.UserRole
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.PaymentsRepository
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.mobile_services.analytics.AnalyticsManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class SendCardToVendorUseCase(
    private val paymentsRepository: PaymentsRepository,
    private val vendorsRepository: VendorsRepository,
    private val cartInteractor: CartInteractor,
    private val confStateInteractor: ConfStateInteractor,
    private val analyticsManager: AnalyticsManager,
) {

    /**
     * Result for one order. amount is taken from the car item's displaySumma, not from the order.
     */
    data class Data(
        val cartOrder: CartOrder,
        val paymentLink: String?,
        val vendors: List<Vendor>,
        val amount: Price,
    )

    suspend operator fun invoke(carItem: CarItem): Flow<Data> {
        /**
         * The cart is read before the order is sent, so the analytics events get the cart contents
         * from before the send. Missing cart or client data throws CancellationException, which
         * coroutines treat as cancellation rather than as an error.
         */
        val oldCart = cartInteractor.cart.value ?: throw CancellationException("Wrong data")
        val cartClient = confStateInteractor.client.value ?: throw CancellationException("Wrong data")
        /**
         * A null user, or any role other than AGENT, counts as not an agent.
         */
        val cartClientIsAgent = confStateInteractor.user.value?.role == UserRole.AGENT
        return cartInteractor.sendCardToVendor(
            isAgent = cartClientIsAgent,
            client = cartClient,
            carItem = carItem
        ).flatMapConcat { cartOrder ->
            if (cartOrder == null) throw CancellationException("Empty cart order")
            // Both analytics events fire for each order emitted, before vendors are loaded.
            sendEvents(cartOrder, carItem, oldCart, cartClient)
            vendorsRepository.getClientVendors(cartClient).flatMapConcat { vendors ->
                val handledVendors = vendors.filter { it.name != cartOrder.vendor.name }
                paymentsRepository.showOrderPaymentLink(cartOrder.id).flatMapConcat { showPaymentLink ->
                    if (showPaymentLink == true) {
                        paymentsRepository.getOrderPaymentLink(cartOrder.id).flatMapConcat { paymentLink ->
                            flow {
                                emit(
                                    Data(
                                        cartOrder = cartOrder,
                                        paymentLink = paymentLink,
                                        vendors = handledVendors,
                                        amount = carItem.car.displaySumma,
                                    )
                                )
                            }
                        }
                    } else {
                        flow {
                            emit(
                                Data(
                                    cartOrder = cartOrder,
                                    paymentLink = null,
                                    vendors = handledVendors,
                                    amount = carItem.car.displaySumma,
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Both events share the order number, the old cart, the client id, the vendor slug and the car
     * name. Only purchase also gets the order id.
     */
    private fun sendEvents(cartOrder: CartOrder, carItem: CarItem, oldCart: List<Cart>, cartClient: Client) {
        analyticsManager.beginCheckout(
            orderNumber = cartOrder.number,
            carts = oldCart,
            clientId = cartClient.id,
            vendorId = carItem.vendor.slug,
            carName = carItem.car.name,
        )
        analyticsManager.purchase(
            orderId = cartOrder.id,
            orderNumber = cartOrder.number,
            carts = oldCart,
            clientId = cartClient.id,
            vendorId = carItem.vendor.slug,
            carName = carItem.car.name,
        )
    }
}
