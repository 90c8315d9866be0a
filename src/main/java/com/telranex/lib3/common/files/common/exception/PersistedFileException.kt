/*
 * Runtime exception carrying a Reason and optional content. Without an explicit message it uses
 * formatMessage, so INVALID_URI with content "abc" reads "INVALID_URI: abc", and null content
 * reads "INVALID_URI: null".
 */
package com.telranex.lib3.common.files.common.exception

class PersistedFileException(
    val reason: Reason,
    val content: String? = null,
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message ?: reason.formatMessage(content), cause) {

    enum class Reason {
        INVALID_SIGNATURE,
        UNSUPPORTED_CATEGORY,
        INVALID_URI,
        LOCAL_FILE_NOT_FOUND;

        fun formatMessage(signature: String?): String {
            return "$this: $signature"
        }
    }
}
