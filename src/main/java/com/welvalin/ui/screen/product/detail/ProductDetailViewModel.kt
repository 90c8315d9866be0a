/*
 * Loads one product for the detail screen from the id, no-promo flag and expiration date in args,
 * and exposes it, its vendor and related product lists as LiveData. The init coroutine shows
 * loading and initializes the detail source. If a product comes back, it checks the age limit,
 * starts the buy-with and top-product loads in their own coroutines, looks up the product's vendor
 * and logs a view. If not, it fires a one-shot error event. setVendor depends on that lookup
 * having posted a vendor with a slug.
 */
package com.welvalin.ui.screen.product.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.model.User
import com.welvalin.domain.model.UserRole
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.model.VirtualCategory
import com.welvalin.domain.repository.CommonRepository
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.domain.source.BuyWithProductItemsSource
import com.welvalin.domain.source.CatalogProductItemsSource
import com.welvalin.domain.source.DetailProductItemSource
import com.welvalin.domain.use_case.SetVendorUseCase
import com.welvalin.ui.base.CartActionsViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.orZero

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

class ProductDetailViewModel(
	private val commonRepository: CommonRepository,
	private val vendorsRepository: VendorsRepository,
	private val clientsInteractor: ClientsInteractor,
	internal val topProductItemsSource: CatalogProductItemsSource,
	private val detailProductItemSource: DetailProductItemSource,
	internal val buyWithProductItemsSource: BuyWithProductItemsSource,
	private val setVendorUseCase: SetVendorUseCase,
	private val args: ProductDetailArgs
) : CartActionsViewModel() {
	val productItem: MediatorLiveData<ProductItem?> = detailProductItemSource.item
	val buyWithProducts: MediatorLiveData<List<ProductItem>> = buyWithProductItemsSource.items
	val topProducts: MediatorLiveData<List<ProductItem>> = topProductItemsSource.items
	private val _productVendor = MutableLiveData<Vendor?>()
	var productVendor: LiveData<Vendor?> = _productVendor
	private val _showError = SingleLiveEvent<Unit>()
	val showError: LiveData<Unit> = _showError
	private val _needConfirmAge = SingleLiveEvent<Int>()
	val needConfirmAge: LiveData<Int> = _needConfirmAge
	val clients = clientsInteractor.clients.asLiveData
	/**
	 * Read once at construction, so isAgent keeps this role even if the user value changes later.
	 */
	private val userRole = (confStateInteractor.user.value as? User)?.role
	val isAgent get() = userRole == UserRole.AGENT
	private val _vendorChanged = SingleLiveEvent<Unit>()
	val vendorChanged: LiveData<Unit> = _vendorChanged

	init {
		launch {
			showLoading(true)
			// A null result means the product could not be loaded and sends control to the error
			// branch.
			val productItem = detailProductItemSource.init(args.productId, args.noPromo, args.expirationDate)
			if (productItem != null) {
				// The user must confirm the age when the product is restricted above the known user age
				if ((confStateInteractor.user.value as? User)?.age.orZero() < productItem.age.orZero()) {
					_needConfirmAge.postValue(productItem.age.orZero())
				}
				// These two loads run in their own coroutines, so the vendor lookup and
				// showLoading(false) below do not wait for them.
				launch {
					buyWithProductItemsSource.init(productItem.vendor, listOfNotNull(productItem.currentProductCode))
				}
				launch {
					// An already filled top list is kept. Otherwise it loads using the currently
					// selected vendor's slug, not the product's vendor, with 30 passed as the last
					// argument.
					if (topProductItemsSource.items.value.isNullOrEmpty()) {
						topProductItemsSource.init((confStateInteractor.vendor.value as? Vendor)?.slug, VirtualCategory.TOP.id, 30)
					}
				}
				// Only the first emission of the vendors flow is used, and the result is null when
				// the flow emits nothing or no slug matches.
				val vendorOfThisProduct = vendorsRepository.getVendors().firstOrNull()?.firstOrNull { vendor -> vendor.slug == productItem.vendor }
				_productVendor.postValue(vendorOfThisProduct)
				analyticsManager.viewItem(productItem, javaClass.name)
			} else {
				_showError.postValue(Unit)
			}
			showLoading(false)
		}
	}

	/**
	 * Matches the product's country against each country's iso3 code, falls back to the raw code,
	 * and returns an empty string when there is no product.
	 */
	fun getCountryName(): String {
		return commonRepository.getCountries()
			.firstOrNull { country -> country.iso3 == productItem.value?.product?.country }?.fullName
			?: productItem.value?.product?.country.orEmpty()
	}

	fun getSelectedClient(): Client? = confStateInteractor.client.value as? Client

	/**
	 * Not cached here; every get and set goes straight to the repository.
	 */
	var isFirstAddingToCartInDetail: Boolean
		get() = commonRepository.isFirstAddingToCartInDetail()
		set(value) { commonRepository.setFirstAddingToCartInDetail(value) }

	/**
	 * Does nothing when no vendor was found or it has no slug. vendorChanged is posted only after
	 * the use case returns.
	 */
	fun setVendor() = launch {
		_productVendor.value?.slug?.let {
			showLoading(true)
			setVendorUseCase(it)
			showLoading(false)
			_vendorChanged.postValue(Unit)
		}
	}

}
