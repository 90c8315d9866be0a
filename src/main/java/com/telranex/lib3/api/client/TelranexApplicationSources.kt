package com.telranex.lib3.api.client

import androidx.annotation.DrawableRes

/**
 * Branding of the application the library runs in: its name and the drawables shown for it.
 */
interface TelranexApplicationSources {
    val launchType: TelranexLaunchType
    val applicationName: String

    @get:DrawableRes
    val logo: Int

    @get:DrawableRes
    val logoSmall: Int

    @get:DrawableRes
    val cameraLoadingLogo: Int

    @get:DrawableRes
    val aboutAppLogo: Int

    @get:DrawableRes
    val notificationIcon: Int
}
