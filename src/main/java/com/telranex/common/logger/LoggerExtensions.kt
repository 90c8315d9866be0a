package com.telranex.common.logger

/**
 * A tag such as "VisitPresenter.onAttach" or, with an entity, "VisitPresenter.onAttach[visit:42]".
 */
fun formLogTag(className: String, methodName: String?, entityName: String?, entityId: String?): String =
    buildString {
        append(className)
        methodName?.let { append('.').append(it) }
        if (entityName != null || entityId != null) {
            append('[').append(entityName.orEmpty()).append(':').append(entityId.orEmpty()).append(']')
        }
    }

/**
 * The tag of a log line written by source: its class name.
 */
fun formLogTag(source: Any): String = formLogTag(source::class.java.simpleName, null, null, null)

/**
 * The message, followed by the stack trace of the throwable when there is one.
 */
fun formLogMessage(message: String, throwable: Throwable?): String =
    if (throwable == null) message else "$message\n${throwable.stackTraceToString()}"

fun TelranexLogger.i(tag: String, message: CharSequence) {
    log(tag, message, TelranexLogger.Level.INFO)
}
