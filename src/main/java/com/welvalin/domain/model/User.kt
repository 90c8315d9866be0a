/*
 * User profile with optional notification settings and a role; name, phone, age and email are
 * mutable.
 */
package com.welvalin.domain.model

data class User(
    val id: String,
    var name: String,
    var phone: String,
    var age: Int,
    var email: String,
    val notifications: UserNotifications?,
    val role: UserRole
)
