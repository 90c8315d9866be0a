/*
 * Builds one SKU card for a selected facing by combining three use cases: product details, the
 * product's planogram error state and the recognition data for that facing on a photo. All three
 * calls are built from the same Param and zipped. The card is emitted only after each source has
 * emitted, and a failure in any source fails the whole call. Error details are attached only in
 * the retail-tasks workflow. Dev info mode extends the description with recognition scores and
 * shelf positions.
 */
package com.telranex.lib3.ui.scene.skuviewer.usecase

import com.telranex.common.rx.asObservable
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.dev.TelranexDev
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.ui.scene.reportplanogram.error.ProductErrorState
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract.SkuItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import javax.inject.Inject

/**
 * Holds no state of its own, so each build call starts fresh calls on the injected use cases.
 */
internal class GetProductSkuWithErrorUseCase @Inject constructor(
    private val getProductSkuUseCase: GetProductSkuUseCase,
    private val getPlanogramProductErrorUseCase: GetProductErrorUseCase,
    private val getProductRealogrammUseCase: GetProductRealogrammUseCase,
    private val dev: TelranexDev,
) : TelranexUseCase<GetProductSkuWithErrorUseCase.Param, SkuItem> {

    /**
     * The SKU lookup gets only productId, with null as its second argument. A null photoUuid is
     * passed unchanged to the realogram lookup.
     */
    override fun build(param: Param): TelranexCall<SkuItem> {
        // Explicit type arguments fix the lambda's parameter types. Zip pairs items by position,
        // so it emits as many cards as its shortest source emits items.
        return Observable.zip<SkuItem, ProductErrorState, GetProductRealogrammUseCase.Result, SkuItem>(
            getProductSkuUseCase.build(GetProductSkuUseCase.Param(param.productId, null)).asObservable(),
            getPlanogramProductErrorUseCase.build(
                GetProductErrorUseCase.Param(param.visitUuid, param.productId, param.faceId, param.errorName)
            ).asObservable(),
            getProductRealogrammUseCase.build(GetProductRealogrammUseCase.Param(
                param.photoUuid, param.faceId
            )).asObservable(),
            Function3 { product, error, realogramInfo ->

                val productError = if (product.isRetailTasksWorkflow) {
                    // Only ErrorProduct and DuplicatedProduct carry errorData, and any other state
                    // yields no error.
                    when (error) {
                        is ProductErrorState.ErrorProduct -> error.errorData
                        is ProductErrorState.DuplicatedProduct -> error.errorData
                        else -> null
                    }
                } else {
                    // Outside the retail-tasks workflow the error stays null even for an error
                    // state.
                    null
                }

                // isDuplicated is taken from the raw error state, so it can be true while error is
                // null outside the retail-tasks workflow.
                SkuItem(
                    title = product.title,
                    brand = product.brand,
                    description = when {
                        // Dev info mode appends recognition details to the description
                        dev.isInDevInfoMode() -> {
                            "${product.description}, \n" +
                                "detection score: ${realogramInfo.detectionScore}, \n" +
                                "classification score: ${realogramInfo.classificationScore}, \n" +
                                "class code: ${realogramInfo.classCode}, \n" +
                                "refinement score: ${realogramInfo.refinementScore}, \n" +
                                "refinement code: ${realogramInfo.refinementCode}, \n" +
                                "facingPositionOnShelf: ${realogramInfo.facingPositionOnShelf}, \n" +
                                "groupPositionOnShelf: ${realogramInfo.groupPositionOnShelf}, \n" +
                                "isGroupStart: ${realogramInfo.isGroupStart},\n" +
                                "line: ${realogramInfo.line},\n" +
                                "lineFromBottom: ${realogramInfo.lineFromBottom},"
                        }
                        else -> product.description
                    },
                    tinyName = product.tinyName,
                    miniatureUrl = product.miniatureUrl,
                    barcode = product.barcode,
                    planShelfNum = product.planShelfNum,
                    isDuplicated = error is ProductErrorState.DuplicatedProduct,
                    isRetailTasksWorkflow = product.isRetailTasksWorkflow,
                    error = productError
                )
            })
            .toTelranexCall()
    }

    /**
     * errorName, visitUuid and faceId select the error record, while photoUuid and faceId select
     * the recognition data.
     */
    data class Param(
        val visitUuid: String,
        val productId: String,
        val faceId: String,
        val errorName: String,
        val photoUuid: String?,
    )
}
