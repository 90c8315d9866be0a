/*
 * Exposes the cart's product items and bonus products directly from the injected
 * CartProductItemsSource. On construction it initialises that source with the client, vendor and
 * car identifiers from its arguments.
 */
package com.welvalin.ui.screen.cart.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.source.CartProductItemsSource
import com.welvalin.ui.base.CartActionsViewModel
import org.koin.android.ext.android.inject

class CartItemsViewModel(val args: CartItemsArgs) : CartActionsViewModel() {

	private val productsSource by inject<CartProductItemsSource>()
	val products: MediatorLiveData<List<ProductItem>> = productsSource.items
	val bonusProducts: LiveData<List<Product>> = productsSource.bonusProducts


	init {
		productsSource.init(args.clientId, args.vendorId, args.carName)
	}
}
