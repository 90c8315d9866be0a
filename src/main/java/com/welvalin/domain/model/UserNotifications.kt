/*
 * Two flags for push and email notifications of a user.
 */
package com.welvalin.domain.model

data class UserNotifications(
    val push: Boolean,
    val email: Boolean
)
