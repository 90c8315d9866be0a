package com.telranex.lib3.usecase.missReasons

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.missingproduct.MissingProductRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.networking.domain.visits.VisitsApi
import javax.inject.Inject

/**
 * Sends the reasons given for the products missing in the visit that are not sent yet and marks
 * them sent; gives whether the server took them (true when there was nothing to send).
 */
class SendMissReasonsUseCase @Inject constructor(
    private val missingProductRepo: MissingProductRepo,
    private val visitsApi: VisitsApi,
) : TelranexUseCase<SendMissReasonsUseCase.Param, Boolean> {

    override fun build(param: Param): TelranexCall<Boolean> = telranexCall {
        val products = missingProductRepo.findByVisitUuid(param.visitUuid).filter { !it.isSend }
        products.isEmpty() || visitsApi.saveVisitMissPosition(param.visitTelranexId, products) {
            missingProductRepo.insertOrReplace(products.map { it.copy(isSend = true) })
        }
    }

    data class Param(val visitUuid: String, val visitTelranexId: String)
}
