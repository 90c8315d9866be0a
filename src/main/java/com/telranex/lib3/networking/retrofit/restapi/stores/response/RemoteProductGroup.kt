/*
 * Gson maps one product group entry, tied to a visit by visitId, with "main" read into the Int
 * isMain.
 */
package com.telranex.lib3.networking.retrofit.restapi.stores.response

import com.google.gson.annotations.SerializedName

data class RemoteProductGroup(
    @SerializedName("visit_id") var visitId: String,
    @SerializedName("product_group_code") var productGroupCode: String,
    @SerializedName("product_group_name") var productGroupName: String,
    @SerializedName("main") var isMain: Int
)
