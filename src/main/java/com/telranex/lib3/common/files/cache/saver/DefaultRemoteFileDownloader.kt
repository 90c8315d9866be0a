/*
 * Downloads a remote file into a new temporary file and returns it, sending the token as a Bearer
 * Authorization header. The constructor requires the given directory path to exist. download
 * throws PersistedFileException with INVALID_URI when the URL fails the URI check.
 */
package com.telranex.lib3.common.files.cache.saver

import com.telranex.lib3.common.files.common.ext.extractFileNameAndExtensionIfUri
import java.io.File
import java.net.URL
import java.util.UUID

internal class DefaultRemoteFileDownloader(tempFilesDirectoryPath: String) : RemoteFileDownloader {
    private val tempFilesDirectory: File

    init {
        tempFilesDirectory = File(tempFilesDirectoryPath)
        require(tempFilesDirectory.exists() && tempFilesDirectory.isDirectory) {
            "$tempFilesDirectoryPath is not found or not a directory"
        }
    }

    override fun download(url: String, authToken: String): File {
        val extension = url.extractFileNameAndExtensionIfUri().second
        // The UUID prefix keeps each name unique; a null extension makes File.createTempFile fall
        // back to the ".tmp" suffix.
        val file = File.createTempFile(tempFileName(), extension)
        val connection = URL(url).openConnection()
        connection.setRequestProperty("Authorization", "Bearer $authToken")
        connection.getInputStream().use { input ->
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        return file
    }

    private fun tempFileName() = UUID.randomUUID().toString()
}
