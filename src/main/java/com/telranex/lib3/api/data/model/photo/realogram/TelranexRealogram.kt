/*
 * Bundles items, brand blocks, an eye level and a color-status list with the source width and
 * height; brandBlocks and eyeLevel may be null.
 */
package com.telranex.lib3.api.data.model.photo.realogram

data class TelranexRealogram(
    val sourceWidth: Int,
    val sourceHeight: Int,
    val items: List<TelranexRealogramItem>,
    val brandBlocks: List<TelranexRealogramBrandBlock>?,
    val showOtherProducts: Boolean,
    val eyeLevel: TelranexRealogramEyeLevel?,
    val statusMap: List<TelranexRealogramBoxColor>,
    val isOffline: Boolean,
)
