/*
 * Pairs a scene type's uuid with its integer id as a RoomEntityIdentifier.
 */
package com.telranex.lib3.db.room.domain.scenetype.model

import com.telranex.lib3.db.room.migration.contract.RoomEntityIdentifier

data class RoomSceneTypeIdentifier(
    override val uuid: String,
    override val id: Int,
) : RoomEntityIdentifier<Int>
