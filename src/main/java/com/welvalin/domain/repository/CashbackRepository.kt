/*
 * Covers cashback: the balance as a Double, a paged event history, two availability checks, and
 * paging through and buying certificates.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.CashbackEvent
import com.welvalin.domain.model.GroupedCertificate
import com.welvalin.domain.model.PaginatedList
import com.welvalin.domain.model.Status
import kotlinx.coroutines.flow.Flow

interface CashbackRepository {
    fun getCashback(): Flow<Double>
    /**
     * The page may be null, unlike getGroupedCerts.
     */
    fun getCashbackEvents(page: Int, limit: Int): Flow<PaginatedList<CashbackEvent>?>
    /**
     * clientId may be null here, while checkBuyCertAvailability takes no client at all.
     */
    fun checkCashBackAvailability(clientId: String?): Flow<Boolean>
    fun checkBuyCertAvailability(): Flow<Boolean>
    fun getGroupedCerts(page: Int, limit: Int): Flow<PaginatedList<GroupedCertificate>>
    /**
     * Emits a Status rather than a String.
     */
    fun buyCert(email: String, certificateId: String): Flow<Status>
}
