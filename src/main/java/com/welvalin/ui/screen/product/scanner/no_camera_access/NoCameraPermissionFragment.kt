/*
 * Shows the screen reached without camera permission and moves on to the scanner once access is
 * granted. The launcher registered in onCreate asks the system directly while a rationale can
 * still be shown. Otherwise the allow button opens app settings and raises a flag that onResume
 * checks when the user comes back. Both routes end in openScannerScreen.
 */
package com.welvalin.ui.screen.product.scanner.no_camera_access

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentNoCameraPermissionBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.utils.extensions.showAppSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoCameraPermissionFragment :
    BaseFragment<FragmentNoCameraPermissionBinding, NoCameraPermissionViewModel>(R.layout.fragment_no_camera_permission) {

    override val binding by viewBinding(FragmentNoCameraPermissionBinding::bind)
    override val viewModel: NoCameraPermissionViewModel by viewModel()
    override val withBottomNavigation: Boolean = false

    /**
     * Registered in onCreate, before the fragment starts, as the activity result API requires.
     */
    private var cameraPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Set only when settings are opened, so onResume navigates only after a return from there.
     */
    private var showAppSettings = false
    private var replaceScreenJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                openScannerScreen()
            }
        }

        // Asks immediately on creation only when a rationale applies; otherwise the user has to
        // press the allow button.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            cameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()

        if (showAppSettings && hasPermission(Manifest.permission.CAMERA)) {
            openScannerScreen()
            // Cleared so that a later resume does not navigate a second time.
            showAppSettings = false
        }
    }

    override fun FragmentNoCameraPermissionBinding.initView(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
    }

    private fun FragmentNoCameraPermissionBinding.setupClickListeners() {
        noCameraPermissionCloseView.setOnClickListener {
            findNavController().popBackStack()
        }

        noCameraPermissionAllowButton.setOnClickListener {
            // When this returns false, the user is sent to app settings instead of the system
            // dialog.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                cameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
            } else {
                showAppSettings = true
                showAppSettings()
            }
        }
    }

    private fun openScannerScreen() {
        // Cancelling the pending job keeps two quick grants, from the dialog and from onResume,
        // from navigating twice.
        replaceScreenJob?.cancel()
        replaceScreenJob = lifecycleScope.launch {
            delay(150)
            navigateSafe(NoCameraPermissionFragmentDirections.toScanner())
        }
    }
}
