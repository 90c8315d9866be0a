/*
 * Room loads a RoomMatrix with every RoomMatrixAssortment whose matrix_uuid equals its uuid,
 * giving an empty list when none match.
 */
package com.telranex.lib3.db.room.domain.matrices.model

import androidx.room.Embedded
import androidx.room.Relation

data class RoomMatrixWithRelations(

    @Embedded
    val matrix: RoomMatrix,

    @Relation(
        parentColumn = "uuid",
        entityColumn = "matrix_uuid",
    )
    val assortment: List<RoomMatrixAssortment>,

)
