/*
 * Singleton that forwards each application branding property (launch type, name, logos,
 * notification icon) to a DefaultApplicationSources built in init. init must be called with a
 * Context before any property is read. Until then every getter fails through getSource.
 */
package com.telranex.lib3.domain.icon

import android.content.Context

import com.telranex.lib3.api.client.TelranexApplicationSources
import com.telranex.lib3.api.client.TelranexLaunchType

import unnamed.DefaultApplicationSources

object DefaultApplicationSourcesProvider : TelranexApplicationSources {
    private var source: TelranexApplicationSources? = null

    /**
     * Calling init again replaces the delegate with one built from the new context.
     */
    fun init(context: Context) {
        source = DefaultApplicationSources(context)
    }

    override val launchType: TelranexLaunchType
        get() = getSource().launchType

    override val applicationName: String
        get() = getSource().applicationName

    override val logo: Int
        get() = getSource().logo

    override val logoSmall: Int
        get() = getSource().logoSmall

    override val cameraLoadingLogo: Int
        get() = getSource().cameraLoadingLogo

    override val aboutAppLogo: Int
        get() = getSource().aboutAppLogo

    override val notificationIcon: Int
        get() = getSource().notificationIcon

    /**
     * requireNotNull throws IllegalArgumentException while source is still null, that is, before
     * init has run.
     */
    private fun getSource(): TelranexApplicationSources = requireNotNull(source)
}
