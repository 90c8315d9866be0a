package com.telranex.lib3.usecase.offline.event

import com.telranex.common.events.TelranexEvent

/**
 * Posted when the Palomna download no longer needs the device kept awake.
 */
class StopWakeLockEvent(
    payload: Unit? = null,
) : TelranexEvent<Unit>(payload)
