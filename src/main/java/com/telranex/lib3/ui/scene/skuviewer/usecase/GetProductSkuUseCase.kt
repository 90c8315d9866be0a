/*
 * Builds the SKU viewer item for one product and, when a source is given, finds the product's
 * planned shelf number in the store's assortment matrix. build loads the product, then resolves a
 * store uuid directly or through a visit, and passes it to getShelfNumber. getShelfNumber reads
 * the store's raw assortment matrix pack inside a database transaction and searches it with
 * findProduct. A missing product, visit or store throws DataInconsistencyException with six stack
 * frames in its message, while a missing matrix, matrix type or product entry only leaves the
 * shelf number null.
 */
package com.telranex.lib3.ui.scene.skuviewer.usecase

import com.telranex.common.barcode.contract.Barcode
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract
import javax.inject.Inject

class GetProductSkuUseCase @Inject constructor(
    private val productRepo: ProductRepo,
    private val storeRepo: StoreRepo,
    private val database: TelranexRepo.Database,
    private val rawEntityRepo: RawEntityRepo,
    private val visitRepo: VisitRepo,
    private val client: TelranexClient,
) : TelranexUseCase<GetProductSkuUseCase.Param, SkuViewerContract.SkuItem> {
    /**
     * A null sourceDescription skips every store and matrix lookup, so planShelfNum stays null.
     */
    data class Param(
        val productId: String,
        val sourceDescription: SkuViewerContract.SourceDescription?,
    )

    override fun build(param: Param): TelranexCall<SkuViewerContract.SkuItem> = telranexCall<SkuViewerContract.SkuItem> {
        val product = productRepo.findById(param.productId) ?: run {
            // The first six frames of the current thread's stack are joined one per line into the
            // exception message.
            val trace = Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            throw DataInconsistencyException("No product for productId ${param.productId} at\n $trace")
        }
        val shelfNumber = param.sourceDescription?.let {
            val storeUuid = getStoreUuid(it)
            getShelfNumber(param.productId, storeUuid, it.matrixTypeCode)
        }

        /**
         * The title falls back from product name to class name to id. A blank miniature URL
         * becomes null. isRetailTasksWorkflow is false when settings or app is null.
         */
        SkuViewerContract.SkuItem(
            title = product.productName ?: product.className ?: product.id,
            brand = product.brandName ?: "",
            description = product.productName ?: product.id,
            tinyName = product.tinyName,
            miniatureUrl = product.miniatureUrl?.takeIf { it.isNotBlank() },
            barcode = product.barcode?.let { Barcode.parse(it) },
            planShelfNum = shelfNumber,
            isRetailTasksWorkflow = client.environment().settings?.app?.workflow == TelranexSettings.Workflow.RETAIL_TASKS,
        )
    }

    private fun getStoreUuid(sourceDescription: SkuViewerContract.SourceDescription): String {
        // For a VISIT source the uuid names a visit and the store comes from that visit. For any
        // other type the uuid is used as the store uuid itself.
        return if (sourceDescription.source.type == SkuViewerContract.SourceDescription.Source.Type.VISIT) {
            val visit = visitRepo.findByIdentifier(sourceDescription.source.uuid, TelranexId.Type.UUID)
                ?: run {
                    val trace = Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    throw DataInconsistencyException("No visit for uuid ${sourceDescription.source.uuid} at\n $trace")
                }
            visit.storeUuid
        } else {
            sourceDescription.source.uuid
        }
    }

    private fun getShelfNumber(
        productId: String,
        storeUuid: String,
        matrixTypeCode: String,
    ): Int? {
        // The store and its raw matrix entity are read in one transaction. A store without
        // assortmentMatricesUuid, or with no raw entity for it, yields null matrices and so a null
        // shelf number.
        val matrices = database.transaction {
            val store = storeRepo.findByUuid(storeUuid)
                ?: run {
                    val trace = Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    throw DataInconsistencyException("No store for uuid $storeUuid at\n $trace")
                }
            store.assortmentMatricesUuid?.let {
                rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.AssortmentMatrix)
            }?.data
        }
        val assortments = matrices?.children("items")
        // Only the first item whose matrix_type_code equals the requested code is searched, even
        // if later items share that code.
        val assortmentElement = assortments?.firstOrNull { it.requireString("matrix_type_code") == matrixTypeCode }
        // The product is looked up in the matrix itself first, then in its macro categories
        val productPack = assortmentElement?.let { findProduct(it, productId) }
            ?: assortmentElement
                ?.children("macro_categories")?.asSequence()
                ?.map { findProduct(it, productId) }
                ?.firstOrNull { it != null }
        // Example: if the matching matrix's own products list lacks the id but its second macro
        // category lists it, that category's shelf_num is returned. The sequence stops at the
        // first category that holds the product.
        return productPack?.int("shelf_num")
    }

    private fun findProduct(pack: TelranexDataPack, productId: String): TelranexDataPack? {
        // Returns the first pack under products whose id equals productId, or null when none does.
        return pack.children("products").find { it.requireString("id") == productId }
    }
}
