package com.telranex.lib3.ui.scene.visit.android.cameraprocessor

import com.telranex.lib3.camera.contract.TelranexCameraResult

/**
 * Turns what the camera took in one camera mode into the picture the photo keeps, e.g. cropped to
 * the area drawn over the preview.
 */
fun interface CameraProcessor {
    fun process(result: TelranexCameraResult): TelranexCameraResult
}
