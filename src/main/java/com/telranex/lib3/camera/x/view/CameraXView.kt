/*
 * Hosts a CameraX preview and still capture in a FrameLayout that implements TelranexCamera.
 * Attaching to a window binds preview and imageCapture to the back camera under a lifecycle owner
 * and starts orientation tracking, and detaching undoes both. The orientation listener keeps
 * targetRotation and imageCapture's rotation in step. takePicture turns each captured ImageProxy
 * into an upright bitmap, and outcomes reach the listener as events or a BitmapCameraResult.
 */
package com.telranex.lib3.camera.x.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.telranex.lib3.camera.contract.BitmapCameraResult
import com.telranex.lib3.camera.contract.TelranexCamera
import com.telranex.lib3.camera.contract.TelranexCameraEvent
import com.telranex.lib3.camera.x.databinding.CamxViewCameraCameraxBinding

/**
 * The visit's camera over androidx.camera: the back camera's preview in the view finder, and
 * still pictures taken at full quality and turned upright.
 */
class CameraXView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), TelranexCamera {

    /**
     * This is inflated with this view as its parent, so viewFinder and shutter sit inside it.
     */
    private val boundView = CamxViewCameraCameraxBinding.inflate(LayoutInflater.from(context), this)

    /**
     * There is one ImageCapture for the view's whole life, bound again on every attach. Its AUTO
     * flash matches flashMode's starting value.
     */
    private val imageCapture = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
        .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
        .build()

    /**
     * This is set only after a successful bind and cleared on detach.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    override var targetRotation: TelranexCamera.Rotation = TelranexCamera.Rotation.DEGREES_0
        private set

    override var flashMode: TelranexCamera.FlashMode = TelranexCamera.FlashMode.AUTO
        set(value) {
            field = value
            // The new mode goes to imageCapture at once and applies to later captures.
            imageCapture.flashMode = when (value) {
                TelranexCamera.FlashMode.AUTO -> ImageCapture.FLASH_MODE_AUTO
                TelranexCamera.FlashMode.ON -> ImageCapture.FLASH_MODE_ON
                TelranexCamera.FlashMode.OFF -> ImageCapture.FLASH_MODE_OFF
            }
        }

    override var scaleType: TelranexCamera.ScaleType = TelranexCamera.ScaleType.CROP
        set(value) {
            field = value
            // FIT_CENTER shows the whole frame, while FILL_CENTER fills the view and crops the
            // edges.
            boundView.viewFinder.scaleType = when (value) {
                TelranexCamera.ScaleType.FIT -> PreviewView.ScaleType.FIT_CENTER
                TelranexCamera.ScaleType.CROP -> PreviewView.ScaleType.FILL_CENTER
            }
        }

    override var listener: TelranexCamera.Listener? = null

    /**
     * The listener reports 0 to 359 degrees, or ORIENTATION_UNKNOWN when the device lies flat.
     * Each reading falls in a 90° band centred on a right angle, so 100 gives DEGREES_270, and
     * both 330 and 20 give DEGREES_0.
     */
    private val orientationListener = object : OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return
            // The device turned clockwise by this much; the picture is turned back by as much.
            val rotation = when (orientation) {
                in 45 until 135 -> TelranexCamera.Rotation.DEGREES_270
                in 135 until 225 -> TelranexCamera.Rotation.DEGREES_180
                in 225 until 315 -> TelranexCamera.Rotation.DEGREES_90
                else -> TelranexCamera.Rotation.DEGREES_0
            }
            // Only a change of band updates imageCapture and reports RotationChanged, so the
            // listener is not called on every sensor reading.
            if (rotation != targetRotation) {
                targetRotation = rotation
                imageCapture.targetRotation = rotation.toSurfaceRotation()
                listener?.onCameraEvent(TelranexCameraEvent.RotationChanged(rotation))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        orientationListener.enable()
        // getInstance answers through a future, and the listener runs on the main executor once
        // the provider is ready, possibly after this method has returned.
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            try {
                val provider = future.get()
                // Without a view tree lifecycle owner the context is cast; a ClassCastException
                // there is caught below and reported as an Error event.
                val owner = findViewTreeLifecycleOwner() ?: context as LifecycleOwner
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(boundView.viewFinder.surfaceProvider)
                }
                // unbindAll first drops whatever this provider still holds, since the same
                // imageCapture is bound again on each attach.
                provider.unbindAll()
                provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
                // The provider is kept, and Opened is sent, only after binding succeeds.
                cameraProvider = provider
                listener?.onCameraEvent(TelranexCameraEvent.Opened)
            } catch (e: Exception) {
                listener?.onCameraEvent(TelranexCameraEvent.Error(e))
            }
        }, ContextCompat.getMainExecutor(context))
    }

    override fun onDetachedFromWindow() {
        // Closed is sent on every detach, whether or not Opened came before it.
        orientationListener.disable()
        cameraProvider?.unbindAll()
        cameraProvider = null
        listener?.onCameraEvent(TelranexCameraEvent.Closed)
        super.onDetachedFromWindow()
    }

    override fun takePicture(photoUuid: String) {
        listener?.onCameraEvent(TelranexCameraEvent.Capturing)
        boundView.shutter.visibility = VISIBLE
        // The shutter overlay shows for SHUTTER_MILLIS as a timed effect, not tied to when the
        // capture finishes.
        boundView.shutter.postDelayed({ boundView.shutter.visibility = GONE }, SHUTTER_MILLIS)
        imageCapture.takePicture(
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    // use closes the ImageProxy after conversion so CameraX can reuse its buffer.
                    // The bitmap is then turned by the image's rotationDegrees.
                    val bitmap = image.use { it.toBitmap().rotated(it.imageInfo.rotationDegrees) }
                    listener?.onCameraResult(BitmapCameraResult(photoUuid, bitmap))
                }

                override fun onError(exception: ImageCaptureException) {
                    listener?.onCameraEvent(TelranexCameraEvent.Error(exception))
                }
            }
        )
    }

    private fun Bitmap.rotated(degrees: Int): Bitmap {
        // A rotation of zero returns the same bitmap. Otherwise a new filtered bitmap is made; for
        // example, 4000×3000 turned by 90 becomes 3000×4000.
        if (degrees == 0) return this
        return Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
    }

    private fun TelranexCamera.Rotation.toSurfaceRotation(): Int = when (this) {
        TelranexCamera.Rotation.DEGREES_0 -> Surface.ROTATION_0
        TelranexCamera.Rotation.DEGREES_90 -> Surface.ROTATION_90
        TelranexCamera.Rotation.DEGREES_180 -> Surface.ROTATION_180
        TelranexCamera.Rotation.DEGREES_270 -> Surface.ROTATION_270
    }

    private companion object {
        const val SHUTTER_MILLIS = 150L
    }
}
