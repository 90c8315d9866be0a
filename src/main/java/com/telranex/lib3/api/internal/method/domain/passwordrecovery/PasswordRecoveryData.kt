/*
 * Holds a login, a password and a new password for recovery.
 */
package com.telranex.lib3.api.internal.method.domain.passwordrecovery

data class PasswordRecoveryData(
    val login: String,
    val password: String,
    val newPassword: String,
)
