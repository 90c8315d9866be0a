/*
 * Gson reads a metric's parameters from snake_case JSON keys. Numerator and denominator each
 * appear twice: once as a string and once as a TelranexMetricFilter expression.
 */
package com.telranex.lib3.api.data.model.metrics

import com.google.gson.annotations.SerializedName

/**
 * Only the four strings and brandBlockSettings are nullable; the two flags, both filter
 * expressions and products are declared non-null.
 */
data class TelranexMetricParam(
    @SerializedName("matrix_type")
    val matrixType: String?,
    @SerializedName("value_unit")
    val valueUnit: String?,
    @SerializedName("main")
    val main: Boolean,
    @SerializedName("numerator")
    val numerator: String?,
    @SerializedName("denominator")
    val denominator: String?,
    @SerializedName("use_empty_places")
    val useEmptyPlaces: Boolean,
    @SerializedName("numerator_expr")
    val numeratorExpr: TelranexMetricFilter,
    @SerializedName("denominator_expr")
    val denominatorExpr: TelranexMetricFilter,
    @SerializedName("products")
    val products: List<String>,
    @SerializedName("brand_block_settings")
    val brandBlockSettings: TelranexMetricBrandBlockSettings?,
)
