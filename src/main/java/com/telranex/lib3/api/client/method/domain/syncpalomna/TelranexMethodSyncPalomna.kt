package com.telranex.lib3.api.client.method.domain.syncpalomna

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Downloads the offline recognition data of the current portal again, if it was downloaded.
 */
interface TelranexMethodSyncPalomna :
    TelranexLibMethod<TelranexMethodSyncPalomna.Params, TelranexMethodSyncPalomna.Result> {

    class Params

    class Result
}
