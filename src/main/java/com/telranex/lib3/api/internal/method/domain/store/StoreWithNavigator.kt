package com.telranex.lib3.api.internal.method.domain.store

import com.telranex.common.router.stack.TelranexFragmentStack

/**
 * Opens the store's details on the host's fragment stack.
 */
data class StoreWithNavigator(
    val storeUuid: String,
    val navigator: TelranexFragmentStack,
)
