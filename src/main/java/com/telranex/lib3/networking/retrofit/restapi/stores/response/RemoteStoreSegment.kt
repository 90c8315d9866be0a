/*
 * Gson model of a store segment; its id is a String, unlike a store's id.
 */
package com.telranex.lib3.networking.retrofit.restapi.stores.response

import com.google.gson.annotations.SerializedName

data class RemoteStoreSegment(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
)
