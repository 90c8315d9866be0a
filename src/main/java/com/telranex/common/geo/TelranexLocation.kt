/*
 * A plain latitude and longitude pair in degrees, from Android Location.
 */
package com.telranex.common.geo

data class TelranexLocation(
    val lat: Double,
    val lng: Double
)
