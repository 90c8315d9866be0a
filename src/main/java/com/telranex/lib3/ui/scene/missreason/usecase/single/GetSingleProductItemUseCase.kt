/*
 * Looks up one product by id and maps it to the miss-reasons screen's product item. If no product
 * has that id, it throws DataInconsistencyException with the first stack frames appended.
 */
package com.telranex.lib3.ui.scene.missreason.usecase.single

import com.telranex.common.barcode.contract.Barcode
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.product.ProductRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.missreason.MissReasonsContract

import javax.inject.Inject

class GetSingleProductItemUseCase @Inject constructor(
    private val productRepo: ProductRepo,
) : TelranexUseCase<GetSingleProductItemUseCase.Param,
    MissReasonsContract.ProductItem> {

    override fun build(param: Param): TelranexCall<MissReasonsContract.ProductItem> {
        return telranexCall {
            val product = productRepo.findById(param.productId)

            product?.let {
                // The title falls back from productName to className to the id, so a product with
                // no name but class Soap shows Soap, and one with neither shows its id. A blank
                // miniature URL becomes null, the barcode is parsed only when one is stored, and
                // no miss reason is passed here.
                MissReasonsContract.ProductItem(
                    id = it.id,
                    title = it.productName ?: it.className ?: it.id,
                    miniatureUrl = it.miniatureUrl?.takeIf { it.isNotBlank() },
                    barcode = it.barcode?.let { Barcode.parse(it) }
                )
            } ?: throw DataInconsistencyException(
                "No product for productId ${param.productId}".appendCodePlace()
            )
        }
    }

    data class Param(
        val productId: String,
    )
}

// Appends the first frames of the current stack trace to the message.
private inline fun String.appendCodePlace(): String =
    this + " at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
