/*
 * Combines one OSA report product pack, an optional macro-category pack and an optional repository
 * product into one nested ResultProduct. convert reads product fields from the remote pack and
 * brand data from the repository product. It builds SKU values, facing values and assortment
 * groups from the macro category. No state is kept between calls, so one mapper instance can
 * convert any number of products in any order.
 */
package com.telranex.lib3.ui.scene.report.children.osa.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.product.TelranexProduct

/**
 * Implements Mapper from SourceProduct to ResultProduct; the nested data classes define both the
 * input and every level of the output.
 */
class OsaProductMapper : Mapper<
    OsaProductMapper.SourceProduct,
    OsaProductMapper.ResultProduct,
    > {

    override fun convert(source: SourceProduct): ResultProduct {
        // Product section.

        val remoteProduct = source.remoteProduct
        // The macro category and the repository product may both be null, so every read from them
        // below goes through a safe call.
        val remoteMacroCategory = source.remoteMacroCategory
        val repoProduct = source.repoProduct

        // Id, name, plan and price use the require-prefixed getters, while the fact counts and the
        // miniature use plain getters whose results pass into the result as they are.
        val id = remoteProduct.requireString("product_id")
        val name = remoteProduct.requireString("product_name")
        val plan = remoteProduct.requireInt("plan")
        val actual = remoteProduct.int("facing_fact")
        val actualGroup = remoteProduct.int("group_fact")
        val price = remoteProduct.requireFloat("price")
        val miniatureUrl = remoteProduct.string("miniature")

        // Brand and BrandOwner are always created; with no repository product they simply hold
        // null id and name, so callers never see a null Brand.
        val brand = Brand(
            id = repoProduct?.brandId,
            name = repoProduct?.brandName,
        )

        val brandOwner = BrandOwner(
            id = repoProduct?.brandOwnerId,
            name = repoProduct?.brandOwnerName,
        )

        // Category section.

        val categoryId = remoteMacroCategory?.string("macro_category_id")
        // Without a macro category every category field, both value sets and the assortment group
        // list are null, yet the Category object itself still exists. Inside a group, each
        // product's miniature falls back to an empty string, while the top-level miniatureUrl
        // stays nullable.
        val categoryName = remoteMacroCategory?.string("macro_category_name")

        // Category - SKU values.

        val skuValues = CategoryValues(
            percent = remoteMacroCategory?.float("osa_by_sku_percentage"),
            actual = remoteMacroCategory?.int("osa_by_sku"),
            plan = remoteMacroCategory?.int("plan_by_sku"),
        )

        // Category - Facing values.

        val facingValues = CategoryValues(
            percent = remoteMacroCategory?.float("osa_by_facing_percentage"),
            actual = remoteMacroCategory?.int("osa_by_facing"),
            plan = remoteMacroCategory?.int("plan_by_facing"),
        )

        // Category - assortment groups.

        val assortmentGroups = remoteMacroCategory?.children("assortment_groups")
            ?.map { assortmentGroup ->
                AssortmentGroup(
                    id = assortmentGroup.string("assortment_group_id"),
                    name = assortmentGroup.string("assortment_group_name"),
                    products = assortmentGroup.children("products")
                        .map { product ->
                            AssortmentGroupProduct(
                                id = product.requireString("product_id"),
                                name = product.requireString("product_name"),
                                plan = product.requireInt("plan"),
                                actual = product.requireInt("facing_fact"),
                                price = product.requireFloat("price"),
                                miniatureUrl = product.string("miniature") ?: "",
                            )
                        },
                )
            }

        // Category.

        val category = Category(
            id = categoryId,
            name = categoryName,
            skuValues = skuValues,
            facingValues = facingValues,
            assortmentGroups = assortmentGroups,
        )

        // Result data.

        val resultProduct = ResultProduct(
            id = id,
            name = name,
            plan = plan,
            actual = actual,
            actualGroup = actualGroup,
            price = price,
            miniatureUrl = miniatureUrl,
            brand = brand,
            brandOwner = brandOwner,
            category = category,
        )

        return resultProduct
    }

    /**
     * Only remoteProduct is mandatory; the category pack and the repository product are optional.
     */
    data class SourceProduct(
        val remoteProduct: TelranexDataPack,
        val remoteMacroCategory: TelranexDataPack?,
        val repoProduct: TelranexProduct?,
    )

    data class ResultProduct(
        val id: String,
        val name: String,
        val plan: Int?,
        val actual: Int?,
        val actualGroup: Int?,
        val price: Float?,
        val miniatureUrl: String?,
        val brand: Brand,
        val brandOwner: BrandOwner,
        val category: Category,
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
     * assortmentGroups is null when there is no macro category. If the category pack has an
     * assortment_groups list, it holds one entry per group in that list.
     */
    data class Category(
        val id: String?,
        val name: String?,
        val skuValues: CategoryValues,
        val facingValues: CategoryValues,
        val assortmentGroups: List<AssortmentGroup>? = null,
    )

    /**
     * Two instances are built per category: one from the by-SKU keys and one from the by-facing
     * keys, each holding percentage, fact and plan.
     */
    data class CategoryValues(
        val percent: Float?,
        val actual: Int?,
        val plan: Int?,
    )

    data class AssortmentGroup(
        val id: String?,
        val name: String?,
        val products: List<AssortmentGroupProduct>,
    )

    /**
     * Unlike ResultProduct, every field here is non-null, because group products are read with
     * require getters and an empty-string fallback.
     */
    data class AssortmentGroupProduct(
        val id: String,
        val name: String,
        val plan: Int,
        val actual: Int,
        val price: Float,
        val miniatureUrl: String,
    )
}
