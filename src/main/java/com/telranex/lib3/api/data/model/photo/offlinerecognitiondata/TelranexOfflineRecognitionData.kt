/*
 * Ties a photoUuid to a string of offline recognition data, with the uuid and createdAt that
 * TelranexEntity requires.
 */
package com.telranex.lib3.api.data.model.photo.offlinerecognitiondata

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexOfflineRecognitionData(
    override val uuid: String,
    val photoUuid: String,
    val offlineRecognitionData: String,
    override val createdAt: Long,
) : TelranexEntity
