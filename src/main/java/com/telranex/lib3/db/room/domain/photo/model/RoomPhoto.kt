package com.telranex.lib3.db.room.domain.photo.model

import com.telranex.common.room.entity.RoomEntity

/**
 * Satisfies RoomEntity through uuid and createdAt. The descriptor is always present, but files may
 * be null. As a data class, equality and copy cover every field, including the nested descriptor.
 */
data class RoomPhoto(
    override val uuid: String,
    val telranexId: String,
    val sceneUuid: String,
    val sceneId: String,
    val visitUuid: String,
    val taskId: String?,
    val lat: Double?,
    val lng: Double?,
    val rawPhotoRealogramUuid: String?,
    val rawPhotoMetadataUuid: String?,
    val rawPhotoRealogramOfflineUuid: String?,
    val rawPhotoMetadataOfflineUuid: String?,
    val rawOfflineDataUuid: String?,
    val retakesMade: Int,
    val isCropped: Boolean,
    val state: Int,
    override val createdAt: Long,
    val updatedAt: Long?,
    val routeNumber: String?,
    val hasAssortment: Boolean?,
    val isHistorical: Boolean,
    val descriptor: RoomDescriptor,
    val files: RoomLinkedFiles?,
) : RoomEntity {

    /**
     * Non-null on every RoomPhoto, so blur, glare, errors and original dimensions are stored with
     * each photo.
     */
    data class RoomDescriptor(
        val blur: Double,
        val glare: Double,
        val errors: Int,
        val originalWidth: Int,
        val originalHeight: Int,
    )
}
