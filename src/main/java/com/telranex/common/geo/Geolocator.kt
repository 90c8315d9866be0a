/*
 * Contract for turning location on and off and checking whether it is enabled and permitted.
 */
package com.telranex.common.geo

interface Geolocator {
    fun isLocationEnabled(): Boolean
    fun isFineLocationAvailable(): Boolean
    fun start(
        preset: TelranexGeolocator.Preset = TelranexGeolocator.Preset.QuickLocation,
        pointer: (TelranexLocation) -> Unit,
    )

    fun stop()
}
