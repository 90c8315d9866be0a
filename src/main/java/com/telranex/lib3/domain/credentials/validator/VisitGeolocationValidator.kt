package com.telranex.lib3.domain.credentials.validator

import android.location.Location

import com.telranex.common.geo.TelranexLocation
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.model.store.TelranexStore

import javax.inject.Inject

/**
 * Tells whether a location is close enough to the store: within the portal's geolocation error
 * threshold, in meters. A store without coordinates accepts any location.
 */
class VisitGeolocationValidator @Inject constructor(
    private val environment: TelranexEnvironment,
) {

    data class Input(
        val location: TelranexLocation,
        val store: TelranexStore,
    )

    fun validate(input: Input): Boolean {
        val storeLat = input.store.lat ?: return true
        val storeLng = input.store.lng ?: return true
        val threshold = environment.settings?.geolocationError?.geolocationThreshold
            ?: TelranexSettings.GeolocationErrorSettings.DEFAULT_GEOLOCATION_THRESHOLD
        val distance = FloatArray(1)
        Location.distanceBetween(input.location.lat, input.location.lng, storeLat, storeLng, distance)
        return distance[0] <= threshold
    }
}
