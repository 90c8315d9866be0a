/*
 * Combines the product items and the visit's missing-product records for the same product ids into
 * one list of ProductItems that also hold their miss reason and comment. Both use cases are built
 * from the same ids, turned into observables and zipped, so a result appears only once each source
 * has emitted. An error from either source fails the whole call, for example when the visit is
 * missing.
 */
package com.telranex.lib3.ui.scene.missreason.usecase.multiple

import com.telranex.common.rx.asObservable
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.missreason.MissReasonsContract
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject

class GetMultipleProductWithMissReasonUseCase @Inject constructor(
    private val getMultipleProductItemUseCase: GetMultipleProductItemsUseCase,
    private val getMultipleMissReasonWithCommentUseCase: GetMultipleMissReasonWithCommentUseCase
) : TelranexUseCase<GetMultipleProductWithMissReasonUseCase.Param, GetMultipleProductWithMissReasonUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        // The output follows the order of the products list from GetMultipleProductItemsUseCase,
        // not the order of productIds or of the missing-product records.
        return Observable.zip(
            getMultipleProductItemUseCase.build(
                GetMultipleProductItemsUseCase.Param(
                    param.productIds
                )
            ).asObservable(),
            getMultipleMissReasonWithCommentUseCase.build(
                GetMultipleMissReasonWithCommentUseCase.Param(
                    param.visitUuid,
                    param.productIds
                )
            ).asObservable(),
            BiFunction<GetMultipleProductItemsUseCase.Result, GetMultipleMissReasonWithCommentUseCase.Result, Result> { t1, t2 ->
                Result(t1.products.map {
                    MissReasonsContract.ProductItem(
                        it.id,
                        it.title,
                        it.miniatureUrl,
                        it.barcode,
                        t2.missingProducts.firstOrNull { missingProduct ->
                            missingProduct.productId == it.id
                        }?.missReasonWithComment
                    )
                })
            }).toTelranexCall()
    }

    data class Param(
        val visitUuid: String,
        val productIds: List<String>
    )

    data class Result(
        val products: List<MissReasonsContract.ProductItem>
    )
}
