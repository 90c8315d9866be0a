/*
 * Implements the library environment on top of key-value Storage, the CredentialsManager and the
 * Android Context. Flags are read from and written to storage keys on every access, with no
 * in-memory copy. Server settings are resolved from the current auth state's portal. Offline state
 * is computed by building a new TelranexConnectionStateDetector against the auth state's server
 * URL on each read.
 */
package com.telranex.lib3.domain.environment

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.Build

import com.telranex.common.connectionstate.TelranexConnectionStateDetector
import com.telranex.common.connectionstate.StateType
import com.telranex.common.events.TelranexEventManager
import com.telranex.common.extensions.android.context.isGlobal
import com.telranex.common.extensions.android.context.isInAppMode
import com.telranex.common.storage.Storage
import com.telranex.common.storage.setPersisted
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexLocalSettings
import com.telranex.lib3.api.client.TelranexNotificationToken
import com.telranex.lib3.api.client.TelranexOfflineRecognitionInfo
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.model.auth.TelranexAuthState
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.domain.credentials.persisted.PersistedLocalSettings
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData
import com.telranex.lib3.usecase.offline.persisted.PersistedPalomnaDownloadData

import kotlin.random.Random

import unnamed.DefaultApplicationSources

/**
 * NewApi lint is suppressed for the whole class, and isDeviceLocked guards its API call with an
 * SDK_INT check.
 */
@SuppressLint("NewApi")
internal class DefaultTelranexEnvironment(
    val context: Context,
    override val features: TelranexFeatures,
    private val credentialsManager: CredentialsManager,
    private val storage: Storage,
    private val telranexEventManager: TelranexEventManager,
    override val offlineRecognitionInfo: TelranexOfflineRecognitionInfo,
) : TelranexEnvironment {

    override val applicationSources = DefaultApplicationSources(context)

    override val authState: TelranexAuthState?
        get() = credentialsManager.getCurrentAuthState()

    override val settings: TelranexSettings?
        get() = storedSettings

    /**
     * Returns null when there is no auth state or it has no server. Otherwise it looks up settings
     * by the server's portalName.
     */
    internal val storedSettings: TelranexSettings?
        get() {
            // Copied to a local once because the authState getter queries credentialsManager on
            // every access.
            val authState = authState
            return if (authState?.server != null) {
                credentialsManager.getSettingsForServer(authState.server!!.portalName)
            } else {
                null
            }
        }

    val isAuthorized: Boolean
        get() {
            val authState = authState
            return authState != null && authState.isLoggedIn()
        }

    /**
     * With nothing stored, a default PersistedLocalSettings is returned. The setter persists only
     * shouldUseExternalStorage.
     */
    override var localSettings: TelranexLocalSettings
        get() {
            return storage.getPersisted<PersistedLocalSettings>(PersistedLocalSettings.storageKey)
                ?: PersistedLocalSettings()
        }
        set(value) {
            storage.setPersisted(PersistedLocalSettings(value.shouldUseExternalStorage))
        }

    /**
     * The id is created lazily. The first read that finds no stored value, or an empty one,
     * generates an 8-character id and saves it, so later reads return the same id.
     */
    override val installId: String
        get() {
            var installId: String? = storage.getString("installId")
            if (installId.isNullOrEmpty()) {
                installId = generateInstallId()
                storage.setString("installId", installId)
            }
            return installId
        }

    override var isBlockFromIntent: Boolean
        get() = storage.getBoolean("IS_BLOCK_FROM_INTENT")
        set(value) = storage.setBoolean("IS_BLOCK_FROM_INTENT", value)

    /**
     * Connectivity is probed only when not blocked by intent, in app mode, and with the screen on.
     * Otherwise the stored IS_OFFLINE flag is reset to false and the result is false. With no
     * server URL the result is also false.
     */
    override val isOffline: Boolean
        get() {
            return if (!isBlockFromIntent
                && context.isInAppMode()
                && !isScreenOff
            ) {
                authState?.server?.url?.let {
                    val check = TelranexConnectionStateDetector(
                        context,
                        telranexEventManager,
                        storage
                    )
                    val type = check.state(it).type
                    type == StateType.OFFLINE
                } ?: false
            } else {
                storage.setBoolean("IS_OFFLINE", false)
                false
            }
        }

    override val isGlobalApp: Boolean
        get() = context.isGlobal()

    /**
     * Unlike isOffline, this ignores the intent block, app mode and screen state, and asks the
     * detector for a direct check.
     */
    override val isOfflineDirect: Boolean
        get() {
            return authState?.server?.url?.let {
                val check = TelranexConnectionStateDetector(
                    context,
                    telranexEventManager,
                    storage,
                )
                val type = check.directCheck().state(it).type
                type == StateType.OFFLINE
            } ?: false
        }

    /**
     * Same as isOfflineDirect, but the detector is also told to ignore connection quality.
     */
    override val isOfflineDirectIgnoreQuality: Boolean
        get() {
            return authState?.server?.url?.let {
                val check = TelranexConnectionStateDetector(
                    context,
                    telranexEventManager,
                    storage,
                )
                val type = check.directCheck().ignoreQuality().state(it).type
                type == StateType.OFFLINE
            } ?: false
        }

    override var isOfflineStored: Boolean
        get() = storage.getBoolean("IS_OFFLINE")
        set(isOfflineStored) = storage.setBoolean("IS_OFFLINE", isOfflineStored)

    override var isOfflineInformationShown: Boolean
        get() = storage.getBoolean("IS_OFFLINE_INFORMATION_SHOWN")
        set(value) = storage.setBoolean("IS_OFFLINE_INFORMATION_SHOWN", value)

    /**
     * Assigning null leaves the previously stored package in place.
     */
    override var callingPackage: String?
        get() {
            return storage.getString("CALLING_PACKAGE")
        }
        set(callingPackage) {
            if (callingPackage != null) {
                storage.setString("CALLING_PACKAGE", callingPackage)
            }
        }

    /**
     * True only when the server settings have offline recognition mode on and the stored download
     * data is in the DOWNLOADED state. No settings or no download data gives false.
     */
    override val isPalomnaEnabled: Boolean
        get() {
            val photosDownloadData =
                storage.getPersisted<PersistedPalomnaDownloadData>(PersistedPalomnaDownloadData.storageKey)
            return (settings?.offlineRecognition?.mode == true
                    && photosDownloadData != null
                    && photosDownloadData.palomnaState == DownloadPalomnaData.State.DOWNLOADED.code)
        }

    /**
     * The token and its portal domain are stored under separate keys. If either is missing or
     * empty the getter returns null. Assigning null keeps the stored pair.
     */
    override var notificationToken: TelranexNotificationToken?
        get() {
            val token = storage.getString("NOTIFICATION_TOKEN")
            val domain = storage.getString("NOTIFICATION_TOKEN_PORTAL")
            return if (token.isNullOrEmpty() || domain.isNullOrEmpty()) {
                null
            } else {
                TelranexNotificationToken(token, domain)
            }
        }
        set(notificationToken) = if (notificationToken != null) {
            storage.setString("NOTIFICATION_TOKEN", notificationToken.token)
            storage.setString("NOTIFICATION_TOKEN_PORTAL", notificationToken.domain)
        } else {
            Unit
        }

    /**
     * Uses KeyguardManager.isDeviceLocked on API 22 and above. On older versions the device is
     * always reported as unlocked.
     */
    override val isDeviceLocked: Boolean
        get() {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                val kgm = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                return kgm.isDeviceLocked
            } else {
                return false
            }
        }

    /**
     * isOffline reads this to skip connectivity checks while the screen is off.
     */
    override var isScreenOff: Boolean
        get() = storage.getBoolean("SCREEN_OFF")
        set(isScreenOff) = storage.setBoolean("SCREEN_OFF", isScreenOff)

    // 8 random characters from A-Z and 0-9, repeats allowed
    private fun generateInstallId(): String {
        // The list holds 26 letters and 10 digits, 36 symbols in all. nextInt's upper bound is
        // exclusive, so each drawn index is within range.
        val chars = ('A'..'Z') + ('0'..'9')
        return (1..8)
            .map { Random.nextInt(0, chars.size) }
            .map { chars[it] }
            .joinToString(separator = "")
    }
}
