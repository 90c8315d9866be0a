package com.welvalin.domain.model

/**
 * Description: data containing information about current selected product concrete unit
 **/
class CartProductCurrentUnit(
    val default: Boolean,
    val name: String,
    var shortName: String,
    val capacity: Float,
    var kvant: Float,
    val unit: String,
    val weight: Float,
    val type: String
)
