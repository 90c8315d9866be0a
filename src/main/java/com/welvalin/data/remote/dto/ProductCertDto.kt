/*
 * Gson model of a product certificate file link. updatedAt is Any?, so its type follows the JSON.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ProductCertDto(
    @SerializedName("filename")
    val filename: String? = null,
    @SerializedName("href")
    val href: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: Any? = null
)
