package com.welvalin.domain.model

/**
 * Status 2 with any error text counts as failure.
 */
class Status(val status: Int, val error: String) {
    // Status code 2 with no error text means success
    fun isSuccess() = status == 2 && error.isEmpty()
}
