/*
 * Decodes each upstream string as SearchSuggestionDto JSON with Gson and forwards the converted
 * SearchSuggestion downstream.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.welvalin.data.remote.dto.SearchSuggestionDto
import com.welvalin.data.remote.dto.toSearchSuggestion
import com.welvalin.domain.model.SearchSuggestion
import kotlinx.coroutines.flow.FlowCollector

class GetSearchSuggestionFlowCollector<T>(
    private val collector: FlowCollector<SearchSuggestion?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is outside the try, so a non-String value throws.
        val json = value as String
        // Any parse failure gives null, which is emitted instead of ending the flow.
        val dto = try {
            Gson().fromJson(json, SearchSuggestionDto::class.java)
        } catch (e: Throwable) {
            null
        }
        collector.emit(dto?.toSearchSuggestion())
    }
}
