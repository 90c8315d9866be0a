/*
 * Gson shape of one assortment matrix. Only id is declared non-null; every other field may be
 * missing.
 */
package com.telranex.lib3.networking.retrofit.restapi.matrices.response

import com.google.gson.annotations.SerializedName

/**
 * entry_date, dt_start, dt_end and timezone arrive as strings and are passed on unparsed, so their
 * format is whatever the server sends.
 */
data class RemoteMatrix(
    @SerializedName("id") val id: String,
    @SerializedName("external_id") val externalId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("entry_date") val entryDate: String?,
    @SerializedName("dt_start") val dtStart: String?,
    @SerializedName("dt_end") val dtEnd: String?,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("name_en") val nameEn: String?,
    @SerializedName("type_code") val typeCode: String?,
    @SerializedName("type_name") val typeName: String?,
    @SerializedName("type_name_en") val typeNameEn: String?,
    @SerializedName("store_id") val storeId: Long?,
    @SerializedName("assortment") val assortment: List<Assortment>?,
) {
    /**
     * One product entry of a matrix. Only id is declared non-null; facing and shelf_num are
     * integers that may be absent.
     */
    data class Assortment(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String?,
        @SerializedName("external_id") val externalId: String?,
        @SerializedName("facing") val facing: Int?,
        @SerializedName("shelf_num") val shelfNum: Int?,
        @SerializedName("assortment_group_name") val assortmentGroupName: String?,
    )
}
