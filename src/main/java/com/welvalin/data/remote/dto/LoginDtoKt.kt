/*
 * Parses a raw login response string into a LoginDto, then maps it to a Login with empty strings
 * or zero for missing values.
 */
package com.welvalin.data.remote.dto

import com.google.gson.Gson
import com.welvalin.domain.model.Login
import com.welvalin.utils.extensions.getDate
import com.welvalin.utils.extensions.orZero

fun LoginDto?.toLogin() = Login(
    id = this?.id.orEmpty(),
    token = this?.token.orEmpty(),
    tokenExpires = this?.tokenExpires.getDate(),
    type = this?.type.orEmpty(),
    errorReason = this?.errorReason.orEmpty(),
    errorCode = this?.errorCode.orZero()
)

/**
 * Null or empty input, a null Gson result and any parse exception all produce errorReason "-1".
 */
fun String?.toLoginDto(): LoginDto = runCatching {
    if (this.isNullOrEmpty()) {
        LoginDto(errorReason = "-1")
    } else {
        Gson().fromJson(this.orEmpty(), LoginDto::class.java) ?: LoginDto(errorReason = "-1")
    }
}.getOrElse { LoginDto(errorReason = "-1") }
