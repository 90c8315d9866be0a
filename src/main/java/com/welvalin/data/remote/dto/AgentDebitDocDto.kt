/*
 * Gson-mapped remote debit document whose fields are all nullable; the JSON key debet fills debit,
 * and docDate is typed Any? so whatever JSON shape arrives is kept for the mapper to parse.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AgentDebitDocDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("docId")
    val docId: String?,
    @SerializedName("docType")
    val docType: String?,
    @SerializedName("docNumber")
    val docNumber: String?,
    @SerializedName("docDate")
    val docDate: Any?,
    @SerializedName("summa")
    val summa: Double?,
    @SerializedName("debet")
    val debit: Double?,
    @SerializedName("payed")
    val payed: Double?
)
