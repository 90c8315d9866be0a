/*
 * Parses each upstream string into ProductsDto with Gson and emits its Products conversion
 * downstream.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.welvalin.data.remote.dto.ProductsDto
import com.welvalin.data.remote.dto.toProducts
import com.welvalin.domain.model.Products
import kotlinx.coroutines.flow.FlowCollector

class GetBuyWithProductsFlowCollector<T>(private val collector: FlowCollector<Products?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val json = value as String
        // Any Throwable from parsing is swallowed and yields a null emission, so the flow keeps
        // running.
        val dto = try {
            Gson().fromJson(json, ProductsDto::class.java)
        } catch (e: Throwable) { null }
        collector.emit(dto?.toProducts())
    }
}
