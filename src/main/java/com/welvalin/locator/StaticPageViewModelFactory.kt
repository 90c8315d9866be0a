/*
 * Supplies Koin with a factory for StaticPageViewModel, which needs nothing from the scope.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.cabinet.static_page.StaticPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StaticPageViewModelFactory : Function2<Scope, ParametersHolder, StaticPageViewModel> {

    /**
     * Each call constructs a distinct instance.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): StaticPageViewModel = StaticPageViewModel()
}
