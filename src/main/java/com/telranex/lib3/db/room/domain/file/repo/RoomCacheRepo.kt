/*
 * Clears the remote file cache through RemoteFileCacheManager; no database table is touched.
 */
package com.telranex.lib3.db.room.domain.file.repo

import com.telranex.db.domain.file.CacheRepo
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager

class RoomCacheRepo(
    private val cacheManager: RemoteFileCacheManager,
) : CacheRepo {

    /**
     * Passes straight through to the cache manager.
     */
    override fun clear() {
        cacheManager.clear()
    }
}
