/*
 * Fetches the missing-product records for a set of product ids within one visit. The visit is
 * first resolved from the given UUID, and the stored visit's uuid is then used for the
 * missing-product query. An unknown visit raises a DataInconsistencyException instead of producing
 * an empty result, so callers that combine this call with others fail as a whole.
 */
package com.telranex.lib3.ui.scene.missreason.usecase.multiple

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.missingproduct.MissingProductRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.visit.TelranexMissingProduct
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class GetMultipleMissReasonWithCommentUseCase @Inject constructor(
    private val missingProductRepo: MissingProductRepo,
    private val visitRepo: VisitRepo
) : TelranexUseCase<GetMultipleMissReasonWithCommentUseCase.Param, GetMultipleMissReasonWithCommentUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            // The lookup uses identifier type UUID, so visitUuid must be the visit's UUID and not
            // another kind of id.
            val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            if (visit != null) {
                Result(
                    missingProductRepo.findByVisitUuidAndProductIds(
                        visit.uuid,
                        param.productIds,
                    )
                )
            } else {
                // The message holds the visit UUID plus the first six frames of the current
                // thread's stack trace, one per line, showing where the lookup was requested.
                throw DataInconsistencyException(
                    "No visit for uuid ${param.visitUuid}" + " at\n ${
                        Thread.currentThread().stackTrace.take(6)
                            .joinToString(
                                "\n"
                            ) { it.toString() }
                    }"
                )
            }
        }
    }

    data class Param(
        val visitUuid: String,
        val productIds: List<String>
    )

    data class Result(
        val missingProducts: List<TelranexMissingProduct>,
    )
}
