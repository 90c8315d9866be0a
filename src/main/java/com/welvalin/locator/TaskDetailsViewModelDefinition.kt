/*
 * Builds TaskDetailsViewModel from the container's agent tasks interactor and the task id, which
 * callers must pass as injection parameter 0.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.agent.task.TaskDetailsViewModel
import org.koin.core.definition.Definition

internal val TaskDetailsViewModelDefinition: Definition<TaskDetailsViewModel> =
    { TaskDetailsViewModel(agentTasksInteractor = get(), taskId = it.get(0)) }
