/*
 * Wraps Android's LocationManager, with this object registered as the listener. start checks
 * runtime permissions, stores the caller's callback and requests GPS and/or network updates. Fixes
 * from onLocationChanged and from last-known lookups are turned into TelranexLocation and handed
 * to that callback. Provider enable, disable and status changes go out as
 * TelranexLocationStateEvent through the event manager instead. stop clears the callback and
 * unregisters the listener, ending the session that start opened.
 */
package com.telranex.common.geo

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import com.telranex.common.events.TelranexEventManager

class TelranexGeolocator(
    private val context: Context,
    private val eventManager: TelranexEventManager,
) : LocationListener, Geolocator {

    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Callback for the active session; it is null before start and after stop, so any fix arriving
     * then is dropped.
     */
    private var currentPointer: ((TelranexLocation) -> Unit)? = null

    /**
     * Below Android M permissions are granted at install time, so the check is skipped and the
     * result is true.
     */
    private fun isFineLocationPermissionGranted(): Boolean =
        (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED)

    private fun isCourseLocationPermissionGranted(): Boolean =
        (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED)

    /**
     * Android P and later ask LocationManager directly; older versions read the secure
     * LOCATION_MODE setting and treat a missing value as off.
     */
    override fun isLocationEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
        } else {
            val mode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
            mode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    override fun isFineLocationAvailable(): Boolean = isFineLocationPermissionGranted()

    @SuppressLint("MissingPermission")
    override fun start(preset: Preset, pointer: (TelranexLocation) -> Unit) {
        // With neither permission, nothing is registered and the callback is not stored.
        if (!isFineLocationPermissionGranted() && !isCourseLocationPermissionGranted()) {
            return
        }
        // Stored before any request, because requestQuickLocationByProvider passes the last known
        // fix through this field right away.
        currentPointer = pointer

        when (preset) {
            is Preset.FineLocation -> {
                // If only coarse permission is granted, the callback is kept but no updates are
                // requested.
                if (isFineLocationPermissionGranted()) {
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        preset.options.minUpdateInterval,
                        preset.options.minDisplacement,
                        this,
                    )
                }
            }
            // Network first, then GPS. Each provider may report its last known fix at once, so the
            // callback can run twice before start returns.
            Preset.QuickLocation -> {
                if (isCourseLocationPermissionGranted()) {
                    requestQuickLocationByProvider(LocationManager.NETWORK_PROVIDER)
                }
                if (isFineLocationPermissionGranted()) {
                    requestQuickLocationByProvider(LocationManager.GPS_PROVIDER)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestQuickLocationByProvider(provider: String) {
        // A zero interval and 1 m displacement ask for every fix the provider produces that has
        // moved at least a metre.
        locationManager.requestLocationUpdates(
            provider,
            0,
            DEFAULT_MIN_DISPLACEMENT,
            this,
        )
        locationManager.getLastKnownLocation(provider)?.also {
            currentPointer?.invoke(TelranexLocation(it.latitude, it.longitude))
        }
    }

    override fun stop() {
        // Cleared first, so a fix that still arrives during or after removal is ignored.
        currentPointer = null
        locationManager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        currentPointer?.invoke(
            TelranexLocation(location.latitude, location.longitude)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // Each of these three callbacks posts a state event without saying which provider caused
        // it.
        eventManager.post(TelranexLocationStateEvent(LocationAvailableState.CHANGED))
    }

    override fun onProviderEnabled(provider: String) {
        eventManager.post(TelranexLocationStateEvent(LocationAvailableState.ENABLED))
    }

    override fun onProviderDisabled(provider: String) {
        eventManager.post(TelranexLocationStateEvent(LocationAvailableState.DISABLED))
    }

    companion object {
        /**
         * Milliseconds, the unit LocationManager takes for its minimum time. Only the FineLocation
         * default uses it.
         */
        private const val DEFAULT_MIN_UPDATE_INTERVAL = 3000L
        /**
         * Metres; used by the quick requests and the FineLocation default.
         */
        private const val DEFAULT_MIN_DISPLACEMENT = 1f
    }

    /**
     * Displacement comes before interval here, while requestLocationUpdates takes the interval
     * first, so start swaps them.
     */
    data class Options(
        val minDisplacement: Float,
        val minUpdateInterval: Long,
    )

    sealed class Preset {
        object QuickLocation : Preset()
        /**
         * By default this requests GPS only, every 3000 ms or 1 m of movement.
         */
        class FineLocation(
            val options: Options = Options(DEFAULT_MIN_DISPLACEMENT, DEFAULT_MIN_UPDATE_INTERVAL),
        ) : Preset()
    }
}
