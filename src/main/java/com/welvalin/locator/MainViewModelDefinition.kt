/*
 * Builds the MainViewModel from eight dependencies, two repositories and six interactors, all
 * resolved from the Koin scope each time it is invoked. Nothing is read from the caller's
 * parameters; if any of the eight types has no registration, resolution fails and no ViewModel is
 * built.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.ActionsInteractor
import com.welvalin.domain.interactor.BannersInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.interactor.IssuesInteractor
import com.welvalin.domain.interactor.RateInteractor
import com.welvalin.domain.repository.CommonRepository
import com.welvalin.domain.repository.UserRepository
import com.welvalin.ui.screen.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : Function2<Scope, ParametersHolder, MainViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): MainViewModel =
      com.welvalin.ui.screen.main.MainViewModel(
      scope.get<CommonRepository>(), 
      scope.get<UserRepository>(),
      scope.get<RateInteractor>(), 
		  scope.get<ActionsInteractor>(), 
		  scope.get<BannersInteractor>(), 
		  scope.get<ClientsInteractor>(),
      scope.get<IssuesInteractor>(),
      scope.get<CashbackInteractor>())
}
