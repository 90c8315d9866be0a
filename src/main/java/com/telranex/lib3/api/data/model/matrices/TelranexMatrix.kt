/*
 * Models a matrix record whose nested assortment entries always form a non-null list, though that
 * list may be empty.
 */
package com.telranex.lib3.api.data.model.matrices

data class TelranexMatrix(
    val id: String,
    val externalId: String?,
    val name: String?,
    val entryDate: String?,
    val dtStart: String?,
    val dtEnd: String?,
    val timezone: String?,
    val nameEn: String?,
    val typeCode: String?,
    val typeName: String?,
    val typeNameEn: String?,
    val storeId: Long?,
    val assortment: List<Assortment>,
) {

    /**
     * One assortment line; only id is required, and facing and shelfNum may be null.
     */
    data class Assortment(
        val id: String,
        val name: String?,
        val externalId: String?,
        val facing: Int?,
        val shelfNum: Int?,
        val assortmentGroupName: String?,
    )
}
