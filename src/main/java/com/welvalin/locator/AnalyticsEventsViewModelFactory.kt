/*
 * Supplies Koin with a factory for AnalyticsEventsViewModel, which takes no dependencies from the
 * scope.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.cabinet.analytics.AnalyticsEventsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsEventsViewModelFactory : Function2<Scope, ParametersHolder, AnalyticsEventsViewModel> {

    /**
     * Each call returns a newly constructed instance.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsEventsViewModel = AnalyticsEventsViewModel()
}
