package com.telranex.lib3.feature.permissions

import android.Manifest

import com.telranex.lib3.api.feature.TelranexFeature

/**
 * The runtime permissions the library asks for on its own screens.
 */
interface TelranexPermissionsFeature : TelranexFeature {

    val permissions: List<String>

    /**
     * Permission groups the host handles itself, so the library leaves them out.
     */
    enum class Exclude(val permissions: List<String>) {
        CAMERA(listOf(Manifest.permission.CAMERA)),
        LOCATION(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
        ),
    }
}
