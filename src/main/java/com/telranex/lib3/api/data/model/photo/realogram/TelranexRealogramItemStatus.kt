/*
 * Immutable holder of three string values, kept separately for sku, shelf and scene.
 */
package com.telranex.lib3.api.data.model.photo.realogram

data class TelranexRealogramItemStatus(
    val bySku: String,
    val byShelf: String,
    val byScene: String,
)
