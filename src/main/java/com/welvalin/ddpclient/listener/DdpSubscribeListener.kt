/*
 * Callbacks for a subscription outcome: no-argument success, or error fields.
 */
package com.welvalin.ddpclient.listener

interface DdpSubscribeListener {

    @Throws(InterruptedException::class)
    fun onSuccess()
    fun onError(error: String?, reason: String?, details: String?)

}
