/*
 * Sends the device's push token to the backend only when the token or its domain differs from the
 * pair stored in the shared environment. After a send it stores the new pair there and logs the
 * current login, so a repeat call with the same pair returns an empty Result without calling the
 * API.
 */
package com.telranex.lib3.usecase.notificationToken

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.i
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexNotificationToken
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.notificationToken.NotificationTokenApi

import java.util.Locale

import javax.inject.Inject

class UploadNotificationTokenUseCase @Inject constructor(
    private val notificationTokenApi: NotificationTokenApi,
    private val environment: TelranexEnvironment,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadNotificationTokenUseCase.Param, UploadNotificationTokenUseCase.Result> {
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val domain = param.domain

        fun create(param: Param, domain: String) {
            val country = Locale.getDefault().language
            // The environment is updated only after setFirebaseToken returns, so if that call
            // throws, the old pair stays and the next call with this token sends it again.
            notificationTokenApi.setFirebaseToken(
                token = param.token,
                issuedAt = param.issuedAt,
                language = country,
            )
            environment.notificationToken = TelranexNotificationToken(
                token = param.token,
                domain = domain,
            )
            logger.i(
                TAG,
                "Отправлен токен для пользователя ${environment.authState?.credentials?.login}",
            )
        }

        // A null stored token also takes this branch, because null differs from any token.
        // Example: stored ("abc", "x") and param ("abc", "y") fail this check but pass the domain
        // check below.
        if (environment.notificationToken?.token != param.token) {
            create(param, domain)
        } else if (environment.notificationToken?.domain != param.domain) {
            create(param, domain)
        }

        Result()
    }

    data class Param(
        val token: String,
        val issuedAt: String,
        val domain: String,
    )

    class Result

    private companion object {
        private const val TAG = "UploadNotificationTokenUseCase"
    }
}
