/*
 * Lists the retail tasks of one store that the signed-in user may work on. The repository's tasks
 * for the store's id are kept only when they have no assigned user or are assigned to the current
 * user's id, with the two ids compared as text.
 */
package com.telranex.lib3.usecase.sfaTask

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager

import javax.inject.Inject

class QuerySfaTasksByStoreUseCase @Inject constructor(
    private val retailTasksRepo: RetailTasksRepo,
    private val credentialsManager: CredentialsManager,
) : TelranexUseCase<QuerySfaTasksByStoreUseCase.Param, QuerySfaTasksByStoreUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // This is null when there is no auth state or no user, and then every task that has an
        // assigned user fails the comparison below and is dropped.
        val id = credentialsManager.getCurrentAuthState()?.authData?.user?.id
        val result = param.store.id?.let { storeId ->
            retailTasksRepo.findByStoreId(storeId).filterNot {
                val assignedUserId = it.assignedUserId
                // The assigned id is compared by its string form, so an assigned id 42 matches a
                // user id of "42".
                assignedUserId != null && assignedUserId.toString() != id
            }.map {
                it.apply {
                    isAssignedToAnother = assignedUserId != null && assignedUserId.toString() != id
                }
            }
        }.orEmpty()
        Result(result)
    }

    data class Param(val store: TelranexStore)
    data class Result(val sfaTasks: List<TelranexRetailTask>)
}
