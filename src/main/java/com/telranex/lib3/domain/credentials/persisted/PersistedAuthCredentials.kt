/*
 * Holds the stored sign-in state as a Gson-serialized snapshot. It keeps a list of servers, and
 * each server may carry an identity: login credentials plus optional token data. It also keeps ids
 * for the current server and for the last logged-out server and user. Every instance is stored
 * under one fixed key, because persistedKey returns the companion, which supplies that key.
 * currentServer turns currentServerId into a Server from the servers list.
 */
package com.telranex.lib3.domain.credentials.persisted

import com.telranex.common.storage.PersistedKey
import com.telranex.common.storage.PersistedWithKey
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.auth.TelranexPortal
import com.google.gson.annotations.SerializedName

internal data class PersistedAuthCredentials(
    @SerializedName("servers") val servers: List<Server>,
    @SerializedName("current_server_id") val currentServerId: Int?,
    @SerializedName("previously_logged_out_server_id") val previouslyLoggedOutServerId: Int?,
    @SerializedName("previously_logged_out_user") val previouslyLoggedOutUser: UserIdentity?,
) : PersistedWithKey {

    /**
     * The companion is the PersistedKey shared by the type and all its instances, so every
     * snapshot overwrites the same storage entry.
     */
    companion object : PersistedKey {
        override val storageKey: String
            get() = "PersistedAuthCredentials"
    }

    override val persistedKey: PersistedKey
        get() = Companion

    data class UserIdentity(
        @SerializedName("login") val login: String,
        @SerializedName("external_id") val externalId: String?,
    )

    data class Server(
        @SerializedName("id") val id: Int,
        @SerializedName("type") val type: String,
        @SerializedName("name") val name: String,
        @SerializedName("url") override val url: String,
        @SerializedName("identity") val identity: Identity?,
    ) : TelranexPortal {

        /**
         * A server counts as authorized as soon as an identity is present, even when authData is
         * null (credentials known but no token yet).
         */
        val isAuthorized: Boolean
            get() = identity != null
    }

    data class Identity(
        @SerializedName("credentials") val credentials: Credentials,
        @SerializedName("auth_data") val authData: AuthData?,
    )

    data class Credentials(
        @SerializedName("login") val login: String,
        @SerializedName("password") val password: String,
        @SerializedName("external_id") val externalId: String?,
    )

    data class AuthData(
        @SerializedName("token") val token: String,
        @SerializedName("token_expire") val tokenExpire: String,
        @SerializedName("user") val user: User,
    )

    data class User(
        @SerializedName("id") val id: String,
    )

    val currentServer: Server?
        get() {
            /**
             * A null id is a normal state with no selected server, so it yields null instead of an
             * error.
             */
            if (currentServerId == null) {
                return null
            }

            /**
             * Takes the first server whose id matches, so with duplicate ids the earlier list
             * entry wins. A non-null id with no matching server throws, and the message carries
             * the first six stack frames of the calling thread to show where the lookup happened.
             */
            return servers.firstOrNull { it.id == currentServerId }
                ?: throw DataInconsistencyException(
                    "No local server data for currentServerId $currentServerId at\n " + Thread.currentThread()
                        .stackTrace.take(6).joinToString("\n"),
                )
        }
}
