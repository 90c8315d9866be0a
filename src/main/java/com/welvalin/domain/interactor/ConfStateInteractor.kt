/*
 * Current selection state: client, user, vendor, agent visit and catalog interface as observable
 * values. There are setters for all of them except user.
 */
package com.welvalin.domain.interactor

import com.welvalin.domain.model.AgentVisit
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ObservableValue
import com.welvalin.domain.model.User
import com.welvalin.domain.model.Vendor

interface ConfStateInteractor {

    val client: ObservableValue<Client?>
    val user: ObservableValue<User?>
    val vendor: ObservableValue<Vendor?>
    /**
     * Every state may hold null; setAgentVisit accepts null.
     */
    val agentVisit: ObservableValue<AgentVisit?>
    val catalogInterface: ObservableValue<CatalogInterface?>

    fun setClient(client: Client?)
    fun setVendor(vendor: Vendor?)
    fun setAgentVisit(agentVisit: AgentVisit?)
    /**
     * Unlike the other setters, this one takes a non-null CatalogInterface.
     */
    fun setCatalogInterface(catalogInterface: CatalogInterface)

}
