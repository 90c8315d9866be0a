/*
 * Method failure that carries an error type, reason and details; as a CancellationException, its
 * message is the reason.
 */
package com.welvalin.ddpclient.model

import java.util.concurrent.CancellationException

class DdpMethodException(val type: String?, val reason: String?, val details: String?) : CancellationException(reason)
