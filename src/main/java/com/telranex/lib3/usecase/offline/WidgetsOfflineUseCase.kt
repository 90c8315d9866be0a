/*
 * Turns one visit into a widget pack by feeding local data to the offline algorithms. build first
 * requires the visit and then walks its completed photos once. That walk fills two shared mutable
 * lists, photosInfoList and realogramProducts, as side effects inside mapIndexed. Everything later
 * (the Visit model, the task ids and the algorithm params) reads those lists, so the photo walk
 * has to finish first. metricsWithStoreIdAndType turns stored metrics into MetricRequest objects
 * for the OSA, SOS and brand-block lists. A successful run is parsed, the brand block is written
 * back to the realogram, and only then is Complete returned.
 */
package com.telranex.lib3.usecase.offline

import android.content.Context

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.serializer.JsonDsl
import com.telranex.common.serializer.Serializer
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.matrices.MatricesRepo
import com.telranex.db.domain.metricplan.MetricPlanRepo
import com.telranex.db.domain.metrics.MetricsRepo
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.metrics.TelranexMetric
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.offline.algorithms.OfflineAlgorithmsContract
import com.telranex.lib3.offline.algorithms.cpp.OfflineAlgorithmsCppBuilder
import com.telranex.lib3.offline.algorithms.data.report.metrics.model.MetricFilter
import com.telranex.lib3.offline.algorithms.data.report.metrics.model.MetricFilterNode
import com.telranex.lib3.offline.algorithms.data.report.metrics.model.MetricIdx
import com.telranex.lib3.offline.algorithms.data.report.metrics.model.MetricRequest
import com.telranex.lib3.offline.algorithms.data.report.osa.model.OsaMatrixRow
import com.telranex.lib3.offline.algorithms.data.report.osa.model.PhotosInfo
import com.telranex.lib3.offline.algorithms.data.report.osa.model.RealogramProduct
import com.telranex.lib3.offline.algorithms.data.report.osa.model.SceneTypes
import com.telranex.lib3.offline.algorithms.data.visit.model.Visit
import com.telranex.lib3.offline.recognition.data.products.model.SizeProbability
import com.telranex.lib3.usecase.offline.mapper.OfflineDataSetAlgorithmsMapper
import com.telranex.lib3.usecase.offline.mapper.OfflineProductMapper

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.max

/**
 * Builds the offline widget pack for one visit. It gathers photo metadata, realogram faces,
 * metrics and the store's OSA matrix, runs the offline algorithms on them and parses the returned
 * widgets JSON into an TelranexDataPack.
 */
class WidgetsOfflineUseCase @Inject constructor(
    private val rawEntityRepo: RawEntityRepo,
    private val visitRepo: VisitRepo,
    private val photosRepo: PhotoRepo,
    private val sceneRepo: SceneRepo,
    private val productRepo: ProductRepo,
    private val storeRepo: StoreRepo,
    private val metricsRepo: MetricsRepo,
    private val matricesRepo: MatricesRepo,
    private val context: Context,
    private val serializer: Serializer,
    private val eventManager: TelranexEventManager,
    private val environment: TelranexEnvironment,
    private val getOfflineDataSetsUseCase: GetOfflineDataSetsUseCase,
    private val photoRepo: PhotoRepo,
    private val database: TelranexRepo.Database,
    private val updateBrandBlockInRealogramUseCase: UpdateBrandBlockInRealogramUseCase,
    private val metricPlanRepo: MetricPlanRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<WidgetsOfflineUseCase.Param, WidgetsOfflineUseCase.Result>, JsonDsl {

    /**
     * The outcome of the algorithm run. Complete carries the parsed pack, Failure wraps the
     * throwable reported by the algorithms, and Invalid covers any other result type. A missing
     * visit or a null algorithm result is thrown as DataInconsistencyException rather than
     * returned here.
     */
    sealed class Result {
        data class Complete(val widget: TelranexDataPack) : Result()
        data class Failure(val throwable: Throwable) : Result()
        object Invalid : Result()
    }

    /**
     * The visit is looked up by this value as a UUID identifier, and the same string selects the
     * photos.
     */
    data class Param(
        val visitUuid: String,
    )

    /**
     * All work runs inside telranexCall, and nested use cases are run with executeBlocking, so the
     * steps below happen in order on the calling thread.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        var error: String
        /**
         * The visit is resolved as TelranexId.Type.UUID. When it is null, build stops before any
         * photo or metric is read.
         */
        var visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
        if (visit == null) {
            error = "Not found visit ${param.visitUuid}"
            // The message ends with the first six frames of the current thread's stack trace, each
            // on its own line.
            throw DataInconsistencyException("$error at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n"))
        }

        /**
         * The store may be null. Then store?.id is null, every metric request gets no plan or
         * matrix, and osaMatrix stays empty.
         */
        val store = storeRepo.findByUuid(visit.storeUuid)
        val photosInfoList = arrayListOf<PhotosInfo>()
        val realogramProducts = mutableListOf<RealogramProduct>()
        /**
         * Only photos in the COMPLETED_WITH_PALOMNA state are read, and their list order sets the
         * PhotoIx values below.
         */
        val photos = photosRepo.findByVisit(param.visitUuid, setOf(TelranexPhoto.State.COMPLETED_WITH_PALOMNA))
        /**
         * The lambda's work is its side effects on photosInfoList and realogramProducts. ix is the
         * photo's position in the list returned by findByVisit.
         */
        val mediaProductsList = photos.mapIndexed { ix, photo ->
            val scene = sceneRepo.findByUuid(photo.sceneUuid)
            // This scene lookup per photo gives SceneType to both PhotosInfo and every realogram
            // face of the photo; a missing scene or scene type becomes 0.
            val sceneTypeId = scene?.sceneType?.id
            // A PhotosInfo is added only when the metadata uuid, its raw entity and its data all
            // exist. A photo without one still adds realogram faces, so PhotoIx values can skip,
            // for example 0 and 2 when the middle of three photos has no metadata.
            photo.rawMetadataOfflineUuid?.let { metaData ->
                rawEntityRepo.findByUuid(metaData, TelranexDataPackDescriptor.PhotoMetaData)?.let { entity ->
                    entity.data?.let { data ->
                        photosInfoList.add(
                            PhotosInfo(
                                //TaskId
                                photo.taskId ?: "",
                                //SceneId
                                photo.sceneId,
                                //SceneTypeId
                                sceneTypeId ?: 0,
                                //TelranexId
                                photo.telranexId,
                                //PhotoIx
                                ix,
                                //Width
                                data.requireInt("width"),
                                //Height
                                data.requireInt("height")
                            )
                        )
                    }
                }
            }

            // The realogram is read from the same raw entity store, selected by the Realogram
            // descriptor instead of PhotoMetaData.
            photo.rawRealogramOfflineUuid?.let { realoUuid ->
                val realogramEntity = rawEntityRepo.findByUuid(realoUuid, TelranexDataPackDescriptor.Realogram)

                // Each realo_items child is matched to a product by product_id. Children whose
                // product is not found add nothing, and when the entity, data or list is missing
                // the photo adds no faces.
                realogramEntity?.data?.children("realo_items")?.map { child ->
                    val product = productRepo.findById(child.requireString("product_id"))

                    product?.let { repoProduct ->
                        // Duplicated faces are left out of the realogram
                        if (child.boolean("is_duplicated") != true) {
                            // This lookup supplies SceneId (the scene's telranexId); SceneType still
                            // comes from the lookup made once per photo above.
                            val scene = sceneRepo.findByUuid(photo.sceneUuid)
                            // Missing coordinates default to 0. Width and height are absolute
                            // differences, so the corners may come in either order.
                            val boxX1 = child.int("x1") ?: 0
                            val boxX2 = child.int("x2") ?: 0
                            val boxWidth = abs(boxX1 - boxX2)
                            val boxY1 = child.int("y1") ?: 0
                            val boxY2 = child.int("y2") ?: 0
                            val boxHeight = abs(boxY1 - boxY2)
                            // Width is clamped to at least 1 so a zero-width box cannot divide by
                            // zero. x1=10, x2=60, y1=20, y2=120 gives width 50, height 100 and
                            // Tilt 2.0. A box with x1 == x2 and height 40 gives Tilt 40.0.
                            val aspectRatio: Float = boxHeight / max(boxWidth, 1).toFloat()
                            val productChild = child.child("product")
                            // Without a product child or a sizeProbabilities list this is an empty
                            // array. Entries missing size_name or score get "" and 0.
                            val sizeProbabilities = productChild?.let { prChild ->
                                prChild.children("sizeProbabilities")?.map {
                                    SizeProbability(
                                        sizeName = it.string("size_name") ?: "",
                                        score = it.float("score") ?: 0F
                                    )
                                }?.toTypedArray()
                            } ?: arrayOf()
                            // Only a face whose product child has is_group_start equal to 1 counts
                            // as a group start.
                            val isGroup = productChild?.int("is_group_start") == 1
                            // Only group starts take the repo product's packingSize as their face
                            // count; every other face gets 0 from the elvis below.
                            val count = if (isGroup) repoProduct.packingSize else null
                            val facesCount = count ?: 0
                            // WidthNorm is face count times product width. For example, packing
                            // size 3 and width 7.5 give 22.5, while non-start faces give 0.
                            val widthNorm = facesCount.toFloat() * (repoProduct.width ?: 0F)

                            // Subcategory fields reuse the category id and name, Type is fixed at
                            // 1, and inX/inY repeat X1/Y1. IsOwn comes from the product's other
                            // flag and IsOwnDefined from isOwn. IsPromo is 1 only when price_type
                            // equals "price_promo". Missing strings become "" and missing numbers
                            // 0.
                            realogramProducts.add(
                                RealogramProduct(
                                    Name = repoProduct.productName ?: "",
                                    ProductId = repoProduct.externalId ?: "",
                                    CategoryId = repoProduct.categoryId ?: "",
                                    CategoryName = repoProduct.categoryName ?: "",
                                    SubcategoryId = repoProduct.categoryId ?: "",
                                    SubcategoryName = repoProduct.categoryName ?: "",
                                    BrandId = repoProduct.brandId ?: "",
                                    BrandName = repoProduct.brandName ?: "",
                                    BrandOwnerId = repoProduct.brandOwnerId ?: "",
                                    BrandOwnerName = repoProduct.brandOwnerName ?: "",
                                    TinyName = repoProduct.tinyName ?: "",
                                    MiniatureURL = repoProduct.miniatureUrl ?: "",
                                    Type = 1,
                                    Max_Fx = repoProduct.width ?: 0F,
                                    FacesCount = facesCount,
                                    WidthNorm = widthNorm,
                                    IsOwn = if (repoProduct.other == true) 1 else 0,
                                    LocalId = child.string("face_raw_id") ?: "",
                                    TaskId = photo.taskId ?: "",
                                    SceneId = scene?.telranexId ?: "",
                                    SceneType = sceneTypeId ?: 0,
                                    TelranexId = photo.telranexId,
                                    ShelfId = productChild?.string("shelf_id")
                                        ?: "",
                                    Ean = repoProduct.code ?: "",
                                    SizeProbability = productChild?.float("refinement_score") ?: 0F,
                                    SizeProbabilities = sizeProbabilities,
                                    ProductUUID = repoProduct.id,
                                    PredictedSizeName = productChild?.string("predicted_size_name")
                                        ?: "",
                                    IsOwnDefined = if (repoProduct.isOwn == true) 1 else 0,
                                    PredictedKma = productChild?.float("predicted_kma") ?: 0F,
                                    PredictedWKma = productChild?.float("predicted_w_kma") ?: 0F,
                                    PredictedHKma = productChild?.float("predicted_h_kma") ?: 0F,
                                    Line = productChild?.int("line") ?: 0,
                                    LineFromBottom = productChild?.int("line_from_bottom") ?: 0,
                                    FacingPositionOnShelf = productChild?.int("facing_position_on_shelf") ?: 0,
                                    GroupPositionOnShelf = productChild?.int("group_position_on_shelf") ?: 0,
                                    IsGroupStart = productChild?.int("is_group_start") ?: 0,
                                    IsEyeLevel = child.int("is_eye_level") ?: 0,
                                    IsDupl = if (child.boolean("is_duplicated") == true) 1 else 0,
                                    WidthCm = productChild?.float("predicted_width_cm") ?: 0F,
                                    HeightCm = productChild?.float("predicted_height_cm") ?: 0F,
                                    Price = child.float("price") ?: 0F,
                                    IsPromo = if (child.string("price_type") == "price_promo") 1 else 0,
                                    Ix = productChild?.int("ix") ?: 0,

                                    X1 = boxX1,
                                    X2 = boxX2,
                                    Y1 = boxY1,
                                    Y2 = boxY2,
                                    inX = boxX1,
                                    inY = boxY1,

                                    Tilt = aspectRatio,

                                    Width = boxWidth,
                                    Height = boxHeight,

                                )
                            )
                        }
                    }
                }
            }
        }

        /**
         * The visit model passed to the algorithms carries every kept realogram face from all
         * photos, in photo order and then item order.
         */
        var myVisit = Visit(
            id = visit.uuid,
            telranexId = visit.telranexId,
            productsFound = realogramProducts
        )

        /**
         * All metrics are loaded once and filtered three times by type code, one list for each of
         * OSA, SOS and brand block.
         */
        val metrics = metricsRepo.findAll()

        val ossList = metricsWithStoreIdAndType(metrics, store?.id, OfflineAlgorithmsContract.MetricType.OSA.code)

        val sosList = metricsWithStoreIdAndType(metrics, store?.id, OfflineAlgorithmsContract.MetricType.SOS.code)

        val brandBlockList = metricsWithStoreIdAndType(metrics, store?.id, OfflineAlgorithmsContract.MetricType.BRAND_BLOCK.code)

        /**
         * One OSA row is added per assortment entry whose product exists in productRepo, across
         * every matrix of the store. Missing name falls back to typeName and then "", missing
         * facing gives 0 and missing shelfNum gives -1.
         */
        val osaMatrix = mutableListOf<OsaMatrixRow>()
        store?.id?.let { storeId ->
            val matrices = matricesRepo.findAllWithStoreId(storeId)

            for (matrix in matrices) {
                for (assortment in matrix.assortment) {
                    val product = productRepo.findById(assortment.id)
                    product?.let {
                        osaMatrix.add(
                            OsaMatrixRow(
                                MatrixId = matrix.id,
                                MatrixType = matrix.typeCode ?: "",
                                MatrixName = matrix.name ?: matrix.typeName ?: "",
                                MatrixNameEn = matrix.nameEn ?: matrix.typeName ?: "",
                                ProductId = assortment.id,
                                ProductName = product.productName ?: "",
                                TinyName = product.tinyName ?: "",
                                Ean = product.externalId ?: "",
                                ProductShelfId = assortment.assortmentGroupName ?: "",
                                ProductNum = assortment.facing ?: 0,
                                ProductShelfNum = 0,
                                ProductNotUse = if (product.notUse == true) 1 else 0,
                                StoreId = matrix.storeId?.toInt() ?: 0,
                                ShelfNumber = assortment.shelfNum ?: -1,
                                ShelfId = ""
                            )
                        )
                    }
                }
            }
        }

        /**
         * Task ids are taken only from photos that produced PhotosInfo. They keep the order of
         * first appearance, so task ids of photos lacking metadata are not included.
         */
        val taskIds = photosInfoList
            .filter { it.TaskId.isNotEmpty() } // Фильтруем непустые значения
            .distinctBy { it -> it.TaskId } // Убираем дубликаты по TaskId
            .map { it.TaskId }                // Преобразуем в список строк

        /**
         * The whole product catalogue is converted, not only products seen in this visit.
         */
        val productsByUuidForCpp = OfflineProductMapper().convert(productRepo.findAll())

        /**
         * The offline data sets are loaded with a null param and blocking, then mapped into the
         * form the algorithm builder takes.
         */
        val offlineDataSet = getOfflineDataSetsUseCase.build(null).executeBlocking()
        val datasetsForCpp = OfflineDataSetAlgorithmsMapper.convert(offlineDataSet)
        val offlineAlgorithms = OfflineAlgorithmsCppBuilder(datasetsForCpp)
        /**
         * The algorithms run through buildLocked with the Android context and a ByVisit parameter.
         * The mutable lists are passed as read-only copies made by toList.
         */
        val offlineAlgorithmsResult = offlineAlgorithms.buildLocked(
            context,
            OfflineAlgorithmsContract.Params.ByVisit(
                visit = myVisit,
                ossList = ossList.toList(),
                sosList = sosList.toList(),
                matrixRowList = osaMatrix.toList(),
                productsByUuid = productsByUuidForCpp.toList(),
                taskIds = taskIds,
                brandBlockList = brandBlockList.toList(),
                photosInfoList = photosInfoList
            )
        )

        /**
         * A null result skips this block and ends in the exception thrown at the end of build.
         */
        if (offlineAlgorithmsResult != null) {
            var result: Result
            when (offlineAlgorithmsResult) {
                is OfflineAlgorithmsContract.Result.SuccessByVisit -> {
                    // The reported algorithm time is stored in the shared environment before the
                    // widgets are parsed, so it is recorded even if parsing then fails.
                    environment.offlineRecognitionInfo.algorythmsTime = offlineAlgorithmsResult.algorytmsTime

                    // The widgets arrive as a JSON string and are deserialized into a
                    // TelranexDataPack.
                    val widgets = offlineAlgorithmsResult.widgets
                    // When the serializer returns null, the error message names the visit id and
                    // the first six stack frames.
                    val widget = serializer.deserialize(widgets, TelranexDataPack::class.java)
                        ?: throw DataInconsistencyException(
                            "Raw data inconsistency in Offline Recognition " +
                                    "Widgets ${myVisit.id} at\n ${
                                        Thread.currentThread().stackTrace.take(6).joinToString("\n")
                                    }"
                        )
                    // The brand-block update receives the whole algorithm result and runs to
                    // completion first. If it throws, build produces no Complete result.
                    updateBrandBlockInRealogramUseCase.build(
                        UpdateBrandBlockInRealogramUseCase.Param(
                            visitUuid = myVisit.uuid,
                            result = offlineAlgorithmsResult,
                        )
                    ).executeBlocking()
                    result = Result.Complete(widget)
                }

                is OfflineAlgorithmsContract.Result.Failure -> {
                    result = Result.Failure(offlineAlgorithmsResult.throwable)
                }

                else -> {
                    // Any algorithm result that is neither SuccessByVisit nor Failure maps to
                    // Invalid without inspecting its contents.
                    result = Result.Invalid
                }
            }
            return@telranexCall result
        }
        /**
         * This is reached only when buildLocked returned null for the visit.
         */
        error = "Not offline recognition for visit ${param.visitUuid}"
        throw DataInconsistencyException("$error at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n"))
    }

    /**
     * Metrics are kept when they are not disabled and their type equals the given code; the output
     * keeps their order. Store plan and matrix are looked up per metric, so each kept metric costs
     * up to two repository queries when storeId is set.
     */
    private fun metricsWithStoreIdAndType(metrics: List<TelranexMetric>, storeId: Long?, type: String): List<MetricRequest> {
        return metrics
            .filter { !it.isDisabled }
            .filter { it.type == type }
            .map { metric ->
                val metricPlan = if (storeId != null) metricPlanRepo.findMetricPlanByMetricIdAndStore(metric.pk, storeId) else null
                // The matrix is found by the store and the metric's matrixType. When none matches,
                // or storeId is null, the request gets an empty matrix id.
                val matrix = if (storeId != null) matricesRepo.findWithStoreIdAndTypeCode(storeId, metric.params?.matrixType) else null
                // Arguments are positional. The metric pk is passed both as a string and as a
                // number, a fixed 0 and an empty Int array are passed, and the useEmptyPlaces and
                // main flags become 1 or 0. Numerator and denominator expressions are copied node
                // by node, with child indices wrapped in MetricIdx, and a missing expression gives
                // isError false with no nodes. Brand-block settings default to 1, 1 and 0, and the
                // plan defaults to 0.
                com.telranex.lib3.offline.algorithms.data.report.metrics.model.MetricRequest(
                    metric.name ?: "",
                    metric.pk.toString(),
                    metric.externalId ?: "",
                    metric.pk,
                    matrix?.id ?: "",
                    metric.params?.matrixType ?: "",
                    metric.type ?: "",
                    0,
                    arrayOf<Int>(),
                    metric.params?.numerator ?: "",
                    metric.params?.denominator ?: "",
                    metric.params?.valueUnit ?: "",
                    if (metric.params?.useEmptyPlaces == true) 1 else 0,
                    if (metric.params?.main == true) 1 else 0,
                    MetricFilter(
                        metric.params?.numeratorExpr?.isError ?: false,
                        metric.params?.numeratorExpr?.nodes
                            ?.map { node ->
                                MetricFilterNode(
                                    node.index,
                                    node.nodeType ?: "",
                                    node.nodeValue ?: "",
                                    node.childIdx.map { MetricIdx(it) }.toTypedArray()
                                )
                            }?.toTypedArray() ?: arrayOf()
                    ),
                    MetricFilter(
                        metric.params?.denominatorExpr?.isError ?: false,
                        metric.params?.denominatorExpr?.nodes
                            ?.map { node ->
                                MetricFilterNode(
                                    node.index,
                                    node.nodeType ?: "",
                                    node.nodeValue ?: "",
                                    node.childIdx.map { MetricIdx(it) }.toTypedArray()
                                )
                            }?.toTypedArray() ?: arrayOf()
                    ),
                    metric.params?.products?.toTypedArray() ?: arrayOf(),
                    metric.params?.brandBlockSettings?.sceneTypesMapping
                        ?.map { SceneTypes(it.key, it.value.toTypedArray()) }
                        ?.toTypedArray() ?: arrayOf(),
                    metric.params?.brandBlockSettings?.maxOtherBoxesInGroupOnShelfval ?: 1,
                    metric.params?.brandBlockSettings?.minQuantBoxesInGroup ?: 1,
                    metric.params?.brandBlockSettings?.calculateGroups ?: 0,
                    metricPlan?.plan ?: 0f,
                )
            }
            .toList()
    }
}
