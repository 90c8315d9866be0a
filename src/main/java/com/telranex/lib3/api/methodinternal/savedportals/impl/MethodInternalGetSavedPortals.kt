/*
 * Lists the servers CredentialsManager holds, keeping only those that still have an auth state
 * under their name.
 */
package com.telranex.lib3.api.methodinternal.savedportals.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.data.model.auth.TelranexServer
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import javax.inject.Inject

/**
 * The portals the user has signed in to on this device.
 */
class MethodInternalGetSavedPortals @Inject constructor(
    private val credentialsManager: CredentialsManager,
) : TelranexLibMethod<Void?, List<TelranexServer>> {

    override fun call(param: Void?): TelranexCall<List<TelranexServer>> = telranexCall {
        // getAuthStateForServer is asked once per server. When no server has an auth state, the
        // result is an empty list.
        credentialsManager.getServers().filter { credentialsManager.getAuthStateForServer(it.name) != null }
    }
}
