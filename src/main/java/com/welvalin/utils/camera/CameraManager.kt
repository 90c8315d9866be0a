package com.welvalin.utils.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File
import java.util.UUID

/**
 * Shows the camera in previewView and takes photos into the app's files. Each photo gets a capture
 * id: onPhotoTaken receives a reduced bitmap for the preview, onPhotoSaved the uri of the saved
 * file, and onCapturing is true from the shutter until the file is written or has failed.
 */
class CameraManager(
    private val fragment: Fragment,
    private val previewView: PreviewView,
    private val onPhotoTaken: (id: String, bitmap: Bitmap) -> Unit,
    private val onPhotoSaved: (id: String, uri: Uri) -> Unit,
    private val onCapturing: (Boolean) -> Unit
) {

    private var controller: LifecycleCameraController? = null

    private var isCapturing = false

    fun initCamera() {
        if (controller != null) return
        controller = LifecycleCameraController(fragment.requireContext()).apply {
            imageCaptureFlashMode = ImageCapture.FLASH_MODE_OFF
            bindToLifecycle(fragment.viewLifecycleOwner)
            previewView.controller = this
        }
    }

    fun takePhoto() {
        val controller = controller ?: return
        if (isCapturing) return
        val context = fragment.requireContext()
        val id = UUID.randomUUID().toString()
        val file = File(File(context.filesDir, PHOTO_DIR).apply { mkdirs() }, "$id.jpg")
        setCapturing(true)
        controller.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val options = BitmapFactory.Options().apply { inSampleSize = PREVIEW_SAMPLE_SIZE }
                    BitmapFactory.decodeFile(file.path, options)?.let { onPhotoTaken(id, it) }
                    onPhotoSaved(id, outputFileResults.savedUri ?: Uri.fromFile(file))
                    setCapturing(false)
                }

                override fun onError(exception: ImageCaptureException) {
                    exception.printStackTrace()
                    file.delete()
                    setCapturing(false)
                }
            }
        )
    }

    /**
     * Turns the flash on for the next photos, or off again.
     */
    fun switchFlash() {
        val controller = controller ?: return
        controller.imageCaptureFlashMode =
            if (controller.imageCaptureFlashMode == ImageCapture.FLASH_MODE_OFF) ImageCapture.FLASH_MODE_ON
            else ImageCapture.FLASH_MODE_OFF
    }

    /**
     * Switches between the back and the front camera, when the device has the other one.
     */
    fun switchCamera() {
        val controller = controller ?: return
        val other =
            if (controller.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA
            else CameraSelector.DEFAULT_BACK_CAMERA
        if (controller.hasCamera(other)) controller.cameraSelector = other
    }

    /**
     * Releases the camera with the view: the controller stops listening to the display and device
     * rotation, and a later initCamera binds a new one.
     */
    fun unregisterDisplayListeners() {
        controller?.unbind()
        previewView.controller = null
        controller = null
        isCapturing = false
    }

    private fun setCapturing(value: Boolean) {
        isCapturing = value
        onCapturing(value)
    }

    private companion object {
        const val PHOTO_DIR = "photos"
        const val PREVIEW_SAMPLE_SIZE = 4
    }
}
