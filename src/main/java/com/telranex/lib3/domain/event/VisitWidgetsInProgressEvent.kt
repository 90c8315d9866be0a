package com.telranex.lib3.domain.event

import com.telranex.common.events.TelranexEvent

/**
 * The payload is the uuid of the visit whose widgets are awaited.
 */
class VisitWidgetsInProgressEvent(
    visitUuid: String,
) : TelranexEvent<String>(visitUuid)
