/*
 * Wraps CashbackGateway for the cashback balance, event history, grouped certificates and
 * certificate purchase. Each method makes exactly one gateway call, and no state is kept between
 * calls.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.remote.gateway.CashbackGateway
import com.welvalin.domain.model.CashbackEvent
import com.welvalin.domain.model.GroupedCertificate
import com.welvalin.domain.model.PaginatedList
import com.welvalin.domain.model.Status
import com.welvalin.domain.repository.CashbackRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Every method returns the gateway's Flow, without the nulls of unparsed answers where the
 * contract promises values; nothing is cached here.
 */
class CashbackRepositoryImpl(
    private val cashbackGateway: CashbackGateway,
) : BaseRepositoryImpl(), CashbackRepository {

    override fun getCashback(): Flow<Double> = cashbackGateway.getCashback().filterNotNull()

    override fun checkCashBackAvailability(clientId: String?): Flow<Boolean> = cashbackGateway.checkCashBackAvailability(clientId).filterNotNull()

    /**
     * This is the only method without filterNotNull: its contract allows a null page, so callers
     * must handle a null PaginatedList themselves.
     */
    override fun getCashbackEvents(page: Int, limit: Int): Flow<PaginatedList<CashbackEvent>?> = cashbackGateway.getCashbackEvents(page, limit)

    override fun getGroupedCerts(page: Int, limit: Int): Flow<PaginatedList<GroupedCertificate>> = cashbackGateway.getGroupedCerts(page, limit).filterNotNull()

    /**
     * Buying a certificate is sent to the gateway as a cashback order for the given email and
     * certificate id. A null answer from the gateway produces no Status at all rather than an
     * error.
     */
    override fun buyCert(email: String, certificateId: String): Flow<Status> {
        return cashbackGateway.makeCashbackOrder(email, certificateId).filterNotNull()
    }

    override fun checkBuyCertAvailability(): Flow<Boolean> = cashbackGateway.checkBuyCertAvailability().filterNotNull()
}
