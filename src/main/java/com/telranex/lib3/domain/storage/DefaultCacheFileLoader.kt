/*
 * Loads a remote file into the local cache through RemoteFileCacheManager, with forced set to
 * true, and returns the cached file.
 */
package com.telranex.lib3.domain.storage

import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager
import com.telranex.lib3.common.files.cache.manager.SimpleUrl
import com.telranex.lib3.common.files.cache.model.CacheResult

import java.io.File

import javax.inject.Inject

class DefaultCacheFileLoader @Inject constructor(
    private val cacheManager: RemoteFileCacheManager,
) : CacheFileLoader {

    /**
     * Any CacheResult other than Success gives null.
     */
    override fun load(url: String): File? =
        (cacheManager.getFileForUrl(SimpleUrl(url), forced = true) as? CacheResult.Success)
            ?.file
            ?.findFile()
}
