/*
 * Signs in for the init method: the caller's credentials and portal choices go into one
 * AuthWithServerUseCase parameter, the use case runs blocking, and the server it returns becomes
 * the Result.
 */
package com.telranex.lib3.api.method.init.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.domain.init.TelranexMethodInit
import com.telranex.lib3.api.data.model.auth.TelranexCredentials
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.auth.AuthWithServerUseCase
import javax.inject.Inject

class MethodInitImpl @Inject constructor(
    private val authWithServerUseCase: AuthWithServerUseCase,
) : TelranexMethodInit {

    override fun call(param: TelranexMethodInit.Params): TelranexCall<TelranexMethodInit.Result> =
        telranexCall {
            // The external user id travels inside the credentials, while the multiportal flag, the
            // portal name and the select-portal flag are passed beside them unchanged.
            val server = authWithServerUseCase.build(
                AuthWithServerUseCase.Param(
                    credentials = TelranexCredentials(param.login, param.password, param.externalUserId),
                    isMultiportal = param.isMultiportal,
                    portalName = param.portalName,
                    shouldSelectPortal = param.shouldSelectPortal,
                ),
            ).executeBlocking()
            TelranexMethodInit.Result(server)
        }
}
