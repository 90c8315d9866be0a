package com.telranex.lib3.ui.scene.visit.android.widget.cameraoverlay

/**
 * A layer drawn over the camera preview for one camera mode.
 */
interface CameraOverlay {
    fun show()
    fun hide()
}
