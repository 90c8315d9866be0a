package com.telranex.lib3.domain.storage

import java.io.File

/**
 * Gives a local copy of a remote file.
 */
interface CacheFileLoader {

    /**
     * The cached copy, downloaded first when there is none; null when the download fails. Runs on
     * the calling thread.
     */
    fun load(url: String): File?
}
