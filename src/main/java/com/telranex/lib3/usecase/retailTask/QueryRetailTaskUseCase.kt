/*
 * Loads one retail task by id and pairs it with its store, as a TelranexCall built through
 * telranexCall. Environment settings must be present before the task is looked up. A missing
 * settings object or a missing task each throws DataInconsistencyException, while the store result
 * is passed on exactly as the repo returns it.
 */
package com.telranex.lib3.usecase.retailTask

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

public class QueryRetailTaskUseCase @Inject constructor(
    private val retailTasksRepo: RetailTasksRepo,
    private val storeRepo: StoreRepo,
    private val telranexEnvironment: TelranexEnvironment,
) : TelranexUseCase<QueryRetailTaskUseCase.Param, TelranexRetailTaskWithStore> {

    public data class Param(val retailTaskId: String)

    override fun build(param: Param): TelranexCall<TelranexRetailTaskWithStore> = telranexCall {
        // Error messages carry the first stack frames of the failing call
        val settings = telranexEnvironment.settings
            ?: throw DataInconsistencyException(
                "No settings stored! at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        settings.visit

        /**
         * A null from findById ends the call here, so storeRepo is queried only for a task that
         * exists.
         */
        val task: TelranexRetailTask = retailTasksRepo.findById(param.retailTaskId)
            ?: throw DataInconsistencyException(
                "No retail task with uuid ${param.retailTaskId} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )

        /**
         * The store is found by the task's storeId and not null-checked here, so
         * TelranexRetailTaskWithStore gets whatever findByStoreId returns.
         */
        val store = storeRepo.findByStoreId(task.storeId)
        TelranexRetailTaskWithStore(task, store)
    }
}
