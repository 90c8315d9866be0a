package com.telranex.common.networking.client.exceptions

/**
 * The backend answered, but not with success; code is the HTTP status.
 */
class BackendApiException(
    val code: Int,
    message: String,
) : Exception(message)
