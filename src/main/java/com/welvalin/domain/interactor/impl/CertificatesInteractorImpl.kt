/*
 * Serves paged grouped certificates and certificate purchases through the cashback repository. The
 * first-page and next-page calls give the inherited paging helpers the same loader, which requests
 * grouped certificates with a fixed limit. Results appear through groupedCertificates.
 */
package com.welvalin.domain.interactor.impl

import com.welvalin.domain.interactor.CertificatesInteractor
import com.welvalin.domain.interactor.base.PaginatedListInteractor
import com.welvalin.domain.model.GroupedCertificate
import com.welvalin.domain.model.Status
import com.welvalin.domain.repository.CashbackRepository
import kotlinx.coroutines.flow.Flow

class CertificatesInteractorImpl(
    private val cashbackRepository: CashbackRepository
) : CertificatesInteractor, PaginatedListInteractor<GroupedCertificate>() {
    override val groupedCertificates = items

    override fun getFirstCertificates() {
        init(
            getList = {
                cashbackRepository.getGroupedCerts(it, LIMIT)
            }
        )
    }

    override fun getNextCertificates(lastVisiblePosition: Int) {
        getNext(
            lastVisiblePosition = lastVisiblePosition,
            getList = {
                cashbackRepository.getGroupedCerts(it, LIMIT)
            }
        )
    }

    override fun buyCertificate(email:String, certificateId: String): Flow<Status> {
        return cashbackRepository.buyCert(email,certificateId)
    }

    companion object {
        /**
         * Passed as the limit to every getGroupedCerts request, for the first page and for later
         * ones.
         */
        private const val LIMIT = 21
    }
}
