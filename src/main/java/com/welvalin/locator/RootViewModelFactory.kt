/*
 * Builds RootViewModel from CartInteractor, IssuesInteractor and HandleApiVersionUseCase, each
 * resolved from the scope; caller parameters are ignored, and any unregistered dependency makes
 * Koin fail before the view model exists.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.IssuesInteractor
import com.welvalin.domain.use_case.HandleApiVersionUseCase
import com.welvalin.ui.root.RootViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RootViewModelFactory : (Scope, ParametersHolder) -> RootViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = RootViewModel(
        cartInteractor = scope.get<CartInteractor>(),
        issuesInteractor = scope.get<IssuesInteractor>(),
        handleApiVersionUseCase = scope.get<HandleApiVersionUseCase>()
    )
}
