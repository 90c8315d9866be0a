/*
 * Holds one product as an immutable record whose only non-null fields are uuid, id and createdAt;
 * every other attribute is nullable. It meets the TelranexEntity contract by overriding uuid and
 * createdAt.
 */
package com.telranex.lib3.api.data.model.product

import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Being a data class, equals, hashCode and copy use every constructor field, so two records that
 * differ only in createdAt are unequal.
 */
data class TelranexProduct(
    override val uuid: String,
    val id: String,
    val externalId: String?,
    val code: String?,
    val productName: String?,
    val tinyName: String?,
    val miniatureUrl: String?,
    val classId: String?,
    val className: String?,
    val brandId: String?,
    val brandName: String?,
    val brandOwnerId: String?,
    val brandOwnerName: String?,
    val barcode: String?,
    val other: Boolean?,
    val sizeName: String?,
    val width: Float?,
    val height: Float?,
    val art: String?,
    val categoryId: String?,
    val categoryName: String?,
    val isOwn: Boolean?,
    val notUse: Boolean?,
    val packingSize: Int?,
    override val createdAt: Long,
) : TelranexEntity
