/*
 * Exposes vendors from the local "vendors" collection and controls the remote subscription tied to
 * it. getVendors maps that collection to Vendor lists after removing repeated values and
 * debouncing it. subscribeVendors and unsubscribeVendors first delete the stored collection in a
 * coroutine on the repository's own scope, then call the gateway. Client vendors and vendor info
 * come straight from the gateway.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.remote.gateway.VendorsGateway
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.model.VendorInfo
import com.welvalin.domain.repository.VendorsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class VendorsRepositoryImpl(
    private val documentsDao: DocumentsDao,
    private val vendorsGateway: VendorsGateway
) : VendorsRepository, BaseRepositoryImpl() {

    companion object {
        private const val COLLECTION_VENDORS = "vendors"
    }

    /**
     * debounce(100L) passes on only the latest collection once 100 ms have passed without a
     * change, so rapid changes reach the mapper once.
     */
    private val vendors = VendorsMappingFlow(
        documentsDao
            .getCollection(COLLECTION_VENDORS)
            .distinctUntilChanged()
            .debounce(100L)
    )

    override fun getVendors(): Flow<List<Vendor>> {
        return vendors
    }

    override fun subscribeVendors() {
        launch {
            documentsDao.deleteCollection(COLLECTION_VENDORS)
            vendorsGateway.subscribeVendors()
        }
    }

    override fun unsubscribeVendors() {
        launch {
            documentsDao.deleteCollection(COLLECTION_VENDORS)
            vendorsGateway.clear()
        }

    }

    override fun getClientVendors(client: Client?): Flow<List<Vendor>> {
        return vendorsGateway.getClientVendors(client)
    }

    override fun getVendorInfo(client: Client?, vendorSlug: String?): Flow<VendorInfo?> {
        return vendorsGateway.getVendorInfo(client, vendorSlug)
    }

}
