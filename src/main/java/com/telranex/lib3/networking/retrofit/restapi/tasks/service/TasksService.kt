/*
 * Declares the Retrofit endpoints that list tasks and, for one task within a visit, post its
 * answers or close it. Request bodies are loose TreeMaps built by the caller. POST answers come
 * back as ResponseBody, since callers only check the status.
 */
package com.telranex.lib3.networking.retrofit.restapi.tasks.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.api.data.contract.TelranexDataPack
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.TreeMap

@RetrofitService
interface TasksService {

    @GET("/api/v1/tasks/")
    fun getTasks(): Call<List<TelranexDataPack>>

    /**
     * The body holds answers: one entry per question, by question_index.
     */
    @POST("/api/v1/visits/{visit_id}/tasks/{task_id}/answers")
    fun sendAnswers(
        @Path("visit_id") visitTelranexId: String,
        @Path("task_id") taskId: String,
        @Body data: TreeMap<String, Any>,
    ): Call<ResponseBody>

    /**
     * Sends no body; the visit and task ids in the path are all it carries.
     */
    @POST("/api/v1/visits/{visit_id}/tasks/{task_id}/close")
    fun closeTask(
        @Path("visit_id") visitTelranexId: String,
        @Path("task_id") taskId: String,
    ): Call<ResponseBody>
}
