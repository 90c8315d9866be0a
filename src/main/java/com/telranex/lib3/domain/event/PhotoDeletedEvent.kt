package com.telranex.lib3.domain.event

import com.telranex.common.events.TelranexEvent
import com.telranex.lib3.api.data.model.photo.TelranexDeletedPhoto

/**
 * The payload is the photo that was deleted.
 */
class PhotoDeletedEvent(
    photo: TelranexDeletedPhoto,
) : TelranexEvent<TelranexDeletedPhoto>(photo)
