/*
 * The outcome of a cache lookup or download: either the persisted file or the thrown error.
 */
package com.telranex.lib3.common.files.cache.model

import com.telranex.lib3.common.files.common.model.PersistedFile

sealed class CacheResult {
    data class Success(val file: PersistedFile) : CacheResult()
    data class Failure(val error: Throwable) : CacheResult()
}
