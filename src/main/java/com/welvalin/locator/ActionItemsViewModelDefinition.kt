/*
 * Builds an ActionItemsViewModel for Koin, taking its actions interactor from the resolving scope
 * and ignoring any parameters passed in.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.action.items.ActionItemsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 over Scope and ParametersHolder lets this object be used wherever Koin
 * expects a definition lambda.
 */
internal object ActionItemsViewModelDefinition : Function2<Scope, ParametersHolder, ActionItemsViewModel> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ActionItemsViewModel = ActionItemsViewModel(
        actionsInteractor = scope.get()
    )
}
