/*
 * Backs a settings detail screen by exposing the user and catalog interface from shared
 * configuration state as LiveData, saving the user's age behind a loading indicator, logging out,
 * and toggling the catalog interface. A toggle stores the new value first, then re-subscribes
 * categories for the current client and vendor.
 */
package com.welvalin.ui.screen.settings.detail

import androidx.lifecycle.LiveData
import com.welvalin.domain.interactor.CategoriesInteractor
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.domain.model.User
import com.welvalin.domain.use_case.SaveUserSettingsUseCase
import com.welvalin.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class SettingsDetailViewModel(
    private val categoriesInteractor: CategoriesInteractor,
    private val saveUserSettingsUseCase: SaveUserSettingsUseCase
) : BaseViewModel() {

    val user: LiveData<User?> = confStateInteractor.user.asLiveData
    val catalogInterface: LiveData<CatalogInterface?> =
        confStateInteractor.catalogInterface.asLiveData

    fun saveUserAge(age: Int): Job = launch {
        showLoading(true)
        // Waits only for the first emission, or for the flow to complete, before hiding the
        // loader, and the result is discarded.
        saveUserSettingsUseCase.invoke(age = age).firstOrNull()
        showLoading(false)
    }

    fun logout() {
        connectionInteractor.logout()
    }

    fun changeCatalogInterface() {
        // With no value set yet, WELVALIN is assumed, so the first toggle switches to HORECA.
        val current = confStateInteractor.catalogInterface.value ?: CatalogInterface.WELVALIN
        val new = if (current == CatalogInterface.WELVALIN) CatalogInterface.HORECA else CatalogInterface.WELVALIN

        confStateInteractor.setCatalogInterface(new)
        // The new value is passed explicitly rather than read back from configuration state.
        subscribeCatalog(new)
    }

    private fun subscribeCatalog(catalogInterface: CatalogInterface): Job = launch {
        categoriesInteractor.subscribeCategories(
            client = confStateInteractor.client.value,
            vendorSlug = confStateInteractor.vendor.value?.slug,
            catalogInterface = catalogInterface
        )
    }
}
