/*
 * Single callback for a received pong id, with no error path.
 */
package com.welvalin.ddpclient.listener

interface DdpPongListener {

    @Throws(InterruptedException::class)
    fun onSuccess(pongId: String)

}
