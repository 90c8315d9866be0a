/*
 * Retrofit declaration of the metrics call: a GET that returns every metric as one unpaged list.
 */
package com.telranex.lib3.networking.retrofit.restapi.metrics.service

import com.telranex.common.networking.client.support.RetrofitService
import com.telranex.lib3.networking.retrofit.restapi.metrics.response.RemoteMetric
import retrofit2.Call
import retrofit2.http.GET

@RetrofitService
interface MetricsService {

    @GET("/api/v1/metrics/")
    fun getMetrics(): Call<List<RemoteMetric>>
}
