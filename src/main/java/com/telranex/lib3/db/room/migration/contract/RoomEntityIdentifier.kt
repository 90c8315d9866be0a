package com.telranex.lib3.db.room.migration.contract

/**
 * The identifiers of a stored row: its uuid and the backend's id.
 */
interface RoomEntityIdentifier<T> {
    val uuid: String
    val id: T
}
