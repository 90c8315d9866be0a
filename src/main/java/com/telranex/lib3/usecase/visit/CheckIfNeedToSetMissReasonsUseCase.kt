/*
 * Decides whether a visit still needs miss reasons set. In one database transaction it loads the
 * visit, picks its online or offline raw widgets entity, reads the OOS widget packs and checks
 * each pack's products against the missing products stored for the visit. The result flags whether
 * any pack has such a product and lists those packs' matrix type names. A missing visit or widgets
 * entity throws DataInconsistencyException.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.missingproduct.MissingProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.visit.TelranexMissingProduct
import com.telranex.lib3.common.extensions.getWidgetData
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class CheckIfNeedToSetMissReasonsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val missingProductRepo: MissingProductRepo,
) : TelranexUseCase<CheckIfNeedToSetMissReasonsUseCase.Param, CheckIfNeedToSetMissReasonsUseCase.Result> {

    data class Param(
            val visitUuid: String,
    )

    data class Result(
            val shouldSetMissReasons: Boolean,
        val matrixNames: List<String>
    )

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            database.transaction {
                val visitUuid = param.visitUuid
                val visit = visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID)

                if (visit == null) {
                    val message = "No visit for uuid ${param.visitUuid}"
                    // The exception text carries the first six frames of the current thread's
                    // stack, so the failed lookup can be traced from the message alone.
                    val stackTrace = Thread.currentThread().stackTrace.take(6)
                        .joinToString("\n") { it.toString() }
                    throw DataInconsistencyException("$message at\n $stackTrace")
                }

                when {
                    // Online widgets take priority: when rawWidgetsUuid is non-empty, the offline
                    // uuid is never looked at, and product ids are read from the "id" field.
                    !visit.rawWidgetsUuid.isNullOrEmpty() -> {
                        return@transaction checkMissingProductsInWidgetData(visit.rawWidgetsUuid!!,
                            "id", visitUuid)
                    }

                    // Offline widgets hold the product id under "product_id"; with neither uuid
                    // set the result is false with no matrix names.
                    !visit.rawWidgetsOfflineUuid.isNullOrEmpty() -> {
                        checkMissingProductsInWidgetData(visit.rawWidgetsOfflineUuid!!,
                            "product_id", visitUuid)
                    }

                    else -> Result(false, listOf())
                }
            }
        }
    }

    /**
     * idSignature names the field that holds a product's id in these packs, so the same comparison
     * serves both online and offline widgets.
     */
    private fun checkMissingProductsInWidgetData(
        widgetUuid: String,
        idSignature: String,
        visitUuid: String,
    ): Result {
        val widgets = rawEntityRepo.findByUuid(
            widgetUuid,
            TelranexDataPackDescriptor.Widgets,
        )
        if (widgets == null) {
            val message = "No Widgets for RawEntity uuid $widgetUuid"
            val stackTrace = Thread.currentThread().stackTrace.take(6)
                .joinToString("\n") { it.toString() }
            throw DataInconsistencyException("$message at\n $stackTrace")
        }
        // When this is null, the comparison finds no packs and returns false with an empty list.
        val widgetsData = widgets.data.getWidgetData("OOS")
        val missingProducts = missingProductRepo.findByVisitUuid(visitUuid)

        return isAnyMissingProductNotInWidgetData(missingProducts, widgetsData, idSignature)
    }

    // A matrix name is collected once per widget pack that has a product not listed among the missing products.
    private fun isAnyMissingProductNotInWidgetData(
        missingProducts: List<TelranexMissingProduct>,
        widgetData: List<TelranexDataPack>?,
        idSignature: String
    ): Result {
        var soResult = false
        val list = mutableListOf<String>()
        widgetData?.forEach { dataPack ->
            for (productDataPack in dataPack.children("products")) {
                // With no missing products, all is true for every product, so each pack that has
                // at least one product adds its name. Example: missing ids {A}; a pack with
                // products A and B adds its name because B matches no missing id, while a pack
                // with only A adds nothing.
                if (missingProducts.all { missingProduct: TelranexMissingProduct ->
                        missingProduct.productId != productDataPack.requireString(idSignature)
                    }) {
                    if(!soResult) soResult = true
                    list.add(dataPack.requireString("matrix_type_name"))
                    // Stopping at the first unmatched product keeps each pack's name in the list
                    // at most once, and soResult stays true exactly when the list is non-empty.
                    break
                }
            }
        }
        return Result(soResult, list)
    }
}
