/*
 * Combines the product lookup and the miss-reason lookup for one product in one visit into a
 * single product item that carries its miss reason. Both use cases are built for the same
 * productId, turned into observables and zipped, so a Result is emitted only once each source has
 * emitted, and items are paired in order. If either lookup fails, for example for an unknown visit
 * or product, the zipped call ends with that error and emits no Result.
 */
package com.telranex.lib3.ui.scene.missreason.usecase.single

import com.telranex.common.rx.asObservable
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.missreason.MissReasonsContract

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

import javax.inject.Inject

class GetSingleProductWithMissReasonUseCase @Inject constructor(
    private val getSingleProductItemUseCase: GetSingleProductItemUseCase,
    private val getSingleMissReasonWithCommentUseCase:
    GetSingleMissReasonWithCommentUseCase,
) : TelranexUseCase<GetSingleProductWithMissReasonUseCase.Param, GetSingleProductWithMissReasonUseCase
.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        // The product item is rebuilt field by field so that missReasonWithComment comes from the
        // second lookup, while the id, title, miniature URL and barcode stay as the first lookup
        // produced them.
        return Observable.zip(
            getSingleProductItemUseCase.build(
                GetSingleProductItemUseCase.Param(
                    param.productId
                )
            ).asObservable(),
            getSingleMissReasonWithCommentUseCase.build(
                GetSingleMissReasonWithCommentUseCase.Param(
                    param.visitUuid,
                    param.productId
                )
            ).asObservable(),
            BiFunction { product: MissReasonsContract.ProductItem,
                         missReasonWithComment: GetSingleMissReasonWithCommentUseCase.Result ->
                Result(
                    product = MissReasonsContract.ProductItem(
                        id = product.id,
                        title = product.title,
                        miniatureUrl = product.miniatureUrl,
                        barcode = product.barcode,
                        missReasonWithComment = missReasonWithComment.reasonWithComment
                    ),
                )
            }
        ).toTelranexCall()
    }

    data class Param(
        val visitUuid: String,
        val productId: String,
    )

    data class Result(
        val product: MissReasonsContract.ProductItem,
    )
}
