/*
 * Declares a library method contract that takes only an external visit identifier and returns a
 * Result carrying no data.
 */
package com.telranex.lib3.api.client.method.domain.finishvisit

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

interface TelranexMethodFinishVisit :
    TelranexLibMethod<TelranexMethodFinishVisit.Params, TelranexMethodFinishVisit.Result> {
    data class Params(
        val externalVisitId: String,
    )

    class Result
}
