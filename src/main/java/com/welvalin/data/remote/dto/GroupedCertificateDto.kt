/*
 * Gson model of a certificate group as the server sends it, holding nested certificate and
 * parameter lists; every field is nullable, so a key absent from the JSON simply parses as null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "_id", "dealerID" and "logisticianID" differ from the property names;
 * toGroupedCertificate fills each null with an empty or orZero default.
 */
class GroupedCertificateDto(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("activationRules")
    val activationRules: String?,
    @SerializedName("annotation")
    val annotation: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("certificates")
    val certificates: List<CertificateDto>?,
    @SerializedName("dealerID")
    val dealerId: Int?,
    @SerializedName("itemType")
    val itemType: String?,
    @SerializedName("logisticianID")
    val logisticianId: Int?,
    @SerializedName("model")
    val model: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("params")
    val params: List<CertificateParamDto>?,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("sort")
    val sort: Int?,
    @SerializedName("typePrefix")
    val typePrefix: String?,
    @SerializedName("vendor")
    val vendor: String?,
)
