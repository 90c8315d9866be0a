/*
 * Builds a ClientContactsViewModel for Koin as a scope-and-parameters function; it reads neither
 * argument because the constructor takes none.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.agent.client_contacts.ClientContactsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientContactsViewModelDefinition : Function2<Scope, ParametersHolder, ClientContactsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ClientContactsViewModel {
        // Each invocation returns a new instance.
        return ClientContactsViewModel(
            
        )
    }
}
