package com.telranex.db.domain.store

/**
 * Which stores a list shows and in what order.
 */
sealed class TelranexStoreSelect {

    /**
     * In the stores' own order; a null limit means no limit.
     */
    data class Default(
        val sortOrder: SortOrder,
        val limit: Int?,
    ) : TelranexStoreSelect()

    /**
     * Nearest to the location first.
     */
    data class ByDistance(
        val location: StoreLocation,
    ) : TelranexStoreSelect()

    /**
     * Stores whose name or address matches the words of the query.
     */
    data class Search(
        val query: String,
    ) : TelranexStoreSelect()

    /**
     * Degrees of latitude and longitude.
     */
    data class StoreLocation(
        val lat: Double,
        val lng: Double,
    )

    enum class SortOrder {
        ASC,
        DESC,
    }
}
