/*
 * Defines the server-list method: a login and password go in, and the portals come back as a list
 * inside Result once the returned call executes.
 */
package com.telranex.lib3.api.client.method.domain.getservers

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.data.model.auth.TelranexServer

/**
 * Возвращает список порталов, доступных пользователю с данными учетными данными.
 */
interface TelranexMethodGetServers :
    TelranexLibMethod<TelranexMethodGetServers.Params, TelranexMethodGetServers.Result> {

    data class Params(
        val login: String,
        val password: String,
    )

    data class Result(
        val servers: List<TelranexServer>,
    )
}
