/*
 * Builds VisitViewModel, resolving all five constructor arguments from the Koin container, where
 * each get() takes its type from the named parameter, and reads no injection parameters.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.agent.visit.VisitViewModel
import org.koin.core.definition.Definition

internal val VisitViewModelDefinition: Definition<VisitViewModel> = {
    VisitViewModel(
        agentRepository = get(),
        clientsInteractor = get(),
        agentTasksInteractor = get(),
        startVisitUseCase = get(),
        getDataByClientUseCase = get()
    )
}
