/*
 * Single no-argument success callback for an unsubscribe, with no error path.
 */
package com.welvalin.ddpclient.listener

interface DdpUnsubscribeListener {

    @Throws(InterruptedException::class)
    fun onSuccess()

}
