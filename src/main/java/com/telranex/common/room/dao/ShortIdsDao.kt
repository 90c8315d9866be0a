package com.telranex.common.room.dao

/**
 * The short identifiers of the stored rows, to compare them with a fresh list from the backend.
 */
interface ShortIdsDao<I> {
    fun findAllIdentifiers(): List<I>

    fun deleteAllByUuids(uuids: List<String>)
}
