/*
 * Callbacks for a method call outcome: a nullable result, or error fields.
 */
package com.welvalin.ddpclient.listener

interface DdpMethodListener {

    @Throws(InterruptedException::class)
    fun onSuccess(result: String?)
    fun onError(error: String?, reason: String?, details: String?)

}
