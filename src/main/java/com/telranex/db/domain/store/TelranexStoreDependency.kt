package com.telranex.db.domain.store

import com.telranex.lib3.api.data.contract.NamedTelranexEntity

/**
 * A catalog entry that stores refer to: a city, a store type or a segment.
 */
data class TelranexStoreDependency(
    val kind: Kind,
    val entity: NamedTelranexEntity,
) {
    enum class Kind {
        CITY,
        STORE_TYPE,
        SEGMENT,
    }
}
