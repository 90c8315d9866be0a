/*
 * Loads products by id and turns each into a ProductItem for the miss-reason screen, with a
 * fallback title, an optional miniature URL and a parsed barcode. Items built here carry no miss
 * reason; GetMultipleProductWithMissReasonUseCase adds that later.
 */
package com.telranex.lib3.ui.scene.missreason.usecase.multiple

import com.telranex.common.barcode.contract.Barcode
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.product.ProductRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.missreason.MissReasonsContract
import javax.inject.Inject

class GetMultipleProductItemsUseCase @Inject constructor(
    private val productRepo: ProductRepo,
) : TelranexUseCase<GetMultipleProductItemsUseCase.Param, GetMultipleProductItemsUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            Result(
                productRepo.findByIds(param.productIds).map {
                    MissReasonsContract.ProductItem(
                        id = it.id,
                        title = it.className ?: it.productName ?: it.id,
                        miniatureUrl = it.miniatureUrl?.takeIf { miniatureUrl -> miniatureUrl.isNotBlank() },
                        barcode = it.barcode?.let { barcode ->
                            Barcode.parse(barcode)
                        },
                    )
                }
            )
        }
    }

    data class Param(
        val productIds: List<String>,
    )

    data class Result(
        val products: List<MissReasonsContract.ProductItem>,
    )
}
