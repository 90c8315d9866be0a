package com.telranex.contract.data.model

/**
 * Names one stored entity: the kind of entity and its uuid.
 */
data class EntityKey(
    val category: String,
    val uuid: String,
) {
    val entityType: String
        get() = category
}
