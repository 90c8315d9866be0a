/*
 * Implements SfaTasksApi over the Retrofit SfaTasksService. Each method builds a call, runs it
 * with executeForBody or executeForSuccess, and passes the decoded body to one of four mappers to
 * get the domain models. Task lists come back as pages and become Chunk values through toChunk.
 * Details, iterations and a started task each go through their own mapper. The mappers are created
 * once per instance and shared by every call on it.
 */
package com.telranex.lib3.networking.retrofit.restapi.sfaTasks.api

import com.telranex.common.networking.client.base.executeForBody
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskDetails
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskIteration
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskResult
import com.telranex.lib3.catalogs.chunked.Chunk
import com.telranex.lib3.networking.domain.sfaTasks.SfaTasksApi
import com.telranex.lib3.networking.retrofit.common.executeForSuccess
import com.telranex.lib3.networking.retrofit.restapi.sfaTasks.mapper.RetailTaskDetailsMapper
import com.telranex.lib3.networking.retrofit.restapi.sfaTasks.mapper.SfaTaskDetailsMapper
import com.telranex.lib3.networking.retrofit.restapi.sfaTasks.mapper.SfaTaskIterationsMapper
import com.telranex.lib3.networking.retrofit.restapi.sfaTasks.mapper.SfaTasksMapper
import com.telranex.lib3.networking.retrofit.restapi.sfaTasks.service.SfaTasksService

class RetrofitSfaTasksApi(
    private val service: SfaTasksService,
) : SfaTasksApi {

    /**
     * Serves both the paged task list and the answer of sfaTaskStart, so both give
     * TelranexRetailTask built the same way.
     */
    private val tasksMapper = SfaTasksMapper()
    private val sfaTaskDetailsMapper = SfaTaskDetailsMapper()
    private val retailTaskDetailsMapper = RetailTaskDetailsMapper()
    private val iterationsMapper = SfaTaskIterationsMapper()

    /**
     * limit and offset go into the query as given, and each item of the page is converted by
     * tasksMapper.
     */
    override fun getSfaTasks(limit: Int, offset: Int): Chunk<TelranexRetailTask> =
        service.getSfaTasks(limit, offset).executeForBody().toChunk(tasksMapper::convert)

    /**
     * SFA tasks and retail tasks keep their details under different endpoints.
     */
    override fun getSfaTaskDetails(sfaTaskId: String, isSfaFlow: Boolean): TelranexSfaTaskDetails =
        if (isSfaFlow) {
            sfaTaskDetailsMapper.convert(service.getSfaTaskDetails(sfaTaskId).executeForBody())
        } else {
            // The same id fills the retail task path here. Both branches return
            // TelranexSfaTaskDetails; only the mapper differs.
            retailTaskDetailsMapper.convert(service.getRetailTaskDetails(sfaTaskId).executeForBody())
        }

    /**
     * The path id is taken from iteration.retailTaskId and the whole iteration is sent as the
     * body. The raw response text is returned as a String.
     */
    override fun saveIteration(iteration: TelranexRetailTaskIteration): String =
        service.saveIteration(iteration.retailTaskId, iteration).executeForBody().string()

    override fun sfaTaskResult(sfaTaskResult: TelranexSfaTaskResult) {
        // Only success is checked; the answer's body is not read.
        service.sfaTaskResult(sfaTaskResult.sfaTaskId, sfaTaskResult).executeForSuccess()
    }

    /**
     * The answer is a plain list, not a page, so items are mapped without toChunk.
     */
    override fun getSfaTaskIterations(sfaTaskId: String): List<TelranexSfaTaskIteration> =
        service.getSfaTaskIterations(sfaTaskId).executeForBody().map(iterationsMapper::convert)

    /**
     * The argument is named retailTaskId but fills the sfa_task_id path of the start endpoint.
     */
    override fun sfaTaskStart(retailTaskId: String): TelranexRetailTask =
        tasksMapper.convert(service.sfaTaskStart(retailTaskId).executeForBody())
}
