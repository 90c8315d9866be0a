/*
 * Builds log entries for the visit screen as a closed set of subtypes of one sealed class. Each
 * subtype fixes a severity level, a message text and an optional throwable in its superclass
 * constructor call. Events with no data are singleton objects. Events that carry data are classes
 * whose constructor arguments are put into the message once, at construction, so the text is fixed
 * afterwards. Whoever writes the log can read level, message and throwable the same way from any
 * subtype. The nested enums in the companion supply the level values, the kinds of information
 * shown and the two photo-crop modes.
 */
package com.telranex.lib3.ui.scene.visit.logs

import com.telranex.lib3.api.data.model.photo.TelranexLoggedPhoto
import com.telranex.lib3.camera.contract.TelranexCameraEvent
import com.telranex.lib3.camera.contract.TelranexCameraMetadata
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.ui.scene.visit.VisitContract
import com.telranex.lib3.ui.scene.visit.android.cameraprocessor.CameraProcessor
import com.telranex.lib3.ui.scene.visit.android.menu.VisitMenuHandler
import com.telranex.lib3.ui.scene.visit.android.widget.cameraoverlay.CameraOverlay
import com.telranex.lib3.ui.scene.visit.android.widget.controls.VisitActionsView
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.VisitStripe

/**
 * These three properties are the whole contract with whoever writes the log. Subclasses pass them
 * up and add no other state, except OnPhotoAction. throwable defaults to null, and only
 * ShowInformationError sets it.
 */
sealed class LogMessageConstructor(
    val level: Level,
    val message: String,
    val throwable: Throwable? = null,
) {

    /**
     * viewState is rendered through its toString inside the string template, so whatever
     * VisitContract.ViewState prints is what appears after the state prefix.
     */
    class SetState(viewState: VisitContract.ViewState) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "state = $viewState",
    )

    /**
     * Declared as an object because the event has no data, so every use shares one instance and
     * the same message.
     */
    object OnViewCreatedLaunch : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Экран визита создан",
    )

    internal class OnViewCreatedRegisterMenuAction(menuAction: VisitMenuHandler.MenuAction) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Зарегистрирована опция меню $menuAction",
    )

    class OnViewCreatedListenActions(action: VisitActionsView.Action) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Совершено действие $action",
    )

    /**
     * The map is interpolated whole, so the message lists every camera mode with its processor in
     * the map's own toString form. A large map gives a long line.
     */
    class OnViewCreatedProcessors(processors: Map<VisitContract.CameraMode, CameraProcessor>) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Установлены процессоры камеры -> $processors",
    )

    class OnViewCreatedListenCurrentCameraMode(mode: VisitContract.CameraMode) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Переключение в modeSwitcherView -> currentMode = $mode",
    )

    class OnViewCreatedListenNewCameraMode(mode: VisitContract.CameraMode) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Переключение в modeSwitcherView -> newMode = $mode",
    )

    object AttachPresenterLaunch : LogMessageConstructor(
        level = Level.DEBUG,
        message = "К экрану прикреплен презентер",
    )

    /**
     * The flag only chooses between two fixed texts: whether the visit screen belongs to the
     * Telranex application or not.
     */
    class AttachPresenterIsInAppMode(isInAppMode: Boolean) : LogMessageConstructor(
        level = Level.DEBUG,
        message = if (isInAppMode) "Экран визита относится к приложению Telranex"
        else "Экран визита не относится к приложению Telranex",
    )

    class AttachPresenterRequestCameraPermissions(isDenied: Boolean) : LogMessageConstructor(
        level = Level.DEBUG,
        message = if (isDenied) "Разрешение на использование камеры: разрешено"
        else "Разрешение на использование камеры: не разрешено, активити закрывается",
    )

    object AttachPresenterInnerOnAttachListener : LogMessageConstructor(
        level = Level.DEBUG,
        message = "К камере прикреплен слушатель TelranexCamera.Listener",
    )

    /**
     * isRetakenPhoto selects how requestPhotoUuid is described: as the uuid of a retaken photo
     * when true, or as a newly generated uuid when false. For example, TakePicture("abc", false)
     * yields a message ending in (новое фото со сгенерированной uuid abc).
     */
    class TakePicture(requestPhotoUuid: String, isRetakenPhoto: Boolean) : LogMessageConstructor(
        level = Level.DEBUG,
        message =
        if (isRetakenPhoto) {
            "Фотография получена с камеры и начала обрабатываться (переснятое фото с retakenPhotoUuid $requestPhotoUuid))"
        } else {
            "Фотография получена с камеры и начала обрабатываться (новое фото со сгенерированной uuid $requestPhotoUuid)"
        },
    )

    object TakePictureNeedStoragePermission : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Фотографию сделать не удается, нужно предоставить разрешение",
    )

    /**
     * The only subtype logged at WARNING. It records that selectedMode is not among modes and
     * prints both values.
     */
    class SetAvailableCameraModesSelected(
        selectedMode: VisitContract.CameraMode,
        modes: List<VisitContract.CameraMode>,
    ) : LogMessageConstructor(
        level = Level.WARNING,
        message = "Выбранный режим $selectedMode не обнаружен " +
            "среди доступных $modes",
    )

    class SetAvailableCameraModes(modes: List<VisitContract.CameraMode>) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Установлены доступные режимы камеры -> $modes",
    )

    /**
     * Paired with HandleCameraModeFinish to give start and end markers for the same mode, so the
     * span of its handling can be found in the log.
     */
    class HandleCameraModeLaunch(mode: VisitContract.CameraMode) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Обработка режима камеры $mode начата",
    )

    class HandleCameraModeFinish(mode: VisitContract.CameraMode) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Обработка режима камеры $mode закончена",
    )

    class ShowOverlay(overlay: CameraOverlay) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Показывается слой $overlay",
    )

    /**
     * The event's own toString is the whole message, with no prefix. The same holds for
     * HandleSceneEventFinish, HandlePhotoEventFinish and HandleVisitEventFinish, unlike
     * HandleStripeActionFinish.
     */
    class OnCameraEvent(event: TelranexCameraEvent) : LogMessageConstructor(
        level = Level.DEBUG,
        message = event.toString(),
    )

    class OnCameraResult(result: TelranexCameraResult) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Получен result от камеры: $result",
    )

    class CreateCameraResultMetaData(meta: TelranexCameraMetadata) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Созданы метаданные $meta",
    )

    class HandleSceneEventFinish(event: VisitContract.SceneEvent) : LogMessageConstructor(
        level = Level.DEBUG,
        message = event.toString(),
    )

    internal class HandleStripeActionFinish(action: VisitStripe.Action) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Обработан $action",
    )

    class HandlePhotoEventFinish(event: VisitContract.PhotoEvent) : LogMessageConstructor(
        level = Level.DEBUG,
        message = event.toString(),
    )

    class HandleVisitEventFinish(event: VisitContract.VisitEvent) : LogMessageConstructor(
        level = Level.DEBUG,
        message = event.toString(),
    )

    object OnResume : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Экран визита в состоянии onResume",
    )

    object OnPause : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Экран визита в состоянии onPause",
    )

    object OnDestroyView : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Экран визита в состоянии onDestroyView",
    )

    object OnTryToLeave : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Выход с экрана после завершения визита",
    )

    class ShowOffline(enabled: Boolean) : LogMessageConstructor(
        level = Level.DEBUG,
        message = if (enabled) "Значок оффлайн режима не показан" else "Значок оффлайн режима показан",
    )

    class ShowPalomna(enabled: Boolean) : LogMessageConstructor(
        level = Level.DEBUG,
        message = if (enabled) "Значок паломны не показан" else "Значок паломны показан",
    )

    /**
     * modePosition is printed next to the mode, so the log shows both the chosen mode and the
     * index the caller passed.
     */
    class ChangeCameraMode(mode: VisitContract.CameraMode, modePosition: Int) :
        LogMessageConstructor(
            level = Level.DEBUG,
            message = "Режим камеры изменен на $mode (modePosition = $modePosition)",
        )

    /**
     * isStartOfFunction appends a start or end marker in parentheses. Because an enum's toString
     * is its name, ShowInformation(OFFLINE, true) gives Показана информация об OFFLINE (начало).
     */
    class ShowInformation(type: InformationType, isStartOfFunction: Boolean) :
        LogMessageConstructor(
            level = Level.DEBUG,
            message = "Показана информация об $type " +
                "(${if (isStartOfFunction) "начало" else "конец"})",
        )

    /**
     * The error counterpart of ShowInformation: it is logged at ERROR and carries the caught
     * throwable to the superclass.
     */
    class ShowInformationError(type: InformationType, throwable: Throwable) :
        LogMessageConstructor(
            level = Level.ERROR,
            message = "Ошибка при показе информации об $type",
            throwable = throwable,
        )

    /**
     * Reports the current grant state, while LocationPermissionRequestState below reports the
     * outcome after a request. Both pick the granted or denied wording from the flag.
     */
    class LocationPermissionGrantState(isGranted: Boolean) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Доступ к точному местоположению устройства " +
            "${if (isGranted) "разрешен" else "запрещен"}",
    )

    object LocationPermissionDenied : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Доступ к точному местоположению устройства запрещен, " +
            "показано сообщение о необходимости разрешить.",
    )

    class LocationPermissionRequestState(isGranted: Boolean) : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Запрошено разрешение к точному местоположению устройства" +
            " - доступ ${if (isGranted) "разрешен" else "запрещен"}",
    )

    object LocationIsDisabled : LogMessageConstructor(
        level = Level.DEBUG,
        message = "Определение местоположения устройства отключено, " +
            "показано сообщение о необходимости включить.",
    )

    /**
     * As a data class, its photo and cropMode are kept as private properties and take part in
     * equals, hashCode and toString. In the other subtypes, constructor arguments are used only to
     * build the message. The when below has no else branch, so adding a CropPhotoMode value
     * requires a new branch here.
     */
    data class OnPhotoAction(
        private val photo: TelranexLoggedPhoto,
        private val cropMode: CropPhotoMode,
    ) : LogMessageConstructor(
        level = Level.ERROR,
        message = when (cropMode) {
            // For ON_CREATE the text starts with the created-photo prefix and then depends on
            // photo.isCropped.
            CropPhotoMode.ON_CREATE -> StringBuilder("Фото создано ")
                .apply {
                    // A cropped photo gets the and-cropped phrase before the photo's toString; an
                    // uncropped one gets only the photo's toString.
                    if (photo.isCropped) append("и обрезано $photo")
                    else append("$photo")
                }
                .toString()

            // For ON_EXISTED the photo is reported as cropped whatever its isCropped value is.
            CropPhotoMode.ON_EXISTED -> "Фото было обрезано $photo"
        },
    )

    //region Базовые сущности для создания сообщений
    companion object {

        // Every subtype picks one of these values. Ordinals follow this declaration order, which
        // does not run from most to least severe, so they should not be used to rank levels.
        enum class Level {
            ERROR,
            DEBUG,
            WARNING,
            INFO,
        }

        // Passed to ShowInformation and ShowInformationError and printed by name in their
        // messages.
        enum class InformationType {
            OFFLINE,
            OFFLINE_AGAIN,
            OFFLINE_DIALOG,
            PALOMNA,
            START_SENDING,
        }

        // Each value carries a fixed descriptive text. OnPhotoAction branches on the value itself,
        // not on this text.
        enum class CropPhotoMode(val message: String) {
            ON_CREATE("Обрезка нового фото"),
            ON_EXISTED("Обрезка существующего фото"),
        }
    }
    //endregion
}
