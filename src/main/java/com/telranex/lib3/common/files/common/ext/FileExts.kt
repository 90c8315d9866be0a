package com.telranex.lib3.common.files.common.ext

import android.webkit.MimeTypeMap

import com.telranex.lib3.common.files.common.model.PersistedFile

import java.io.File

/**
 * The mime type by the file's extension; "application/octet-stream" when it is unknown.
 */
fun File.mimeType(): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "application/octet-stream"

fun File.type(): PersistedFile.Type =
    if (mimeType().isImage()) PersistedFile.Type.IMAGE else PersistedFile.Type.RAW
