package com.telranex.lib3.api.client

/**
 * Settings chosen on this device, as opposed to the portal settings in TelranexSettings.
 */
interface TelranexLocalSettings {
    val shouldUseExternalStorage: Boolean
}
