/*
 * Gson model of one store in the stores answer, with nested type and city objects. SerializedName
 * maps the snake_case JSON keys onto the fields. Of the top-level fields, only id is declared
 * non-null.
 */
package com.telranex.lib3.networking.retrofit.restapi.stores.response

import com.google.gson.annotations.SerializedName

data class RemoteStore(
    @SerializedName("id") val id: Long,
    @SerializedName("external_id") val externalId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("retailer_name") val retailerName: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?,
    @SerializedName("segment") val segment: RemoteStoreSegment?,
    @SerializedName("store_type") val storeType: Type?,
    @SerializedName("city") val city: City?,
) {
    /**
     * Unlike City, name here is declared non-null.
     */
    data class Type(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
    )

    data class City(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
    )
}
