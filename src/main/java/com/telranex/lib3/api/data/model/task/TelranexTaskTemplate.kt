/*
 * Holds one task template's settings as an immutable value, except totalScore, and exposes uuid
 * and createdAt through TelranexEntity.
 */
package com.telranex.lib3.api.data.model.task

import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * totalScore is the only var here, so changing it changes this data class's equals and hashCode
 * results.
 */
data class TelranexTaskTemplate(
    override val uuid: String,
    val taskId: String,
    val name: String,
    val text: String?,
    val isDisabled: Boolean,
    val isRequired: Boolean,
    val useAllVisitPhotos: Boolean,
    val isPhotoRequired: Boolean,
    val order: Int,
    val totalScoreMethod: String?,
    var totalScore: Float?,
    val visitImage: String?,
    val matrixType: String?,
    val sceneTypeIds: Set<Int>,
    override val createdAt: Long,
) : TelranexEntity
