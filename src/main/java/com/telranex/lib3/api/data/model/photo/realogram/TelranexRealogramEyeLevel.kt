/*
 * Holds two float coordinate pairs plus a main flag; a realogram holds at most one.
 */
package com.telranex.lib3.api.data.model.photo.realogram

data class TelranexRealogramEyeLevel(
    val x1: Float,
    val y1: Float,
    val x2: Float,
    val y2: Float,
    val main: Boolean,
)
