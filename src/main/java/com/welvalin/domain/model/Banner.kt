/*
 * Holds a banner whose identity is its id alone.
 */
package com.welvalin.domain.model

import java.util.Date

data class Banner(
    val id: String,
    val title: String,
    val imageUrl: String,
    val active: Boolean,
    val branches: List<String>,
    val dateFrom: Date?,
    val dateTo: Date?,
    val createdBy: String,
    val createdAt: Date?,
    val href: String,
    val clientTypes: List<String>
) {
    /**
     * Equality and hashing use only id, so banners that share an id but differ in other fields
     * count as one entry in sets and maps.
     */
    override fun equals(
        other: Any?
    ): Boolean {
        return (other === this)
                || (other is Banner && other.id == this.id)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
