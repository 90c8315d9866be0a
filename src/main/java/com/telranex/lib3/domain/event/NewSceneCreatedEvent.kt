package com.telranex.lib3.domain.event

import com.telranex.common.events.TelranexEvent
import com.telranex.lib3.api.data.model.scene.TelranexScene

/**
 * The payload is the scene just created.
 */
class NewSceneCreatedEvent(
    scene: TelranexScene,
) : TelranexEvent<TelranexScene>(scene)
