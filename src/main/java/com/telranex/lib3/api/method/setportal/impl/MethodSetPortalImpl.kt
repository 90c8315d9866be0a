/*
 * Checks the requested portal against CredentialsManager twice: it must be among the stored
 * servers and must have stored auth data. After that it either rebuilds the APIs or changes the
 * current server, then re-arms the service scheduler, launches the deferred job service and logs
 * the choice.
 */
package com.telranex.lib3.api.method.setportal.impl

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.lib3.api.client.method.domain.setportal.TelranexMethodSetPortal
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.domain.service.schedulers.serviceStarter.TelranexServiceScheduler
import com.telranex.lib3.networking.provider.BackendApiProvider
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import dagger.Lazy
import javax.inject.Inject

/**
 * Makes a portal the user is signed in on the current one; later calls work with its graph.
 * Choosing the current portal again rebuilds its APIs, so a changed portal address is taken up.
 */
class MethodSetPortalImpl @Inject constructor(
    private val backendApiProviderLazy: Lazy<BackendApiProvider>,
    private val deferredJobServiceManager: DeferredJobServiceManager,
    private val serviceScheduler: TelranexServiceScheduler,
    private val credentialsManager: CredentialsManager,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexMethodSetPortal {

    override fun call(param: TelranexMethodSetPortal.Params): TelranexCall<TelranexMethodSetPortal.Result> =
        telranexCall {
            val portalName = param.portalName
            // A portal missing from getServers fails first, with a TelranexException naming it,
            // before any auth state is read.
            if (credentialsManager.getServers().none { it.portalName == portalName }) {
                throw TelranexException("Портал $portalName недоступен пользователю")
            }
            // A known portal with no auth state, or with null authData, is treated as not signed
            // in and fails here.
            if (credentialsManager.getAuthStateForServer(portalName)?.authData == null) {
                throw TelranexException("Вход на портал $portalName не выполнен")
            }
            // Portals are compared by portalName only; a null current auth state counts as a
            // different portal, so setCurrentServer runs.
            if (credentialsManager.getCurrentAuthState()?.server?.portalName == portalName) {
                // The provider is lazy, so it is only created when this branch runs.
                backendApiProviderLazy.get().recreateApis()
            } else {
                credentialsManager.setCurrentServer(portalName)
            }
            serviceScheduler.schedule()
            deferredJobServiceManager.launchService()
            logger.log(TAG, "Выбран портал $portalName", TelranexLogger.Level.INFO)
            TelranexMethodSetPortal.Result()
        }

    private companion object {
        const val TAG = "MethodSetPortalImpl"
    }
}
