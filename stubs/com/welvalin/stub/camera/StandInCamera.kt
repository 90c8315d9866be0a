// Stand-in for the phone's back camera (no camera here): CameraX drives it like a device; each still capture is written by its SensorOutput.
package com.welvalin.stub.camera

import android.graphics.ImageFormat
import android.graphics.Rect
import android.util.Range
import android.util.Rational
import android.util.Size
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.ImageCapture
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.ImmutableZoomState
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor

class StandInCamera(private val id: String, private val outputs: List<SensorOutput>) : CameraInternal {

    private val state = LiveDataObservable<CameraInternal.State>().apply { postValue(CameraInternal.State.CLOSED) }
    private val liveState = MutableLiveData(CameraState.create(CameraState.Type.CLOSED))

    /**
     * Open and close post the final state at once and open no device. They skip the OPENING and
     * CLOSING states that a real CameraInternal passes through.
     */
    override fun open() = setState(CameraInternal.State.OPEN, CameraState.Type.OPEN)
    override fun close() = setState(CameraInternal.State.CLOSED, CameraState.Type.CLOSED)
    /**
     * Release completes at once and never moves the state to RELEASING or RELEASED.
     */
    override fun release() = Futures.immediateFuture<Void>(null)
    override fun getCameraState() = state

    private fun setState(internal: CameraInternal.State, type: CameraState.Type) {
        state.postValue(internal)
        liveState.postValue(CameraState.create(type))
    }

    override fun attachUseCases(useCases: Collection<UseCase>) = useCases.forEach {
        it.onCameraControlReady()
        it.onSessionStart()
    }

    override fun detachUseCases(useCases: Collection<UseCase>) = useCases.forEach { it.onSessionStop() }

    // Every stream runs while attached.
    override fun onUseCaseActive(useCase: UseCase) {}
    override fun onUseCaseInactive(useCase: UseCase) {}
    override fun onUseCaseUpdated(useCase: UseCase) {}
    override fun onUseCaseReset(useCase: UseCase) {}

    private val control = object : CameraControlInternal by CameraControlInternal.DEFAULT_EMPTY_INSTANCE {
        private var flashMode = ImageCapture.FLASH_MODE_OFF
        override fun getFlashMode() = flashMode
        override fun setFlashMode(flashMode: Int) { this.flashMode = flashMode }

        // The shutter: each request's output surface gets a picture, then the request completes.
        override fun submitStillCaptureRequests(captureConfigs: List<CaptureConfig>, captureMode: Int, flashType: Int) =
            Futures.immediateFuture(captureConfigs.map { config ->
                config.surfaces.forEach { surface -> outputs.filter { it.owns(runCatching { surface.surface.get() }.getOrNull()) }.forEach { it.expose() } }
                // Capture results are empty, with no real timestamp or 3A states. The returned
                // future is already complete when the shot is taken.
                config.cameraCaptureCallbacks.forEach { it.onCaptureCompleted(config.id, CameraCaptureResult.EmptyCameraCaptureResult.create()) }
                null as Void?
            })
    }

    private val info = object : CameraInfoInternal {
        override fun getCameraId() = id
        override fun getLensFacing() = CameraSelector.LENS_FACING_BACK
        override fun getCameraCharacteristics(): Any? = null
        override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
        // Session capture callbacks are dropped, so they are never called.
        override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) {}
        override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) {}
        override fun getCameraQuirks() = Quirks(emptyList())
        override fun getEncoderProfilesProvider(): EncoderProfilesProvider = EncoderProfilesProvider.EMPTY
        override fun getTimebase() = Timebase.UPTIME
        override fun getSupportedOutputFormats() = setOf(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888)
        override fun getSupportedResolutions(format: Int) = listOf(SIZE)
        override fun getSupportedHighResolutions(format: Int) = emptyList<Size>()
        override fun getSupportedDynamicRanges() = setOf(DynamicRange.SDR)
        override fun isHighSpeedSupported() = false
        override fun getSupportedHighSpeedFrameRateRanges() = emptySet<Range<Int>>()
        override fun getSupportedHighSpeedFrameRateRangesFor(size: Size) = emptySet<Range<Int>>()
        override fun getSupportedHighSpeedResolutions() = emptyList<Size>()
        override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>) = emptyList<Size>()
        override fun getSensorRect() = Rect(0, 0, SIZE.width, SIZE.height)
        override fun isPreviewStabilizationSupported() = false
        override fun isVideoStabilizationSupported() = false
        override fun getSensorRotationDegrees() = 0
        override fun getSensorRotationDegrees(relativeRotation: Int) = 0
        override fun hasFlashUnit() = true
        // Torch and zoom never change: each call gives a new LiveData holding fixed values,
        // although hasFlashUnit is true.
        override fun getTorchState() = MutableLiveData(TorchState.OFF)
        override fun getZoomState() = MutableLiveData(ImmutableZoomState.create(1f, 1f, 1f, 0f))
        override fun getExposureState() = object : ExposureState {
            override fun getExposureCompensationIndex() = 0
            override fun getExposureCompensationRange() = Range(0, 0)
            override fun getExposureCompensationStep(): Rational = Rational.ZERO
            override fun isExposureCompensationSupported() = false
        }
        override fun getCameraState() = liveState
        override fun getImplementationType() = CameraInfo.IMPLEMENTATION_TYPE_FAKE
        override fun getCameraSelector() = CameraSelector.DEFAULT_BACK_CAMERA
    }

    override fun getCameraControlInternal(): CameraControlInternal = control
    override fun getCameraInfoInternal(): CameraInfoInternal = info

    companion object {
        /** The sensor's one output size, 4:3. */
        val SIZE = Size(640, 480)
    }
}
