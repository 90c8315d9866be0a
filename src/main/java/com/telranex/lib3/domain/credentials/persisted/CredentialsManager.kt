package com.telranex.lib3.domain.credentials.persisted

import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.model.auth.TelranexAuthData
import com.telranex.lib3.api.data.model.auth.TelranexAuthState
import com.telranex.lib3.api.data.model.auth.TelranexCredentials
import com.telranex.lib3.api.data.model.auth.TelranexServer

/**
 * Keeps the portals the user can work with, the identity signed in on each of them, the current
 * portal and the settings each portal sent.
 */
interface CredentialsManager {

    /**
     * Null while no portal has an identity; otherwise the current portal's sign-in, or the
     * credentials alone when no portal is current yet.
     */
    fun getCurrentAuthState(): TelranexAuthState?

    /**
     * The sign-in on the named portal, current or not; null while the user has no identity there.
     */
    fun getAuthStateForServer(portalName: String): TelranexAuthState?

    fun getServers(): List<TelranexServer>

    /**
     * Replaces the portal list. Identities of portals still listed are kept; a current portal that
     * is no longer listed stops being current.
     */
    fun updateServers(servers: List<TelranexServer>)

    /**
     * Stores the credentials and auth data for the server. A null server means the current one.
     */
    fun updateIdentity(
        server: TelranexServer?,
        credentials: TelranexCredentials,
        authData: TelranexAuthData?,
    )

    /**
     * Makes the listed portal with this name the current one.
     */
    fun setCurrentServer(portalName: String)

    /**
     * Forgets the identities on every portal and the current portal; the portal list stays.
     */
    fun logout()

    fun getSettingsForServer(portalName: String): TelranexSettings?

    fun updateSettingsForServer(portalName: String, settings: TelranexSettings)
}
