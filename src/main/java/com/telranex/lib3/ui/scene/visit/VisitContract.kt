/*
 * Defines the contract for the visit screen: the launch Argument passed between screens as a
 * Parcel, the state and event types the presenter hands to the view, and the View, Presenter and
 * Router interfaces. The presenter splits its work between a scene delegate and a photo delegate.
 * Changes reach the view as SceneEvent, PhotoEvent and VisitEvent values through its three handle
 * methods, or through its state and connectivityState properties. Navigation requests travel as
 * DestinationTarget values into onNavigateTo. The Router's navigate methods return a Destination
 * typed by the result the opened screen hands back.
 */
package com.telranex.lib3.ui.scene.visit

import android.os.Parcel
import android.os.Parcelable

import com.telranex.common.general.collections.TwoLevelTree
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.mvp.Mvp
import com.telranex.common.router.launch.launcher.Destination
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.api.data.model.scene.TelranexSceneStats
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.camera.contract.TelranexCameraMetadata
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import com.telranex.lib3.ui.finalizer.visitfinalizer.contract.VisitFinalizerContract
import com.telranex.lib3.ui.scene.addscene.AddSceneContract
import com.telranex.lib3.ui.scene.editscene.EditSceneContract
import com.telranex.lib3.ui.scene.photodetails.PhotoDetailsContract
import com.telranex.lib3.ui.scene.visit.android.data.VisitProgress
import com.telranex.lib3.ui.scene.visit.android.scenetype.SceneTypeFilter
import com.telranex.lib3.ui.scene.visit.logs.LogMessageConstructor
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract

object VisitContract {

    /**
     * Launch parameters for the visit screen. writeToParcel and createFromParcel must handle the
     * fields in the same order, so adding, removing or reordering a field means changing both
     * sides together.
     */
    data class Argument(
        val storeUuid: String,
        val visitUuid: String,
        val taskId: String?,
        val sceneGroupId: Int?,
        val sceneTypes: List<TelranexRetailTaskSceneTypeShort>,
        val launchFlags: Int,
    ) : Parcelable {
        // True only when every bit of the given flags is set.
        fun hasFlags(flags: Int): Boolean = flags.and(launchFlags) == flags

        /**
         * Returns 0 because none of the fields are file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Written order: storeUuid, visitUuid, taskId, the sceneGroupId marker and its value, the
         * sceneTypes count and each item, then launchFlags.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(storeUuid)
            writeString(visitUuid)
            // taskId may be null; writeString accepts null, and readString on the other side
            // returns null for it.
            writeString(taskId)
            // Presence marker (1/0) followed by the value when present.
            sceneGroupId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // The count goes first so the reader knows how many items to read. For example, two
            // scene types are written as 2 followed by two parcelables.
            writeInt(sceneTypes.count())
            sceneTypes.forEach {
                writeParcelable(it, flags)
            }
            writeInt(launchFlags)
        }

        companion object CREATOR : Parcelable.Creator<Argument> {
            /**
             * Reads in write order. The two uuids are asserted non-null with !!, matching their
             * non-null property types. For sceneGroupId, a marker of 0 means null; otherwise the
             * next int is the value.
             */
            override fun createFromParcel(parcel: Parcel): Argument = Argument(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                mutableListOf<TelranexRetailTaskSceneTypeShort>().apply {
                    // The count read here decides how many times the loop runs. Each item is
                    // loaded with Argument's class loader and asserted non-null.
                    repeat(parcel.readInt()) {
                        this += parcel.readParcelable<TelranexRetailTaskSceneTypeShort>(Argument::class.java.classLoader)!!
                    }
                },
                parcel.readInt(),
            )

            /**
             * Required by Parcelable.Creator; it returns an array of the given size with every
             * slot null.
             */
            override fun newArray(size: Int): Array<Argument?> = arrayOfNulls(size)
        }
    }

    /**
     * Bundles the start Argument with the loaded store and visit, the camera modes offered and the
     * one to start in, the nullable current scene, the scene type filter and a first-scene flag.
     */
    data class VisitState(
        val startArgument: Argument,
        val store: TelranexStore,
        val visit: TelranexVisit,
        val availableCameraModes: List<CameraMode>,
        val initialCameraMode: CameraMode,
        val currentScene: TelranexScene?,
        val sceneTypeFilter: SceneTypeFilter,
        val isFirstScene: Boolean,
    )

    /**
     * The mode in use is passed to PhotoDelegate.onCameraResult together with each capture result.
     */
    enum class CameraMode {
        CROP,
        PHOTO,
        PUZZLE,
        PUZZLE_LIGHT,
    }

    /**
     * Value assigned to View.state. NotPrepared carries no data; Preparing carries two feature
     * switches; Ready carries the camera modes.
     */
    sealed class ViewState {
        object NotPrepared : ViewState()
        class Preparing(
            val isHelpEnabled: Boolean,
            val isStockCameraEnabled: Boolean,
        ) : ViewState()

        /**
         * availableCameraModes is fixed once Ready is built, but selectedMode is a var, so the
         * selection can change without creating a new Ready.
         */
        class Ready(
            val availableCameraModes: List<CameraMode>,
            var selectedMode: CameraMode,
        ) : ViewState()
    }

    /**
     * Delivered to View.handlePhotoEvent. StripeUpdated carries a two-level tree with scenes at
     * the first level and photo previews at the second, plus an optional selected photo uuid.
     */
    sealed class PhotoEvent {
        data class StripeUpdated(
            val tree: TwoLevelTree<TelranexScene, TelranexPhotoPreview>,
            val selectedPhotoUuid: String?,
        ) : PhotoEvent()

        data class SceneSelected(val sceneStats: TelranexSceneStats) : PhotoEvent()

        data class PreviewUpdated(val preview: TelranexPhotoPreview) : PhotoEvent()

        data class PhotoStatusChanged(val preview: TelranexPhotoPreview) : PhotoEvent()
    }

    /**
     * Delivered to View.handleSceneEvent; each case carries the scene it concerns.
     */
    sealed class SceneEvent {
        data class InitialScene(val scene: TelranexScene) : SceneEvent()
        @Deprecated("move to PhotoEvent.SceneSelected")
        data class ChangeSceneType(val updatedScene: TelranexScene) : SceneEvent()
        data class AddScene(val newScene: TelranexScene) : SceneEvent()
        data class DeleteScene(val sceneToDelete: TelranexScene) : SceneEvent()
    }

    /**
     * Delivered to View.handleVisitEvent; it has a single case carrying the new VisitProgress.
     */
    sealed class VisitEvent {
        data class ProgressChanged(val progress: VisitProgress) : VisitEvent()
    }

    /**
     * Value assigned to View.connectivityState. Only Offline carries fields; when it is created
     * with only isPalomnaEnabled, the other flags are false, false and true.
     */
    sealed class ConnectivityState {
        class Offline(
            val isPalomnaEnabled: Boolean,
            val isOfflineInformationShown: Boolean = false,
            val isBackFromOffline: Boolean = false,
            val isStoredValue: Boolean = true,
        ) : ConnectivityState()

        object SwitchingToOnline : ConnectivityState()
        object Online : ConnectivityState()
        object NotReady : ConnectivityState()

        /**
         * Offline prints all four of its fields, for example "Offline(isPalomnaEnabled = true,
         * isOfflineInformationShown = false, isBackFromOffline = false, isStoredValue = true)".
         * Every other case prints only its simple class name, such as "Online".
         */
        override fun toString(): String {
            return if (this is Offline) {
                "${this::class.simpleName}(" +
                    "isPalomnaEnabled = $isPalomnaEnabled" +
                    ", isOfflineInformationShown = $isOfflineInformationShown" +
                    ", isBackFromOffline = $isBackFromOffline" +
                    ", isStoredValue = $isStoredValue" +
                    ")"
            } else {
                "${this::class.simpleName}"
            }
        }
    }

    /**
     * Extends the finalizer view, typed with this contract's Router. state and connectivityState
     * are read-write, so the value can be replaced from outside the view.
     */
    interface View : VisitFinalizerContract.View<Router> {

        var state: ViewState
        var connectivityState: ConnectivityState

        fun showOfflineFailureMessage(message: String)
        fun showNeedToEnableLocationMessage()
        fun showNeedToTurnOnFineLocationMessage()
        fun showPhotosStartSendingInformation()
        fun showMandatoryCropInformation()

        fun handleSceneEvent(event: SceneEvent)
        fun handlePhotoEvent(event: PhotoEvent)
        fun handleVisitEvent(event: VisitEvent)
    }

    /**
     * Screen-level callbacks live here, while scene and photo work is reached through the two
     * delegate properties.
     */
    interface Presenter : Mvp.Presenter<View> {

        val sceneDelegate: SceneDelegate
        val photoDelegate: PhotoDelegate
        val provideLogger: TelranexLogger

        fun onOffline()
        fun onOnline()

        fun onSwitchToOnline()
        fun onNavigateTo(destination: DestinationTarget)
        fun onShowNeedCameraPermissionMessage()

        fun onSendLogFromView(log: LogMessageConstructor)
        fun isExcludedCameraPermissions(): Boolean
        fun onSetLaunchMode(isInAppMode: Boolean)

        fun onDone()

        /**
         * onCameraResult receives the capture result, its metadata and the CameraMode it was taken
         * in.
         */
        interface PhotoDelegate : Mvp.Presenter.Delegate<View> {
            fun onCameraResult(
                result: TelranexCameraResult,
                meta: TelranexCameraMetadata,
                cameraMode: CameraMode,
            )

            fun onResume()
        }

        /**
         * Its three callbacks take no arguments.
         */
        interface SceneDelegate : Mvp.Presenter.Delegate<View> {
            fun onSelectFirstScene()
            fun onAddScene()
            fun onEditScene()
        }
    }

    /**
     * Passed to Presenter.onNavigateTo. PhotoDetails carries the photo uuid list, the selected
     * index and an optional selected uuid. TechSupportCarousel carries the carousel type.
     */
    sealed class DestinationTarget {
        data class PhotoDetails(
            val selectedPosition: Int,
            val photoUuids: List<String>,
            val selectedPhotoUuid: String?,
        ) : DestinationTarget()

        object TechSupport : DestinationTarget()
        data class TechSupportCarousel(val carouselType: CarouselManager.CarouselType) : DestinationTarget()
        object Previews : DestinationTarget()
        object SummaryReport : DestinationTarget()
        object ApplicationSettings : DestinationTarget()
        object LocationSettings : DestinationTarget()
    }

    /**
     * Each navigate method returns a Destination typed by the result that screen hands back.
     * Select-scene-type and add-scene both yield an TelranexSceneType.
     */
    interface Router : VisitFinalizerContract.Router {
        fun navigateToPhotoDetails(argument: PhotoDetailsContract.Argument): Destination<PhotoDetailsContract.PhotoAction>
        fun navigateToEditScene(argument: EditSceneContract.Argument): Destination<EditSceneContract.EditResult>
        fun navigateToVisitPhotos(argument: VisitPhotosContract.Argument): Destination<VisitPhotosContract.SceneAction>
        fun navigateToSelectSceneType(argument: EditSceneContract.Argument): Destination<TelranexSceneType>
        fun navigateToAddScene(argument: AddSceneContract.Argument): Destination<TelranexSceneType>
        /**
         * The four methods that return Unit produce no Destination, so those screens hand no
         * result back through the router.
         */
        fun navigateToTechSupport()
        fun navigateToTechSupportCarousel(carouselId: String)
        fun navigateToApplicationSettings()
        fun navigateToLocationSettings()
    }
}
