/*
 * Builds NotificationsSettingsViewModel for Koin from the UserRepository bound in the requesting
 * scope.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.UserRepository
import com.welvalin.ui.screen.settings.notifications.NotificationsSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsSettingsViewModelFactory : Function2<Scope, ParametersHolder, NotificationsSettingsViewModel> {

    /**
     * Resolution is by type without a qualifier; an absent binding makes get throw.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): NotificationsSettingsViewModel = NotificationsSettingsViewModel(
        scope.get<UserRepository>(),
    )
}
