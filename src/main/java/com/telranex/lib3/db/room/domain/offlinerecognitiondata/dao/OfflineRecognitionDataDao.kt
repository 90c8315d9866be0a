/*
 * Looks up offline recognition output by photo.
 */
package com.telranex.lib3.db.room.domain.offlinerecognitiondata.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.model.RoomOfflineRecognitionData

@Dao
interface OfflineRecognitionDataDao : CudDao<RoomOfflineRecognitionData> {

    /**
     * Several rows may exist for one photo; only the one with the latest created_at is returned,
     * or null if there is none.
     */
    @Query("SELECT * FROM offline_recognition_data WHERE photo_uuid = :photoUuid ORDER BY created_at DESC LIMIT 1")
    fun findByPhotoUuid(photoUuid: String): RoomOfflineRecognitionData?
}
