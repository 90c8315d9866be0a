package com.telranex.common.fileprovider

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File

/**
 * Gives files content Uris that other applications may be allowed to read, through the
 * FileProvider of authority "<application id>.telranex.fileprovider".
 */
class ExposedFileGenerator(
    private val context: Context,
) {
    private val authority: String
        get() = "${context.packageName}.telranex.fileprovider"

    fun expose(file: File): Uri = FileProvider.getUriForFile(context, authority, file)

    /**
     * Writes the content to a file of that name in the cache, replacing an earlier one, and exposes
     * it.
     */
    fun generate(fileName: String, content: ByteArray): Uri {
        val directory = File(context.cacheDir, EXPOSED_DIRECTORY).apply { mkdirs() }
        val file = File(directory, fileName)
        file.writeBytes(content)
        return expose(file)
    }

    companion object {
        const val EXPOSED_DIRECTORY = "telranex_exposed"
    }
}
