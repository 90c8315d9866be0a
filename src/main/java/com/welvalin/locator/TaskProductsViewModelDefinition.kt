/*
 * Builds TaskProductsViewModel from two dependencies resolved from the container and the task id,
 * which callers must pass as injection parameter 0.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.agent.products.TaskProductsViewModel
import org.koin.core.definition.Definition

internal val TaskProductsViewModelDefinition: Definition<TaskProductsViewModel> =
    { TaskProductsViewModel(taskProductItemsSource = get(), agentTasksInteractor = get(), taskId = it.get(0)) }
