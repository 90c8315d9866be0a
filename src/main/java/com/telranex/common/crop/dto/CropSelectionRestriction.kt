package com.telranex.common.crop.dto

/**
 * The part of the viewport a selection may cover.
 */
data class CropSelectionRestriction(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
)
