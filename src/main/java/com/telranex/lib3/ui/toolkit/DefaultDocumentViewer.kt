package com.telranex.lib3.ui.toolkit

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.telranex.common.documents.DocumentViewer
import com.telranex.common.fileprovider.ExposedFileGenerator
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager
import com.telranex.lib3.common.files.cache.manager.SimpleUrl
import com.telranex.lib3.common.files.cache.model.CacheResult

import java.io.File

/**
 * Opens documents in the application the system picks for their type. A remote document is
 * downloaded into the cache first, unless it is to be opened without caching, which leaves the
 * url to the viewing application. Downloads run on a thread of their own.
 */
class DefaultDocumentViewer(
    private val context: Context,
    private val cacheManager: RemoteFileCacheManager,
    private val exposedFileGenerator: ExposedFileGenerator,
) : DocumentViewer {

    override fun openDocument(source: DocumentViewer.Source) {
        when (source) {
            is DocumentViewer.Source.RemoteWithoutCache -> view(Uri.parse(source.url), source.mimeType)
            is DocumentViewer.Source.Remote -> Thread {
                when (val result = cacheManager.getFileForUrl(SimpleUrl(source.url), forced = true)) {
                    is CacheResult.Success -> view(
                        exposedFileGenerator.expose(File(result.file.filePath)),
                        source.mimeType ?: result.file.mimeType,
                    )
                    is CacheResult.Failure -> Log.e(TAG, "Cannot open ${source.url}", result.error)
                }
            }.start()
        }
    }

    private fun view(uri: Uri, mimeType: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "No application to open $uri", e)
        }
    }

    private companion object {
        const val TAG = "DefaultDocumentViewer"
    }
}
