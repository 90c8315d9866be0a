/*
 * Turns a store's assortment matrix into the matrix screen's data. build reads the matrix from the
 * offline use case when the client environment is offline, and otherwise from the raw data pack
 * the store points to. Both sources yield a header with empty categories plus a list of product
 * entries. A missing matrix, or one with no entries, gives Empty; otherwise categories resolves
 * the products and fills the header.
 */
package com.telranex.lib3.ui.scene.matrix.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.R
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.matrix.MatrixContract
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase

import javax.inject.Inject

/**
 * The store's assortment matrix (the selected one, else the first) as categories of products: an
 * assortment group is one uncountable category, the other products go under their catalog
 * category.
 */
class PrepareMatrixUseCase @Inject constructor(
    private val getOfflineAssortmentMatrixUseCase: GetOfflineAssortmentMatrixUseCase,
    private val database: TelranexRepo.Database,
    private val storeRepo: StoreRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val productRepo: ProductRepo,
    private val stringProvider: StringProvider,
    private val client: TelranexClient,
    private val logger: TelranexLogger,
) : TelranexUseCase<PrepareMatrixUseCase.Param, PrepareMatrixUseCase.Result> {

    /**
     * matrixId selects the matrix; a null or unknown id falls back to the first one.
     */
    data class Param(
        val storeUuid: String,
        val matrixId: String?,
    )

    sealed class Result {
        data class Matrix(val data: MatrixContract.MatrixData) : Result()
        object Empty : Result()
    }

    /**
     * One product id with its assortment group name, which is null for a product outside any
     * group.
     */
    private data class Entry(val productId: String, val groupName: String?)

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val matrix = if (client.environment().isOffline) offlineMatrix(param) else storedMatrix(param)
        if (matrix == null) {
            logger.log(
                tag = formLogTag(this::class.java.simpleName, "build", null, null),
                message = formLogMessage("No assortment matrix ${param.matrixId} for store ${param.storeUuid}", null),
                level = TelranexLogger.Level.INFO,
            )
            return@telranexCall Result.Empty
        }
        val (meta, entries) = matrix
        /**
         * Zero entries count as Empty, not as a matrix with no categories.
         */
        if (entries.isEmpty()) return@telranexCall Result.Empty
        Result.Matrix(meta.copy(categories = categories(entries)))
    }

    private fun offlineMatrix(param: Param): Pair<MatrixContract.MatrixData, List<Entry>>? {
        val result = getOfflineAssortmentMatrixUseCase
            .build(GetOfflineAssortmentMatrixUseCase.Param(param.storeUuid))
            .executeBlocking()
        // Any result other than Success, or an empty matrix list, yields null. Example: matrices a
        // and b with matrixId c give a.
        val matrices = (result as? GetOfflineAssortmentMatrixUseCase.Result.Success)?.matrices ?: return null
        val matrix = matrices.firstOrNull { it.id == param.matrixId } ?: matrices.firstOrNull() ?: return null
        // The name tries the type name, then the matrix name, then falls back to an empty string.
        return MatrixContract.MatrixData(
            name = matrix.typeName ?: matrix.name ?: "",
            typeCode = matrix.typeCode ?: "",
            categories = emptyList(),
        ) to matrix.assortment.map { Entry(it.id, it.assortmentGroupName) }
    }

    private fun storedMatrix(param: Param): Pair<MatrixContract.MatrixData, List<Entry>>? {
        // The store and its raw pack are read in one transaction. A store with no matrices uuid,
        // or no raw entity for that uuid, gives null.
        val pack = database.transaction {
            // An unknown store uuid throws, with the first six frames of the current stack in the
            // message.
            val store = storeRepo.findByUuid(param.storeUuid) ?: throw DataInconsistencyException(
                "No store for uuid ${param.storeUuid} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() },
            )
            store.assortmentMatricesUuid
                ?.let { rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.AssortmentMatrix) }
                ?.data
        } ?: return null
        val items = pack.children("items")
        val matrix = items.firstOrNull { it.string("id") == param.matrixId } ?: items.firstOrNull() ?: return null
        // Top-level products come first, then each macro category's products, so an id may repeat;
        // categories keeps its first occurrence.
        val products = matrix.children("products") + matrix.children("macro_categories").flatMap { it.children("products") }
        return MatrixContract.MatrixData(
            name = matrix.string("matrix_type_name") ?: matrix.string("name") ?: "",
            typeCode = matrix.string("matrix_type_code") ?: "",
            categories = emptyList(),
        ) to products.map { it.toEntry() }
    }

    private fun TelranexDataPack.toEntry() = Entry(
        productId = requireString("id"),
        groupName = string("assortment_group_name"),
    )

    private fun categories(entries: List<Entry>): List<MatrixContract.Category> {
        // One repo query covers the distinct ids. A product absent from the repo is still listed,
        // named by its id.
        val products = productRepo.findByIds(entries.map { it.productId }.distinct()).associateBy { it.id }
        val unknown = stringProvider.getString(R.string.at_unknown_brand)
        // Example: entries (p1, no group), (p2, G), (p1, G) give single p1 and grouped p2, because
        // distinctBy keeps the first occurrence.
        val (grouped, single) = entries.distinctBy { it.productId }.partition { it.groupName != null }
        fun product(entry: Entry): MatrixContract.Product {
            val product = products[entry.productId]
            return MatrixContract.Product(
                id = entry.productId,
                name = product?.productName ?: product?.tinyName ?: entry.productId,
                description = product?.brandName ?: unknown,
                miniatureUrl = product?.miniatureUrl,
            )
        }
        // The non-null assertion holds because partition put only entries with group names here.
        // Categories follow the order in which names first appear.
        val groups = grouped.groupBy { it.groupName!! }.map { (name, group) ->
            MatrixContract.Category(name, isUncountable = true, products = group.map(::product))
        }
        // A product unknown to the repo, or one without a category name, lands in a category whose
        // name is an empty string.
        val byCategory = single.groupBy { products[it.productId]?.categoryName ?: "" }.map { (name, group) ->
            MatrixContract.Category(name, isUncountable = false, products = group.map(::product))
        }
        // Group categories always come before catalog ones.
        return groups + byCategory
    }
}
