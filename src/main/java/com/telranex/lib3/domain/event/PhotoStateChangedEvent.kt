package com.telranex.lib3.domain.event

import com.telranex.common.events.TelranexEvent

/**
 * The payload is the uuid of the photo whose state changed.
 */
class PhotoStateChangedEvent(
    photoUuid: String,
) : TelranexEvent<String>(photoUuid)
