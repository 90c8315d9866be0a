/*
 * Retrofit declaration of the paged metric plans call. limit and offset go into the query, so
 * limit 100 and offset 200 send limit=100&offset=200, and the reply is wrapped in ListResponse.
 */
package com.telranex.lib3.networking.retrofit.restapi.metricsPlans.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.networking.retrofit.common.response.ListResponse
import com.telranex.lib3.networking.retrofit.restapi.metricsPlans.response.RemoteMetricPlan
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

@RetrofitService
interface MetricPlanService {

    @GET("/api/v1/metric_plans/")
    fun getMetricPlans(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Call<ListResponse<RemoteMetricPlan>>
}
