/*
 * Turns a flow of JSON strings into a flow of Price values by collecting the wrapped flow through
 * ClientCurrencyExchangeFlowCollector.
 */
package com.welvalin.data.remote.gateway

import com.welvalin.domain.model.Price
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientCurrencyExchangeFlow(
    private val flow: Flow<String>,
) : Flow<Price?> {
    override suspend fun collect(collector: FlowCollector<Price?>) {
        flow.collect(ClientCurrencyExchangeFlowCollector(collector))
    }
}
