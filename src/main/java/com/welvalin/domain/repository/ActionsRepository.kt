/*
 * Gives reactive access to actions: a paged list filtered by a nullable client and vendor slug,
 * and a single action looked up by promo id.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.Action
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.PaginatedList
import kotlinx.coroutines.flow.Flow

interface ActionsRepository {
    fun getActions(client: Client?, vendorSlug: String?, page: Int): Flow<PaginatedList<Action>?>
    fun getAction(client: Client?, promoId: String): Flow<Action?>
}
