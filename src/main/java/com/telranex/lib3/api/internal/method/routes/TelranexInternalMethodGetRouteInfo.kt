package com.telranex.lib3.api.internal.method.routes

import com.telranex.lib3.api.data.model.routes.TelranexRouteInfo
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Takes the route number; null when there is no such route.
 */
interface TelranexInternalMethodGetRouteInfo : TelranexLibMethod<String, TelranexRouteInfo?>
