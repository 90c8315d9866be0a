package com.telranex.db.domain.file

import com.telranex.db.repo.TelranexRepo

/**
 * The cache of downloaded remote files.
 */
interface CacheRepo : TelranexRepo {
    /**
     * Deletes every cached file.
     */
    fun clear()
}
