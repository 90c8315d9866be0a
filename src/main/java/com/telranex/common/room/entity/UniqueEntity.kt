package com.telranex.common.room.entity

/**
 * A row that the backend's own identifier tells apart from the others.
 */
interface UniqueEntity<T> : RoomEntity {
    fun ownIdentifier(): T
}
