/*
 * Holds the cart screen's state and actions. Selecting a tab picks one cart entry: a loop keeps
 * that vendor's branch time fresh, and the cart's offer codes are fed to the buy-with products
 * source. Cart changes go through the cart interactor and end with a post to refreshCart. Template
 * saving and order sending collect flows that switch loading on when they start and off on error
 * or on each result. Results reach the screen as LiveData events.
 */
package com.welvalin.ui.screen.cart.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.CarItem
import com.welvalin.domain.model.ClientFirm
import com.welvalin.domain.model.PaymentType
import com.welvalin.domain.repository.CartRepository
import com.welvalin.domain.source.BuyWithProductItemsSource
import com.welvalin.domain.use_case.SendCardToVendorUseCase
import com.welvalin.domain.use_case.SetVendorUseCase
import com.welvalin.ui.base.CartActionsViewModel
import com.welvalin.ui.base.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class CartViewModel(
    private val cartRepository: CartRepository,
    private val clientsInteractor: ClientsInteractor,
    private val setVendorUseCase: SetVendorUseCase,
    private val sendCardToVendorUseCase: SendCardToVendorUseCase,
) : CartActionsViewModel() {

    val clients = clientsInteractor.clients.asLiveData
    val client = confStateInteractor.client.asLiveData
    val cart = cartInteractor.cart
    val carItems = cartInteractor.carItems
    val clientBranchTime = clientsInteractor.branchTime

    private val _orderResultData = SingleLiveEvent<SendCardToVendorUseCase.Data>()
    val orderResultData: LiveData<SendCardToVendorUseCase.Data> = _orderResultData

    private val _refreshCart = MutableLiveData<Unit>()
    val refreshCart: LiveData<Unit> = _refreshCart

    private val _successTemplateAdding = SingleLiveEvent<Boolean>()
    val successTemplateAdding: LiveData<Boolean> = _successTemplateAdding

    private val _vendorSet = SingleLiveEvent<Unit>()
    val vendorSet: LiveData<Unit> = _vendorSet

    private val buyWithProductItemsSource by inject<BuyWithProductItemsSource>()
    val buyWithProducts = buyWithProductItemsSource.items

    private var timeJob: Job? = null

    /**
     * A tab index outside carItems, or carItems not yet loaded, starts nothing and leaves any
     * running timer as it is.
     */
    var selectedTab = 0
        set(v: Int) {
            field = v
            // The previous timer is cancelled first, so only one polling loop runs at a time.
            carItems.value?.getOrNull(v)?.let { carItem ->
                timeJob?.cancel()
                // Refresh the vendor branch time every 30 seconds while this tab is selected
                timeJob = launch {
                    while (true) {
                        clientsInteractor.getBranchTime(
                            confStateInteractor.client.value,
                            carItem.vendor.slug)
                        delay(30000)
                    }
                }
            }
            carItems.value?.getOrNull(v)?.let { carItem ->
                launch {
                    // Only products with an offer contribute a code, so three products where one
                    // lacks an offer pass two codes.
                    buyWithProductItemsSource.init(carItem.vendor.slug, carItem.car.products.mapNotNull { it.offer?.code })
                }
            }
        }

    /**
     * The loading flag frames only the removal, and refreshCart is posted after it so observers
     * reload the emptied cart.
     */
    fun clearCartAction(carItem: CarItem) = launch {
        showLoading(true)
        cartInteractor.removeProductsFromCart(
            carItem.vendor.slug,
            carItem.car.products.map { it.id }
        )
        showLoading(false)

        _refreshCart.postValue(Unit)
    }

    fun saveAsTemplateAction(title: String, carItem: CarItem) = launch {
        // Without a selected client the action returns before any loading is shown.
        val client = confStateInteractor.client.value ?: return@launch
        cartRepository.createCartTemplate(
            title,
            client,
            carItem.vendor.slug,
            carItem.car.products,
        ).onStart {
            showLoading(true)
        }.catch {
            // Loading is cleared on failure as well as on success, and the failure message goes to
            // the error LiveData.
            showLoading(false)
            _error.postValue(it.message)
        }.collect {
            showLoading(false)
            _successTemplateAdding.postValue(true)
        }
    }

    fun applyAction(carItem: CarItem) = launch {
        // Each value the use case emits is posted as an order result, and the loading flag is
        // cleared before each post.
        sendCardToVendorUseCase(carItem)
            .onStart {
                showLoading(true)
            }.catch {
                showLoading(false)
                _error.postValue(it.message)
            }.collect {
                showLoading(false)

                _orderResultData.postValue(it)
            }
    }

    /**
     * refreshCart is posted only after getCart returns.
     */
    fun reloadCart() = launch {
        cartInteractor.getCart()
        _refreshCart.postValue(Unit)
    }

    /**
     * A null slug does nothing, and vendorSet fires only after the use case returns.
     */
    fun setVendor(vendorSlug: String?) = launch {
        if (vendorSlug == null)
            return@launch

        showLoading(true)
        setVendorUseCase.invoke(vendorSlug)
        showLoading(false)

        _vendorSet.postValue(Unit)
    }

    /**
     * Delegates synchronously to the cart interactor, with no loading state or refresh event.
     */
    fun setFirm(carId: String, firm: ClientFirm?) {
        cartInteractor.setClientFirm(carId, firm)
    }

    fun setPaymentType(carId: String, paymentType: PaymentType) {
        cartInteractor.setPaymentType(carId, paymentType)
    }
}
