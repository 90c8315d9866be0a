/*
 * Declares what the library exposes to the host about its current setup: features, application
 * sources, sign-in state, portal and local settings, install id, offline and device flags, and the
 * push token. Members declared var can be assigned by whoever holds the environment, while val
 * members can only be read.
 */
package com.telranex.lib3.api.client

import com.telranex.lib3.api.data.model.auth.TelranexAuthState
import com.telranex.lib3.api.feature.TelranexFeatures

interface TelranexEnvironment {
    val features: TelranexFeatures
    val applicationSources: TelranexApplicationSources

    /**
     * Null until a user has been authorized through init.
     */
    val authState: TelranexAuthState?
    val settings: TelranexSettings?
    var localSettings: TelranexLocalSettings
    val installId: String
    var isBlockFromIntent: Boolean
    val isOffline: Boolean
    val isGlobalApp: Boolean
    val isOfflineDirect: Boolean
    val isOfflineDirectIgnoreQuality: Boolean
    var isOfflineStored: Boolean
    var isOfflineInformationShown: Boolean
    var callingPackage: String?
    val isPalomnaEnabled: Boolean
    /**
     * Holds a token together with the domain it belongs to, or null when none is set.
     */
    var notificationToken: TelranexNotificationToken?
    val isDeviceLocked: Boolean
    var isScreenOff: Boolean
    val offlineRecognitionInfo: TelranexOfflineRecognitionInfo

    /**
     * What the library has loaded on the current portal.
     */
    interface State {
        val areCatalogsLoaded: Boolean
    }
}
