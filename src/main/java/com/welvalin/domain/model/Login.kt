package com.welvalin.domain.model

import java.util.Date

/**
 * Модель авторизации
 */
class Login (
    val id: String,
    val token: String,
    val tokenExpires: Date?,
    val type: String,
    val errorReason: String,
    val errorCode: Int
)
