package com.telranex.lib3.domain.event

import com.telranex.common.events.TelranexEvent
import com.telranex.lib3.api.data.model.photo.TelranexPhoto

/**
 * The payload is the photo just taken and stored.
 */
class NewPhotoCreatedEvent(
    photo: TelranexPhoto,
) : TelranexEvent<TelranexPhoto>(photo)
