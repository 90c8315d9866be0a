/*
 * Builds a call that fetches the server list with the given login and password through the
 * start-endpoint API provider. It saves that list in the credentials manager and then returns it.
 */
package com.telranex.lib3.usecase.auth

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.data.model.auth.TelranexCredentials
import com.telranex.lib3.api.data.model.auth.TelranexServer
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.networking.domain.auth.ServersApi
import com.telranex.lib3.networking.provider.BackendApiProvider
import com.telranex.lib3.networking.retrofit.di.qualifier.StartEndpointQualifier
import javax.inject.Inject

class DownloadServersUseCase @Inject constructor(
    @StartEndpointQualifier private val backendApiProvider: BackendApiProvider,
    private val credentialsManager: CredentialsManager,
) : TelranexUseCase<TelranexCredentials, List<TelranexServer>> {

    override fun build(param: TelranexCredentials): TelranexCall<List<TelranexServer>> =
        telranexCall {
            // The list that is returned is the same one passed to updateServers; if getServers
            // throws, updateServers is never reached, so the saved servers stay as they were.
            backendApiProvider.apiFor(ServersApi::class.java).getServers(param.login, param.password).also {
                credentialsManager.updateServers(it)
            }
        }
}
