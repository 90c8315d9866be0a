/*
 * Builds an ActionDetailViewModel for Koin, taking its ActionsInteractor from the scope and its
 * ActionArgs from the caller's parameters.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.ActionsInteractor
import com.welvalin.ui.screen.action.detail.ActionArgs
import com.welvalin.ui.screen.action.detail.ActionDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActionDetailViewModelDefinition : Function2<Scope, ParametersHolder, ActionDetailViewModel>
    {
  /**
   * Index 0 means the caller must pass ActionArgs as the first parameter.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ActionDetailViewModel =
      ActionDetailViewModel(scope.get<ActionsInteractor>(), params.get<ActionArgs>(0))
}
