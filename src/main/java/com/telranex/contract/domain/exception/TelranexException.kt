/*
 * Base unchecked exception of the library; message and cause are optional.
 */
package com.telranex.contract.domain.exception

open class TelranexException(
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message, cause)
