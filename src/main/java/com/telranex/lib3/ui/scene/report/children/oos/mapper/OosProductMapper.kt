/*
 * Flattens one out-of-stock product from two kinds of input into a nested result model. One kind
 * is remote data packs read by string keys, and the other is typed repository objects. Any input
 * may be null, so the scalar result fields stay nullable, while the nested Category, Brand,
 * BrandOwner and MissReason wrappers are always built. Miss reasons from both inputs are kept side
 * by side, and MissReason.toShow chooses which one to display.
 */
package com.telranex.lib3.ui.scene.report.children.oos.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.missreason.TelranexMissReasonWithComment
import com.telranex.lib3.api.data.model.product.TelranexProduct

internal class OosProductMapper : Mapper<OosProductMapper.SourceProduct, OosProductMapper.ResultProduct> {

    override fun convert(source: SourceProduct): ResultProduct {
        // Destructuring is positional, so sku, macroCategory, product and missReason follow
        // SourceProduct's declaration order. The first two are both TelranexDataPack?, so reordering
        // them would compile and silently swap the values.
        val (sku, macroCategory, product, missReason) = source

        // The category id and name fall back to "-" and "Not set" when the macro-category pack is
        // absent. skuCount is read from the nested "total" child's "value" key rather than from a
        // top-level field.
        val result = ResultProduct(
            id = sku?.string("product_id"),
            name = sku?.string("product_name"),
            miniatureUrl = sku?.string("miniature"),
            facings = sku?.float("plan"),
            category = Category(
                id = macroCategory?.string("macro_category_id") ?: "-",
                name = macroCategory?.string("macro_category_name") ?: "Not set",
                skuCount = macroCategory?.child("total")?.float("value")
            ),
            brand = Brand(
                id = product?.brandId,
                name = product?.brandName
            ),
            brandOwner = BrandOwner(
                id = product?.brandOwnerId,
                name = product?.brandOwnerName
            ),
            missReason = MissReason(
                repo = MissReason.Data(
                    id = missReason?.reason?.id,
                    reason = missReason?.reason?.value,
                    comment = missReason?.comment
                ),
                remote = MissReason.Data(
                    id = sku?.int("reason_id"),
                    reason = sku?.string("reason"),
                    comment = sku?.string("comment"),
                )
            )
        )

        return result
    }

    /**
     * Any of the four inputs may be null, and convert then leaves every field drawn from that
     * input null.
     */
    data class SourceProduct(
        val remoteProduct: TelranexDataPack?,
        val remoteMacroCategory: TelranexDataPack?,
        val repoProduct: TelranexProduct?,
        val repoMissReason: TelranexMissReasonWithComment?,
    )

    data class ResultProduct(
        val id: String?,
        val name: String?,
        val miniatureUrl: String?,
        val facings: Float?,
        val category: Category,
        val brand: Brand,
        val brandOwner: BrandOwner,
        val missReason: MissReason,
    )

    data class Category(
        val id: String?,
        val name: String?,
        val skuCount: Float?,
    )

    data class Brand(
        val id: String?,
        val name: String?,
    )

    data class BrandOwner(
        val id: String?,
        val name: String?,
    )

    /**
     * Keeps both candidates whole instead of merging them, so a displayed comment always comes
     * from the same side as its reason.
     */
    data class MissReason(
        val repo: Data,
        val remote: Data,
    ) {

        /**
         * Prefers the repository reason over the remote one. A side qualifies only when its id is
         * set and its reason is non-blank. For example, repo(id=3, reason=" ") with remote(id=7,
         * reason="Late") yields remote. When neither side qualifies the result is null.
         */
        fun toShow(): Data? = when {
            repo.id != null && repo.reason.isNullOrBlank().not() -> repo
            remote.id != null && remote.reason.isNullOrBlank().not() -> remote
            else -> null
        }

        data class Data(
            val id: Int?,
            val reason: String?,
            val comment: String?,
        )

    }
}
