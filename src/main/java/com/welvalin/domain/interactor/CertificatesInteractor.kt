/*
 * Paged certificate groups as a Flow; buying takes an email and a certificate id and reports its
 * Status through a Flow.
 */
package com.welvalin.domain.interactor

import com.welvalin.domain.model.GroupedCertificate
import com.welvalin.domain.model.Status
import kotlinx.coroutines.flow.Flow

interface CertificatesInteractor {

    val groupedCertificates: Flow<List<GroupedCertificate>>
    fun getFirstCertificates()
    fun getNextCertificates(lastVisiblePosition: Int)
    fun buyCertificate(email: String, certificateId: String): Flow<Status>

}
