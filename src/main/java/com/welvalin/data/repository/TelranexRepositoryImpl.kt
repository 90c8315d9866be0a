package com.welvalin.data.repository

import com.telranex.lib3.api.Telranex
import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.domain.model.Issue
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.utils.telranex.TelranexReport
import com.welvalin.utils.telranex.getReport
import com.welvalin.utils.telranex.init
import com.welvalin.utils.telranex.start

class TelranexRepositoryImpl : BaseRepositoryImpl(), TelranexRepository {

    /**
     * All three Telranex calls pass the same tenant and key strings, so change them together or the
     * calls will disagree.
     */
    override suspend fun initTelranex(userId: String): Boolean {
        return Telranex.init(
            "tenant.example",
            "TELRANEX_API_KEY_PLACEHOLDER",
            userId
        )
    }

    override suspend fun startVisit(
        userId: String,
        issue: Issue
    ): String? {
        // Read once: an issue without a visit id makes a new one on every read.
        val externalVisitId = issue.externalVisitId
        val success = Telranex.start(
            "tenant.example",
            "TELRANEX_API_KEY_PLACEHOLDER",
            userId,
            issue.externalStoreId,
            externalVisitId
        )
        // The visit id is returned only when start succeeds. On failure the result is null, not
        // the issue's id.
        return if (success) externalVisitId else null
    }

    override suspend fun getReport(
        userId: String,
        visitId: String
    ): TelranexReport? = Telranex.getReport(
        "tenant.example",
        "TELRANEX_API_KEY_PLACEHOLDER",
        userId,
        visitId
    )
}
