/*
 * Holds one order row as Gson parses it, with every field nullable. The row total is read from the
 * JSON key summa, not sum. When that key is absent, toDetailedOrderRow computes price times count
 * instead. A list of images and a single image are both read as separate fields.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class DetailedOrderRowDto(
    @SerializedName("_id") val id: String?,
    @SerializedName("price") val price: Float?,
    @SerializedName("count") val count: Float?,
    @SerializedName("weight") val weight: Float?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("summa") val sum: Float?,
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("producer") val producer: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("categories") val categories: List<String>?,
    @SerializedName("productCode") val productCode: String?,
    @SerializedName("image") val image: String?,
)
