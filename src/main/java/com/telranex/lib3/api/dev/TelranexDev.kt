package com.telranex.lib3.api.dev

/**
 * Switches meant for developers and support, kept on the device.
 */
interface TelranexDev {

    /**
     * In dev info mode screens show the raw data they were built from.
     */
    fun isInDevInfoMode(): Boolean
}
