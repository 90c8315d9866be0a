package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Promotion action data
 *
 * @param document specifies document name
 * @param discount specifies discount
 * @param giftProducts specifies product gifts
 * @param method method
 * @param dateFrom date from which the action works
 * @param vendor vendor
 * @param deny exclusion action
 * @param denyFlatten exclusion action
 * @param dateTo date until which the action works
 * @param branch branch this action works
 * @param allow action allowance
 * @param allowFlatten action allowance
 * @param products products info
 * @param description action description
 * @param slug slug action
 * @param type type
 * @param name action name
 * @param requiredProducts required products for doing action
 * @param updatedAt date of action update
 * @param image image
 * @param id action id
 */

open class ActionDto(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("vendor") val vendor: String? = null,
    @SerializedName("branch") val branch: String? = null,
    @SerializedName("updatedAt") val updatedAt: Any? = null,
    @SerializedName("method") val method: String? = null,
    @SerializedName("allow") val allow: List<Any?>? = null,
    @SerializedName("allowFlatten") val allowFlatten: List<Any?>? = null,
    @SerializedName("deny") val deny: List<Any?>? = null,
    @SerializedName("denyFlatten") val denyFlatten: List<Any?>? = null,
    @SerializedName("dateFrom") val dateFrom: Any? = null,
    @SerializedName("dateTo") val dateTo: Any? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("document") val document: String? = null,
    @SerializedName("type") val type: List<String?>? = null,
    @SerializedName("products") val products: ActionProductsDto? = null,
    @SerializedName("requiredProducts") val requiredProducts: List<Any?>? = null,
    @SerializedName("giftProducts") val giftProducts: List<ActionGiftsItemDto?>? = null,
    @SerializedName("discount") val discount: Any? = null,
    @SerializedName("image") val image: String? = null
)
