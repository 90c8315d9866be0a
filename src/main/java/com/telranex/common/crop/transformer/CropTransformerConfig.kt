/*
 * Holds the colors, viewport size, vertex radius, touch tolerance, stroke widths and minimum crop
 * size that a crop transformer is built from.
 */
package com.telranex.common.crop.transformer

data class CropTransformerConfig(
    val fadeColor: Int,
    val cropAreaColor: Int,
    val vertexPointColor: Int,
    val strokeColor: Int,
    val strokeColorSecondary: Int,
    val viewPortWidth: Float,
    val viewPortHeight: Float,
    val vertexPointRadius: Float,
    val touchPointInaccuracy: Float,
    val strokeWidth: Float,
    val strokeWidthSecondary: Float,
    val minCropAreaSize: Float,
)
