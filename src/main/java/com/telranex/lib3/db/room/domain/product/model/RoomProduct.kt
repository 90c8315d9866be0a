/*
 * Maps one product row to an immutable data class. uuid is the primary key, while id is a separate
 * identifier that ownIdentifier returns for the UniqueEntity contract. Every descriptive column is
 * nullable, so partial records still persist, and createdAt is the only other required value.
 */
package com.telranex.lib3.db.room.domain.product.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.UniqueEntity

/**
 * The table name product must match the literal used in every ProductsDao query.
 */
@Entity(tableName = "product")
public data class RoomProduct(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    public val id: String,
    @ColumnInfo(name = "external_id")
    public val externalId: String?,
    @ColumnInfo(name = "code")
    public val code: String?,
    @ColumnInfo(name = "product_name")
    public val productName: String?,
    @ColumnInfo(name = "tiny_name")
    public val tinyName: String?,
    @ColumnInfo(name = "miniature_url")
    public val miniatureUrl: String?,
    @ColumnInfo(name = "class_id")
    public val classId: String?,
    @ColumnInfo(name = "class_name")
    public val className: String?,
    @ColumnInfo(name = "brand_id")
    public val brandId: String?,
    @ColumnInfo(name = "brand_name")
    public val brandName: String?,
    @ColumnInfo(name = "brand_owner_id")
    public val brandOwnerId: String?,
    @ColumnInfo(name = "brand_owner_name")
    public val brandOwnerName: String?,
    @ColumnInfo(name = "barcode")
    public val barcode: String?,
    @ColumnInfo(name = "other")
    public val other: Boolean?,
    @ColumnInfo(name = "size_name")
    public val sizeName: String?,
    @ColumnInfo(name = "width")
    public val width: Float?,
    @ColumnInfo(name = "height")
    public val height: Float?,
    @ColumnInfo(name = "art")
    public val art: String?,
    @ColumnInfo(name = "category_id")
    public val categoryId: String?,
    @ColumnInfo(name = "category_name")
    public val categoryName: String?,
    @ColumnInfo(name = "is_own")
    public val isOwn: Boolean?,
    @ColumnInfo(name = "not_use")
    public val notUse: Boolean?,
    @ColumnInfo(name = "packing_size")
    public val packingSize: Int?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : UniqueEntity<String> {

    // Returns id rather than the uuid key. Because no unique constraint is declared on id, two
    // rows with different uuids can report the same own identifier, and ProductsDao.findById
    // searches on this value.
    override fun ownIdentifier(): String = id
}
