/*
 * Gson shape of the auth reply. token_expire stays a raw string, and the nested user carries only
 * its id.
 */
package com.telranex.lib3.networking.retrofit.restapi.auth.response

import com.google.gson.annotations.SerializedName

data class RemoteAuthData(
    @SerializedName("token") val token: String,
    @SerializedName("token_expire") val tokenExpire: String,
    @SerializedName("user") val user: User,
) {
    data class User(
        @SerializedName("id") val id: String,
    )
}
