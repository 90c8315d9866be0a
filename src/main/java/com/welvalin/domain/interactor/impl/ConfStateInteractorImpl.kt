/*
 * Holds the current configuration state (user, client, vendor, agent visit and catalog interface)
 * as observable values other code can watch. Client, vendor and catalog interface start from the
 * values stored in Prefs. Each of their setters writes to Prefs before updating the observable, so
 * a new instance starts from the last choice. Agent visit is kept only in memory. The user is
 * filled by collecting the repository's user stream, starting at construction.
 */
package com.welvalin.domain.interactor.impl

import com.welvalin.data.local.Prefs
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.AgentVisit
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ObservableValue
import com.welvalin.domain.model.User
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ConfStateInteractorImpl constructor(
    private val prefs: Prefs,
    private val userRepository: UserRepository
) : ConfStateInteractor, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    /**
     * Stays null until the user stream collected in init emits its first value.
     */
    override val user: ObservableValue<User?> = ObservableValue(null)
    override var client: ObservableValue<Client?> = ObservableValue(prefs.client)

    override var vendor: ObservableValue<Vendor?> = ObservableValue(prefs.vendor)

    override val agentVisit: ObservableValue<AgentVisit?> = ObservableValue(null)

    override val catalogInterface: ObservableValue<CatalogInterface?> =
        ObservableValue(prefs.catalogInterface)

    init {
        launch {
            userRepository.getUser().collect {
                user.value = it
            }
        }
    }

    override fun setClient(client: Client?) {
        prefs.client = client
        this.client.value = client
    }

    override fun setVendor(vendor: Vendor?) {
        prefs.vendor = vendor
        this.vendor.value = vendor
    }

    /**
     * Unlike the other setters, this one does not write to Prefs.
     */
    override fun setAgentVisit(agentVisit: AgentVisit?) {
        this.agentVisit.value = agentVisit
    }

    override fun setCatalogInterface(catalogInterface: CatalogInterface) {
        prefs.catalogInterface = catalogInterface
        this.catalogInterface.value = catalogInterface
    }
}
