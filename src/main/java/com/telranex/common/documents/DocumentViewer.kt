/*
 * Declares a contract for opening a document given by a Source, which is one of two remote
 * variants, each with a URL and an optional MIME type.
 */
package com.telranex.common.documents

@Suppress("MemberVisibilityCanBePrivate")
interface DocumentViewer {

    sealed class Source {
        data class Remote(
            val url: String,
            val mimeType: String? = null,
        ) : Source()

        data class RemoteWithoutCache(
            val url: String,
            val mimeType: String? = null,
        ) : Source()
    }

    fun openDocument(source: Source)
}
