/*
 * Converts a possibly null PublicPhoneDto into a PublicPhone, turning a null DTO or any null field
 * into an empty string.
 */
@file:JvmName("PublicPhoneDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.PublicPhone

fun PublicPhoneDto?.toPublicPhone(): PublicPhone {
    return PublicPhone(
        key = this?.key.orEmpty(),
        value = this?.value.orEmpty(),
        type = this?.type.orEmpty(),
        title = this?.title.orEmpty(),
        description = this?.description.orEmpty()
    )
}
