/*
 * Holds one visit metric as read from JSON with Gson: the outer record carries the metric's type
 * and value, and its data holds a plan, a percent and a tree of macrocategories, each with
 * categories, each with brands. Gson matches each field by its SerializedName key, or by the
 * property's own name where none is given, so id, value, plan, percent, macrocategories,
 * categories and brands must appear under exactly those keys. No methods act on the data; each
 * level only holds the counts, widths and percentages for its own node.
 */
package com.telranex.lib3.api.data.model.offline

import com.google.gson.annotations.SerializedName

/**
 * Gson builds these objects without running the Kotlin constructor, so a record that lacks
 * metric_type or metric_data can still leave type or data null despite their non-null types.
 */
data class OfflineVisitMetrics(
    val id: String?,
    @SerializedName("metric_type")
    val type: String,
    val value: Float?,
    @SerializedName("metric_data")
    val data: Data,
) {

    /**
     * Every field is nullable, so a key absent from metric_data reads as null; a null
     * macrocategories list and an empty one are separate cases for callers.
     */
    data class Data(
        val plan: Int?,
        val percent: Int?,
        @SerializedName("calculation_type")
        val calculationType: String?,
        val macrocategories: List<Macrocategory>?,
    ) {

        /**
         * Only this level carries matched counts and widths beside the totals and percentages,
         * such as facingCountMatched next to facingCountTotal.
         */
        data class Macrocategory(
            @SerializedName("facing_count_total")
            val facingCountTotal: Float?,
            @SerializedName("facing_count_matched")
            val facingCountMatched: Float?,
            @SerializedName("facing_count_percentage")
            val facingCountPercentage: Float?,
            @SerializedName("facing_width_total")
            val facingWidthTotal: Float?,
            @SerializedName("facing_width_matched")
            val facingWidthMatched: Float?,
            @SerializedName("facing_width_percentage")
            val facingWidthPercentage: Float?,
            @SerializedName("group_count_total")
            val groupCountTotal: Float?,
            @SerializedName("group_count_matched")
            val groupCountMatched: Float?,
            @SerializedName("group_count_percentage")
            val groupCountPercentage: Float?,
            @SerializedName("group_width_total")
            val groupWidthTotal: Float?,
            @SerializedName("group_width_matched")
            val groupWidthMatched: Float?,
            @SerializedName("group_width_percentage")
            val groupWidthPercentage: Float?,
            @SerializedName("macro_category_id")
            val macroCategoryId: String?,
            @SerializedName("macro_category_name")
            val macroCategoryName: String?,
            val categories: List<Category>?,
        )

        /**
         * Unlike Macrocategory, this level has no matched values, and its group width reads from
         * group_width rather than group_width_total, so the two shapes differ in JSON.
         */
        data class Category(
            @SerializedName("facing_count_total")
            val facingCountTotal: Float?,
            @SerializedName("facing_count_percentage")
            val facingCountPercentage: Float?,
            @SerializedName("facing_width_total")
            val facingWidthTotal: Float?,
            @SerializedName("facing_width_percentage")
            val facingWidthPercentage: Float?,
            @SerializedName("group_count_total")
            val groupCountTotal: Float?,
            @SerializedName("group_count_percentage")
            val groupCountPercentage: Float?,
            @SerializedName("group_width")
            val groupWidth: Float?,
            @SerializedName("group_width_percentage")
            val groupWidthPercentage: Float?,
            @SerializedName("product_category_id")
            val productCategoryId: String?,
            @SerializedName("product_category_name")
            val productCategoryName: String?,
            val brands: List<Brand>?,
        )

        /**
         * Leaf of the tree, with the same figures as Category, keyed by brand_id and brand_name
         * and holding no further list.
         */
        data class Brand(
            @SerializedName("brand_id")
            val brandId: String?,
            @SerializedName("brand_name")
            val brandName: String?,
            @SerializedName("facing_count_total")
            val facingCountTotal: Float?,
            @SerializedName("facing_count_percentage")
            val facingCountPercentage: Float?,
            @SerializedName("facing_width_total")
            val facingWidthTotal: Float?,
            @SerializedName("facing_width_percentage")
            val facingWidthPercentage: Float?,
            @SerializedName("group_count_total")
            val groupCountTotal: Float?,
            @SerializedName("group_count_percentage")
            val groupCountPercentage: Float?,
            @SerializedName("group_width")
            val groupWidth: Float?,
            @SerializedName("group_width_percentage")
            val groupWidthPercentage: Float?,
        )
    }
}
