/*
 * Turns a flow of JSON strings into nullable SearchSuggestion values by collecting it through
 * GetSearchSuggestionFlowCollector, one emission per string.
 */
package com.welvalin.data.remote.gateway

import com.welvalin.domain.model.SearchSuggestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetSearchSuggestionFlow(
    private val flow: Flow<String>
) : Flow<SearchSuggestion?> {
    override suspend fun collect(collector: FlowCollector<SearchSuggestion?>) {
        flow.collect(GetSearchSuggestionFlowCollector(collector))
    }
}
