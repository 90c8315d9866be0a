/*
 * Lists every route; the parameter is Void?, so callers pass null, as the client does.
 */
package com.telranex.lib3.api.internal.method.routes

import com.telranex.lib3.api.data.model.routes.TelranexRoute
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

interface TelranexInternalMethodGetAllRoutes : TelranexLibMethod<Void?, List<TelranexRoute>>
