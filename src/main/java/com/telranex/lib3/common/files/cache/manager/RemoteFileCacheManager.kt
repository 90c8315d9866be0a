package com.telranex.lib3.common.files.cache.manager

import com.telranex.lib3.common.files.cache.model.CacheResult
import com.telranex.lib3.common.files.cache.saver.DefaultRemoteFileDownloader
import com.telranex.lib3.common.files.cache.saver.DefaultRemoteFileSaver
import com.telranex.lib3.common.files.common.format.PersistedFileFormatter
import com.telranex.lib3.common.files.common.model.PersistedFile

import java.io.File

/**
 * Downloaded copies of remote files, kept in the cache category of the formatter. Downloads send
 * the token of tokenSource, and run on the calling thread.
 */
class RemoteFileCacheManager(
    cacheRootPath: String,
    formatter: PersistedFileFormatter,
    private val tokenSource: () -> String?,
) {
    private val downloader = DefaultRemoteFileDownloader(cacheRootPath)
    private val saver = DefaultRemoteFileSaver(
        formatter,
        PersistedFile.Category(CATEGORY_ID, cacheRootPath),
    )
    private val pathFormatter = formatter
    private val cacheRoot = File(cacheRootPath)

    /**
     * The cached copy; when there is none, a forced call downloads it, otherwise fails.
     */
    fun getFileForUrl(url: RemoteUrl, forced: Boolean): CacheResult {
        val cached = File(pathFormatter.createPath(CATEGORY_ID, url.cacheKey))
        return when {
            cached.exists() -> runCatching { saver.describeCachedFile(cached) }
                .fold({ CacheResult.Success(it) }, { CacheResult.Failure(it) })
            forced -> persistRemote(url)
            else -> CacheResult.Failure(NoSuchFileException(cached, reason = "${url.url} is not cached"))
        }
    }

    /**
     * Downloads the file anew, replacing the cached copy.
     */
    fun persistRemote(url: RemoteUrl): CacheResult = runCatching {
        val downloaded = downloader.download(url.url, tokenSource().orEmpty())
        saver.cacheFile(downloaded, url.cacheKey)
    }.fold({ CacheResult.Success(it) }, { CacheResult.Failure(it) })

    /**
     * False when nothing was cached for the url.
     */
    fun delete(url: RemoteUrl): Boolean = saver.deleteFile(url.cacheKey)

    /**
     * Deletes every cached copy.
     */
    fun clear() {
        File(cacheRoot, CATEGORY_ID).deleteRecursively()
    }

    companion object {
        const val CATEGORY_ID = "cache"
    }
}
