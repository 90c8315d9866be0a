package com.telranex.lib3.domain.event

import com.telranex.common.events.TelranexEvent

/**
 * The stored retail tasks changed; no payload.
 */
class RetailTasksUpdated : TelranexEvent<Unit>()
