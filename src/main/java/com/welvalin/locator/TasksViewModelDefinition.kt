/*
 * Koin definition that builds TasksViewModel around the agent tasks interactor resolved from the
 * container.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.agent.tasks.TasksViewModel
import org.koin.core.definition.Definition

internal val TasksViewModelDefinition: Definition<TasksViewModel> = {
    TasksViewModel(agentTasksInteractor = get())
}
