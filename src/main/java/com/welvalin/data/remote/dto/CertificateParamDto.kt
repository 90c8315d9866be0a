/*
 * Gson model of one certificate parameter: a name, a value and a unit, all nullable strings.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CertificateParamDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("unit")
    val unit: String?,
)
