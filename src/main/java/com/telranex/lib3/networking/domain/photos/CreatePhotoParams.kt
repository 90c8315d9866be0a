/*
 * Bundles the image file with the visit, scene, store and install identifiers that
 * PhotosApi.postPhoto takes as its only argument.
 */
package com.telranex.lib3.networking.domain.photos

import com.telranex.contract.data.device.InstallInfo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.visit.TelranexVisitStats
import java.io.File

/**
 * As a data class it gets value equality and copy(), so a caller can change one field, such as
 * ordinal, without rebuilding the rest; nullable fields such as taskUuid, sceneTypeId and storeId
 * may be null.
 */
data class CreatePhotoParams(
    val file: File,
    val visitStats: TelranexVisitStats,

    @Deprecated("нужна нормальная логика айдишников тасков на беке")
    val taskUuid: String?,
    val taskIdMapping: Map<String, String>,
    val photo: TelranexPhoto,
    val sceneTelranexId: String,
    val sceneTypeId: Int?,
    val visitTelranexId: String,
    val externalStoreId: String?,
    val externalVisitId: String?,
    val storeId: Long?,

    val installInfo: InstallInfo,
    val installId: String,

    val ordinal: Int,
    val offlineRecognitionResult: String?,
    val beforeTelranexId: String?,

    val visitType: String?,
    val routeNumber: String?
)
