package com.telranex.lib3.usecase.offline.event

import com.telranex.common.events.TelranexEvent

/**
 * Posted after the Palomna download state has been stored.
 */
class DownloadPalomnaEvent(
    payload: Unit? = null,
) : TelranexEvent<Unit>(payload)
