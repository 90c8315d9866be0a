/*
 * Logs the user out in a fixed order: it cancels the service scheduler, logs out of tech support,
 * then clears the stored credentials, all inside one call.
 */
package com.telranex.lib3.api.method.logout.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.domain.logout.TelranexMethodLogout
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.domain.service.schedulers.serviceStarter.TelranexServiceScheduler
import com.telranex.lib3.feature.techsupport.techSupportManager
import javax.inject.Inject

class MethodLogoutImpl @Inject constructor(
    private val credentialsManager: CredentialsManager,
    private val features: TelranexFeatures,
    private val serviceScheduler: TelranexServiceScheduler,
) : TelranexMethodLogout {

    override fun call(param: TelranexMethodLogout.Params): TelranexCall<TelranexMethodLogout.Result> =
        telranexCall {
            // Credentials are cleared last, so the scheduler cancel and the tech-support logout
            // both still run while the user is signed in.
            serviceScheduler.cancel()
            features.techSupportManager.logout()
            credentialsManager.logout()
            TelranexMethodLogout.Result()
        }
}
