/*
 * Declares a library method contract whose Result carries one shouldUploadPhotos flag.
 */
package com.telranex.lib3.api.client.method.domain.executedeferredjobs

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

interface TelranexMethodExecuteJobs
    : TelranexLibMethod<TelranexMethodExecuteJobs.Params, TelranexMethodExecuteJobs.Result> {

    // Has no fields, so callers simply pass a new instance.
    class Params

    data class Result(val shouldUploadPhotos: Boolean)
}
