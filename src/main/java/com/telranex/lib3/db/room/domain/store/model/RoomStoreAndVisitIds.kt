package com.telranex.lib3.db.room.domain.store.model

/**
 * Pairs a store uuid with one visit's uuid and visitTelranexId.
 */
internal data class RoomStoreAndVisitIds(
    var storeUuid: String,
    var visitUuid: String,
    var visitTelranexId: String,
)
