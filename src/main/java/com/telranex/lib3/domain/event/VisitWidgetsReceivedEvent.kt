package com.telranex.lib3.domain.event

import com.telranex.common.events.TelranexEvent

/**
 * The payload is the uuid of the entity the job was for.
 */
class VisitWidgetsReceivedEvent(
    payload: String? = null,
) : TelranexEvent<String>(payload)
