/*
 * Stores recognition results one at a time and reads one back by its photo's uuid, or null when
 * none matches.
 */
package com.telranex.db.domain.offlinerecognitiondata

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.offlinerecognitiondata.TelranexOfflineRecognitionData

/**
 * What offline recognition found on each photo.
 */
interface OfflineRecognitionDataRepo : TelranexRepo {
    fun findByPhotoUuid(photoUuid: String): TelranexOfflineRecognitionData?
    fun insert(data: TelranexOfflineRecognitionData)
}
