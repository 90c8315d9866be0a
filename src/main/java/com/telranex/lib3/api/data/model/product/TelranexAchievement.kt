/*
 * Immutable record of planned and actual facing counts, with lists of named product groups and
 * facing counts per scene group.
 */
package com.telranex.lib3.api.data.model.product

data class TelranexAchievement(
    val facingsPlan: Int,
    val facingsFact: Int,
    val productGroups: List<ProductGroup>,
    val sceneGroups: List<SceneGroup>,
) {
    data class ProductGroup(
        val name: String,
        val code: String,
        val value: Int,
    )

    data class SceneGroup(
        val sceneGroupId: Int,
        val facingFact: Int,
    )
}
