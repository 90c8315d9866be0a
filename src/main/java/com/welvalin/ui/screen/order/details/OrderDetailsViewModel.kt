/*
 * Loads one detailed order when the view model is created and publishes the order, then its
 * receipts, through LiveData. It also runs user actions on that order: saving it as a template,
 * repeating it into the cart, requesting a certificate archive by email and sending an invoice
 * request. Each action collects a repository flow. The loading indicator turns on when collection
 * starts and off on an error or on each emitted value. Failures post their message to the error
 * event, and successes post to one-shot events.
 */
package com.welvalin.ui.screen.order.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.R
import com.welvalin.domain.model.DetailedOrder
import com.welvalin.domain.model.InvoiceRequestSubject
import com.welvalin.domain.model.Receipt
import com.welvalin.domain.model.User
import com.welvalin.domain.model.UserRole
import com.welvalin.domain.repository.OrdersRepository
import com.welvalin.domain.repository.TemplatesRepository
import com.welvalin.domain.use_case.GetDetailedOrderUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart

class OrderDetailsViewModel(
    private val ordersRepository: OrdersRepository,
    private val templatesRepository: TemplatesRepository,
    private val getDetailedOrderUseCase: GetDetailedOrderUseCase,
    val args: OrderDetailsArgs,
) : BaseViewModel() {

    /**
     * Read once at construction, so later user changes are not seen; if the current user value is
     * not a User, the role is null and isAgent is false.
     */
    private val userRole: UserRole? = (confStateInteractor.user.value as? User)?.role
    val isAgent: Boolean = userRole == UserRole.AGENT

    private val _templateCreateSuccess = SingleLiveEvent<Boolean>()
    val templateCreateSuccess: LiveData<Boolean> = _templateCreateSuccess

    private val _order = MutableLiveData<DetailedOrder>()
    val order: LiveData<DetailedOrder> = _order

    private val _orderReceipts = MutableLiveData<List<Receipt>>()
    val orderReceipts: LiveData<List<Receipt>> = _orderReceipts

    /**
     * Empty when no User is present at construction.
     */
    val userEmail: String = (confStateInteractor.user.value as? User)?.email ?: ""

    init {
        loadOrder()
    }

    private fun loadOrder() {
        launch {
            // The use case runs in this coroutine's scope; a null result ends the load without
            // posting anything, so order and receipts stay unset.
            val detailedOrder = getDetailedOrderUseCase(orderId = args.orderId, coroutineScope = this) ?: return@launch
            _order.postValue(detailedOrder)
            // Only the first emitted receipt list is taken; if the flow completes without a value,
            // receipts stay unset.
            ordersRepository.getOrderReceipts(orderNumber = detailedOrder.number).firstOrNull()?.let {
                _orderReceipts.postValue(it)
            }
        }
    }

    fun toTemplateAction(templateName: String) = launch {
        templatesRepository.templateCreate(
            orderId = args.orderId,
            templateName = templateName
        )
            .onStart { showLoading(true) }
            .catch {
                showLoading(false)
                _error.postValue(it.message)
            }.collect {
                showLoading(false)
                _templateCreateSuccess.postValue(true)
            }
    }

    fun repeatOrder() = launch {
        // Without a client no request is made and no loading is shown.
        val client = confStateInteractor.client.value ?: return@launch
        ordersRepository.repeatOrder(
            client = client,
            orderId = args.orderId
        )
            .onStart { showLoading(true) }
            .catch {
                showLoading(false)
                _error.postValue(it.message)
            }
            .collect {
                showLoading(false)
                // Falls back to an empty row list when the order has not loaded yet.
                analyticsManager.orderRepeat(_order.value?.rows ?: listOf())
                _successMessage.postValue(getString(R.string.order_cart_updated))
            }
    }

    /**
     * Initialized after the init block in declaration order, so code run synchronously during
     * construction must not post to it.
     */
    private val _successMessage: SingleLiveEvent<String> = SingleLiveEvent()
    val successMessage: LiveData<String> = _successMessage

    fun makeOrderCertArchive(
        email: String,
        updateProfile: Boolean,
    ) =
        launch {
            ordersRepository.makeOrderCertArchive(
                orderId = args.orderId,
                email = email,
                updateProfile = updateProfile,
            )
                .onStart { showLoading(true) }
                .catch {
                    showLoading(false)
                    _error.postValue(it.message)
                }
                .collect {
                    showLoading(false)
                    // The confirmation text includes the address the archive was requested for.
                    _successMessage.postValue(application.getString(R.string.order_request_in_queue, email))
                }
        }


    fun sendInvoiceRequest(
        subject: InvoiceRequestSubject
    ) = launch {
        // Uses whatever order is currently loaded, so a call before loading finishes does nothing.
        val order = order.value ?: return@launch
        ordersRepository.sendInvoiceRequest(
            clientId = order.client,
            vendorSlug = order.vendor,
            orderNumber = order.number,
            subject = subject,
        )
            .onStart { showLoading(true) }
            .catch {
                showLoading(false)
                _error.postValue(it.message)
            }
            .collect {
                showLoading(false)
                _successMessage.postValue(getString(R.string.order_send_invoice_request))
                // Reloads the order and its receipts so the screen reflects the sent request.
                loadOrder()
            }
    }
}
