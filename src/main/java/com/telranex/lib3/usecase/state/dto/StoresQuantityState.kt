package com.telranex.lib3.usecase.state.dto

import com.telranex.db.domain.store.TelranexStoreSelect
import com.telranex.lib3.api.internal.dto.TelranexClientInternalState

/**
 * Asks how many stores the selection holds; Ok carries the count.
 */
data class StoresQuantityState(
    val select: TelranexStoreSelect,
) : TelranexClientInternalState
