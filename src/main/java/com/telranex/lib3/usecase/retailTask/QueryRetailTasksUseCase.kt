/*
 * Lists retail tasks for a selection, drops tasks assigned to other users when the selection asks
 * for own tasks only, flags the tasks that remain, and attaches each task's store. The current
 * user id comes from the stored auth state. Results keep the order returned by findAll.
 */
package com.telranex.lib3.usecase.retailTask

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.TelranexRetailTaskSelect
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.repo.PaginationFilter
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager

import javax.inject.Inject

public class QueryRetailTasksUseCase @Inject constructor(
    private val retailTasksRepo: RetailTasksRepo,
    private val storeRepo: StoreRepo,
    private val telranexEnvironment: TelranexEnvironment,
    private val credentialsManager: CredentialsManager,
) : TelranexUseCase<QueryRetailTasksUseCase.Param, List<TelranexRetailTaskWithStore>> {

    public data class Param(
        val filter: PaginationFilter?,
        val select: TelranexRetailTaskSelect,
    )

    override fun build(param: Param): TelranexCall<List<TelranexRetailTaskWithStore>> = telranexCall {
        /**
         * Null when there is no auth state, auth data or user; then no assigned task matches, and
         * every assigned task counts as assigned to another.
         */
        val userId = credentialsManager.getCurrentAuthState()?.authData?.user?.id

        retailTasksRepo.findAll(param.select)
            .filter {
                // Unassigned tasks always pass, whatever isOwnTasksOnly says.
                val assignedUserId = it.assignedUserId ?: return@filter true
                val userIdString = assignedUserId.toString()
                // Ids are compared as strings, e.g. assigned id 7 with current user "7" passes;
                // assigned id 8 passes only when isOwnTasksOnly is false.
                return@filter userIdString == userId || !param.select.isOwnTasksOnly
            }
            .map { task ->
                task.apply { isAssignedToAnother = task.assignedUserId != null && task.assignedUserId.toString() != userId }
            }
            .map { task ->
                val store = storeRepo.findByStoreId(task.storeId)
                // Stores are fetched with one repo call per task, after isAssignedToAnother has
                // been set on the task object in place.
                TelranexRetailTaskWithStore(task, store)
            }
    }
}
