/*
 * Gives suspend calls that initialise for a user, start a visit for an Issue, and fetch a report.
 * Each returns a single result instead of a Flow.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.Issue
import com.welvalin.utils.telranex.TelranexReport

interface TelranexRepository {
    suspend fun initTelranex(userId: String): Boolean
    suspend fun startVisit(userId: String, issue: Issue): String?
    suspend fun getReport(userId: String, visitId: String): TelranexReport?
}
