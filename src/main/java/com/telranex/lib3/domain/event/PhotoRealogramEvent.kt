package com.telranex.lib3.domain.event

import com.telranex.common.events.TelranexEvent

/**
 * Posted after every attempt to download a photo's realogram; isDelayed tells that it is not
 * ready yet and will be asked for again later. The payload is the photo uuid.
 */
class PhotoRealogramEvent(
    val isDelayed: Boolean,
    payload: String? = null,
) : TelranexEvent<String>(payload)
