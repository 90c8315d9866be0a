/*
 * Builds WriteMessageViewModel for Koin from the scope's CommonRepository, the repository the
 * feedback factory also resolves.
 */
package com.welvalin.locator

import com.welvalin.domain.repository.CommonRepository
import com.welvalin.ui.screen.cabinet.write_message.WriteMessageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WriteMessageViewModelFactory : Function2<Scope, ParametersHolder, WriteMessageViewModel> {

    /**
     * Each call wraps whatever CommonRepository the scope returns in a new view model.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): WriteMessageViewModel = WriteMessageViewModel(
        scope.get<CommonRepository>(),
    )
}
