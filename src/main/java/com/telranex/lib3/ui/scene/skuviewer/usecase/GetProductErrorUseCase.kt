/*
 * Builds the screen state for one product face's error in a visit. The call finds the visit, loads
 * its raw widgets data pack (online uuid first, offline as fallback) and passes the pack to the
 * extractor, which is initialised with the pack and error name before its getters are used. The
 * error type reported by the extractor, or a by-planogram type when the error name matches,
 * selects one builder that fills that typed error object with shelf, place, scene and plan values.
 * toState then wraps the filled object, marking it duplicated when the realogram item says so.
 */
package com.telranex.lib3.ui.scene.skuviewer.usecase

import android.util.Log
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.scenetype.SceneTypeRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractor
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractor.RealogramItem
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorType
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData
import com.telranex.lib3.ui.scene.reportplanogram.error.ProductErrorState
import com.telranex.lib3.ui.scene.reportplanogram.error.getHisName
import javax.inject.Inject

internal class GetProductErrorUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val sceneTypeRepo: SceneTypeRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val extractor: TelranexProductErrorDataPackExtractor,
) : TelranexUseCase<GetProductErrorUseCase.Param, ProductErrorState> {

    /**
     * Runs inside telranexCall. A missing visit throws, while a visit with no widgets uuid, or a
     * pack without data, yields NotReady instead of an error.
     */
    override fun build(param: Param): TelranexCall<ProductErrorState> {
        return telranexCall {
            val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            if (visit != null) {
                // The online uuid is used whenever it is set; the offline one only when
                // rawWidgetsUuid is null.
                val entity = visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid
                if (entity != null) {
                    val widgets = rawEntityRepo.findByUuid(entity, TelranexDataPackDescriptor.Widgets)?.data
                    if (widgets == null) {
                        Log.e(
                            "No widgets",
                            "No widgets for RawEntity uuid ${visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid}",
                        )
                        ProductErrorState.NotReady
                    } else {
                        extractProduct(
                            source = widgets,
                            productId = param.productId,
                            faceId = param.faceId,
                            errorName = param.errorName,
                        )
                    }
                } else {
                    ProductErrorState.NotReady
                }
            } else {
                // The message includes the first six frames of the current stack trace, to show
                // where the failed lookup came from.
                throw DataInconsistencyException(
                    "No visit data for visitUuid ${param.visitUuid} at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() },
                )
            }
        }
    }

    private fun extractProduct(
        source: TelranexDataPack,
        productId: String,
        faceId: String,
        errorName: String,
    ): ProductErrorState {
        // init receives the pack and error name before errorTypeData or any getter is read below.
        extractor.init(source, errorName)

        // An error name equal to the by-planogram name bypasses the extractor and gets a fresh
        // ByPlanogram object; every other name takes whatever type the extractor reports.
        val errorTypeData = if (errorName == getHisName(ErrorType.BY_PLANOGRAMM)) {
            ErrorTypeData.ByPlanogram()
        } else {
            extractor.errorTypeData
        }

        val realogramItem = extractor.getRealogramProductData(productId, faceId, errorName)

        // The when's result is discarded. Each builder fills errorTypeData in place through
        // setErrorData, so the same object reaches toState already populated. If errorTypeData is
        // null, no branch matches and toState returns NotReady.
        when (errorTypeData) {
            is ErrorTypeData.Shelf -> buildByShelfError(realogramItem, errorTypeData)
            is ErrorTypeData.SkuPosition -> buildBySkuPositionError(realogramItem, errorTypeData)
            is ErrorTypeData.FacingError -> buildByFacingsError(realogramItem, errorTypeData)
            is ErrorTypeData.Overage -> buildByOverageError(realogramItem, errorTypeData)
            is ErrorTypeData.OutOfStock -> buildByOutOfStockError(realogramItem, errorTypeData)
            is ErrorTypeData.NotExposed -> buildByNotExposedError(realogramItem, errorTypeData)
            is ErrorTypeData.ByPlanogram -> buildByPlanogram(realogramItem, errorTypeData)
        }

        // A missing realogram item or is_duplicated flag gives null, which toState treats like
        // false.
        return toState(errorTypeData, realogramItem.realoItem?.boolean_("is_duplicated"))
    }

    /**
     * Each builder casts to the subtype already matched by the when, so calling one with a
     * different type would throw ClassCastException.
     */
    private fun buildByShelfError(
        realogramItem: RealogramItem,
        errorData: ErrorTypeData,
    ): ErrorTypeData {
        (errorData as ErrorTypeData.Shelf).setErrorData(
            extractor.getRealoShelfValue(realogramItem.realoItem),
            extractor.getPlanoShelfsValue(realogramItem.planoItems),
            extractor.getPlanoPlacesValue(realogramItem.planoItems),
            getSceneName(realogramItem.realoItem?.int_("scene_type_id") ?: 0),
            formMultipleScenes(realogramItem.planoItems),
        )
        return errorData
    }

    private fun buildBySkuPositionError(
        realogramItem: RealogramItem,
        errorData: ErrorTypeData,
    ): ErrorTypeData {
        (errorData as ErrorTypeData.SkuPosition).setErrorData(
            extractor.getRealoShelfValue(realogramItem.realoItem),
            extractor.getRealoPlaceValue(realogramItem.realoItem),
            extractor.getPlanoPlacesValue(realogramItem.planoItems),
            getSceneName(realogramItem.realoItem?.int_("scene_type_id") ?: 0),
        )
        return errorData
    }

    private fun buildByFacingsError(
        realogramItem: RealogramItem,
        errorData: ErrorTypeData,
    ): ErrorTypeData {
        (errorData as ErrorTypeData.FacingError).setErrorData(
            extractor.getFacesCountByMetricItemValue(realogramItem.metricItem),
            realogramItem.metricItem?.string("plan") ?: "",
            extractor.getRealoShelfValue(realogramItem.realoItem),
            extractor.getRealoPlaceValue(realogramItem.realoItem),
            getSceneName(realogramItem.realoItem?.int_("scene_type_id") ?: 0),
        )
        return errorData
    }

    private fun buildByOverageError(
        realogramItem: RealogramItem,
        errorData: ErrorTypeData,
    ): ErrorTypeData {
        (errorData as ErrorTypeData.Overage).setErrorData(
            extractor.getRealoShelfValue(realogramItem.realoItem),
            getSceneName(realogramItem.realoItem?.int_("scene_type_id") ?: 0),
        )
        return errorData
    }

    /**
     * Out-of-stock and not-exposed take the same four values, all from planogram items and the
     * metric plan, with no realogram shelf or place.
     */
    private fun buildByOutOfStockError(
        realogramItem: RealogramItem,
        errorData: ErrorTypeData,
    ): ErrorTypeData {
        (errorData as ErrorTypeData.OutOfStock).setErrorData(
            extractor.getPlanoShelfsValue(realogramItem.planoItems),
            extractor.getPlanoPlacesValue(realogramItem.planoItems),
            formMultipleScenes(realogramItem.planoItems),
            realogramItem.metricItem?.string("plan") ?: "",
        )
        return errorData
    }

    private fun buildByNotExposedError(
        realogramItem: RealogramItem,
        errorData: ErrorTypeData,
    ): ErrorTypeData {
        (errorData as ErrorTypeData.NotExposed).setErrorData(
            extractor.getPlanoShelfsValue(realogramItem.planoItems),
            extractor.getPlanoPlacesValue(realogramItem.planoItems),
            formMultipleScenes(realogramItem.planoItems),
            realogramItem.metricItem?.string("plan") ?: "",
        )
        return errorData
    }

    private fun buildByPlanogram(
        realogramItem: RealogramItem,
        errorData: ErrorTypeData,
    ): ErrorTypeData {
        (errorData as ErrorTypeData.ByPlanogram).setErrorData(
            extractor.getRealoShelfValue(realogramItem.realoItem),
            extractor.getRealoPlaceValue(realogramItem.realoItem),
            getSceneName(realogramItem.realoItem?.int_("scene_type_id") ?: 0),
        )
        return errorData
    }

    /**
     * Joins the scene name of every planogram item with ", ". For example, items on types named A
     * and B give "A, B", and an unknown type adds an empty entry, as in "A, ". An empty list gives
     * an empty string.
     */
    private fun formMultipleScenes(planoItems: List<TelranexDataPack>) =
        planoItems.joinToString(", ") { getSceneName(it.int_("scene_type_id") ?: 0) }

    private fun getSceneName(sceneTypeId: Int): String {
        // An unknown id or a missing name yields an empty string rather than null.
        return sceneTypeRepo.findById(sceneTypeId)?.name ?: ""
    }

    /**
     * The order of checks matters: a null error type is NotReady even when flagged duplicated, and
     * only an explicit true marks a product duplicated.
     */
    private fun toState(errorData: ErrorTypeData?, isDuplicatedProduct: Boolean?): ProductErrorState {
        return when {
            errorData == null -> ProductErrorState.NotReady
            isDuplicatedProduct == true -> ProductErrorState.DuplicatedProduct(errorData)
            else -> ProductErrorState.ErrorProduct(errorData)
        }
    }

    /**
     * Names the visit by uuid, the product and face inside that visit's widgets pack, and the
     * error name that selects the error type.
     */
    data class Param(
        val visitUuid: String,
        val productId: String,
        val faceId: String,
        val errorName: String,
    )
}
