/*
 * Gson-mapped item that ties a product code to a group string, with a ratio; every field is
 * nullable.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ActionProductItemDto(
    @SerializedName("productCode")
    val productCode: String? = null,
    @SerializedName("group")
    val group: String? = null,
    @SerializedName("ratio")
    val ratio: Float? = null
)
