/*
 * Gson shape of a route, with one iteration object and an optional list of stores.
 */
package com.telranex.lib3.networking.retrofit.restapi.routes.response

import com.google.gson.annotations.SerializedName

data class RemoteRoute(
    @SerializedName("external_id") val externalId: String?,
    @SerializedName("number") val number: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String,
    @SerializedName("status") val status: Int,
    @SerializedName("comment") val comment: String?,
    @SerializedName("iteration") val iteration: Iteration,
    @SerializedName("stores") val stores: List<Store>?,
) {
    /**
     * iteration is declared non-null, unlike stores; within it, encoded_days and interval may be
     * absent.
     */
    data class Iteration(
        @SerializedName("type") val type: String,
        @SerializedName("encoded_days") val encodedDays: List<String>?,
        @SerializedName("interval") val interval: Int?,
    )

    /**
     * store_id is an Int here. duration, start_time, end_time and comment may be absent, and the
     * times stay raw strings.
     */
    data class Store(
        @SerializedName("store_id") val storeId: Int,
        @SerializedName("duration") val duration: Int?,
        @SerializedName("start_time") val startTime: String?,
        @SerializedName("end_time") val endTime: String?,
        @SerializedName("comment") val comment: String?,
    )
}
