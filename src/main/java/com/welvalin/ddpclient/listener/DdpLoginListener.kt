/*
 * Callbacks for a login outcome: a token and user id, or error fields.
 */
package com.welvalin.ddpclient.listener

interface DdpLoginListener {

    @Throws(InterruptedException::class)
    fun onSuccess(token: String, userId: String)
    fun onError(error: String?, reason: String?, details: String?)

}
