/*
 * Paged cashback events: a first page, then next pages from the last visible position.
 */
package com.welvalin.domain.interactor

import com.welvalin.domain.model.CashbackEvent
import kotlinx.coroutines.flow.Flow

interface CashbackEventsInteractor {

    val events: Flow<List<CashbackEvent>>
    fun getFirstEvents()
    fun getNextEvents(lastVisiblePosition: Int)

}
