/*
 * One flat Room query row: a store with its relations, optional visit, SFA visit and route
 * visit-plan columns, plus a route number and task count.
 */
package com.telranex.lib3.db.room.domain.store.model

import androidx.room.Embedded
import com.telranex.lib3.db.room.domain.routes.model.RoomRouteStoreVisitPlan
import com.telranex.lib3.db.room.domain.sfaVisit.repo.RoomSfaVisitStatus
import com.telranex.lib3.db.room.domain.visit.model.RoomVisitStatus

/**
 * Room sets a nullable embedded field to null when all of its columns in the row are null.
 */
data class RoomStoreWithLastVisit(
    @Embedded
    val storeWithRelations: RoomStoreWithRelations,

    @Embedded
    val visit: RoomVisitStatus?,

    @Embedded
    val sfaVisit: RoomSfaVisitStatus?,

    val routeNumber: String?,

    val tasksCount: Int?,

    @Embedded
    val visitPlanParams: RoomRouteStoreVisitPlan?,
)
