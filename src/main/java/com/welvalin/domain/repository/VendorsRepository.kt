/*
 * Covers vendors: a subscription, a flow of all vendors, vendor info for a client and slug, and a
 * client's vendors.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.model.VendorInfo
import kotlinx.coroutines.flow.Flow

interface VendorsRepository {
    fun subscribeVendors()
    fun unsubscribeVendors()
    fun getVendors(): Flow<List<Vendor>>
    /**
     * Both the client and the vendor slug may be null, and the result may be null.
     */
    fun getVendorInfo(client: Client?, vendorSlug: String?): Flow<VendorInfo?>
    fun getClientVendors(client: Client?): Flow<List<Vendor>>
}
