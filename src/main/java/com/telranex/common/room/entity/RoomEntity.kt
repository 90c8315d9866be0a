package com.telranex.common.room.entity

/**
 * A stored row: its uuid and when it was created, in epoch milliseconds.
 */
interface RoomEntity {
    val uuid: String
    val createdAt: Long
}
