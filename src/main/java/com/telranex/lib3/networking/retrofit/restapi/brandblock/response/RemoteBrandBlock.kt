/*
 * Gson shape of a brand block. externalId, isDisabled and products may be absent, and a null
 * products list is turned into an empty list when mapped.
 */
package com.telranex.lib3.networking.retrofit.restapi.brandblock.response

import com.google.gson.annotations.SerializedName

data class RemoteBrandBlock(
    @SerializedName("pk") val pk: Int,
    @SerializedName("name") val name: String,
    @SerializedName("external_id") val externalId: String?,
    @SerializedName("is_disabled") val isDisabled: Boolean?,
    @SerializedName("products") val products: List<String>?,
)
