package com.telranex.lib3.common.files.cache.saver

import com.telranex.lib3.common.files.common.model.PersistedFile

import java.io.File

/**
 * Keeps downloaded files in the cache, each under a path made from its url.
 */
internal interface RemoteFileSaver {
    /**
     * Moves the file into the cache as the copy of the url.
     */
    fun cacheFile(file: File, url: String): PersistedFile

    fun describeCachedFile(file: File): PersistedFile

    /**
     * False when nothing was cached for the url.
     */
    fun deleteFile(url: String): Boolean
}
