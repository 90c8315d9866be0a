/*
 * Retrofit declaration of the visit HTTP endpoints: reading a visit, its widgets and the list of
 * miss reasons, writing visit data with PUT, and posting a miss position, finish or close. Each
 * method only builds a Retrofit Call, and no request is sent until the caller executes or enqueues
 * it. Request bodies are TreeMaps, so their keys are held in sorted order.
 */
package com.telranex.lib3.networking.retrofit.restapi.visits.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.networking.retrofit.common.response.ListResponse
import com.telranex.lib3.networking.retrofit.restapi.visits.response.RemoteMissReason
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import java.util.TreeMap

@RetrofitService
interface VisitsService {

    /**
     * The lightweight=true query is fixed in the template, and visitId fills the path segment.
     */
    @GET("/api/v1/visits/{visit_id}/widgets?lightweight=true")
    fun getVisitWidgets(
        @Path("visit_id") visitId: String
    ): Call<TelranexDataPack>

    @GET("/api/v1/visits/{external_visit_id}")
    fun getVisit(
        @Path("external_visit_id") externalVisitId: String,
    ): Call<TelranexDataPack>

    /**
     * widgetType fills a path segment, so it must name a single widget type.
     */
    @GET("/api/v1/visits/{visit_id}/widgets/{widget_type}?lightweight=true")
    fun getSpecificWidget(
        @Path("visit_id") visitId: String,
        @Path("widget_type") widgetType: String,
    ): Call<TelranexDataPack>

    @GET("/api/v1/md/visit_miss_reaction/")
    fun getVisitMissReasons(): Call<ListResponse<RemoteMissReason>>

    /**
     * createVisit and updateVisit send the same PUT to the same path with the same body type; only
     * the method name differs.
     */
    @PUT("/api/v1/visits/{visit_id}")
    fun createVisit(
        @Path("visit_id") visitTelranexId: String,
        @Body data: TreeMap<String, Any>,
    ): Call<ResponseBody>

    @PUT("/api/v1/visits/{visit_id}")
    fun updateVisit(
        @Path("visit_id") visitTelranexId: String,
        @Body data: TreeMap<String, Any>,
    ): Call<ResponseBody>

    /**
     * This is the only body whose map type allows null values.
     */
    @POST("/api/v1/visits/{visit_id}/save_miss_position")
    fun saveVisitMissPosition(
        @Path("visit_id") visitId: String,
        @Body data: TreeMap<String, Any?>,
    ): Call<ResponseBody>

    /**
     * Finish and close return a parsed TelranexDataPack, while the PUT calls and
     * saveVisitMissPosition return a raw ResponseBody.
     */
    @POST("/api/v1/visits/{visit_id}/finish")
    fun finishVisit(
        @Path("visit_id") visitTelranexId: String,
        @Body data: TreeMap<String, Any>,
    ): Call<TelranexDataPack>

    @POST("/api/v1/visits/{visit_id}/close")
    fun closeVisit(
        @Path("visit_id") visitTelranexId: String,
        @Body data: TreeMap<String, Any>,
    ): Call<TelranexDataPack>
}
