/*
 * Wraps the "product_group" JSON array of RemoteProductGroup entries.
 */
package com.telranex.lib3.networking.retrofit.restapi.stores.response

import com.google.gson.annotations.SerializedName

/**
 * The only parameter has a default, so Kotlin generates a no-arg constructor that Gson can use. An
 * absent key therefore leaves the empty list.
 */
data class RemoteProductGroupsResponse(
    @SerializedName("product_group") var productGroups: List<RemoteProductGroup> = emptyList()
)
