package com.telranex.db.domain.retailTask

/**
 * Which retail tasks a list shows and in what order.
 */
sealed class TelranexRetailTaskSelect {

    /**
     * Whether tasks assigned to other users are left out; unassigned tasks always stay.
     */
    open val isOwnTasksOnly: Boolean
        get() = false

    /**
     * In creation order; a null limit means no limit.
     */
    data class Default(
        val sortOrder: SortOrder,
        val limit: Int?,
    ) : TelranexRetailTaskSelect()

    /**
     * Nearest to the location first.
     */
    data class ByDistance(
        val location: RetailTaskLocation,
    ) : TelranexRetailTaskSelect()

    /**
     * Tasks whose text matches the words of the query.
     */
    data class Search(
        val query: String,
    ) : TelranexRetailTaskSelect()

    /**
     * Degrees of latitude and longitude.
     */
    data class RetailTaskLocation(
        val lat: Double,
        val lng: Double,
    )

    enum class SortOrder {
        ASC,
        DESC,
    }
}
