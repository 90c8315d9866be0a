/*
 * Gson shape of a metric. params is read straight into the library's TelranexMetricParam type, so
 * Gson fills that type directly from the nested JSON object.
 */
package com.telranex.lib3.networking.retrofit.restapi.metrics.response

import com.google.gson.annotations.SerializedName
import com.telranex.lib3.api.data.model.metrics.TelranexMetricParam

data class RemoteMetric(
    @SerializedName("pk") val pk: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("external_id") val externalId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("is_disabled") val isDisabled: Boolean,
    @SerializedName("params") val params: TelranexMetricParam?,
)
