/*
 * Looks up a stored visit through VisitRepo.findByIdentifier, using the UUID identifier type when
 * none is given. Nothing is fetched from the server.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * The stored visit with this id of the given type, or null.
 */
class QueryVisitUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
) : TelranexUseCase<QueryVisitUseCase.Param, TelranexVisit?> {

    override fun build(param: Param): TelranexCall<TelranexVisit?> = telranexCall {
        visitRepo.findByIdentifier(param.id, param.type)
    }

    /**
     * The same id string points to different visits depending on type, for example a local uuid
     * versus a TELRANEX_ID server id.
     */
    data class Param(
        val id: String,
        val type: TelranexId.Type = TelranexId.Type.UUID,
    )
}
