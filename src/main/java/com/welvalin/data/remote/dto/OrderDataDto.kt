/*
 * One page of orders as parsed by Gson: the order list plus the total and current page numbers,
 * all nullable.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class OrderDataDto(
    @SerializedName("items") val items: List<OrderDto>? = null,
    @SerializedName("totalPages") val totalPages: Int? = null,
    @SerializedName("currentPage") val currentPage: Int? = null
)
