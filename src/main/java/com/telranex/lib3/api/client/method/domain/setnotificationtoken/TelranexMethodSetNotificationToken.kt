package com.telranex.lib3.api.client.method.domain.setnotificationtoken

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Registers the push token on the current portal, unless that token was already sent for the
 * domain.
 */
interface TelranexMethodSetNotificationToken :
    TelranexLibMethod<TelranexMethodSetNotificationToken.Params, TelranexMethodSetNotificationToken.Result> {

    data class Params(
        val token: String,
        val issuedAt: String,
        val domain: String,
    )

    class Result
}
