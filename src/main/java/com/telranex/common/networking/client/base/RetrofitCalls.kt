package com.telranex.common.networking.client.base

import com.telranex.common.networking.client.exceptions.BackendApiException

import retrofit2.Call

/**
 * Runs the call on the calling thread and returns its body. An answer other than success throws
 * BackendApiException, a missing body IllegalStateException, a failed connection IOException.
 */
fun <T> Call<T>.executeForBody(): T {
    val response = execute()
    if (!response.isSuccessful) {
        throw BackendApiException(
            response.code(),
            "${request().method} ${request().url} failed: ${response.code()} ${response.message()}",
        )
    }
    return response.body() ?: throw IllegalStateException("${request().url} returned no body")
}
