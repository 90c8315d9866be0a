/*
 * Retrofit declaration of the scene type and scene calls. Scene types are paged with limit and
 * offset query parameters and wrapped in ListResponse, while single scenes are addressed by their
 * id in the path.
 */
package com.telranex.lib3.networking.retrofit.restapi.scene.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.networking.retrofit.common.response.ListResponse
import com.telranex.lib3.networking.retrofit.restapi.scene.response.RemoteSceneType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.TreeMap

@RetrofitService
interface ScenesService {

    @GET("/api/v1/scene_types/")
    fun getSceneTypes(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Call<ListResponse<RemoteSceneType>>

    /**
     * Creates the scene or changes its type; the body holds visit_id and scene_type_id.
     */
    @PUT("/api/v1/scenes/{scene_id}")
    fun saveScene(
        @Path("scene_id") sceneTelranexId: String,
        @Body data: TreeMap<String, Any>,
    ): Call<ResponseBody>

    /**
     * Delete takes only the scene id; the raw reply body is not read, only its success flag.
     */
    @DELETE("/api/v1/scenes/{scene_id}")
    fun deleteScene(@Path("scene_id") sceneTelranexId: String): Call<ResponseBody>
}
