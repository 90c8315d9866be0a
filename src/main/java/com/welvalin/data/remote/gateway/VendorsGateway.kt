/*
 * Manages one "vendors" subscription over a DDP client and runs two remote method calls whose JSON
 * results Gson parses into domain models. The subscription id is the only shared state:
 * subscribeVendors replaces it and clear empties it. Each call returns a Flow that parses every
 * emitted result, so a parse failure gives an empty list or null instead of throwing.
 */
package com.welvalin.data.remote.gateway

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvalin.data.remote.dto.VendorDto
import com.welvalin.data.remote.dto.VendorInfoDto
import com.welvalin.data.remote.dto.toVendorInfo
import com.welvalin.data.remote.dto.toVendors
import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.model.VendorInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class VendorsGateway(
    private val ddpClient: DdpClient
) {
    /**
     * An empty string marks that no subscription is open; subscribeVendors checks this before
     * unsubscribing.
     */
    private var vendorsSubscription = ""

    fun clear() {
        ddpClient.unsubscribe(vendorsSubscription)
        vendorsSubscription = ""
    }

    suspend fun subscribeVendors() {
        // Drop the previous subscription before opening a new one
        if (vendorsSubscription.isNotEmpty()) {
            // firstOrNull suspends until the unsubscribe flow emits once or completes, so the new
            // subscribe starts only after that.
            ddpClient.unsubscribeFlow(vendorsSubscription).firstOrNull()
        }

        vendorsSubscription = ddpClient.subscribe("vendors")
    }

    fun getClientVendors(client: Client?): Flow<List<Vendor>> {
        // With a null client the params array still holds one element, a null.
        return ddpClient.call("getClientVendors", params = arrayOf(client?.params))
            .map { result ->
                val vendors =
                    runCatching {
                        // The nullable type lets a JSON null result parse to null, which orEmpty
                        // below turns into an empty list.
                        Gson().fromJson<List<VendorDto>?>(
                            result,
                            object : TypeToken<List<VendorDto>?>() {}.type
                        )
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrDefault(emptyList())

                vendors.orEmpty().toVendors()
            }
    }

    fun getVendorInfo(client: Client?, vendorSlug: String?): Flow<VendorInfo?> {
        return ddpClient.call(
            "vendor.getVendorPageInfo",
            params = arrayOf(
                mapOf(
                    "vendor" to vendorSlug,
                    "client" to client?.params
                )
            )
        ).map {
            runCatching {
                // Malformed JSON gives null here, so the flow emits null rather than failing.
                Gson().fromJson(it, VendorInfoDto::class.java)
            }.getOrNull()?.toVendorInfo()
        }
    }
}
