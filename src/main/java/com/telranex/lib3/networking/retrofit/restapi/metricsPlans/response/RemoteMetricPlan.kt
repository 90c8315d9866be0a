/*
 * Gson shape of one metric plan, linking metric_id to store_id with a Float plan value. Only
 * external_store_id is declared nullable.
 */
package com.telranex.lib3.networking.retrofit.restapi.metricsPlans.response

import com.google.gson.annotations.SerializedName

data class RemoteMetricPlan(
    @SerializedName("pk") val pk: Long,
    @SerializedName("metric_id") val metricId: Long,
    @SerializedName("plan") val plan: Float,
    @SerializedName("store_id") val storeId: Long,
    @SerializedName("external_store_id") val externalStoreId: String?,
    @SerializedName("is_active") val isActive: Boolean,
)
