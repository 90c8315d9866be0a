/*
 * Loads the products of one agent task into a shared item source and exposes that source's live
 * list to the screen. When the view model is created, it takes the first list emitted by the
 * interactor's tasks flow, finds the task with the given id and passes it to the source, which
 * fills the list.
 */
package com.welvalin.ui.screen.agent.products

import androidx.lifecycle.MediatorLiveData

import com.welvalin.domain.interactor.AgentTasksInteractor
import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.source.TaskProductItemsSource
import com.welvalin.ui.base.CartActionsViewModel

import kotlinx.coroutines.flow.firstOrNull

class TaskProductsViewModel(
    private val taskProductItemsSource: TaskProductItemsSource,
    private val agentTasksInteractor: AgentTasksInteractor,
    private val taskId: String
) : CartActionsViewModel() {
    /**
     * This is the source's own LiveData instance, so whatever the source posts after init appears
     * here without extra wiring.
     */
    val taskProducts: MediatorLiveData<List<ProductItem>> = taskProductItemsSource.items

    init {
        initSource()
    }

    override fun initSource(
        needReloadFilters: Boolean,
        productSort: ProductSort
    ) {
        // The filter-reload and sort arguments are not used; every call just looks the task up
        // again.
        launchWithLoading {
            val task = agentTasksInteractor.tasks
                .firstOrNull()
                ?.find { it.id == taskId }

            // If the flow ends without emitting or no task has this id, the source is never
            // initialized.
            task ?: return@launchWithLoading

            taskProductItemsSource.init(task)
        }
    }
}
