package com.welvalin.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import java.io.File

object FileUtils {

    /**
     * The path of a file uri as it is; a content uri is copied into the cache under its display
     * name, so the caller can read it as a file. Null when the uri can't be read.
     */
    fun getPath(context: Context, uri: Uri): String? = runCatching {
        when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
                    ?: uri.lastPathSegment
                    ?: return@runCatching null
                val file = File(context.cacheDir, File(name).name)
                context.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                } ?: return@runCatching null
                file.path
            }
            ContentResolver.SCHEME_FILE, null -> uri.path
            else -> null
        }
    }.getOrNull()

    /**
     * The file's bytes in Base64 without line breaks, ready for a data URI.
     */
    fun toBase64(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
}
