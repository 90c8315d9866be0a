/*
 * Returns the active retail tasks that match a selection and are assigned to the logged-in user,
 * each paired with its store. It reads the current user id from the credentials manager, keeps
 * only tasks whose assignedUserId string equals that id, and marks each kept task as not assigned
 * to another user.
 */
package com.telranex.lib3.usecase.retailTask

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import javax.inject.Inject

internal class QueryActiveRetailTaskUseCase @Inject constructor(
    private val tasksRepo: RetailTasksRepo,
    private val storeRepo: StoreRepo,
    private val credentialsManager: CredentialsManager,
) : TelranexUseCase<QueryActiveRetailTaskUseCase.Param, List<TelranexRetailTaskWithStore>> {

    override fun build(param: Param): TelranexCall<List<TelranexRetailTaskWithStore>> = telranexCall<List<TelranexRetailTaskWithStore>> {
        // With no auth state this id is null, and the string comparison below then matches no
        // task, so the result is empty.
        val currentUserId = credentialsManager.getCurrentAuthState()?.authData?.user?.id
        tasksRepo.findWithActiveTask(param.select).filter { task ->
            task.assignedUserId.toString() == currentUserId
        }.map { task ->
            task.isAssignedToAnother = false
            // One store lookup runs for each remaining task.
            TelranexRetailTaskWithStore(
                retailTask = task,
                store = storeRepo.findByStoreId(task.storeId),
            )
        }
    }

    internal data class Param(
        val select: TelranexRetailTaskSelect,
    )
}
