/*
 * Exposes a flow of nullable Product by collecting the wrapped string flow through
 * GetProductFlowCollector.
 */
package com.welvalin.data.remote.gateway

import com.welvalin.domain.model.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetProductFlow(
    private val flow: Flow<String>,
) : Flow<Product?> {
    override suspend fun collect(collector: FlowCollector<Product?>) {
        flow.collect(GetProductFlowCollector(collector))
    }
}
