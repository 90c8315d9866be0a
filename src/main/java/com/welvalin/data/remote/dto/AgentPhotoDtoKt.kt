/*
 * Maps a photo DTO to a domain AgentPhoto, replacing each null string with an empty one.
 */
@file:JvmName("AgentPhotoDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.AgentPhoto

fun AgentPhotoDto.toAgentPhoto(): AgentPhoto {
    return AgentPhoto(
        userId.orEmpty(),
        clientId.orEmpty(),
        visitId.orEmpty(),
        photo.orEmpty()
    )
}
