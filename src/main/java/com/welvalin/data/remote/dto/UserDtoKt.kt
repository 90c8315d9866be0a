/*
 * Maps user DTOs to domain users, giving missing fields defaults and deriving the role and
 * notification flags.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.User
import com.welvalin.domain.model.UserNotifications
import com.welvalin.domain.model.UserRole
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero

/**
 * Returns null when either the DTO or the id is null.
 */
fun UserDto?.toUser(id: String?): User? = this?.let { dto ->
    if (id == null) null
    else {
        // Only the first hyphen leaves the id, so a-b-c becomes ab-c; phone falls back to
        // username, email takes the first address, and the role is AGENT only when roles contains
        // "agent".
        User(
            id = id.replaceFirst("-", ""),
            name = dto.profile?.name.orEmpty(),
            phone = dto.profile?.phone ?: dto.username.orEmpty(),
            age = dto.age.orZero(),
            email = dto.emails?.getOrNull(0)?.address.orEmpty(),
            notifications = dto.notifications?.toUserNotifications(),
            role =
                if (dto.roles?.contains("agent").orFalse()) UserRole.AGENT
                else UserRole.CLIENT
        )
    }
}

/**
 * A missing application or email entry, or a null status, counts as off.
 */
fun UserNotificationsDto.toUserNotifications(): UserNotifications =
    UserNotifications(
        push = this.application?.status.orFalse(),
        email = this.email?.status.orFalse()
    )
