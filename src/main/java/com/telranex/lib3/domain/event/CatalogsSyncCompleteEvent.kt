package com.telranex.lib3.domain.event

import com.telranex.common.events.TelranexEvent

/**
 * Posted when a catalog sync has ended, whether it succeeded or failed.
 */
object CatalogsSyncCompleteEvent : TelranexEvent<Unit>()
