/*
 * Assembles a CatalogViewModel from four scope-resolved dependencies: the categories and actions
 * interactors, the vendors repository and SetVendorUseCase. No caller parameters are read, so Koin
 * can create it without arguments.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.ActionsInteractor
import com.welvalin.domain.interactor.CategoriesInteractor
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.domain.use_case.SetVendorUseCase
import com.welvalin.ui.screen.product.catalog.CatalogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CatalogViewModelDefinition : Function2<Scope, ParametersHolder, CatalogViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): CatalogViewModel =
      com.welvalin.ui.screen.product.catalog.CatalogViewModel(
      scope.get<CategoriesInteractor>(),
      scope.get<VendorsRepository>(), 
      scope.get<ActionsInteractor>(),
      scope.get<SetVendorUseCase>())
}
