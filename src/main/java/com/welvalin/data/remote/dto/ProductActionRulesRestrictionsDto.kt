/*
 * Gson model of a rule's restrictions: flags for sum- or count-based limits, plus an integer
 * count.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ProductActionRulesRestrictionsDto(
    @SerializedName("bySum")
    val bySum: Boolean? = null,
    @SerializedName("byCount")
    val byCount: Boolean? = null,
    @SerializedName("count")
    val count: Int? = null
)
