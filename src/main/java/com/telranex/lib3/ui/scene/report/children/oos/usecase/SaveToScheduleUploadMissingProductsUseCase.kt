/*
 * Saves products marked missing during a visit and, when any unsent ones qualify, schedules their
 * upload. The build method first looks up the visit by UUID and stores the given product ids as
 * unsent missing products. It then selects the unsent missing products for that visit, checking
 * flagged ones against the products listed in the visit's OOS widget. The scheduling use case
 * runs, blocking, only if that selection is non-empty. A missing visit raises
 * DataInconsistencyException.
 */
package com.telranex.lib3.ui.scene.report.children.oos.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.missingproduct.MissingProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.missreason.TelranexMissReasonWithComment
import com.telranex.lib3.api.data.model.visit.TelranexMissingProduct
import com.telranex.lib3.common.extensions.getWidgetData
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.schedule.ScheduleUploadMissingProductsUseCase
import com.telranex.contract.domain.call.TelranexCall
import javax.inject.Inject

class SaveToScheduleUploadMissingProductsUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val missingProductRepo: MissingProductRepo,
    private val scheduleUploadMissingProductsUseCase: ScheduleUploadMissingProductsUseCase,
) : TelranexUseCase<SaveToScheduleUploadMissingProductsUseCase.Param, Boolean> {

    /**
     * The call yields true whenever it completes. Products are saved before selection, so the ones
     * just saved are counted as pending.
     */
    override fun build(param: Param): TelranexCall<Boolean> = telranexCall {
        val visit = visitRepo.findByIdentifier(
            param.visitUuid,
            TelranexId.Type.UUID
        )

        if (visit != null) {
            saveMissingProducts(
                visitUuid = param.visitUuid,
                productIds = param.productIds,
                missReasonWithComment = param.missReasonWithComment,
                isSourcePalomna = param.isSourcePalomna
            )
            val missingProductIds = getProductIdsToSend(
                visitUuid = param.visitUuid,
                visitTelranexId = visit.telranexId,
                widgetUuid = visit.rawWidgetsUuid
            )
            // Only the visit UUID is passed on; the selected list just decides whether scheduling
            // runs at all.
            if (missingProductIds.isNotEmpty()) {
                scheduleUploadMissingProductsUseCase.build(
                    ScheduleUploadMissingProductsUseCase.Param(param.visitUuid)
                ).executeBlocking()
            }
            true
        } else {
            // The message includes the first six entries of the current thread's stack trace, to
            // help locate the caller.
            throw DataInconsistencyException(
                "No visit for uuid ${param.visitUuid} " +
                    "at\n ${Thread.currentThread().stackTrace.take(6).joinToString("\n")}"
            )
        }
    }

    private fun getProductIdsToSend(
        visitUuid: String,
        visitTelranexId: String,
        widgetUuid: String?,
    ): List<String> {
        val productIdsToSend = mutableListOf<String>()
        // With no widget UUID this list is empty, so no flagged product gets filtered out.
        val productIdsFromOOS = widgetUuid?.let {
            extractProducts(visitTelranexId = visitTelranexId, widgetUuid = widgetUuid)
                .map { it.requireString("id") }
        } ?: emptyList()

        val missingProducts = missingProductRepo
            .findByVisitUuid(
                visitUuid
            ).filter {
                it.isSend.not()
            }

        // Example: the widget lists A and B, and the unsent flagged products are A and C; A is
        // kept and C is skipped. Unflagged products are always kept.
        missingProducts.forEach {
            // Offline products are sent only if the OOS widget lists them (or the widget has no products)
            if (it.isSourcePalomna && (productIdsFromOOS.isNotEmpty() && !productIdsFromOOS.contains(it.productId))) {
                return@forEach
            }
            productIdsToSend.add(it.productId)
        }

        return productIdsToSend
    }

    private fun extractProducts(
        visitTelranexId: String,
        widgetUuid: String
    ): List<TelranexDataPack> {
        // This yields an empty list if the raw entity, its data or the OOS widget data is absent.
        // Otherwise it joins the "products" children of every returned pack, and each child must
        // carry a string "id".
        return rawEntityRepo.findByUuid(
            widgetUuid,
            TelranexDataPackDescriptor.Widgets
        )?.data?.getWidgetData(
            widgetCode = "OOS",
            rawWidgetUuid = widgetUuid,
            visitLocalUuid = visitTelranexId
        )?.flatMap {
            it.children("products")
        }.orEmpty()
    }

    private fun saveMissingProducts(
        visitUuid: String,
        productIds: List<String>,
        missReasonWithComment: TelranexMissReasonWithComment,
        isSourcePalomna: Boolean,
    ) {
        // An empty id list skips the insert, but build still goes on. Earlier unsent products of
        // the visit can therefore still trigger scheduling.
        if (productIds.isNotEmpty()) {
            missingProductRepo.insertOrReplace(
                productIds.map {
                    // Each record is stored with isSend false, so getProductIdsToSend treats it as
                    // pending.
                    TelranexMissingProduct(
                        visitUuid = visitUuid,
                        productId = it,
                        missReasonWithComment = missReasonWithComment,
                        isSend = false,
                        isSourcePalomna = isSourcePalomna
                    )
                }
            )
        }
    }

    /**
     * The reason and the isSourcePalomna flag apply to every id in productIds.
     */
    data class Param(
        val visitUuid: String,
        val productIds: List<String>,
        val missReasonWithComment: TelranexMissReasonWithComment,
        val isSourcePalomna: Boolean,
    )
}
