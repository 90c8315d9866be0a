/*
 * Turns an optional pair of login credentials and auth session data into a persisted identity. The
 * result is null when credentials are missing, and the session part is kept only when auth data is
 * present.
 */
package com.telranex.lib3.domain.credentials.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.auth.TelranexAuthData
import com.telranex.lib3.api.data.model.auth.TelranexCredentials
import com.telranex.lib3.domain.credentials.persisted.PersistedAuthCredentials
import javax.inject.Inject
import kotlin.Pair

internal class CredentialsIdentityMapper @Inject constructor() :
    Mapper<Pair<TelranexCredentials?, TelranexAuthData?>, PersistedAuthCredentials.Identity?> {

    override fun convert(
        source: Pair<TelranexCredentials?, TelranexAuthData?>,
    ): PersistedAuthCredentials.Identity? {
        val (creds, authData) = source
        // Credentials are required: a pair with null credentials yields null even when auth data
        // is set, so that session is dropped too.
        creds ?: return null

        val persistedCreds = PersistedAuthCredentials.Credentials(
            login = creds.login,
            password = creds.password,
            externalId = creds.externalUserId
        )
        // With no auth data the identity is still built and holds the credentials only.
        val persistedAuthData = authData?.let { nonNullData ->
            PersistedAuthCredentials.AuthData(
                token = nonNullData.token,
                tokenExpire = nonNullData.expiresAt,
                user = PersistedAuthCredentials.User(id = nonNullData.user.id)
            )
        }

        return PersistedAuthCredentials.Identity(persistedCreds, persistedAuthData)
    }
}
