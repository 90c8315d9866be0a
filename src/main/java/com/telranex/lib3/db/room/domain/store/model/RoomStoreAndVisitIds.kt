package com.telranex.lib3.db.room.domain.store.model

/**
 * Pairs a store uuid with one visit's uuid and visitTelranexId.
 */
data class RoomStoreAndVisitIds(
    var storeUuid: String,
    var visitUuid: String,
    var visitTelranexId: String,
)
