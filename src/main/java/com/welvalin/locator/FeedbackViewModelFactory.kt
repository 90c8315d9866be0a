/*
 * Builds FeedbackViewModel for Koin from the scope's CommonRepository and SettingsRepository.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.CommonRepository
import com.welvalin.domain.repository.SettingsRepository
import com.welvalin.ui.screen.cabinet.feedback.FeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedbackViewModelFactory : Function2<Scope, ParametersHolder, FeedbackViewModel> {

    /**
     * Each lookup is by type only; no qualifier is given, so the scope's default binding of each
     * repository is used.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): FeedbackViewModel = FeedbackViewModel(
        scope.get<CommonRepository>(),
        scope.get<SettingsRepository>(),
    )
}
