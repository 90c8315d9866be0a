/*
 * Builds the error products list for one visit and error type from the stored widgets data pack.
 * It finds the visit and picks its raw widgets uuid. It then walks the widgets to the PLAN
 * widget's metric error of the requested type. A gap at any of these steps gives NotReady, except
 * a missing visit, which throws. For each error item it looks up the product in one batch, asks
 * GetProductErrorUseCase for the placement data and takes the photo of the matching fact face.
 */
package com.telranex.lib3.ui.scene.reportplanogram.errorproducts.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.scenetype.SceneTypeRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractor
import com.telranex.lib3.ui.scene.reportplanogram.error.ProductErrorState
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract.ErrorHeader
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract.ErrorProduct
import com.telranex.lib3.ui.scene.skuviewer.usecase.GetProductErrorUseCase
import javax.inject.Inject

/**
 * The products of the visit's planogram widget that have the given error, each with where it
 * stands and where the plan puts it.
 */
internal class GetPlanogramErrorItemsUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val productRepo: ProductRepo,
    private val sceneTypeRepo: SceneTypeRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val extractor: TelranexProductErrorDataPackExtractor,
    private val logger: TelranexLogger,
) : TelranexUseCase<GetPlanogramErrorItemsUseCase.Param, GetPlanogramErrorItemsUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // The exception message includes the top six frames of the current thread's stack.
        val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            ?: throw DataInconsistencyException(
                "No visit with uuid ${param.visitUuid} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        // The online widgets uuid is used when present, otherwise the offline one; with neither,
        // the result is NotReady.
        val rawUuid = visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid ?: return@telranexCall Result.NotReady
        // A uuid with no stored widgets is logged as an error and also gives NotReady.
        val widgets = rawEntityRepo.findByUuid(rawUuid, TelranexDataPackDescriptor.Widgets)?.data ?: run {
            logger.log(
                tag = formLogTag(this::class.java.simpleName, "build", null, null),
                message = formLogMessage("No Widgets for RawEntity uuid $rawUuid", null),
                level = TelranexLogger.Level.ERROR,
            )
            return@telranexCall Result.NotReady
        }
        // The path is: the first widget whose type is PLAN, its first widget_data entry, that
        // entry's data, then the metric error whose error_type equals the requested type.
        val metricError = widgets.children("widgets")
            .firstOrNull { it.string("widget_type") == "PLAN" }
            ?.children("widget_data")
            ?.firstOrNull()
            ?.child("data")
            ?.children("metric_errors")
            ?.firstOrNull { it.string("error_type") == param.errorType }
            ?: return@telranexCall Result.NotReady

        // The extractor must be initialised with these widgets and this error type before its fact
        // items are read. It must also be ready before the product error use case runs, since that
        // use case receives the same extractor.
        extractor.init(widgets, param.errorType)
        val faces = extractor.allRealoItems
        val getProductError = GetProductErrorUseCase(visitRepo, sceneTypeRepo, rawEntityRepo, extractor)
        val items = metricError.children("error_items")
        // Products are fetched in one query for all ids and indexed by id; items without a product
        // id are left out of the query.
        val products = productRepo.findByIds(items.mapNotNull { it.string("product_id") }).associateBy { it.id }
        val errorProducts = items.map { item ->
            val productId = item.requireString("product_id")
            // A missing face id becomes an empty string, which is also the value the product error
            // use case receives.
            val faceId = item.string("face_id") ?: ""
            val product = products[productId]
            // The product error use case runs blocking, once per item, inside this call.
            val state = getProductError
                .build(GetProductErrorUseCase.Param(param.visitUuid, productId, faceId, param.errorType))
                .executeBlocking()
            // The name falls back from full name to tiny name to the product id. The brand falls
            // back to an empty string, and a blank miniature URL counts as none.
            ErrorProduct(
                productId = productId,
                faceId = faceId,
                name = product?.productName ?: product?.tinyName ?: productId,
                brand = product?.brandName ?: "",
                miniatureUrl = product?.miniatureUrl?.takeIf { it.isNotBlank() },
                photoUuid = faces.firstOrNull { it.string("id") == faceId }?.string("photo_uuid"),
                errorData = when (state) {
                    is ProductErrorState.ErrorProduct -> state.errorData
                    is ProductErrorState.DuplicatedProduct -> state.errorData
                    // Both error states carry placement data; NotReady gives a product without a
                    // placement box.
                    ProductErrorState.NotReady -> null
                },
            )
        }
        // The header name falls back to the error type. The count is the number of error items, so
        // two items for one product count twice.
        Result.Ready(
            ErrorHeader(metricError.string("error_name") ?: param.errorType, errorProducts.size),
            errorProducts,
        )
    }

    data class Param(
        val visitUuid: String,
        val errorType: String,
    )

    sealed class Result {
        object NotReady : Result()
        data class Ready(val header: ErrorHeader, val products: List<ErrorProduct>) : Result()
    }
}
