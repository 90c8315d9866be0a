/*
 * Re-sends a request once after an HTTP 401 or 403, first logging in again with the stored
 * credentials when the token still looks stale. intercept reads the token and then, under a lock,
 * reads it again. Only if the token is unchanged or empty, and more than five seconds have passed
 * since the last refresh, does it call reanimateToken, up to maxRetryCount times. reanimateToken
 * needs attachAuthApiSource to have been called first, and it stores the new identity through
 * CredentialsManager.
 */
package com.telranex.lib3.domain.networking.auth

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.lib3.api.data.model.auth.TelranexAuthData
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.networking.domain.auth.AuthApi
import com.telranex.lib3.networking.provider.BackendApiProvider
import com.telranex.lib3.networking.retrofit.client.DeadTokenInterceptor
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

@Deprecated("Временное решение")
internal class LegacyDeadTokenInterceptor(
    private val credentialsManager: CredentialsManager,
    private val maxRetryCount: Int = MAX_RETRY_COUNT,
    private val logger: TelranexLogger,
) : DeadTokenInterceptor {

    /**
     * Stays null until attachAuthApiSource runs; until then reanimateToken fails via error(),
     * which the retry loop catches.
     */
    private var authProvider: BackendApiProvider? = null
    /**
     * Starts at 0, so the first refresh always passes the interval check.
     */
    private var lastTokenUpdateTime: Long = 0L

    init {
        // Rejects 0, negative numbers and values above 5 at construction, so the retry loop always
        // makes at least one attempt.
        require(maxRetryCount in 1..5) {
            "RetryCount must be a positive integer not bigger than 5"
        }
    }

    override fun attachAuthApiSource(provider: BackendApiProvider) {
        authProvider = provider
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val code = response.code

        if (code == HttpURLConnection.HTTP_UNAUTHORIZED ||
            code == HttpURLConnection.HTTP_FORBIDDEN
        ) {
            // This token is read before taking the lock. A thread that waited while another
            // refreshed will read a different token inside the lock and skip its own refresh.
            val currentToken = credentialsManager.getCurrentAuthState()?.authData?.token

            // Makes concurrent calls on this instance refresh one at a time.
            synchronized(this) {
                val newToken = credentialsManager.getCurrentAuthState()?.authData?.token
                // Example: requests A and B both fail with token "t1". A refreshes it to "t2",
                // then B reads "t2", which differs from "t1", so B skips the refresh and only
                // re-sends.
                if (isNeedToRefreshToken(currentToken, newToken) && isEnoughTimeToRefresh()) {
                    // With maxRetryCount 3, a failure on attempts 1 and 2 moves on to the next
                    // attempt, a success breaks out of the loop, and a failure on attempt 3
                    // throws.
                    for (retryNumber in 1..maxRetryCount) {
                        try {
                            // The anonymous object resolves the calling method name for the log tag
                            logger.log(
                                formLogTag(
                                    javaClass.simpleName,
                                    object {}.javaClass.enclosingMethod?.name,
                                    null,
                                    null,
                                ),
                                formLogMessage(
                                    "Восстановление authorization token " +
                                        "с $retryNumber попытки",
                                    null,
                                ),
                                TelranexLogger.Level.INFO,
                            )
                            reanimateToken()
                            break
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Only the final failed attempt escapes, so the caller gets
                            // IllegalStateException instead of the 401/403 response.
                            if (retryNumber == maxRetryCount) {
                                val illegalStateException = IllegalStateException(
                                    "Can't reanimate token with retryCount $maxRetryCount",
                                )
                                logger.log(
                                    formLogTag(
                                        javaClass.simpleName,
                                        object {}.javaClass.enclosingMethod?.name,
                                        null,
                                        null,
                                    ),
                                    formLogMessage(
                                        "Не удалось восстановить authToken " +
                                            "c $maxRetryCount попытки",
                                        illegalStateException,
                                    ),
                                    TelranexLogger.Level.ERROR,
                                )
                                throw illegalStateException
                            }
                        }
                    }
                }
                // The failed response is closed before the second proceed, because only the new
                // response is returned.
                response.close()

                // This runs whether or not a refresh happened in this call, so every 401/403 gets
                // exactly one re-send, built from the original request without the Authorization
                // header.
                return chain.proceed(request.newBuilder().removeHeader(TOKEN_HEADER).build())
            }
        }

        return response
    }

    private fun isNeedToRefreshToken(lastToken: String?, currentToken: String?): Boolean {
        // A different non-empty token means another call has already refreshed it.
        return currentToken.isNullOrEmpty() || currentToken == lastToken
    }

    private fun isEnoughTimeToRefresh(): Boolean {
        // Example: last update at 10_000 ms and now 14_000 gives 4_000, which is not over 5_000,
        // so this is false; at 15_001 it is true.
        return System.currentTimeMillis() - lastTokenUpdateTime > TimeUnit.SECONDS.toMillis(
            MIN_TOKEN_REFRESH_INTERVAL_SECONDS,
        )
    }

    private fun reanimateToken() {
        val authApi = authProvider?.apiFor(AuthApi::class.java)
            ?: error("No AuthApi source in LegacyDeadTokenInterceptor")
        val authState = credentialsManager.getCurrentAuthState()
            ?: error("No credentials while executing token reanimation request")

        val credentials = authState.credentials
        // The call blocks while the lock is held, and any exception it throws is caught by the
        // retry loop in intercept.
        val authData: TelranexAuthData = authApi.auth(
            credentials.login,
            credentials.password,
            credentials.externalUserId,
        )
        // The time is recorded before updateIdentity, so it counts even if storing the identity
        // then throws.
        lastTokenUpdateTime = System.currentTimeMillis()

        // Keeps the same server and credentials and saves the new auth data, which later
        // getCurrentAuthState reads return.
        credentialsManager.updateIdentity(
            authState.server,
            credentials,
            authData,
        )
    }

    companion object {
        const val MAX_RETRY_COUNT = 3
        const val MIN_TOKEN_REFRESH_INTERVAL_SECONDS = 5L
        const val TOKEN_HEADER = "Authorization"
    }
}
