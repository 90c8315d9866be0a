/*
 * Saves and reads offline recognition results for the API layer, copying the four fields between
 * the API model and the Room row by hand.
 */
package com.telranex.lib3.db.room.domain.offlinerecognitiondata.repo

import com.telranex.db.domain.offlinerecognitiondata.OfflineRecognitionDataRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.offlinerecognitiondata.TelranexOfflineRecognitionData
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.dao.OfflineRecognitionDataDao
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.model.RoomOfflineRecognitionData
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomOfflineRecognitionDataRepo(
    db: TelranexRepo.Database,
    private val dao: OfflineRecognitionDataDao,
) : RoomRepo(db), OfflineRecognitionDataRepo {

    override fun findByPhotoUuid(photoUuid: String): TelranexOfflineRecognitionData? =
        dao.findByPhotoUuid(photoUuid)?.run {
            // this.photoUuid reads the row's column; a bare photoUuid here would name the method
            // parameter, which shadows the receiver's property.
            TelranexOfflineRecognitionData(
                uuid = uuid,
                photoUuid = this.photoUuid,
                offlineRecognitionData = offlineRecognitionData,
                createdAt = createdAt,
            )
        }

    /**
     * A result with a stored uuid replaces that row; a new uuid adds a row, and findByPhotoUuid
     * then returns whichever is newest by createdAt.
     */
    override fun insert(data: TelranexOfflineRecognitionData) {
        dao.insertOrReplaceAll(
            listOf(
                RoomOfflineRecognitionData(
                    uuid = data.uuid,
                    photoUuid = data.photoUuid,
                    offlineRecognitionData = data.offlineRecognitionData,
                    createdAt = data.createdAt,
                )
            )
        )
    }
}
