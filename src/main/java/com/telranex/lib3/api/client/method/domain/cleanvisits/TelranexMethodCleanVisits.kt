package com.telranex.lib3.api.client.method.domain.cleanvisits

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Deletes now the local visits the settings no longer keep. Before the first catalogs sync the
 * settings are unknown, so nothing is deleted.
 */
interface TelranexMethodCleanVisits :
    TelranexLibMethod<TelranexMethodCleanVisits.Params, TelranexMethodCleanVisits.Result> {

    class Params

    data class Result(val isCleaned: Boolean)
}
