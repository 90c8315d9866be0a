package com.telranex.lib3.api.internal.method.domain.store

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Opens the store details screen; the result tells whether it was opened.
 */
interface TelranexInternalMethodStoreDetails : TelranexLibMethod<StoreWithNavigator, Boolean>
