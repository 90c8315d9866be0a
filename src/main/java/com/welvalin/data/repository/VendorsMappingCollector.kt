package com.welvalin.data.repository

import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.local.database.mappers.VendorsMapper
import com.welvalin.domain.model.Vendor
import kotlinx.coroutines.flow.FlowCollector

// Maps each stored vendors collection to a list of Vendor before passing it on
class VendorsMappingCollector(
    private val collector: FlowCollector<List<Vendor>>
) : FlowCollector<Any?> {
    /**
     * Anything that is not a List fails the cast with a ClassCastException. An empty list is
     * passed straight to VendorsMapper.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val vendors = VendorsMapper.map(value as List<DocumentEntity>)
        collector.emit(vendors)
    }
}
