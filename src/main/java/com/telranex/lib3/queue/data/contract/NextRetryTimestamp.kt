/*
 * An inline class that gives a retry time in milliseconds its own type.
 */
package com.telranex.lib3.queue.data.contract

@JvmInline
value class NextRetryTimestamp(
    val millis: Long,
)
