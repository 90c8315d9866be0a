/*
 * Backend calls for routes, one group from BackendApiProvider.
 */
package com.telranex.lib3.networking.domain.routes

import com.telranex.lib3.api.data.model.routes.TelranexRoute
import com.telranex.lib3.networking.api.BackendApi

interface RoutesApi : BackendApi {
    fun getRoutes(): List<TelranexRoute>
}
