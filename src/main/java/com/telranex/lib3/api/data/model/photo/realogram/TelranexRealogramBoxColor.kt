/*
 * Pairs a color string with a status string, the element type of a realogram's statusMap.
 */
package com.telranex.lib3.api.data.model.photo.realogram

data class TelranexRealogramBoxColor(
    val color: String,
    val status: String,
)
