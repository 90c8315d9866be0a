package com.telranex.lib3.api.client.method.domain.sendMissReasons

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Sends the reasons given for the products missing in a visit that are not sent yet.
 */
interface TelranexMethodSendMissReasons :
    TelranexLibMethod<TelranexMethodSendMissReasons.Params, TelranexMethodSendMissReasons.Result> {

    data class Params(
        val visitUuid: String,
        val visitTelranexId: String,
    )

    data class Result(val isSent: Boolean)
}
