/*
 * Passes promotion lookups straight to ActionsGateway and returns whatever the gateway returns,
 * with no caching or filtering; a null client is handed on as is.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.remote.gateway.ActionsGateway
import com.welvalin.domain.model.Client
import com.welvalin.domain.repository.ActionsRepository

class ActionsRepositoryImpl(
    private val actionsGateway: ActionsGateway,
) : BaseRepositoryImpl(), ActionsRepository {

    override fun getAction(client: Client?, promoId: String) =
        actionsGateway.getAction(client, promoId)

    override fun getActions(client: Client?, vendorSlug: String?, page: Int) =
        actionsGateway.getActions(client, vendorSlug, page)
}
