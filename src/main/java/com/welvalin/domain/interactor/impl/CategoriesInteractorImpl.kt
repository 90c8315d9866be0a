/*
 * Builds the catalog list from the repository's categories plus fixed virtual entries, two of
 * which depend on per-client flags. A coroutine started in init combines the category flow with
 * the matrix and plakat StateFlows and posts each resulting list to catalogItems.
 * checkClientHasMatrix and checkClientHasPlakat each fetch one value and write it into their flag,
 * which re-runs the combination. subscribeCategories only forwards its arguments to the
 * repository.
 */
package com.welvalin.domain.interactor.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.interactor.CategoriesInteractor
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.VirtualCategory
import com.welvalin.domain.repository.CategoriesRepository
import com.welvalin.ui.screen.product.catalog.adapter.CatalogItem
import com.welvalin.utils.extensions.orFalse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CategoriesInteractorImpl(
    private val categoriesRepository: CategoriesRepository
) : CategoriesInteractor, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    /**
     * Both flags start false, so MATRIX and PLAKAT stay hidden until a check reports true.
     */
    private val _hasMatrix: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _hasPlakat: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val _catalogItems = MutableLiveData<List<CatalogItem>>()
    override val catalogItems: LiveData<List<CatalogItem>> = _catalogItems

    init {
        launch {
            // combine emits only after all three flows have produced a value. The StateFlows
            // already hold one, so the first list waits for the repository's categories.
            combine(
                categoriesRepository.getCategories(),
                _hasMatrix,
                _hasPlakat
            ) { categories, hasMatrix, hasPlakat ->
                // Matrix and plakat entries are shown only when the client has them
                VirtualCategory.values()
                    .filter {
                        // For example, with hasMatrix true and hasPlakat false, every virtual
                        // value except PLAKAT is kept, in enum declaration order.
                        when {
                            it == VirtualCategory.MATRIX && hasMatrix -> true
                            it == VirtualCategory.PLAKAT && hasPlakat -> true
                            it != VirtualCategory.MATRIX && it != VirtualCategory.PLAKAT -> true
                            else -> false
                        }
                    }
                    .map { CatalogItem.Virtual(it) } +
                        categories.map { CatalogItem.Regular(it) }
            }
                .collect { _catalogItems.postValue(it) }
        }
    }

    override fun subscribeCategories(
        client: Client?,
        vendorSlug: String?,
        catalogInterface: CatalogInterface
    ) {
        categoriesRepository.subscribeCategories(client, vendorSlug, catalogInterface)
    }

    override fun checkClientHasMatrix(client: Client) {
        launch {
            // A flow that ends without emitting gives null here, which is passed through orFalse
            // before it is stored.
            val hasMatrix = categoriesRepository.checkClientHasMatrix(client.id)
                .firstOrNull()
                .orFalse()

            // StateFlow ignores a value equal to the current one, so a repeated check with the
            // same result does not rebuild the list.
            _hasMatrix.update { hasMatrix }
        }
    }

    override fun checkClientHasPlakat(client: Client) {
        launch {
            val hasPlakat = categoriesRepository.checkClientHasPlakat(client.id)
                .firstOrNull()
                .orFalse()

            // Same as the matrix flag: a changed value triggers a new combined list.
            _hasPlakat.update { hasPlakat }
        }
    }

}
