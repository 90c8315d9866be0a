/*
 * Answers the get-servers method by passing the login and password to the download-servers use
 * case, blocking until it returns, and wrapping the servers it yields in the method's Result.
 */
package com.telranex.lib3.api.method.getservers.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.domain.getservers.TelranexMethodGetServers
import com.telranex.lib3.api.data.model.auth.TelranexCredentials
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.auth.DownloadServersUseCase
import javax.inject.Inject

class MethodGetServersImpl @Inject constructor(
    private val downloadServersUseCase: DownloadServersUseCase,
) : TelranexMethodGetServers {

    override fun call(param: TelranexMethodGetServers.Params): TelranexCall<TelranexMethodGetServers.Result> =
        telranexCall {
            // Only login and password go into the credentials here; init also passes an external
            // user id.
            val servers = downloadServersUseCase.build(TelranexCredentials(param.login, param.password))
                .executeBlocking()
            TelranexMethodGetServers.Result(servers)
        }
}
