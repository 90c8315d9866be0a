package com.welvalin.stub.ddp

/**
 * A DDP error object of the stand-in (stubs/): sent as {error, reason, message, errorType}.
 * [reason] is what the app shows, so it is written in Russian.
 */
class MethodError(val error: Any, val reason: String) : RuntimeException(reason) {
    fun toJson() = jo("error" to error, "reason" to reason, "message" to "$reason [$error]", "errorType" to "Meteor.Error")
}

internal fun fail(error: Any, reason: String): Nothing = throw MethodError(error, reason)
