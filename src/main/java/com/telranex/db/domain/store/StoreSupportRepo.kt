package com.telranex.db.domain.store

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.store.TelranexStoreSegment

/**
 * The catalogs that stores refer to.
 */
interface StoreSupportRepo : TelranexRepo {
    /**
     * Adds the segments; those stored under the same id are updated and keep their uuid.
     */
    fun insertSegments(segments: List<TelranexStoreSegment>)
}
