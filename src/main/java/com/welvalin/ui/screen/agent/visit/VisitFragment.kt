/*
 * Runs the visit tab, showing either the start-visit layout or the current-visit layout depending
 * on whether the view model holds a visit. Starting a visit goes through a chain of checks:
 * location permission (requested through the launcher registered in onCreate), then GPS, then a
 * MapKit location subscription. The first fix from that subscription goes to viewModel.startVisit
 * and the subscription is dropped straight away. The start button's spinner is turned on at
 * subscribe, then driven by isVisitStarting, and reset in onPause. Ending a visit goes through
 * FinishVisitDialog, which either saves or discards it.
 */
package com.welvalin.ui.screen.agent.visit

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentVisitBinding
import com.welvalin.domain.model.AgentVisit
import com.welvalin.domain.model.Client
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.FinishVisitDialog
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.showAppSettings
import com.welvalin.utils.extensions.showDefaultSnackbar
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.location.FilteringMode
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Вкладка Визит: начало, ведение и завершение визита к клиенту
 */
class VisitFragment : BaseFragment<FragmentVisitBinding, VisitViewModel>(R.layout.fragment_visit) {

    override val viewModel: VisitViewModel by viewModel()
    override val binding: FragmentVisitBinding by viewBinding(FragmentVisitBinding::bind)
    override val withBottomNavigation = true
    /**
     * Created lazily on first use; onPause always unsubscribes, so the manager exists by the first
     * pause at the latest.
     */
    private val locationManager by lazy { MapKitFactory.getInstance().createLocationManager() }
    /**
     * Nullable because it is assigned in onCreate, where registerForActivityResult must run before
     * the fragment is started.
     */
    private var locationLauncher: ActivityResultLauncher<String>? = null
    private val locationListener = object : LocationListener {
        override fun onLocationUpdated(location: Location) {
            // The first fix starts the visit, and unsubscribing right after makes this one-shot,
            // so later updates cannot start the visit again.
            viewModel.startVisit(location.position.latitude, location.position.longitude)
            unsubscribeFromLocationUpdate()
        }

        override fun onLocationStatusUpdated(locationStatus: LocationStatus) {
            // do nothing
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is handled in four cases. Granted with GPS on subscribes. Granted with GPS
        // off shows the alert. Denied with a rationale available opens app settings. Any other
        // denial shows the alert, whose OK then opens app settings because the permission is still
        // missing.
        locationLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it && isGpsEnabled()) {
                subscribeForLocationUpdate()
            } else if (it && !isGpsEnabled()) {
                showEnableGeoAlert()
            } else if (!it && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showAppSettings()
            } else {
                showEnableGeoAlert()
            }
        }
    }

    /**
     * The OK action rechecks the state at tap time: no permission opens app settings; permission
     * but GPS off opens system location settings; otherwise it does nothing. Callers ignore the
     * returned dialog.
     */
    private fun showEnableGeoAlert(): AlertDialog {
        return requireContext().alert(
            title = getString(R.string.alert),
            message = getString(R.string.visit_enable_self_location),
            positive = {
                if (!hasFineLocationPermission) {
                    showAppSettings()
                } else if (hasFineLocationPermission && !isGpsEnabled()) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            },
            positiveButtonResId = R.string.button_ok,
            negative = { },
            negativeButtonResId = R.string.button_cancel
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is always consumed (true), but it only acts while the icon is DROP_DOWN.
        return if (item.itemId == android.R.id.home) {
            if (homeIcon == HomeIcon.DROP_DOWN) showSelectClientOrEndVisitDialog()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun showSelectClientOrEndVisitDialog() {
        // With no visit, the agent picks a client. With an open visit, a warning comes first, and
        // its main action leads to the end-visit dialog, so ending from here takes two dialogs.
        if (viewModel.visit.value == null) {
            navigateSafe(VisitFragmentDirections.visitToClientSelectGraph())
        } else {
            FinishVisitDialog.show(
                fm = requireActivity().supportFragmentManager,
                titleResId = R.string.visit_not_finished_title,
                messageResId = R.string.visit_not_finished_message,
                mainActionButtonResId = R.string.button_finish_visit,
                onMainActionClick = { showEndVisitDialog() }
            )
        }
    }

    private fun showEndVisitDialog() {
        // The main action saves the visit through finishCurrentVisit, and the secondary action
        // drops it through cancelCurrentVisit.
        FinishVisitDialog.show(
            fm = requireActivity().supportFragmentManager,
            titleResId = R.string.visit_finish_title,
            messageResId = R.string.visit_finish_message,
            mainActionButtonResId = R.string.button_finish_and_save,
            secondaryButtonResId = R.string.button_finish_without_save,
            onMainActionClick = { viewModel.finishCurrentVisit() },
            onSecondaryActionClick = { viewModel.cancelCurrentVisit() }
        )
    }

    override fun FragmentVisitBinding.initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initToolbar(appbar.toolbar, HomeIcon.DROP_DOWN)
        initNewVisitLayout()
        initCurrentVisitLayout()
    }

    private fun initNewVisitLayout() {
        binding.apply {
            startVisitButton.setOnClickListener { startVisit() }
            // Both this button and orderItemView open the catalog tab with the back stack cleared.
            orderWithoutVisitButton.setOnClickListener { navigateToTabAndClearBackStack(R.id.navCatalogGraph) }
        }
    }

    private fun initCurrentVisitLayout() {
        binding.apply {
            orderItemView.setOnClickListener { navigateToTabAndClearBackStack(R.id.navCatalogGraph) }
            tasksItemView.setOnClickListener { navigateSafe(VisitFragmentDirections.toTasks()) }
            photoReportItemView.setOnClickListener { navigateSafe(VisitFragmentDirections.toPhotoReport()) }
            contactsItemView.setOnClickListener { navigateSafe(VisitFragmentDirections.toClientContacts()) }
            endVisitButton.setOnClickListener { showEndVisitDialog() }
        }
    }

    private fun startVisit() {
        // Checks run in the same order as in the launcher callback, so the location request only
        // happens once both permission and GPS are available.
        if (!hasFineLocationPermission) {
            locationLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else if (!isGpsEnabled()) {
            showEnableGeoAlert()
        } else {
            subscribeForLocationUpdate()
        }
    }

    private fun invalidateToolbar(client: Client?) {
        // A null client leaves the toolbar title and subtitle unchanged.
        client ?: return
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            title = client.name
            subtitle = client.logisticAddress
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun handleVisit(visit: AgentVisit?) {
        binding.apply {
            // Exactly one of the two layouts is visible at a time.
            newVisitLayout.isVisible = visit == null
            currentVisitLayout.isVisible = visit != null
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.client.observe(viewLifecycleOwner) { invalidateToolbar(it) }
        viewModel.visit.observe(viewLifecycleOwner) { handleVisit(it) }
        // A null value counts as not loading.
        viewModel.isVisitStarting.observe(viewLifecycleOwner) { binding.startVisitButton.isLoading = it == true }
        viewModel.activeTasks.observe(viewLifecycleOwner) { binding.tasksItemView.badgeCount = it.orZero() }
        viewModel.showTextResId.observe(viewLifecycleOwner) {
            val rootView = binding.root as ViewGroup
            // A null resource id returns without showing a snackbar.
            val text: String = getString(it ?: return@observe)
            rootView.showDefaultSnackbar(text)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the spinner and drops the subscription so that no fix can start a visit while the
        // fragment is paused; tapping start again resubscribes.
        binding.startVisitButton.isLoading = false
        unsubscribeFromLocationUpdate()
    }

    private fun subscribeForLocationUpdate() {
        binding.startVisitButton.isLoading = true
        // The arguments, in order, are accuracy, minimum time, minimum distance, background use
        // and filtering mode, taken from the constants below, with filtering off.
        locationManager.subscribeForLocationUpdates(
            DESIRED_ACCURACY,
            MINIMAL_TIME,
            MINIMAL_DISTANCE,
            USE_IN_BACKGROUND,
            FilteringMode.OFF,
            locationListener
        )
    }

    private fun unsubscribeFromLocationUpdate() {
        locationManager.unsubscribe(locationListener)
    }

    /**
     * These are the subscription settings: a minimum interval of 1000 ms, a minimum distance of
     * 1.0, and no background updates.
     */
    companion object {
        private const val DESIRED_ACCURACY = 0.0
        private const val MINIMAL_TIME = 1000L
        private const val MINIMAL_DISTANCE = 1.0
        private const val USE_IN_BACKGROUND = false
    }
}
