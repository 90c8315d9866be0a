/*
 * Event type that carries an optional string payload through TelranexEvent.
 */
package com.telranex.lib3.domain.event

import com.telranex.common.events.TelranexEvent

class SfaTaskStateChanged(
    payload: String? = null,
) : TelranexEvent<String>(payload)
