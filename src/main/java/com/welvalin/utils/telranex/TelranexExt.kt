/*
 * Wraps callback-based Telranex client calls as suspend functions that run on the IO dispatcher
 * and return a Boolean or a nullable report. Starting a visit and fetching a report first check
 * isInitialized and call init with the given credentials when needed, giving false or null if that
 * fails.
 */
package com.welvalin.utils.telranex

import android.content.Intent
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.method.domain.getreports.TelranexMethodGetReports
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.google.gson.Gson
import com.welvalin.utils.extensions.resumeIfActive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

const val TELRANEX_REPORT_ACTION = "com.telranex.app.BROADCAST_WIDGETS_RECEIVED"

private const val RESULT = "result"

/**
 * Reads the string extra under the "result" key; null when the intent has no extras or no such
 * key.
 */
fun Intent.getTelranexReportUri(): String? {
    val bundle = extras
    return bundle?.getString(RESULT, null)
}

/**
 * The client counts as initialized only when its environment has a non-null authState; any
 * exception while reading it also gives false.
 */
fun Telranex.isInitialized(): Boolean {
    return runCatching {
        client.environment().authState != null
    }.getOrElse { false }
}

suspend fun Telranex.init(
    login: String,
    password: String,
    externalUserId: String,
): Boolean = withContext(Dispatchers.IO) {
    // Bridges the callback into the coroutine: success resumes with true, and any error is printed
    // and resumes with false.
    suspendCancellableCoroutine<Boolean> { continuation ->
        client
            .init(
                login,
                password,
                externalUserId,
                false,
                null,
                true,
            )
            .execute(
                success = {
                    continuation.resumeIfActive(true)
                },
                error = {
                    it.printStackTrace()
                    continuation.resumeIfActive(false)
                },
            )
    }
}

suspend fun Telranex.start(
    login: String,
    password: String,
    externalUserId: String,
    externalStoreId: String,
    externalVisitId: String,
): Boolean = withContext(Dispatchers.IO) {
    // Initialization happens here only when needed, so callers pass credentials on every call; if
    // init fails, start is never sent.
    if (!isInitialized()) {
        val isInited = init(
            login = login,
            password = password,
            externalUserId = externalUserId,
        )

        if (!isInited) {
            return@withContext false
        }
    }

    suspendCancellableCoroutine<Boolean> { continuation ->
        client
            .start(
                storeId = TelranexMethodStart.StoreId.External(externalStoreId),
                externalVisitId = externalVisitId,
            )
            .execute(
                success = {
                    continuation.resumeIfActive(true)
                },
                error = {
                    it.printStackTrace()
                    continuation.resumeIfActive(false)
                },
            )
    }
}

suspend fun Telranex.getReport(
    login: String,
    password: String,
    externalUserId: String,
    externalVisitId: String,
): TelranexReport? = withContext(Dispatchers.IO) {
    // A failed init gives null here, the same value as a missing or unparsable report.
    if (!isInitialized()) {
        val isInited = init(
            login = login,
            password = password,
            externalUserId = externalUserId,
        )

        if (!isInited) {
            return@withContext null
        }
    }

    suspendCancellableCoroutine<TelranexReport?> { continuation ->
        client
            .getReports(
                externalVisitId = externalVisitId,
            )
            .execute(
                success = { result ->
                    val json = (result as? TelranexMethodGetReports.Result.JsonString)?.json
                    val report = runCatching {
                        // A result that is not a JsonString leaves json null, which Gson maps to a
                        // null report; malformed JSON is caught by runCatching and also gives
                        // null.
                        Gson().fromJson(json, TelranexReport::class.java)
                    }.getOrNull()
                    continuation.resumeIfActive(report)
                },
                error = {
                    it.printStackTrace()
                    continuation.resumeIfActive(null)
                },
            )
    }
}
