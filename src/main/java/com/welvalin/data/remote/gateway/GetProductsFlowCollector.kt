/*
 * Decodes each upstream string as ProductsDto JSON with Gson and forwards the converted Products.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.welvalin.data.remote.dto.ProductsDto
import com.welvalin.data.remote.dto.toProducts
import com.welvalin.domain.model.Products
import kotlinx.coroutines.flow.FlowCollector

class GetProductsFlowCollector<T>(private val collector: FlowCollector<Products?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast happens before the try, so a non-String value throws rather than emitting null.
        val json = value as String
        val dto = try {
            Gson().fromJson(json, ProductsDto::class.java)
        } catch (e: Throwable) { null }
        collector.emit(dto?.toProducts())
    }
}
