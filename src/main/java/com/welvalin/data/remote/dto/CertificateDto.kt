/*
 * Gson model of a certificate's prices, nominal and raw updatedAt string; as a data class it
 * compares by all five fields.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CertificateDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("nominal")
    val nominal: Double?,
    @SerializedName("discountPrice")
    val discountPrice: Double?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
)
