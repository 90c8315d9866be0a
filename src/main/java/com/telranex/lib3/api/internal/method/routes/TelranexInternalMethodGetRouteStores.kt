/*
 * Given a store select, returns the stores with their visit status; the client's getRouteStores
 * passes the select straight through.
 */
package com.telranex.lib3.api.internal.method.routes

import com.telranex.db.domain.store.TelranexStoreSelect
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

interface TelranexInternalMethodGetRouteStores : TelranexLibMethod<TelranexStoreSelect, List<TelranexStoreWithVisitStatus>>
