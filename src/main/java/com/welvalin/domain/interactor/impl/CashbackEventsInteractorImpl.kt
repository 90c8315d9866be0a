/*
 * Exposes cashback events as a paginated list, loaded through the inherited init and getNext
 * helpers with a fixed page size.
 */
package com.welvalin.domain.interactor.impl

import com.welvalin.domain.interactor.CashbackEventsInteractor
import com.welvalin.domain.interactor.base.PaginatedListInteractor
import com.welvalin.domain.model.CashbackEvent
import com.welvalin.domain.repository.CashbackRepository

class CashbackEventsInteractorImpl(
    private val cashbackRepository: CashbackRepository
) : PaginatedListInteractor<CashbackEvent>(), CashbackEventsInteractor {

    companion object {
        /**
         * Number of events asked for in each repository call, on the first page and on later ones.
         */
        private const val LIMIT = 20
    }

    override val events = items

    override fun getFirstEvents() {
        init { cashbackRepository.getCashbackEvents(it, LIMIT) }
    }

    override fun getNextEvents(lastVisiblePosition: Int) {
        // lastVisiblePosition goes to getNext unchanged, and the repository call is the same one
        // used for the first page.
        getNext(lastVisiblePosition) { cashbackRepository.getCashbackEvents(it, LIMIT) }
    }
}
