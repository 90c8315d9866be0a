package com.telranex.common.geo

import com.telranex.common.events.TelranexEvent

/**
 * A location provider was turned on or off, or changed its status.
 */
class TelranexLocationStateEvent(
    state: LocationAvailableState,
) : TelranexEvent<LocationAvailableState>(state)
