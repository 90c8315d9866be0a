/*
 * Gson shape of one entry in the servers list, which RetrofitServersApi copies unchanged into a
 * TelranexServer.
 */
package com.telranex.lib3.networking.retrofit.restapi.auth.response

import com.google.gson.annotations.SerializedName

data class RemoteServer(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
)
