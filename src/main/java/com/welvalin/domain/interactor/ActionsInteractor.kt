/*
 * Paged actions published to LiveData: a first page, then further pages from the last visible
 * position, plus a single action by id as a Flow.
 */
package com.welvalin.domain.interactor

import androidx.lifecycle.LiveData
import com.welvalin.domain.model.Action
import kotlinx.coroutines.flow.Flow

interface ActionsInteractor {

    val actions: LiveData<List<Action>>
    fun getFirstActions(vendorSlug: String?)
    fun getNextActions(vendorSlug: String?, lastVisiblePosition: Int)
    fun getAction(promoId: String): Flow<Action>

}
