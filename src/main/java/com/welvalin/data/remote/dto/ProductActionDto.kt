/*
 * Gson model of a product promotion action. It holds identifiers, vendor, branch and method, a
 * date range and nested rules.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * dateFrom and dateTo are Any?, so Gson picks their runtime type from the JSON, for example String
 * for text or Double for a number.
 */
class ProductActionDto(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("vendor")
    val vendor: String? = null,
    @SerializedName("branch")
    val branch: String? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("dateFrom")
    val dateFrom: Any? = null,
    @SerializedName("dateTo")
    val dateTo: Any? = null,
    @SerializedName("rules")
    val rules: ProductActionRulesDto? = null
)
