/*
 * Covers settlements: a flow of Settlement items plus calls to subscribe and unsubscribe.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.Settlement
import kotlinx.coroutines.flow.Flow

interface SettlementsRepository {
    fun getSettlements(): Flow<List<Settlement>>
    /**
     * Both filters default to null, so this can be called with no arguments.
     */
    fun subscribeSettlements(clientId: String? = null, vendorSlug: String? = null)
    fun unsubscribeSettlements()
}
