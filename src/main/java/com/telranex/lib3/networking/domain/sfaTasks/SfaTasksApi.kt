/*
 * Declares the backend calls for SFA tasks: paging through the task list, fetching one task's
 * details and iterations, starting a task, and sending back iterations and results.
 */
package com.telranex.lib3.networking.domain.sfaTasks

import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskDetails
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskIteration
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskResult
import com.telranex.lib3.catalogs.chunked.Chunk
import com.telranex.lib3.networking.api.BackendApi

interface SfaTasksApi : BackendApi {
    /**
     * Pages by limit and offset, and gives one Chunk of tasks per call.
     */
    fun getSfaTasks(limit: Int, offset: Int): Chunk<TelranexRetailTask>
    fun getSfaTaskDetails(sfaTaskId: String, isSfaFlow: Boolean): TelranexSfaTaskDetails
    fun saveIteration(iteration: TelranexRetailTaskIteration): String
    fun sfaTaskResult(sfaTaskResult: TelranexSfaTaskResult)
    fun getSfaTaskIterations(sfaTaskId: String): List<TelranexSfaTaskIteration>
    /**
     * Returns the same TelranexRetailTask type that getSfaTasks pages through.
     */
    fun sfaTaskStart(retailTaskId: String): TelranexRetailTask
}
