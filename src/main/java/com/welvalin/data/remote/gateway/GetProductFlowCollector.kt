/*
 * Decodes each upstream string as ProductDto JSON with Gson and forwards the converted Product.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.welvalin.data.remote.dto.ProductDto
import com.welvalin.data.remote.dto.toProduct
import com.welvalin.domain.model.Product
import kotlinx.coroutines.flow.FlowCollector

class GetProductFlowCollector<T>(private val collector: FlowCollector<Product?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val json = value as String
        // A parse failure yields null, so one bad message emits null instead of ending collection.
        val dto = try {
            Gson().fromJson(json, ProductDto::class.java)
        } catch (e: Throwable) { null }
        collector.emit(dto?.toProduct())
    }
}
