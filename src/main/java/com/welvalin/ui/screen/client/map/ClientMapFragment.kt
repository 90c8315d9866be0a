/*
 * Lets the user pick a point on a MapKit map and turns the camera centre into a readable address
 * stored on the view model. A permission launcher registered in onCreate decides, once the
 * location permission result arrives, whether to fly to the user's position, fly to a fixed
 * fallback point, or show a dialog about enabling location. Location updates run between onStart
 * and onStop, and camera moves are observed only between onResume and onPause. Each camera move
 * schedules a debounced reverse-geocoding request, and a shared counter ensures only the newest
 * request's result reaches the view model.
 */
package com.welvalin.ui.screen.client.map

import android.Manifest
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentClientMapBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.showAppSettings
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.FilteringMode
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.location.LocationStatus
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectTapListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClientMapFragment : BaseFragment<FragmentClientMapBinding, ClientMapViewModel>(R.layout.fragment_client_map) {

    override val withBottomNavigation: Boolean = false

    override val binding: FragmentClientMapBinding by viewBinding(FragmentClientMapBinding::bind)

    override val viewModel: ClientMapViewModel by viewModel()

    private var locationManager: LocationManager? = null

    private var activityResultLauncher: ActivityResultLauncher<String>? = null

    /**
     * Last known device position. It stays null until the first fix arrives, and that null is what
     * lets the first update move the camera.
     */
    private var currentLocation: Point? = null

    private var locationListener: LocationListener? =  null

    /**
     * The pending debounced lookup, cancelled and replaced on every camera change.
     */
    private var addressGettingJob: Job? = null

    /**
     * Bumped for each geocoding request, and a result is applied only if its id still equals this
     * value. For example, if requests 3 and 4 are in flight and 3 finishes last, it is dropped
     * because the counter is already 4.
     */
    private var addressRequestId = 0

    private val mapObjectTapListeners = mutableListOf<MapObjectTapListener>()

    /**
     * Runs for every camera change. It shows the centre marker, hides the note, and passes the new
     * centre to the debounce.
     */
    private val cameraListener = CameraListener { _,
                                                  cameraPosition,
                                                  _,
                                                  _ ->
        binding.markerView.visibility = View.VISIBLE
        binding.noteView.visibility = View.GONE
        getAddressDebounced(cameraPosition.target)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the permission is granted, GPS decides between moving and the dialog. If it is denied
        // but a rationale may still be shown, the camera goes to the fixed point without a dialog.
        // Any other denial shows the dialog, whose OK button leads to app settings.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), { isGranted ->
            when {
                isGranted -> {
                    if (isGpsEnabled()){
                        moveToUserLocation()
                    } else {
                        showEnableGeoAlert()
                    }
                }
                !isGranted && shouldShowRequestPermissionRationale(FINE_LOCATION_PERMISSION) -> {
                    moveToSamara()
                }
                else -> {
                    showEnableGeoAlert()
                }
            }
        })
        locationManager = MapKitFactory.getInstance().createLocationManager()

        locationListener = object : LocationListener {

            override fun onLocationUpdated(location: Location){
                // Only the first fix moves the camera. Later fixes just update the stored point,
                // so the map does not jump while the user is dragging it.
                if (currentLocation == null) {
                    currentLocation = location.position
                    moveToUserLocation()
                } else {
                    currentLocation = location.position
                }
            }

            // Status changes are ignored.
            override fun onLocationStatusUpdated(locationStatus: LocationStatus){
            }
        }
    }

    override fun FragmentClientMapBinding.initView(view: View, savedInstanceState: Bundle?){
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.client_map_title)
        zoomInButton.setOnClickListener { zoomCamera(true) }
        zoomOutButton.setOnClickListener { zoomCamera(false) }
        // The permission is requested on every view creation, and the launcher callback then
        // chooses the camera target.
        activityResultLauncher?.launch(FINE_LOCATION_PERMISSION)

        moveToUserLocationButton.setOnClickListener {
            when {
                // Without permission the button re-requests it, and its result goes through the
                // same callback as the initial request.
                !hasFineLocationPermission -> activityResultLauncher?.launch(FINE_LOCATION_PERMISSION)
                hasFineLocationPermission && isGpsEnabled() -> moveToUserLocation()
                else -> showEnableGeoAlert()
            }
        }

        // The view model takes the address and coordinates last stored by getAddress before the
        // screen closes.
        readyButton.setOnClickListener {
            viewModel.setAddress()
            findNavController().popBackStack()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The address panel and the ready button follow isButtonEnabled together.
        viewModel.isButtonEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.addressLayout.visibility = if (enabled) View.VISIBLE else View.GONE
            binding.readyButton.enabled(enabled)
        }
    }

    private fun moveToUserLocation() {
        binding.markerView.visibility = View.VISIBLE
        // With no fix yet only the marker is shown, and the camera moves later when the listener
        // receives the first position.
        currentLocation?.let { currentLocation ->
            moveCamera(currentLocation, COMFORTABLE_ZOOM_LEVEL)
            getAddress(currentLocation)
        }
    }

    private fun moveToSamara() {
        binding.markerView.visibility = View.VISIBLE
        // A fixed point at zoom 10, which is coarser than the COMFORTABLE_ZOOM_LEVEL of 18 used
        // for the user's own position.
        moveCamera(Point(53.194001164064446, 50.09596507373175), 10F)
    }

    private fun getAddressDebounced(point: Point) {
        // Cancelling the previous job means a lookup starts only after the camera stays still for
        // 500 ms. For example, three moves 200 ms apart produce a single request for the last
        // target.
        addressGettingJob?.cancel()
        addressGettingJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            getAddress(point)
        }
    }

    private fun getAddress(point: Point): Job {
        // The id is taken on the main thread before launching, so it records the order in which
        // calls were made.
        val requestId = ++addressRequestId
        // Geocoder blocks while it works, so the lookup runs on the Default dispatcher.
        return lifecycleScope.launch(Dispatchers.Default) {
            val addressString = runCatching {
                val addressComponents = Geocoder(requireContext(), Locale.getDefault())
                    .getFromLocation(point.latitude, point.longitude, 1)?.getOrNull(0)
                // Null parts are skipped. For example, an address with no house number joins only
                // country, region, locality and street.
                addressComponents?.let { address ->
                    listOfNotNull(
                        address.countryName,
                        address.adminArea,
                        address.locality,
                        address.thoroughfare,
                        address.subThoroughfare
                    ).joinToString(", ")
                } ?: ""
            }.onFailure { it.printStackTrace() }.getOrDefault("")
            withContext(Dispatchers.Main) {
                // A newer request has started since this one, so its result is discarded.
                if (requestId != addressRequestId) return@withContext
                viewModel.address = addressString
                viewModel.longitude = point.longitude
                viewModel.latitude = point.latitude
                // The text is set only once the fragment is resumed.
                lifecycleScope.launchWhenResumed {
                    binding.addressView.text = addressString
                }
            }
        }
    }

    private fun showEnableGeoAlert(): AlertDialog {
        return requireContext().alert(
            title = getString(R.string.alert),
            message = getString(R.string.client_map_enable_self_location),
            positive = {
                when{
                    !hasFineLocationPermission -> showAppSettings()
                    // With permission present and GPS off, the system location settings open. If
                    // both are fine, OK does nothing.
                    hasFineLocationPermission && !isGpsEnabled() -> startActivity(
                        Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                    )
                }
            },
            positiveButtonResId = R.string.button_ok,
            negative = {},
            negativeButtonResId = R.string.button_cancel
        )
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        // Subscribing here and unsubscribing in onStop keeps exactly one subscription while the
        // fragment is visible.
        subscribeForLocationUpdate()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        unsubscribeFromLocationUpdate()
    }

    override fun onResume() {
        super.onResume()
        // Adding the listener here and removing it in onPause stops it from being registered twice
        // across resumes.
        binding.mapView.map.addCameraListener(cameraListener)
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.map.removeCameraListener(cameraListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapObjectTapListeners.clear()
    }

    private fun subscribeForLocationUpdate() {
        locationManager?.apply {
            locationListener?.let { locationListener ->
                subscribeForLocationUpdates(
                    DESIRED_ACCURACY,
                    MINIMAL_TIME,
                    MINIMAL_DISTANCE,
                    USE_IN_BACKGROUND,
                    FilteringMode.OFF,
                    locationListener
                )
            }
        }
    }

    private fun unsubscribeFromLocationUpdate() {
        locationManager?.apply {
            locationListener?.let { locationListener ->
                unsubscribe(locationListener)
            }
        }
    }

    /**
     * Smoothly animates to the target over one second and resets azimuth and tilt to zero.
     */
    private fun moveCamera(target: Point, zoom: Float) {
        binding.mapView.map?.run {
            move(
                CameraPosition(target, zoom, 0F, 0F),
                Animation(Animation.Type.SMOOTH, 1F),
                null
            )
        }
    }

    private fun zoomCamera(plus: Boolean) {
        // Each tap changes the zoom by one level, for example 18 to 19, while keeping the current
        // centre.
        val direction = if (plus) 1 else -1
        binding.mapView.run {
            map.move(
                CameraPosition(
                    map.cameraPosition.target,
                    map.cameraPosition.zoom + direction,
                    0F,
                    0F
                ),
                Animation(Animation.Type.SMOOTH, 1F),
                null
            )
        }
    }

    companion object {
        /** Desired accuracy passed to [com.yandex.mapkit.location.LocationManager.subscribeForLocationUpdates] */
        private const val DESIRED_ACCURACY: Double = 0.0

        /** Whether location updates are requested for background use */
        private const val USE_IN_BACKGROUND: Boolean = false

        /** min time between notifications, in milliseconds */
        private const val MINIMAL_TIME: Long = 1000
        /** min distance between notifications, in meters */
        private const val MINIMAL_DISTANCE: Double = 1.0

        private const val COMFORTABLE_ZOOM_LEVEL: Float = 18F

        private const val FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    }
}
