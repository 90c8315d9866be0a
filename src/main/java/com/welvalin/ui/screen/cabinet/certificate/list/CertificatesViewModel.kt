package com.welvalin.ui.screen.cabinet.certificate.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData

import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.CertificatesInteractor
import com.welvalin.domain.model.GroupedCertificate
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.utils.extensions.orZero

import kotlinx.coroutines.flow.combine

class CertificatesViewModel(
    cashbackInteractor: CashbackInteractor,
    private val certificatesInteractor: CertificatesInteractor,
) : BaseViewModel() {

    /**
     * Read again on every groups or cashback emission. A null value counts as zero, so only
     * certificates priced at zero or less then enable a group.
     */
    val availableCashback: LiveData<Double> = cashbackInteractor.availableCashback

    // A group is enabled when at least one of its certificates fits the available cashback
    val groupedCertificates: LiveData<List<GroupedCertificate>> = certificatesInteractor.groupedCertificates
        .combine(availableCashback.asFlow()) { groupsList, cashback: Double? ->
            groupsList.map { certificate ->
                val isEnabled = certificate.certificates.any { product ->
                    product.price <= cashback.orZero()
                }
                // Example: cashback 150 with prices 200 and 120 enables the group. A change in
                // cashback alone re-runs this mapping too.
                certificate.copy(
                    isEnabled = isEnabled
                )
            }
        }
        .asLiveData()

    init {
        certificatesInteractor.getFirstCertificates()
    }

    fun getNextCertificates(lastVisiblePosition: Int) {
        certificatesInteractor.getNextCertificates(lastVisiblePosition)
    }
}
