/*
 * Merges cashback availability and the issue list into one menu list through MediatorLiveData.
 * Whenever either source emits, the list is rebuilt from the new value plus the other source's
 * current value. Until it has a value, cashback counts as false and the issue list as null.
 */
package com.welvalin.ui.screen.cabinet.main

import androidx.lifecycle.MediatorLiveData
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.IssuesInteractor
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.utils.extensions.orFalse

class CabinetViewModel(
    cashbackInteractor: CashbackInteractor,
    issuesInteractor: IssuesInteractor
) : BaseViewModel() {

    private val menuItems = MediatorLiveData<List<CabinetItem>>()

    init {
        menuItems.addSource(cashbackInteractor.isCashBackAvailable()) {
            menuItems.value = CabinetItem.getList(it.orFalse(), issuesInteractor.issues.value)
        }
        menuItems.addSource(issuesInteractor.issues.asLiveData) {
            menuItems.value = CabinetItem.getList(cashbackInteractor.isCashBackAvailable().value.orFalse(), it)
        }
    }

    fun getMenuItems(): MediatorLiveData<List<CabinetItem>> {
        return menuItems
    }

    /**
     * Delegates logout to connectionInteractor; the menu list is not touched here.
     */
    fun logout() {
        connectionInteractor.logout()
    }
}
