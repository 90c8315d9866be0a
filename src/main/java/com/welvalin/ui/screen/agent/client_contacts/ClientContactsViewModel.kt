/*
 * Takes the current client's contacts once, at creation, or an empty list when no client is set.
 */
package com.welvalin.ui.screen.agent.client_contacts

import com.welvalin.domain.model.ClientContact
import com.welvalin.ui.base.BaseViewModel

class ClientContactsViewModel : BaseViewModel() {

    val contacts: List<ClientContact> = confStateInteractor.client.value?.contacts ?: emptyList()
}
