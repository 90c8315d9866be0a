package com.telranex.lib3.networking.retrofit.common

import com.telranex.common.networking.client.exceptions.BackendApiException
import retrofit2.Call

/**
 * Runs the call on the calling thread for its outcome alone: an answer other than success throws
 * BackendApiException, a failed connection IOException.
 */
fun Call<*>.executeForSuccess() {
    val response = execute()
    if (!response.isSuccessful) {
        throw BackendApiException(
            response.code(),
            "${request().method} ${request().url} failed: ${response.code()} ${response.message()}",
        )
    }
}
