/*
 * Sends the miss reasons for one visit, named by both its uuid and its visit id, by running
 * SendMissReasonsUseCase blocking and returning whether the reasons were sent.
 */
package com.telranex.lib3.api.method.sendMissReasons.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.domain.sendMissReasons.TelranexMethodSendMissReasons
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.missReasons.SendMissReasonsUseCase
import javax.inject.Inject

class MethodSendMissReasonsImpl @Inject constructor(
    private val sendMissReasonsUseCase: SendMissReasonsUseCase,
) : TelranexMethodSendMissReasons {

    override fun call(param: TelranexMethodSendMissReasons.Params): TelranexCall<TelranexMethodSendMissReasons.Result> =
        telranexCall {
            val isSent = sendMissReasonsUseCase.build(
                SendMissReasonsUseCase.Param(param.visitUuid, param.visitTelranexId),
            ).executeBlocking()
            // The use case's answer goes into the Result as it is; a false value is returned, not
            // thrown.
            TelranexMethodSendMissReasons.Result(isSent)
        }
}
