/*
 * Holds a visit's uuid, state code, duration and start and completion timestamps.
 */
package com.telranex.lib3.db.room.domain.sfaVisit.repo

data class RoomSfaVisitStatus(
    val uuid: String,
    val state: Int,
    val duration: Long?,
    val startedAt: Long?,
    val completedAt: Long?,
)
