package com.telranex.lib3.ui.scene.missreason.usecase.single

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.missingproduct.MissingProductRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.missreason.TelranexMissReasonWithComment
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class GetSingleMissReasonWithCommentUseCase @Inject constructor(
    private val missReasonProduct: MissingProductRepo,
    private val visitRepo: VisitRepo,
) : TelranexUseCase<GetSingleMissReasonWithCommentUseCase.Param,
    GetSingleMissReasonWithCommentUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            // The visit must exist before the missing product is looked up. The visit is used only
            // to put its telranexId into the error message, and an unknown UUID throws
            // DataInconsistencyException.
            visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)?.let { visit ->
                val missingProduct = missReasonProduct.findByVisitUuidAndProductId(
                    param.visitUuid,
                    param.productId
                )

                // A visit with no missing-product row for this product counts as inconsistent data
                // and throws rather than yielding an empty result.
                missingProduct?.let {
                    Result(reasonWithComment = missingProduct.missReasonWithComment)
                } ?: throw DataInconsistencyException(
                    "No missing product with id ${param.productId} by visit telranexId ${visit.telranexId}".appendCodePlace()
                )
            } ?: throw DataInconsistencyException("No visit for uuid ${param.visitUuid}".appendCodePlace())
        }
    }

    data class Param(
        val visitUuid: String,
        val productId: String,
    )

    data class Result(val reasonWithComment: TelranexMissReasonWithComment)
}

// Appends the first frames of the current stack trace to the message.
private inline fun String.appendCodePlace(): String =
    this + " at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
