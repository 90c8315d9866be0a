/*
 * Holds a detailed order exactly as Gson reads it from JSON, with every field nullable so that
 * absent keys stay null until toDetailedOrder fills in defaults. Rows and invoices are nested DTO
 * lists. The server id comes from the key _id, and createdAt and updatedAt are typed Any? because
 * their raw JSON value is passed straight to getDate.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class DetailedOrderDto(
    @SerializedName("_id") val id: String?,
    @SerializedName("rows") val rows: List<DetailedOrderRowDto>?,
    @SerializedName("number") val number: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("client") val client: String?,
    @SerializedName("vendor") val vendor: String?,
    @SerializedName("branch") val branch: String?,
    @SerializedName("deliveryDate") val deliveryDate: String?,
    @SerializedName("createdAt") val createdAt: Any?,
    @SerializedName("updatedAt") val updatedAt: Any?,
    @SerializedName("note") val note: String?,
    @SerializedName("pickup") val pickup: Boolean?,
    @SerializedName("certRequest") val certRequest: Boolean?,
    @SerializedName("vendorMessage") val vendorMessage: String?,
    @SerializedName("vendorStatus") val vendorStatus: String?,
    @SerializedName("invoice") val invoice: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("total") val total: Float?,
    @SerializedName("weight") val weight: Float?,
    @SerializedName("code") val code: List<String>?,
    @SerializedName("invoices") val invoices: List<DetailedOrderInvoiceDto>?,
)
