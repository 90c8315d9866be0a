/*
 * Runs the visit's camera screen and carries out what the presenter decides. The presenter pushes
 * `state`, `connectivityState` and scene, photo and visit events in; toolbar, action,
 * mode-switcher and stripe callbacks go back out as presenter calls. A camera result first passes
 * through the processor for the current `cameraMode`. In PUZZLE_LIGHT it is then added to
 * `panoramaBuilder`; in any other mode it goes to `storePhoto`, which attaches the rotation and
 * tilt metadata and hands it to `presenter.photoDelegate`. `attachPresenter` sets the camera
 * listener before `presenter.onAttach`, and `onResume`/`onPause` start and stop the tilt readings
 * used as metadata.
 */
package com.telranex.lib3.ui.scene.visit.android.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telranex.common.extensions.android.context.isInAppMode
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.data.getArgumentsForPresenter
import com.telranex.common.panorama.puzzlelight.PuzzleLightPanoramaBuilder
import com.telranex.common.rx.DisposableTrashCan
import com.telranex.common.rx.SimpleDisposableTrashCan
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.R
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.camera.contract.BitmapCameraResult
import com.telranex.lib3.camera.contract.TelranexCamera
import com.telranex.lib3.camera.contract.TelranexCameraEvent
import com.telranex.lib3.camera.contract.TelranexCameraMetadata
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.common.messenger.message
import com.telranex.lib3.databinding.AtFragmentVisitBinding
import com.telranex.lib3.feature.stockcamera.StockCameraProxyActivity
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.visit.VisitContract
import com.telranex.lib3.ui.scene.visit.android.cameraprocessor.CameraProcessor
import com.telranex.lib3.ui.scene.visit.android.cameraprocessor.tool.FillViewportBitmapCropper
import com.telranex.lib3.ui.scene.visit.android.cameraprocessor.tool.RealtimeCropAreaAdapter
import com.telranex.lib3.ui.scene.visit.android.menu.VisitMenuHandler
import com.telranex.lib3.ui.scene.visit.android.support.PhonePositionObserver
import com.telranex.lib3.ui.scene.visit.android.viewstate.VisitViewUiState
import com.telranex.lib3.ui.scene.visit.android.widget.cameraoverlay.CameraOverlay
import com.telranex.lib3.ui.scene.visit.android.widget.controls.VisitActionsView
import com.telranex.lib3.ui.scene.visit.android.widget.mode.VisitModeSwitcherView
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.VisitStripe
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.VisitStripeContainerView
import com.telranex.lib3.ui.scene.visit.logs.LogMessageConstructor
import com.telranex.lib3.ui.scene.visit.presenter.VisitResourceProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import javax.inject.Inject

/**
 * The visit's camera screen: the preview with the overlay of the chosen camera mode, the stripe of
 * the visit's scenes and photos, and the actions that take photos and add or change scenes.
 */
class VisitFragment : Fragment(R.layout.at_fragment_visit),
    VisitContract.View,
    DisposableTrashCan,
    TelranexLibInjectable,
    BindingView<AtFragmentVisitBinding> {

    /**
     * Every setter and handler logs through it, so it must be injected before `state` or
     * `connectivityState` is first assigned.
     */
    @Inject
    override lateinit var presenter: VisitContract.Presenter

    @Inject
    override lateinit var router: VisitContract.Router

    @Inject
    lateinit var resourceProvider: VisitResourceProvider

    @Inject
    lateinit var environment: TelranexEnvironment

    /**
     * Carries the flash mode across launches; menu flash changes write it and `attachPresenter`
     * reads it back.
     */
    @Inject
    lateinit var preservedUiState: VisitViewUiState

    /**
     * Started in `onResume` and stopped in `onPause`; only its `tiltAngle` is read here, when a
     * photo is stored, and it is null if no sensor reading has arrived.
     */
    @Inject
    lateinit var positionObserver: PhonePositionObserver

    /**
     * Backs the `DisposableTrashCan` members at the end of the class; the `+` on messenger
     * subscriptions adds them to this container.
     */
    private val disposableDelegate = SimpleDisposableTrashCan()
    private val messengerLazy = defaultMessenger()
    /**
     * Owns the toolbar menu; the `state` and `connectivityState` setters switch its items on and
     * off.
     */
    private val menuHandler = VisitMenuHandler()

    override val messenger: Messenger
        get() = messengerLazy.value

    /**
     * Resolved through `requireView()`, so touching it while the fragment has no view throws
     * instead of returning null.
     */
    override val boundView: AtFragmentVisitBinding by ViewBindingLazy(AtFragmentVisitBinding::class.java) {
        requireView()
    }

    /**
     * Read from the binding on each access, so it follows the current view.
     */
    private val camera: TelranexCamera
        get() = boundView.cameraXView

    /**
     * Selects the processor in `onCameraResult` and is passed with every stored photo; it stays
     * PHOTO until a Ready state picks a mode.
     */
    private var cameraMode: VisitContract.CameraMode = VisitContract.CameraMode.PHOTO
    /**
     * Kept index-aligned with the mode switcher's items, so a switcher position maps straight to a
     * mode.
     */
    private var availableModes: List<VisitContract.CameraMode> = emptyList()

    /**
     * The uuid of the stock camera shot in flight, used to pair the activity result with the photo
     * it was started for.
     */
    private var stockCameraPhotoUuid: String? = null
    /**
     * Collects the PUZZLE_LIGHT frames until `completePanorama` builds and clears them.
     */
    private val panoramaBuilder = PuzzleLightPanoramaBuilder()

    /**
     * Registered as a field initializer because the Activity Result API only accepts registration
     * before the fragment is created.
     */
    private val stockCameraRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val photoUuid = stockCameraPhotoUuid ?: return@registerForActivityResult
        // Cleared before the result is checked, so a failed or cancelled shot still releases the
        // pending uuid.
        stockCameraPhotoUuid = null
        val path = result.data?.getStringExtra(StockCameraProxyActivity.EXTRA_FILE_PATH)
        // A cancelled shot or one without a returned file path stores nothing.
        if (result.resultCode != Activity.RESULT_OK || path == null) return@registerForActivityResult
        // If decoding gives no bitmap, the photo is skipped but the file is still deleted below.
        BitmapFactory.decodeFile(path)?.let { onCameraResult(BitmapCameraResult(photoUuid, it)) }
        File(path).delete()
    }

    /**
     * Logs the answer; on a denial the presenter shows the message whose confirmation leaves the
     * screen.
     */
    private val permissionsRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        presenter.onSendLogFromView(LogMessageConstructor.AttachPresenterRequestCameraPermissions(granted))
        if (!granted) presenter.onShowNeedCameraPermissionMessage()
    }

    /**
     * Each assignment is logged and applied to the UI. NotPrepared and Preparing show the loader,
     * and Preparing also sets the help and stock camera menu items. Ready hides the loader and
     * rebuilds the mode switcher, which also switches the camera mode.
     */
    override var state: VisitContract.ViewState = VisitContract.ViewState.NotPrepared
        set(value) {
            field = value
            presenter.onSendLogFromView(LogMessageConstructor.SetState(value))
            when (value) {
                VisitContract.ViewState.NotPrepared -> boundView.loading.isVisible = true
                is VisitContract.ViewState.Preparing -> {
                    boundView.loading.isVisible = true
                    menuHandler.isHelpEnabled = value.isHelpEnabled
                    menuHandler.isStockCameraEnabled = value.isStockCameraEnabled
                }
                is VisitContract.ViewState.Ready -> {
                    boundView.loading.isVisible = false
                    setAvailableCameraModes(value.availableCameraModes, value.selectedMode)
                }
            }
        }

    /**
     * Only Offline enables the offline item, and the Palomna item needs Offline with its flag set;
     * Online, SwitchingToOnline and NotReady disable both. The log gets the negated offline flag.
     */
    override var connectivityState: VisitContract.ConnectivityState = VisitContract.ConnectivityState.NotReady
        set(value) {
            field = value
            val isOffline = value is VisitContract.ConnectivityState.Offline
            menuHandler.isOfflineEnabled = isOffline
            menuHandler.isPalomnaEnabled = (value as? VisitContract.ConnectivityState.Offline)?.isPalomnaEnabled == true
            presenter.onSendLogFromView(LogMessageConstructor.ShowOffline(!isOffline))
        }

    private val processors: Map<VisitContract.CameraMode, CameraProcessor> by lazy {
        val cropper = FillViewportBitmapCropper()
        val cropProcessor = CameraProcessor { result ->
            val area = boundView.overlayCrop.cropView.getCroppedArea() ?: return@CameraProcessor result
            // CROP maps the on-screen frame to picture coordinates against the live preview; the
            // PUZZLE_LIGHT processor below uses its frame area as it is.
            val adapted = RealtimeCropAreaAdapter(camera, boundView.overlayCrop.cropView).adapt(area)
            BitmapCameraResult(result.photoUuid, cropper.crop(result.decodeBitmap(), adapted), isCropped = true)
        }
        val puzzleProcessor = CameraProcessor { result ->
            val area = boundView.overlayPuzzleLight.cropView.getCroppedArea() ?: return@CameraProcessor result
            BitmapCameraResult(result.photoUuid, cropper.crop(result.decodeBitmap(), area), isCropped = true)
        }
        mapOf(
            VisitContract.CameraMode.PHOTO to CameraProcessor { it },
            VisitContract.CameraMode.PUZZLE to CameraProcessor { it },
            VisitContract.CameraMode.CROP to cropProcessor,
            VisitContract.CameraMode.PUZZLE_LIGHT to puzzleProcessor,
        )
    }

    /**
     * Wires every view callback to the presenter or a local action; none of them fires before this
     * runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuHandler.attachToolbar(boundView.toolbar)
        menuHandler.registerDataSourceClient { action ->
            presenter.onSendLogFromView(LogMessageConstructor.OnViewCreatedRegisterMenuAction(action))
            when (action) {
                is VisitMenuHandler.MenuAction.Flash -> {
                    // The flash change is applied to the camera, mirrored in the menu and saved in
                    // the preserved state, so the next launch restores it in `attachPresenter`.
                    camera.flashMode = action.newFlashMode
                    menuHandler.flashMode = action.newFlashMode
                    preservedUiState.preservedFlashMode = action.newFlashMode
                }
                VisitMenuHandler.MenuAction.Help -> presenter.onNavigateTo(VisitContract.DestinationTarget.TechSupport)
                VisitMenuHandler.MenuAction.Complete -> presenter.onDone()
                VisitMenuHandler.MenuAction.Offline -> presenter.onSwitchToOnline()
                VisitMenuHandler.MenuAction.StockCamera -> takeStockCameraPicture()
                // The Palomna item has no action here.
                VisitMenuHandler.MenuAction.Palomna -> Unit
            }
        }
        boundView.actions.setListener(object : VisitActionsView.Listener {
            override fun onVisitAction(action: VisitActionsView.Action) {
                presenter.onSendLogFromView(LogMessageConstructor.OnViewCreatedListenActions(action))
                when (action) {
                    VisitActionsView.Action.Shoot -> takePicture()
                    VisitActionsView.Action.AddScene -> presenter.sceneDelegate.onAddScene()
                    VisitActionsView.Action.EditScene -> presenter.sceneDelegate.onEditScene()
                    VisitActionsView.Action.CompletePanorama -> completePanorama()
                }
            }
        })
        boundView.modeSwitcherView.addListener(object : VisitModeSwitcherView.Listener {
            override fun onItemSelected(position: Int, item: VisitModeSwitcherView.Item) {
                // A position outside `availableModes` is ignored, which covers a switcher shown
                // before a Ready state arrives.
                availableModes.getOrNull(position)?.let { changeCameraMode(it) }
            }
        })
        boundView.stripeContainer.registerDataSourceClient { action ->
            presenter.onSendLogFromView(LogMessageConstructor.HandleStripeActionFinish(action))
            // Only a preview tap navigates; every other stripe action is just logged.
            if (action is VisitStripe.Action.PreviewSelected) {
                presenter.onNavigateTo(
                    VisitContract.DestinationTarget.PhotoDetails(action.selectedPosition, action.photoUuids, action.photoUuid)
                )
            }
        }
        // Expanding the stripe opens the full list of visit photos.
        boundView.stripeContainer.listenForExplode(object : VisitStripeContainerView.ExplodeListener {
            override fun onStripeExplode() = presenter.onNavigateTo(VisitContract.DestinationTarget.Previews)
        })
        // Logging the map is also what creates it, since `processors` is lazy.
        presenter.onSendLogFromView(LogMessageConstructor.OnViewCreatedProcessors(processors))
        presenter.onSendLogFromView(LogMessageConstructor.OnViewCreatedLaunch)
    }

    override fun attachPresenter() {
        presenter.onSendLogFromView(LogMessageConstructor.AttachPresenterLaunch)
        // If reading the saved flash mode throws, the camera starts with AUTO.
        camera.flashMode = runCatching { preservedUiState.preservedFlashMode }.getOrDefault(TelranexCamera.FlashMode.AUTO)
        menuHandler.flashMode = camera.flashMode
        camera.listener = object : TelranexCamera.Listener {
            override fun onCameraEvent(event: TelranexCameraEvent) {
                presenter.onSendLogFromView(LogMessageConstructor.OnCameraEvent(event))
                // Only rotation changes have a consumer, the puzzle-light overlay; other events
                // are only logged.
                if (event is TelranexCameraEvent.RotationChanged) {
                    boundView.overlayPuzzleLight.notifyRotationChanged(event.rotation)
                }
            }

            override fun onCameraResult(result: TelranexCameraResult) {
                // Goes to the fragment's own `onCameraResult`, not the listener's method of the
                // same name.
                this@VisitFragment.onCameraResult(result)
            }
        }
        presenter.onSendLogFromView(LogMessageConstructor.AttachPresenterInnerOnAttachListener)
        // Called after the camera listener is in place.
        presenter.onAttach(this, getArgumentsForPresenter())
        val isInAppMode = requireContext().isInAppMode()
        presenter.onSendLogFromView(LogMessageConstructor.AttachPresenterIsInAppMode(isInAppMode))
        presenter.onSetLaunchMode(isInAppMode)
        // The permission is requested only when the presenter does not exclude it and it has not
        // been granted already.
        if (!presenter.isExcludedCameraPermissions() &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsRequest.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onSendLogFromView(LogMessageConstructor.OnResume)
        positionObserver.start()
        // The photo delegate resumes only when the presenter is injected and the view exists.
        if (::presenter.isInitialized && view != null) {
            presenter.photoDelegate.onResume()
        }
    }

    override fun onPause() {
        presenter.onSendLogFromView(LogMessageConstructor.OnPause)
        // Stops the sensor updates before the fragment pauses, so tilt is tracked only while the
        // screen is resumed.
        positionObserver.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.onSendLogFromView(LogMessageConstructor.OnDestroyView)
        // Stops camera results from reaching `onCameraResult`, which reads `boundView` and would
        // throw once the view is gone.
        camera.listener = null
        super.onDestroyView()
    }

    /**
     * A photo selected in the stripe, as the photo details select the one to retake, is taken again.
     */
    private fun takePicture() {
        // Example: with a photo selected in the stripe, its uuid is reused and the shot replaces
        // that photo; with none, a fresh uuid makes a new photo.
        val retakenPhotoUuid = boundView.stripeContainer.selectedPhotoUuid
        val photoUuid = retakenPhotoUuid ?: TelranexId.uuid()
        presenter.onSendLogFromView(LogMessageConstructor.TakePicture(photoUuid, retakenPhotoUuid != null))
        // Cleared before shooting, so the next shot is a new photo unless something selects one
        // again.
        boundView.stripeContainer.clearSelection()
        camera.takePicture(photoUuid)
    }

    private fun takeStockCameraPicture() {
        // Stock camera shots always get a new uuid and are logged as not a retake.
        val photoUuid = TelranexId.uuid()
        presenter.onSendLogFromView(LogMessageConstructor.TakePicture(photoUuid, false))
        stockCameraPhotoUuid = photoUuid
        stockCameraRequest.launch(StockCameraProxyActivity.createIntent(requireContext(), photoUuid))
    }

    private fun onCameraResult(result: TelranexCameraResult) {
        presenter.onSendLogFromView(LogMessageConstructor.OnCameraResult(result))
        // Example: in CROP mode the shot is cut to the frame and stored. In PHOTO it is stored as
        // taken.
        val processed = processors[cameraMode]?.process(result) ?: result
        // In PUZZLE_LIGHT the frame is only appended; nothing is stored until `completePanorama`
        // runs.
        if (cameraMode == VisitContract.CameraMode.PUZZLE_LIGHT) return panoramaBuilder.append(processed.decodeBitmap())
        storePhoto(processed)
    }

    private fun completePanorama() {
        // If building throws or yields null, nothing is stored and the collected frames stay for
        // another try.
        val panorama = runCatching { panoramaBuilder.build() }.getOrNull() ?: return
        // Cleared only after a successful build, so the next panorama starts empty.
        panoramaBuilder.clean()
        storePhoto(BitmapCameraResult(TelranexId.uuid(), panorama, isCropped = true))
    }

    /**
     * The metadata takes the camera's current target rotation and has no coordinates. The photo is
     * handed on together with the current `cameraMode`.
     */
    private fun storePhoto(result: TelranexCameraResult) {
        val meta = TelranexCameraMetadata(
            rotation = camera.targetRotation,
            lat = null,
            lng = null,
            tiltAngle = positionObserver.tiltAngle,
        )
        presenter.onSendLogFromView(LogMessageConstructor.CreateCameraResultMetaData(meta))
        presenter.photoDelegate.onCameraResult(result, meta, cameraMode)
    }

    private fun setAvailableCameraModes(modes: List<VisitContract.CameraMode>, selected: VisitContract.CameraMode) {
        availableModes = modes
        presenter.onSendLogFromView(LogMessageConstructor.SetAvailableCameraModes(modes))
        val position = modes.indexOf(selected)
        if (position < 0) {
            presenter.onSendLogFromView(LogMessageConstructor.SetAvailableCameraModesSelected(selected, modes))
        }
        boundView.modeSwitcherView.model = VisitModeSwitcherView.Modes(
            items = modes.map { VisitModeSwitcherView.Item(resourceProvider.provideTitleForCameraMode(it)) },
            initialPosition = position,
        )
        changeCameraMode(modes.getOrElse(position) { selected })
    }

    private fun changeCameraMode(mode: VisitContract.CameraMode) {
        presenter.onSendLogFromView(LogMessageConstructor.HandleCameraModeLaunch(mode))
        // The Ready state's `selectedMode` is updated in place below, without calling the `state`
        // setter again.
        cameraMode = mode
        (state as? VisitContract.ViewState.Ready)?.selectedMode = mode
        // The complete-panorama button is usable only in PUZZLE_LIGHT.
        boundView.actions.enableControls(mode == VisitContract.CameraMode.PUZZLE_LIGHT, PanoramaControls)
        val overlays: Map<VisitContract.CameraMode, CameraOverlay> = mapOf(
            VisitContract.CameraMode.PHOTO to boundView.overlayPhoto,
            VisitContract.CameraMode.CROP to boundView.overlayCrop,
            VisitContract.CameraMode.PUZZLE_LIGHT to boundView.overlayPuzzleLight,
        )
        // PUZZLE has no overlay, so choosing it hides all three. Hiding the crop overlay resets
        // its frame unless the crop is locked.
        overlays.forEach { (overlayMode, overlay) ->
            if (overlayMode == mode) {
                overlay.show()
                presenter.onSendLogFromView(LogMessageConstructor.ShowOverlay(overlay))
            } else {
                overlay.hide()
            }
        }
        // The logged index is -1 for a mode that is not in the available list.
        presenter.onSendLogFromView(LogMessageConstructor.ChangeCameraMode(mode, availableModes.indexOf(mode)))
        presenter.onSendLogFromView(LogMessageConstructor.HandleCameraModeFinish(mode))
    }

    /**
     * Both outcomes of the message are ignored; the subscription goes to the trash can through
     * `+`.
     */
    override fun showOfflineFailureMessage(message: String) {
        +messenger.message(TelranexMessage.Failure(message)).execute({}, {})
    }

    override fun showNeedToEnableLocationMessage() {
        // A positive answer opens the location settings.
        presenter.onSendLogFromView(LogMessageConstructor.LocationIsDisabled)
        +messenger.question(resourceProvider.provideNeedToTurnOnLocation()).execute(
            { if (it == TelranexQuestion.Result.Positive) presenter.onNavigateTo(VisitContract.DestinationTarget.LocationSettings) },
            {}
        )
    }

    override fun showNeedToTurnOnFineLocationMessage() {
        // A positive answer opens the application settings, where the precise location permission
        // is granted.
        presenter.onSendLogFromView(LogMessageConstructor.LocationPermissionDenied)
        +messenger.question(resourceProvider.provideNeedToAllowOnFineLocation()).execute(
            { if (it == TelranexQuestion.Result.Positive) presenter.onNavigateTo(VisitContract.DestinationTarget.ApplicationSettings) },
            {}
        )
    }

    override fun showPhotosStartSendingInformation() {
        val type = LogMessageConstructor.Companion.InformationType.START_SENDING
        presenter.onSendLogFromView(LogMessageConstructor.ShowInformation(type, true))
        // The hint is shown only while a view exists, because `boundView` would throw otherwise.
        // The presenter calls this just before leaving the screen.
        view?.let { boundView.photosStartSendingHint.show() }
        presenter.onSendLogFromView(LogMessageConstructor.ShowInformation(type, false))
    }

    override fun showMandatoryCropInformation() {
        // The presenter calls this when finalization reports that a crop is required.
        boundView.mandatoryCropHint.show()
    }

    /**
     * A new or initial scene is added to the stripe and sets the actions' scene type. A type
     * change touches only the actions, and a deletion touches only the stripe.
     */
    override fun handleSceneEvent(event: VisitContract.SceneEvent) {
        val stripe = boundView.stripeContainer
        @Suppress("DEPRECATION")
        when (event) {
            is VisitContract.SceneEvent.InitialScene -> {
                stripe.addScene(event.scene)
                boundView.actions.updateSceneType(event.scene.sceneType)
            }
            is VisitContract.SceneEvent.AddScene -> {
                stripe.addScene(event.newScene)
                boundView.actions.updateSceneType(event.newScene.sceneType)
            }
            is VisitContract.SceneEvent.ChangeSceneType -> boundView.actions.updateSceneType(event.updatedScene.sceneType)
            is VisitContract.SceneEvent.DeleteScene -> stripe.deleteScene(event.sceneToDelete.uuid)
        }
        presenter.onSendLogFromView(LogMessageConstructor.HandleSceneEventFinish(event))
    }

    override fun handlePhotoEvent(event: VisitContract.PhotoEvent) {
        val stripe = boundView.stripeContainer
        when (event) {
            is VisitContract.PhotoEvent.StripeUpdated -> {
                // The data set is replaced first so the photo selected next is found in the new
                // tree. A retake from the photo details comes back here as the selected uuid, and
                // `takePicture` then reuses it.
                stripe.updateDataSet(event.tree)
                event.selectedPhotoUuid?.let { stripe.selectPhoto(it) }
            }
            is VisitContract.PhotoEvent.PreviewUpdated -> stripe.addOrUpdatePreview(event.preview)
            is VisitContract.PhotoEvent.PhotoStatusChanged -> stripe.addOrUpdatePreview(event.preview)
            is VisitContract.PhotoEvent.SceneSelected -> boundView.actions.updateSceneType(event.sceneStats.scene.sceneType)
        }
        presenter.onSendLogFromView(LogMessageConstructor.HandlePhotoEventFinish(event))
    }

    override fun handleVisitEvent(event: VisitContract.VisitEvent) {
        // Visit events are only logged.
        presenter.onSendLogFromView(LogMessageConstructor.HandleVisitEventFinish(event))
    }

    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        // Example: a request for ALL toggles the shutter group in the actions view. The stripe is
        // disabled whenever controls are disabled, whatever the group.
        boundView.actions.enableControls(enabled, if (controls == ControlsGroup.ALL) CameraControls else controls)
        boundView.stripeContainer.isDisabled = !enabled
    }

    /**
     * These members delegate the trash-can contract to `disposableDelegate`.
     */
    override fun clearTrashDisposables() = disposableDelegate.clearTrashDisposables()

    override val disposableContainer: CompositeDisposable
        get() = disposableDelegate.disposableContainer

    override fun Disposable.unaryMinus() = with(disposableDelegate) { this@unaryMinus.unaryMinus() }

    override fun Disposable.unaryPlus() = with(disposableDelegate) { this@unaryPlus.unaryPlus() }
}
