/*
 * Builds an error triple from a JSON object whose error field may be either a string or a number.
 */
package com.welvalin.ddpclient.model

import com.google.gson.JsonObject
import com.welvalin.ddpclient.extension.getNumberOrNull
import com.welvalin.ddpclient.extension.getStringOrNull

data class DdpError(
    val error: String?,
    val reason: String?,
    val details: String?,
) {

    companion object {
        fun fromJson(json: JsonObject): DdpError {
            // A string error is kept as it is, and otherwise the numeric value is turned into
            // text, so an error of 403 becomes "403".
            val error = json.getStringOrNull("error")
                ?: json.getNumberOrNull("error").toString()
            val reason = json.getStringOrNull("reason")
            val details = json.getStringOrNull("details")
            return DdpError(error, reason,  details)
        }
    }

}
