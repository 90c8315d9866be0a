package com.telranex.lib3.networking.domain.auth

import com.telranex.lib3.api.data.model.auth.TelranexServer
import com.telranex.lib3.networking.api.BackendApi

interface ServersApi : BackendApi {

    /**
     * The portals the user with these credentials works with; throws when the start endpoint
     * refuses them.
     */
    fun getServers(login: String, password: String): List<TelranexServer>
}
