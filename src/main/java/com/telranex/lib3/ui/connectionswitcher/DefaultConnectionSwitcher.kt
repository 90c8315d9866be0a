/*
 * Implements ConnectionSwitcher with the environment's stored offline flag. Asking shows a confirm
 * question through the messenger and stores the answer. Going online clears the flag and launches
 * the deferred-job service.
 */
package com.telranex.lib3.ui.connectionswitcher

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.common.rx.asObservable
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import com.telranex.lib3.ui.connectionswitcher.provider.ConnectionSwitcherResourceProvider
import javax.inject.Inject

class DefaultConnectionSwitcher @Inject constructor(
    private val environment: TelranexEnvironment,
    private val resources: ConnectionSwitcherResourceProvider,
    private val serviceManager: DeferredJobServiceManager,
) : ConnectionSwitcher {

    override fun askToSwitchToOffline(messenger: Messenger): TelranexCall<Boolean> =
        messenger.question(resources.provideSwitchToOfflineQuestion()).asObservable()
            .map { answer -> (answer == TelranexQuestion.Result.Positive).also { environment.isOfflineStored = it } }
            .toTelranexCall()

    override fun switchToOnline() {
        environment.isOfflineStored = false
        // Launching may still do nothing when the user is signed out or no portal has jobs queued.
        serviceManager.launchService()
    }
}
