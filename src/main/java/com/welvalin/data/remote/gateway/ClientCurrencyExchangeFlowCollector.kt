/*
 * Decodes each incoming string as PriceDto JSON with Gson and forwards the converted Price
 * downstream.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.welvalin.data.remote.dto.PriceDto
import com.welvalin.data.remote.dto.toPrice
import com.welvalin.domain.model.Price
import kotlinx.coroutines.flow.FlowCollector

class ClientCurrencyExchangeFlowCollector<T>(private val collector: FlowCollector<Price?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val json = value as String
        // Any parse error becomes null, so downstream receives null rather than the flow failing.
        val dto = try {
            Gson().fromJson(json, PriceDto::class.java)
        } catch (e: Throwable) { null }
        collector.emit(dto?.toPrice())
    }
}
