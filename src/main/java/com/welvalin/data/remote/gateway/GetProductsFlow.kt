/*
 * Exposes nullable Products by collecting the wrapped string flow through
 * GetProductsFlowCollector, one emission per upstream string.
 */
package com.welvalin.data.remote.gateway

import com.welvalin.domain.model.Products
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetProductsFlow(
    private val flow: Flow<String>,
) : Flow<Products?> {
    override suspend fun collect(collector: FlowCollector<Products?>) {
        flow.collect(GetProductsFlowCollector(collector))
    }
}
