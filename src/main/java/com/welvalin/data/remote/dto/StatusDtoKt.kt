/*
 * Maps a status DTO to the domain Status; a missing error becomes an empty string.
 */
@file:JvmName("StatusDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Status
import com.welvalin.utils.extensions.orZero

fun StatusDto.toStatus(): Status {
    return Status(
        status = status.orZero(),
        error = error.orEmpty()
    )
}
