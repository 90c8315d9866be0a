// Stand-in for the camera implementation CameraX loads on a phone (no camera here): a CameraXConfig whose factory gives the StandInCamera.
package com.welvalin.stub.camera

import android.util.Size
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.AttachedSurfaceInfo
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import java.util.concurrent.CopyOnWriteArrayList

/** A device with one back camera, for `ProcessCameraProvider.configureInstance(StandInCameraConfig.config())`. */
object StandInCameraConfig {

    private const val CAMERA_ID = "0"

    fun config(): CameraXConfig {
        val outputs = CopyOnWriteArrayList<SensorOutput>()
        val camera = StandInCamera(CAMERA_ID, outputs)
        // No concurrent camera pairs exist here. A mode change is only stored, and listeners are
        // never called.
        val coordinator = object : CameraCoordinator {
            private var mode = CameraCoordinator.CAMERA_OPERATING_MODE_UNSPECIFIED
            override fun getConcurrentCameraSelectors() = emptyList<List<CameraSelector>>()
            override fun getActiveConcurrentCameraInfos() = emptyList<CameraInfo>()
            override fun setActiveConcurrentCameraInfos(cameraInfos: List<CameraInfo>) {}
            override fun getPairedConcurrentCameraId(cameraId: String): String? = null
            override fun getCameraOperatingMode() = mode
            override fun setCameraOperatingMode(cameraOperatingMode: Int) { mode = cameraOperatingMode }
            override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
            override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
            override fun shutdown() {}
            override fun onCamerasUpdated(cameraIds: List<String>) {}
        }
        val factory = object : CameraFactory {
            override fun getCamera(cameraId: String) =
                camera.takeIf { cameraId == CAMERA_ID } ?: throw CameraUnavailableException(CameraUnavailableException.CAMERA_ERROR)
            override fun getAvailableCameraIds() = setOf(CAMERA_ID)
            override fun getCameraCoordinator() = coordinator
            // Gives null where the Camera2 implementation returns its camera manager.
            override fun getCameraManager(): Any? = null
            // Presence never changes, so the camera is never reported as removed.
            override fun getCameraPresenceSource() = ConstantObservable.withValue(listOf(CameraIdentifier.create(CAMERA_ID)))
            override fun onCameraIdsUpdated(cameraIds: List<String>) {}
        }
        // Every stream gets the sensor's size.
        val surfaces = object : CameraDeviceSurfaceManager {
            // Every format is placed in the PREVIEW size class, whatever size is asked.
            override fun transformSurfaceConfig(cameraMode: Int, cameraId: String, imageFormat: Int, size: Size, streamUseCase: StreamUseCase) =
                SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW)
            override fun getSuggestedStreamSpecs(
                cameraMode: Int, cameraId: String, existingSurfaces: List<AttachedSurfaceInfo>,
                newUseCaseConfigsSupportedSizeMap: Map<UseCaseConfig<*>, List<Size>>,
                isPreviewStabilizationOn: Boolean, hasVideoCapture: Boolean, isFeatureComboInvocation: Boolean, findMaxSupportedFrameRate: Boolean
            ) = SurfaceStreamSpecQueryResult(
                newUseCaseConfigsSupportedSizeMap.mapValues { StreamSpec.builder(StandInCamera.SIZE).build() }, emptyMap<AttachedSurfaceInfo, StreamSpec>(), 30
            )
            override fun onCamerasUpdated(cameraIds: List<String>) {}
        }
        // Stills go to the device's own output instead of an ImageReader.
        val useCaseConfigs = UseCaseConfigFactory { type, _ ->
            MutableOptionsBundle.create().apply {
                // Both unpackers do nothing, so the options a use case sets for its session or
                // capture requests are never turned into device settings, as Camera2's unpackers
                // would turn them.
                insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
                insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, CaptureConfig.OptionUnpacker { _, _ -> })
                if (type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                    insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, ImageReaderProxyProvider { width, height, format, maxImages, _ ->
                        SensorOutput(width, height, format, maxImages).also { outputs.add(it) }
                    })
                }
            }
        }
        return CameraXConfig.Builder()
            .setCameraFactoryProvider { _, _, _, _, _, _ -> factory }
            .setDeviceSurfaceManagerProvider { _, _, _ -> surfaces }
            .setUseCaseConfigFactoryProvider { useCaseConfigs }
            .build()
    }
}
