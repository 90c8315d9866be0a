/*
 * Loads actions page by page for the current client and exposes the growing list as LiveData. Each
 * request reads the client from the configuration state when it runs, so a client change affects
 * only later requests. The inherited init and getNext helpers handle paging and pass their own
 * argument into the repository call.
 */
package com.welvalin.domain.interactor.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.welvalin.domain.interactor.ActionsInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.interactor.base.PaginatedListInteractor
import com.welvalin.domain.model.Action
import com.welvalin.domain.repository.ActionsRepository
import kotlinx.coroutines.flow.filterNotNull

class ActionsInteractorImpl(
    private val actionsRepository: ActionsRepository,
    private val confStateInteractor: ConfStateInteractor
) : PaginatedListInteractor<Action>(), ActionsInteractor {

    override val actions: LiveData<List<Action>> = items.asLiveData()

    /**
     * Null emissions from the repository are filtered out, so collectors receive only actions that
     * were found.
     */
    override fun getAction(promoId: String) =
        actionsRepository.getAction(confStateInteractor.client.value, promoId).filterNotNull()

    override fun getFirstActions(vendorSlug: String?) {
        // The client is read once here, before the loading lambda runs, and that value is used for
        // the request.
        val client = confStateInteractor.client.value
        init { actionsRepository.getActions(client, vendorSlug, it) }
    }

    override fun getNextActions(vendorSlug: String?, lastVisiblePosition: Int) {
        val client = confStateInteractor.client.value
        getNext(lastVisiblePosition) {
            actionsRepository.getActions(client, vendorSlug, it)
        }
    }
}
