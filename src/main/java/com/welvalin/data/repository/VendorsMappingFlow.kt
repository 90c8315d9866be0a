/*
 * Turns a flow of stored collections into vendor lists by passing each emission through
 * VendorsMappingCollector.
 */
package com.welvalin.data.repository

import com.welvalin.domain.model.Vendor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VendorsMappingFlow(private val flow: Flow<List<Any?>>) : Flow<List<Vendor>> {
    override suspend fun collect(collector: FlowCollector<List<Vendor>>) {
        flow.collect(VendorsMappingCollector(collector))
    }
}
