/*
 * Sealed set of connection states. Only Unlogged and Logged carry a session id, and it may be
 * null. Disconnected and Failed pass null up and carry a reason instead.
 */
package com.welvalin.ddpclient.model

sealed class DdpConnection(open val sessionId: String?) {

    data class Disconnected(val reason: String) : DdpConnection(null)

    data class Unlogged(override val sessionId: String?) : DdpConnection(sessionId)

    data class Logged(override val sessionId: String?, val userId: String) : DdpConnection(sessionId)

    data class Failed(val reason: String) : DdpConnection(null)

}
