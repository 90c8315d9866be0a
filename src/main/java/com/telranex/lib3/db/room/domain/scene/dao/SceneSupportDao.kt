/*
 * Finds the visit and store identifiers behind one scene by joining scene to visit. The AS aliases
 * name the result columns so Room can fill the fields of RoomStoreAndVisitIds.
 */
package com.telranex.lib3.db.room.domain.scene.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.lib3.db.room.domain.store.model.RoomStoreAndVisitIds

@Dao
interface SceneSupportDao {

    @Query(
        "SELECT v.store_uuid AS storeUuid, v.uuid AS visitUuid, v.telranex_id AS visitTelranexId " +
            "FROM scene AS s JOIN visit AS v ON v.uuid = s.visit_uuid WHERE s.uuid = :sceneUuid"
    )
    fun findVisitAndStoreUuids(sceneUuid: String): RoomStoreAndVisitIds
}
