/*
 * Builds new, unsaved SFA visits for stores that are already in the store repository. It checks
 * that the store exists and draws a Telranex id that the visit repository does not yet hold.
 */
package com.telranex.lib3.common.constructors

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.sfaVisit.SfaVisitRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit

/**
 * Makes new SFA visits of stored stores, not yet stored themselves.
 */
class TelranexSfaVisitConstructor(
    private val sfaVisitRepo: SfaVisitRepo,
    private val storeRepo: StoreRepo,
) {
    /**
     * An open visit started now, with a new uuid and an id no stored visit has.
     */
    fun construct(storeUuid: String, externalId: String?, routeNumber: String?): TelranexSfaVisit {
        // An unknown store uuid fails with DataInconsistencyException; otherwise the found store
        // is not used.
        storeRepo.findByUuid(storeUuid)
            ?: throw DataInconsistencyException("No store for uuid $storeUuid")
        var telranexId: String
        // Draws uuids until one matches no stored visit's Telranex id. The record's own uuid is
        // drawn separately and is not checked.
        do {
            telranexId = TelranexId.uuid()
        } while (sfaVisitRepo.findByIdentifier(telranexId, TelranexId.Type.TELRANEX_ID) != null)
        // One timestamp serves as both the start time and the creation time, so the two match
        // exactly.
        val now = timeStamp()
        return TelranexSfaVisit(
            uuid = TelranexId.uuid(),
            telranexId = telranexId,
            externalId = externalId,
            storeUuid = storeUuid,
            startedAt = now,
            completedAt = null,
            resumedAt = null,
            duration = null,
            state = TelranexSfaVisit.State.OPEN,
            routeNumber = routeNumber,
            createdAt = now,
            isCreatedOnServer = false,
        )
    }
}
