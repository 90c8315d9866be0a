/*
 * Extension helpers that hash strings to hex and read optional members from Gson objects.
 */
package com.welvalin.ddpclient.extension

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

fun String.toSHA256(): String {
    // The string is encoded as UTF-8, so any input yields 32 digest bytes, or 64 lowercase hex
    // characters.
    return MessageDigest.getInstance("SHA-256").digest(this.toByteArray(StandardCharsets.UTF_8)).toHexString()
}

fun ByteArray.toHexString(): String {
    // Reading the bytes as unsigned turns the byte -1 into 255, which prints as "ff".
    return asUByteArray().joinToString("") {
        // Padding keeps two digits per byte, so 0x0A prints as "0a", not "a".
        it.toString(16).padStart(2, '0')
    }
}

fun JsonObject.getJsonObjectOrNull(memberName: String): JsonObject? {
    // An absent member returns null directly. A member of the wrong type makes the cast throw, and
    // runCatching turns that into null.
    return runCatching {
        if (has(memberName).not()) null else get(memberName).asJsonObject
    }.getOrNull()
}

fun JsonObject.getJsonArrayOrNull(memberName: String): JsonArray? {
    return runCatching {
        if (has(memberName).not()) null else get(memberName).asJsonArray
    }.getOrNull()
}

fun JsonObject.getStringOrNull(memberName: String): String? {
    return runCatching {
        if (has(memberName).not()) null else get(memberName).asString
    }.getOrNull()
}

fun JsonObject.getNumberOrNull(memberName: String): Number? {
    return runCatching {
        if (has(memberName).not()) null else get(memberName).asNumber
    }.getOrNull()
}
