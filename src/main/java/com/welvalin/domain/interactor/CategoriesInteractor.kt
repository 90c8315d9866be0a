/*
 * Catalog items as LiveData, subscribed by an optional client, an optional vendor slug and a
 * catalog interface, with separate plakat and matrix checks for a client.
 */
package com.welvalin.domain.interactor

import androidx.lifecycle.LiveData
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.domain.model.Client
import com.welvalin.ui.screen.product.catalog.adapter.CatalogItem

interface CategoriesInteractor {

    val catalogItems: LiveData<List<CatalogItem>>
    fun subscribeCategories(
        client: Client?,
        vendorSlug: String?,
        catalogInterface: CatalogInterface,
    )
    fun checkClientHasPlakat(client: Client)
    fun checkClientHasMatrix(client: Client)

}
