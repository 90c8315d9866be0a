/*
 * Builds the product rows and gift rows for one client, vendor and car in the cart, and rebuilds
 * them whenever the cart, the clients, cashback availability or the temporary counts change. Each
 * rebuild reads the current values of all these sources, not the value that triggered it. init
 * must set the client, vendor and car keys first, because until then no car matches and both lists
 * come out empty.
 */
package com.welvalin.domain.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.Car
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.model.toProduct
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class CartProductItemsSource(private val cashbackInteractor: CashbackInteractor, private val clientsInteractor: ClientsInteractor, private val cartInteractor: CartInteractor) : CoroutineScope {

    /**
     * The getter creates a new SupervisorJob on every read, so coroutines launched here share no
     * job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    private var _clientId: String? = null
    private var _vendorId: String? = null
    private var _carName: String? = null

    private val _items = MutableLiveData<List<ProductItem>>()
    val items = MediatorLiveData<List<ProductItem>>()

    private val _bonusProducts = MutableLiveData<List<Product>>()
    val bonusProducts: LiveData<List<Product>> = _bonusProducts

    init {
        // Rows posted by transformToProductItems reach the public mediator through this source.
        items.addSource(_items) { list ->
            items.value = list
        }
        items.addSource(cartInteractor.cart) {
            // Temporary counts are cleared before a rebuild that a cart change triggers.
            cartInteractor.clearTempCounts()
            transformToProductItems()
        }
        items.addSource(clientsInteractor.clients.asLiveData) {

            transformToProductItems()
        }
        items.addSource(cashbackInteractor.isCashBackAvailable()) {
            transformToProductItems()
        }
        items.addSource(cartInteractor.tempCounts) {
            // An empty temporary-count list does not trigger a rebuild.
            if (it.isNotEmpty()) {
                transformToProductItems()
            }
        }
    }

    fun init(clientId: String,
             vendorId: String,
             carName: String) {
        _clientId = clientId
        _vendorId = vendorId
        _carName = carName
    }

    private fun transformToProductItems() {
        val clients = clientsInteractor.clients.value
        val hasClients = !clients.isNullOrEmpty()
        // A missing cashback value counts as false.
        val cashback = cashbackInteractor.isCashBackAvailable().value.orFalse()

        // Looks up the cart entry by client, then the vendor by id, then the car by name, taking
        // the first match at each level; any miss gives null.
        val car: Car? = cartInteractor
            .cart
            .value
            ?.find { it.client == _clientId }
            ?.vendors?.find { it.id == _vendorId }
            ?.cars
            ?.find { it.name == _carName }

        val tempCounts = cartInteractor.tempCounts.value

        val products = car?.products
            ?: emptyList()

        val productItems = products
            .sortedBy { !it.isExist }
            .map { it.toProduct() }
            .map { product ->
                val tempCount = tempCounts?.find { (productId, _) ->
                    productId == product.id
                }
                // A temporary entry with the product's id overrides the stored count and supplies
                // the commissions. For example, a stored count of 3 with a temporary entry of 5
                // gives 5. With no entry, the count is the product's count or zero, and both
                // commissions are null.
                val count = tempCount?.second ?: product.count.orZero()
                val commission = tempCount?.third
                val clientCommission = tempCount?.fourth
                ProductItem(product.copy(), count, hasClients, cashback, product.age.orZero(), product.meta.isTrueSign, commission, clientCommission)
            }

        _items.postValue(productItems)

        val bonusProducts = mutableListOf<Product>()

        // Each bonus item becomes a copy of its product, flagged as a gift and carrying the item's
        // count.
        car?.bonus?.forEach { bonus ->
            bonus.items.forEach { item ->
                bonusProducts += item.product.copy(count = item.count, isGift = true)
            }
        }

        _bonusProducts.postValue(bonusProducts)
    }
}
