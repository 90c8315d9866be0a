/*
 * Gson model of a visit's photo upload result; absent keys leave fields null.
 */
package com.welvalin.utils.telranex

import com.google.gson.annotations.SerializedName

/**
 * The property sendPhotos is read from the JSON key "sended_photos", so the annotation sets the
 * key, not the name.
 */
data class TelranexReportResult(

    @SerializedName("visit_id")
    val visitId: String?,

    @SerializedName("total_photos")
    val totalPhotos: Int?,

    @SerializedName("sended_photos")
    val sendPhotos: Int?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("codeInt")
    val codeInt: Int?,

    @SerializedName("message")
    val message: String?
)
