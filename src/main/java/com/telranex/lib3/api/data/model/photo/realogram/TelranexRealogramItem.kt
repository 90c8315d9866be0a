/*
 * Immutable record that pairs product and face identifiers with names, four integer coordinates,
 * two flags and a nullable status.
 */
package com.telranex.lib3.api.data.model.photo.realogram

data class TelranexRealogramItem(
    val productId: String,
    val faceId: String,
    val tinyName: String,
    val brandName: String,
    val x1: Int,
    val y1: Int,
    val x2: Int,
    val y2: Int,
    val isOther: Boolean,
    val isDuplicated: Boolean,
    val status: TelranexRealogramItemStatus?,
)
