/*
 * String helpers that check URLs and URIs, split file names from URLs or paths, and test MIME
 * strings for images. The URL and URI checks parse with java.net.URI and retry once on the
 * URL-encoded form. extractFileNameAndExtensionIfUri throws PersistedFileException for invalid
 * input.
 */
package com.telranex.lib3.common.files.common.ext

import com.telranex.lib3.common.files.common.exception.PersistedFileException
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder
import java.util.Locale

private fun String.isValidUrlPrimaryCheck(): Boolean {
    val colonIndex = indexOf(':')
    if (colonIndex < 3) {
        return false
    }
    val protocol = substring(0, colonIndex).lowercase(Locale.getDefault())
    return protocol == "http" || protocol == "https"
}

private fun String.isValidUrlUrlCheck(): Boolean {
    val host = try {
        URI(this).host
    } catch (e: Exception) {
        return false
    }
    return host != null
}

@Throws(UnsupportedEncodingException::class)
internal fun String.isValidUrl(): Boolean {
    if (!isValidUrlPrimaryCheck()) {
        return false
    }
    // Retry with the URL-encoded form if the raw string does not parse
    if (!isValidUrlUrlCheck()) {
        val valueEncoded = URLEncoder.encode(this, Charsets.UTF_8.name())
        if (!valueEncoded.isValidUrlUrlCheck()) {
            return false
        }
    }
    return true
}

private fun String.isValidUriUriCheck(): Boolean {
    return try {
        URI(this)
        true
    } catch (e: URISyntaxException) {
        false
    }
}

internal fun String.isValidUri(): Boolean {
    // Retry with the URL-encoded form if the raw string does not parse
    if (!isValidUriUriCheck()) {
        val valueEncoded = URLEncoder.encode(this, Charsets.UTF_8.name())
        if (!valueEncoded.isValidUriUriCheck()) {
            return false
        }
    }
    return true
}

internal fun String.extractFileNameAndExtensionIfUri(): Pair<String, String?> {
    if (!isValidUri()) {
        throw PersistedFileException(PersistedFileException.Reason.INVALID_URI, this)
    }

    val fullName = substring(lastIndexOf("/"))
    val tokens = fullName.split("?")[0].split(".")
    val name = tokens[0]
    val extension = if (tokens.size > 1) tokens[1] else null

    return Pair(name, extension)
}

internal fun String.extractFileNameAndExtension(): Pair<String, String?> {
    // Takes the segment after the first slash, so "dir/file.png" gives ("file", "png"). Input
    // without a slash throws IndexOutOfBoundsException.
    val tokens = split("/")[1].split(".")

    val name = tokens[0]
    val extension = if (tokens.size > 1) tokens[1] else null

    return Pair(name, extension)
}

internal fun String?.isValidImage(exts: List<FileExtension>): Boolean {
    return when {
        this.isNullOrBlank() -> false
        !isImage() -> false
        // Null, blank and non-"image/" strings are rejected before the list is searched. After
        // that, any extension whose signature occurs in the string is enough.
        exts.find { contains(it.signature) } != null -> true
        else -> false
    }
}

internal fun String?.isImage(): Boolean {
    return this?.startsWith("image/") ?: false
}
