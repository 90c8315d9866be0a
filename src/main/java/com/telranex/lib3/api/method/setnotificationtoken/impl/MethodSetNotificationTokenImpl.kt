/*
 * Uploads the caller's notification token, with its issue time and domain, by running
 * UploadNotificationTokenUseCase to completion and then returning an empty Result.
 */
package com.telranex.lib3.api.method.setnotificationtoken.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.domain.setnotificationtoken.TelranexMethodSetNotificationToken
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.notificationToken.UploadNotificationTokenUseCase
import javax.inject.Inject

class MethodSetNotificationTokenImpl @Inject constructor(
    private val uploadNotificationTokenUseCase: UploadNotificationTokenUseCase,
) : TelranexMethodSetNotificationToken {

    override fun call(
        param: TelranexMethodSetNotificationToken.Params,
    ): TelranexCall<TelranexMethodSetNotificationToken.Result> =
        telranexCall {
            // Whatever the use case yields is discarded; the caller learns only that no exception
            // was thrown before the empty Result.
            uploadNotificationTokenUseCase.build(
                UploadNotificationTokenUseCase.Param(param.token, param.issuedAt, param.domain),
            ).executeBlocking()
            TelranexMethodSetNotificationToken.Result()
        }
}
