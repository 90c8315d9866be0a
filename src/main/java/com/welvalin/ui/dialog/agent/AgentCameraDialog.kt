/*
 * Hosts a full-window camera screen for agent photo reports. CameraManager is built lazily around
 * the preview view and wired to three callbacks. One opens a preview dialog for a captured bitmap,
 * one records a saved photo URI as a temporary item through the interactor, and one toggles the
 * shutter button. The buttons forward to the manager, onResume starts the camera, and
 * onDestroyView removes its display listeners.
 */
package com.welvalin.ui.dialog.agent

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogAgentCameraBinding
import com.welvalin.domain.interactor.AgentPhotoItemsInteractor
import com.welvalin.ui.base.BaseDialog
import com.welvalin.ui.screen.agent.photo_report.PhotoItem
import com.welvalin.utils.camera.CameraManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AgentCameraDialog : BaseDialog<DialogAgentCameraBinding>(R.layout.dialog_agent_camera), KoinComponent {

    /**
     * Resolved through Koin because the class implements KoinComponent.
     */
    private val agentPhotoItemsInteractor by inject<AgentPhotoItemsInteractor>()

    override val gravity = Gravity.CENTER

    override val binding by viewBinding(DialogAgentCameraBinding::bind)

    /**
     * Built on first use. That first access must happen after the view exists, because
     * construction reads binding.previewView.
     */
    private val cameraManager by lazy {
        CameraManager(
            this,
            binding.previewView,
            { id, bitmap ->
                AgentPhotoPreviewDialog.show(
                    requireActivity().supportFragmentManager,
                    PhotoItem.Local(id, bitmap)
                )
            },
            { id, savedUri ->
                agentPhotoItemsInteractor.addTempPhotoItem(
                    PhotoItem.Local(captureId = id, uri = savedUri)
                )
            },
            {
                // The shutter is disabled while the flag reported by CameraManager is true, and
                // re-enabled when it is false.
                binding.shutterView.isEnabled = !it
            }
        )
    }

    override fun DialogAgentCameraBinding.initView(view: View, savedInstanceState: Bundle?) {
        initCloseView()
        initFlashView()
        initShutterView()
        // Wires the camera switch button.
        intiSwitchView()
    }

    private fun initCloseView() {
        binding.closeView.setOnClickListener {
            dismiss()
        }
    }

    private fun initFlashView() {
        binding.flashView.setOnClickListener {
            cameraManager.switchFlash()
        }
    }

    private fun initShutterView() {
        binding.shutterView.setOnClickListener {
            cameraManager.takePhoto()
        }
    }

    private fun intiSwitchView() {
        binding.switchView.setOnClickListener {
            cameraManager.switchCamera()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(gravity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Without the CAMERA permission the dialog is dismissed. hasPermission comes from
        // BaseDialog.
        if (!hasPermission(Manifest.permission.CAMERA)) {
            dismiss()
        }
        // Runs on every resume, so the camera is set up again each time the dialog returns to the
        // foreground.
        cameraManager.initCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the display listeners registered by CameraManager once the view it was built
        // around is gone.
        cameraManager.unregisterDisplayListeners()
    }

    companion object {
        /**
         * Uses the class name as the fragment tag.
         */
        fun show(fm: FragmentManager) {
            val p = AgentCameraDialog()
            p.show(fm, AgentCameraDialog::class.java.name)
        }
    }
}
