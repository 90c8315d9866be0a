/*
 * Fetches the servers available for a set of credentials. Login and password are posted as a body,
 * and each returned entry is copied field for field into a TelranexServer.
 */
package com.telranex.lib3.networking.retrofit.restapi.auth.api

import com.telranex.common.networking.client.base.executeForBody
import com.telranex.lib3.api.data.model.auth.TelranexServer
import com.telranex.lib3.networking.domain.auth.ServersApi
import com.telranex.lib3.networking.retrofit.restapi.auth.service.ServersService
import java.util.TreeMap

class RetrofitServersApi(
    private val service: ServersService,
) : ServersApi {

    override fun getServers(login: String, password: String): List<TelranexServer> {
        val body = TreeMap<String, Any>().apply {
            put("login", login)
            put("password", password)
        }
        // Nothing is caught here, so any failure from executeForBody reaches the caller without
        // being logged.
        return service.getServers(body).executeForBody().map {
            TelranexServer(id = it.id, type = it.type, name = it.name, url = it.url)
        }
    }
}
