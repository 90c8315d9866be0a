/*
 * Loads the items of one Action for a list screen with cart actions. actionProducts is the
 * source's own items live data, so it changes when initSource runs
 * actionProductsSource.init(action), which first happens from init. Loading is shown around that
 * call.
 */
package com.welvalin.ui.screen.action.product_list

import androidx.lifecycle.MediatorLiveData
import com.welvalin.domain.model.Action
import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.source.ActionProductItemsSource
import com.welvalin.ui.base.CartActionsViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ActionProductsViewModel(val action: Action) : CartActionsViewModel() {
    private val actionProductsSource: ActionProductItemsSource by inject()

    val actionProducts: MediatorLiveData<List<ProductItem>> = actionProductsSource.items

    init {
        initSource()
    }

    /**
     * Both parameters are ignored, so every call reloads the source with the same action.
     */
    override fun initSource(needReloadFilters: Boolean, productSort: ProductSort) {
        launch {
            showLoading(true)

            actionProductsSource.init(action)

            showLoading(false)
        }
    }
}
