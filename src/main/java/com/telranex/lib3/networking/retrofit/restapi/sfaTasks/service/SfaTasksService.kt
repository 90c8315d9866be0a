/*
 * Declares the Retrofit endpoints for SFA and retail tasks under /api/v1: reads use GET, and
 * saving an iteration, posting a result and starting a task use POST. Each method returns an
 * unexecuted Call, so the caller decides when to run it. Most answers are TelranexDataPack values
 * left for mappers to turn into models.
 */
package com.telranex.lib3.networking.retrofit.restapi.sfaTasks.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskResult
import com.telranex.lib3.networking.retrofit.common.response.ListResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@RetrofitService
interface SfaTasksService {

    /**
     * Paths start with a slash, so Retrofit resolves them against the host and drops any path part
     * of the base URL. limit and offset page the list.
     */
    @GET("/api/v1/sfa_tasks/")
    fun getSfaTasks(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Call<ListResponse<TelranexDataPack>>

    @GET("/api/v1/sfa_tasks/{sfa_task_id}/details")
    fun getSfaTaskDetails(@Path("sfa_task_id") sfaTaskId: String): Call<TelranexDataPack>

    @GET("/api/v1/retail_tasks/{retail_task_id}/details")
    fun getRetailTaskDetails(@Path("retail_task_id") retailTaskId: String): Call<TelranexDataPack>

    /**
     * Unlike the task list, this answer has no ListResponse wrapper and no paging.
     */
    @GET("/api/v1/sfa_tasks/{sfa_task_id}/iterations")
    fun getSfaTaskIterations(@Path("sfa_task_id") sfaTaskId: String): Call<List<TelranexDataPack>>

    /**
     * The answer's body is returned as it came.
     */
    @POST("/api/v1/retail_tasks/{retail_task_id}/iterations")
    fun saveIteration(
        @Path("retail_task_id") retailTaskId: String,
        @Body iteration: TelranexRetailTaskIteration,
    ): Call<ResponseBody>

    /**
     * ResponseBody is enough because the caller only checks the status.
     */
    @POST("/api/v1/sfa_tasks/{sfa_task_id}/result")
    fun sfaTaskResult(
        @Path("sfa_task_id") sfaTaskId: String,
        @Body result: TelranexSfaTaskResult,
    ): Call<ResponseBody>

    /**
     * Answers with the task as it stands once started.
     */
    @POST("/api/v1/sfa_tasks/{sfa_task_id}/start")
    fun sfaTaskStart(@Path("sfa_task_id") sfaTaskId: String): Call<TelranexDataPack>
}
