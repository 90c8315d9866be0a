/*
 * Uploads a picked photo as a base64 data URI. It resolves the URI to a file path, derives the
 * name and extension, encodes the file, then emits whatever the repository's upload flow emits.
 * All of this runs on collection, and a missing path or name throws IllegalStateException there.
 */
package com.welvalin.domain.use_case

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import com.welvalin.domain.model.AgentPhoto
import com.welvalin.domain.repository.AgentRepository
import com.welvalin.utils.FileUtils

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class UploadPhotoUseCase(
    private val agentRepository: AgentRepository,
    private val appContext: Context
) {
    operator fun invoke(photoUri: Uri): Flow<AgentPhoto> = flow {
        val path = FileUtils.getPath(appContext, photoUri)
            ?: error(CancellationException())
        // The path is parsed as a URI only to take its last segment as the file name.
        val name = Uri.parse(path).lastPathSegment
            ?: error(CancellationException())

        // Takes the segment after the last dot, so "IMG_1.jpg" gives "jpg"; a name without a dot
        // falls back to a lookup by URI.
        val ext = name.split(".").let { if (it.size > 1) it.last() else null } ?: getMimeType(appContext, photoUri)
        val body = FileUtils.toBase64(File(path))
        val content = "data:image/$ext;base64,$body"
        // The content and mime strings share the extension. A null ext ends up as the text "null"
        // in both.
        val mime = "image/$ext"

        emitAll(agentRepository.uploadPhoto(name, content, mime))
    }

    private fun getMimeType(context: Context, uri: Uri): String? {
        return try {
            // For content URIs, the resolver's MIME type is mapped to an extension. For any other
            // scheme, the extension is read from the path's file URL.
            when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    val resolver: ContentResolver = context.contentResolver
                    val type = resolver.getType(uri)
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                }

                else -> {
                    val file: File = File(uri.path ?: "")
                    val uriFile = Uri.fromFile(file)
                    val url = uriFile.toString()
                    MimeTypeMap.getFileExtensionFromUrl(url)
                }
            }
        } catch (_: Throwable) {
            null
        }
    }
}
