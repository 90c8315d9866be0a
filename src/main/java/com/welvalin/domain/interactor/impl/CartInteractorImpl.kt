/*
 * Keeps the current client's cart and builds the per-car checkout items from it. A debounced
 * repository stream calls refreshCart, which loads the cart through getCart and posts it to cart.
 * A permanent observer on cart then rebuilds carItems, choosing a delivery date and payment type
 * and converting sums into display prices. Removals and order sends reload the cart through
 * getCart once the repository call emits. tempCounts holds pending per-product quantities apart
 * from the server cart, and most operations quietly do nothing while confStateInteractor has no
 * client.
 */
package com.welvalin.domain.interactor.impl

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.CarItem
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.CartOrder
import com.welvalin.domain.model.CartProductCurrentUnit
import com.welvalin.domain.model.CartVendor
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ClientFirm
import com.welvalin.domain.model.PaymentType
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductPackage
import com.welvalin.domain.model.UserRole
import com.welvalin.domain.repository.CartRepository
import com.welvalin.domain.repository.ProductsRepository
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.mobile_services.analytics.AnalyticsManager
import com.welvalin.utils.extensions.Quad
import com.welvalin.utils.extensions.getAndroidId
import com.welvalin.utils.extensions.orZero
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class CartInteractorImpl(
    private val appContext: Context,
    private val cartRepository: CartRepository,
    private val vendorsRepository: VendorsRepository,
    private val productsRepository: ProductsRepository,
    private val confStateInteractor: ConfStateInteractor,
    private val analyticsManager: AnalyticsManager
) : CartInteractor, CoroutineScope {

    /**
     * Each entry is (productId, count, kvant, shortName) as passed to updateProductTempCounts, and
     * updateProductTempCounts keeps at most one entry per productId.
     */
    private val innerTempCounts = MutableLiveData<List<Quad<String, Float, Float?, String?>>>()
    override val tempCounts: LiveData<List<Quad<String, Float, Float?, String?>>> = innerTempCounts

    private val innerCart = MutableLiveData<List<Cart>>()
    override val cart: LiveData<List<Cart>> = innerCart
    private val innerCarItems = MutableLiveData<List<CarItem>>()
    override val carItems: LiveData<List<CarItem>> = innerCarItems

    init {
        launch {
            // debounce forwards only an emission followed by 700 ms of quiet, so a burst of cart
            // changes causes a single reload.
            cartRepository.getCartItems()
                .debounce(timeoutMillis = 700)
                .collect {
                    refreshCart()
                }
        }

        // The observer is never removed, so every posted cart rebuilds carItems for as long as
        // this object lives.
        cart.observeForever {
            handleCartItems(it)
        }
    }

    /**
     * Each read builds a new SupervisorJob, so every launch gets its own parent job: one failing
     * coroutine cancels no other, and no shared job can cancel them all.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    private fun handleCartItems(value: List<Cart>?) = launch {
        // A null cart clears the car items instead of keeping stale ones.
        if (value == null) {
            innerCarItems.postValue(emptyList())
            return@launch
        }

        val user = confStateInteractor.user.value
        val isAgent = user?.role == UserRole.AGENT

        // Vendors from all carts are flattened, and each of their cars becomes one CarItem.
        val carList = arrayListOf<CarItem>()
        val vendors = arrayListOf<CartVendor>()
        value.forEach {
            vendors.addAll(it.vendors)
        }
        vendors.forEach { cartVendor ->
            cartVendor.cars.forEach { car ->
                val client = confStateInteractor.client.value
                val agentVisit = confStateInteractor.agentVisit.value
                // Entries are sorted by rawDate, and a null rawDate sorts first. The first
                // available entry wins; for example, available dates of the 5th and the 3rd give
                // the 3rd. If none is available, the current time is used.
                val firstDate = car.deliveryDates.deliverySchedule
                    .sortedBy { it.rawDate?.time }
                    .firstOrNull {
                        it.available
                    }?.date ?: Date()
                // This is only the default: setPaymentType can change it, and the next rebuild
                // restores it.
                val pt = if (isAgent) PaymentType.CASH else PaymentType.CASHLESS
                carList.add(
                    CarItem(
                        car = car,
                        client = client,
                        vendor = cartVendor,
                        agentVisit = agentVisit,
                        deliveryDate = firstDate,
                        isAgent = isAgent,
                        paymentType = pt
                    )
                )
            }
        }

        // postValue is used because this runs on the IO dispatcher.
        innerCarItems.postValue(exchangePrice(carList))
    }

    /**
     * Runs exchangePrice sequentially for every car. A missing client gives an empty id, null sums
     * become 0, and a flow that emits nothing leaves the display value null.
     */
    private suspend fun exchangePrice(carList: MutableList<CarItem>): List<CarItem> {

        return carList.map { car ->
            val rules = car.car.rules.map { rule ->
                rule.withDisplayMinPrice(
                    productsRepository.exchangePrice(
                        car.client?.id ?: "",
                        rule.minSum.orZero(),
                        car.vendor.slug
                    ).firstOrNull()
                )
                rule.withDisplayPrice(
                    productsRepository.exchangePrice(
                        car.client?.id ?: "",
                        rule.sum.orZero(),
                        car.vendor.slug
                    ).firstOrNull()
                )
            }
            // The pickup minimum and the car minimum are converted the same way and stored on a
            // copy of the car.
            val displayPickupMinPrice = productsRepository.exchangePrice(
                car.client?.id ?: "",
                car.car.pickupMinSumma.orZero(),
                car.vendor.slug
            ).firstOrNull()
            val displayMinPrice = productsRepository.exchangePrice(
                car.client?.id ?: "",
                car.car.minSum.orZero(),
                car.vendor.slug
            ).firstOrNull()
            car.copy(
                car = car.car.copy(
                    rules = rules,
                    displayPickupMinPrice = displayPickupMinPrice,
                    displayMinPrice = displayMinPrice
                )
            )
        }
    }

    override fun updateProductTempCounts(
        productId: String,
        count: Float,
        kvant: Float?,
        shortName: String?
    ) {
        // The old entry for productId is dropped and the new one is appended. For example,
        // [(A,2),(B,1)] updated with (A,5) becomes [(B,1),(A,5)]. The method reads
        // tempCounts.value, which does not yet include a postValue still pending.
        innerTempCounts.postValue(
            tempCounts.value.orEmpty().let {
                val msc = mutableListOf<Quad<String, Float, Float?, String?>>()
                it.filterTo(msc) {
                    it.first != productId
                }
                msc.apply {
                    add(Quad(productId, count, kvant, shortName))
                }.toMutableList()

            }.orEmpty()
        )
    }

    override fun clearTempCounts() {
        innerTempCounts.postValue(emptyList())
    }

    /**
     * Walks every cart, vendor, car and product. If the id occurs in several cars, the last match
     * wins. The result is null if there is no match or no cart has been loaded yet.
     */
    override fun getProductCurrentUnitInCart(productId: String): CartProductCurrentUnit? {
        var ccu: CartProductCurrentUnit? = null

        cart.value?.forEach {
            it.vendors.forEach {
                it.cars.forEach {
                    it.products.forEach {
                        if (it.id == productId) {
                            ccu = it.currentUnit
                        }
                    }
                }
            }
        }

        return ccu
    }

    /**
     * Sets an absolute count. Analytics is logged only when the update flow emits a value.
     */
    override fun addProductToCart(
        product: Product,
        newCount: Float,
        newPackage: ProductPackage
    ) {
        launch {
            val client = confStateInteractor.client.value ?: return@launch
            updateCartWithPackage(client, product, product.vendor, newCount, newPackage)
                .firstOrNull()
                ?: return@launch
            analyticsManager.addToCart(product, newCount)
        }
    }

    override fun addProductToCart(
        product: Product,
        currentCount: Float,
        currentPackage: ProductPackage,
        kvantMultiplier: Int
    ) {
        launch {
            val client = confStateInteractor.client.value ?: return@launch
            // The step size comes from the package kvant, then the offer kvant, then 1 when both
            // are 0.
            val realKvant = if (currentPackage.kvant != 0f) {
                currentPackage.kvant
            } else if (product.offer?.kvant.orZero() != 0f) {
                product.offer?.kvant.orZero()
            } else {
                1f
            }
            // The quantity is capped at 45000
            val realCount =
                (currentCount + kvantMultiplier * realKvant).let {
                    // Totals over 45000 snap to 45000 when they overshoot by exactly one step.
                    // Otherwise they round down to a multiple of the step. For example, with step
                    // 7, 44996 + 7 = 45003; 45003 − 45000 is 3, not 7, and 45000 % 7 = 4, so the
                    // result is 44996.
                    if (it >= 45000f) {
                        if (it - 45000f == realKvant || it == 45000f) 45000f
                        else 45000f - 45000f % realKvant
                    } else it
                }
            updateCartWithPackage(client, product, product.vendor, realCount, currentPackage)
                .firstOrNull()
                ?: return@launch

            analyticsManager.addToCart(product, realCount)
        }
    }

    override fun removeProductFromCart(product: Product) {
        launch {
            val client = confStateInteractor.client.value ?: return@launch
            // The removal is logged before the update runs, whatever the update's outcome. A count
            // of 0 removes the product.
            analyticsManager.removeFromCart(product)
            updateCart(client, product, product.vendor, 0f)
        }
    }

    override suspend fun removeProductsFromCart(vendorId: String, productIds: List<String>) {
        val client = confStateInteractor.client.value ?: return
        // The cart is reloaded only if the repository flow emitted a value.
        cartRepository.removeProductsFromCart(client, vendorId, productIds)
            .firstOrNull() ?: return
        getCart()
    }

    override suspend fun sendCardToVendor(
        isAgent: Boolean,
        client: Client,
        carItem: CarItem
    ): Flow<CartOrder?> {
        // onEach is intermediate, so the cart reload happens only while the caller collects the
        // returned flow, once per emitted order.
        return cartRepository.sendCardToVendor(
            isAgent,
            client,
            carItem,
            appContext.getAndroidId()
        ).onEach {
            getCart()
        }
    }

    /**
     * Fire-and-forget wrapper around getCart for callers outside coroutines.
     */
    override fun refreshCart() {
        launch {
            getCart()
        }
    }

    override suspend fun getCart() {
        // Both a user and a client must be present. If the repository emits nothing, the posted
        // cart stays unchanged.
        confStateInteractor.user.value ?: return
        val client = confStateInteractor.client.value ?: return
        val cart = cartRepository.getCart(client)
            .firstOrNull() ?: return

        innerCart.postValue(cart)
    }

    override fun setClientFirm(carId: String, firm: ClientFirm?) {
        // This is a local edit of carItems only. The next cart rebuild creates fresh items without
        // the firm. It reads value, so an item list still pending from postValue is not seen.
        val newCarItemList = innerCarItems.value?.map {
            if (it.car.id == carId) {
                it.copy(firm = firm)
            } else it
        }
        innerCarItems.postValue(newCarItemList)
    }

    override fun setPaymentType(carId: String, paymentType: PaymentType) {
        // Like setClientFirm, the change lasts only until handleCartItems rebuilds the list.
        val newCarItemList = innerCarItems.value?.map {
            if (it.car.id == carId) {
                it.copy(paymentType = paymentType)
            } else it
        }
        innerCarItems.postValue(newCarItemList)
    }

    private suspend fun updateCart(
        client: Client,
        product: Product,
        vendorId: String,
        count: Float
    ) {
        // The vendor list is fetched even when vendorId is not empty. The slug is vendorId if
        // given, else the offer's vendor, else the first known vendor's slug.
        val firstVendorSlug = vendorsRepository.getVendors().firstOrNull()?.firstOrNull()?.slug ?: ""
        val vendorSlug = vendorId.ifEmpty {
            product.offer?.vendor ?: firstVendorSlug
        }
        cartRepository.updateCart(
            client,
            vendorSlug,
            product.id,
            count
        ).firstOrNull() ?: return
        // The cart is reloaded only after the update flow emits.
        getCart()
    }

    /**
     * Resolves the slug the same way as updateCart but returns the flow without reloading the
     * cart. Callers take its first value to confirm success.
     */
    private suspend fun updateCartWithPackage(
        client: Client,
        product: Product,
        vendorId: String,
        count: Float,
        pckg: ProductPackage
    ): Flow<String> {
        val firstVendorSlug = vendorsRepository.getVendors().firstOrNull()?.firstOrNull()?.slug ?: ""
        val vendorSlug = vendorId.ifEmpty {
            product.offer?.vendor ?: firstVendorSlug
        }
        return cartRepository.updateCartWithPackage(
            client,
            product.id,
            vendorSlug,
            count,
            pckg
        )
    }
}
