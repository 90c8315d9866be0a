/*
 * Defines extension functions on VisitPresenter that write each step of the visit screen to the
 * presenter's logger. The steps covered are attach, catalog checks and sync, visit start, event
 * listening, resume, preview queries, navigation, finishing and task closing, connectivity changes
 * and refreshes. Every function builds its tag the same way, from the receiver's runtime class
 * name and the calling function's name, then formats a fixed message with interpolated arguments
 * through formLogMessage and picks a level. The functions keep no state of their own and only read
 * the presenter's logger, so they may be called in any order. Names ending in Launch,
 * ExecuteSuccess and ExecuteFailure group the start and outcomes of one operation.
 */
package com.telranex.lib3.ui.scene.visit.logs

import com.telranex.common.events.TelranexEvent
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.lib3.domain.event.NewPhotoCreatedEvent
import com.telranex.lib3.domain.event.NewSceneCreatedEvent
import com.telranex.lib3.ui.finalizer.visitfinalizer.VisitFinalization
import com.telranex.lib3.ui.scene.visit.VisitContract
import com.telranex.lib3.ui.scene.visit.presenter.VisitPresenter
import com.telranex.lib3.usecase.photo.QueryPhotoPreviewsForVisitUseCase

// The tag names the logging function itself, taken from an anonymous object's enclosing method.

internal fun VisitPresenter.logDebugOnAttachLaunch() {
    // this::class.java.simpleName is the runtime class of the receiver, so a subclass of
    // VisitPresenter would show its own name. enclosingMethod is nullable, and the safe call puts
    // null into the tag rather than throwing. Debug entries like this one pass null as the
    // throwable to formLogMessage.
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Старт метода onAttach", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * args is interpolated through its toString, so the logged text is whatever VisitContract.Argument
 * renders, appended to the onAttach start wording.
 */
internal fun VisitPresenter.logDebugOnAttachGetArguments(args: VisitContract.Argument) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Старт метода onAttach. Получены аргументы $args", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Records the view state assigned during attach, in the form view.state = followed by the state's
 * toString.
 */
internal fun VisitPresenter.logDebugOnAttachSetViewState(viewState: VisitContract.ViewState) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("view.state = $viewState", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Same shape as the view-state entry, for the connectivity state handed to the view.
 */
internal fun VisitPresenter.logDebugOnAttachSetConnectivityState(connectivityState: VisitContract.ConnectivityState) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("view.connectivityState = $connectivityState", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Marks the start of the catalog download status check; the next two functions report its outcome.
 */
internal fun VisitPresenter.logDebugCheckCatalogsLaunch() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Запуск проверки статуса загрузки каталогов", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * The Boolean is printed as-is after areCatalogsLoaded is, so a false result ends the message with
 * areCatalogsLoaded is false.
 */
internal fun VisitPresenter.logDebugCheckCatalogsExecuteSuccess(checkResult: Boolean) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Функция проверки статуса выполнена успешно -> areCatalogsLoaded is $checkResult", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Error counterpart of the check: the throwable goes to formLogMessage so the entry carries it
 * beside the fixed text, at ERROR level.
 */
internal fun VisitPresenter.logErrorCheckCatalogsExecuteFailure(throwable: Throwable) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Функция проверки статуса выполнена с ошибкой", throwable),
        level = TelranexLogger.Level.ERROR
    )
}

/**
 * Logs the finalizer object by its toString once it has been created.
 */
internal fun VisitPresenter.logDebugCreateFinalizer(finalizator: VisitFinalization) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Создан финалайзер $finalizator", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Logs that the visit has begun, before its outcome is known.
 */
internal fun VisitPresenter.logDebugStartVisitLaunch() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Начат визит", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * currentSceneName may be null and then shows as the text null; visitState is rendered by toString
 * after the _sharedState.stateValue label in the message.
 */
internal fun VisitPresenter.logDebugStartVisitExecuteSuccess(visitState: VisitContract.VisitState, currentSceneName: String?) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Визит начат успешно: запущен сервис, _sharedState.stateValue = $visitState, currentScene = $currentSceneName", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Failure side of starting the visit, carrying the throwable at ERROR level.
 */
internal fun VisitPresenter.logErrorStartVisitExecuteFailure(throwable: Throwable) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Визит начат неудачно", throwable),
        level = TelranexLogger.Level.ERROR
    )
}

/**
 * Start, success and failure entries for reference catalog sync follow the same three-part shape
 * as the catalog check; only the failure one takes a throwable.
 */
internal fun VisitPresenter.logDebugSyncCatalogsLaunch() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Начата синхронизация справочников", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Takes no arguments, so the success entry holds only fixed text.
 */
internal fun VisitPresenter.logDebugSyncCatalogsExecuteSuccess() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Синхронизация справочников прошла успешно", null),
        level = TelranexLogger.Level.DEBUG
    )
}

internal fun VisitPresenter.logErrorSyncCatalogsExecuteFailure(throwable: Throwable) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Синхронизация справочников прошла неудачно", throwable),
        level = TelranexLogger.Level.ERROR
    )
}

/**
 * Logged once the event listener is started; the per-event entries come from the next function.
 */
internal fun VisitPresenter.logDebugListenVisitEventsLaunch() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Запущен слушатель событий", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Only two event kinds produce an entry; any other TelranexEvent falls to else and nothing is
 * logged. Payload fields are read with safe calls, so a missing payload or scene type prints null
 * in their place instead of throwing. For example, a NewSceneCreatedEvent with no payload gives
 * telranexId = null, sceneTypeId = null, sceneTypeName = null.
 */
internal fun VisitPresenter.logDebugListenVisitEvents(event: TelranexEvent<*>) {
    when (event) {
        is NewPhotoCreatedEvent -> logger.log(
            tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            message = formLogMessage("Создано новое фото (telranexId = ${event.payload?.telranexId})", null),
            level = TelranexLogger.Level.DEBUG
        )
        is NewSceneCreatedEvent -> logger.log(
            tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            message = formLogMessage("Выбрана новая сцена (telranexId = ${event.payload?.telranexId}, sceneTypeId = ${event.payload?.sceneType?.id}, sceneTypeName = ${event.payload?.sceneType?.name})", null),
            level = TelranexLogger.Level.DEBUG
        )
        else -> Unit
    }
}

/**
 * Its message says the service was stopped because the internet was turned off during the visit.
 */
internal fun VisitPresenter.logDebugListenVisitEventsStopService() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Сервис остановлен, так как во время визита был отключен интернет", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Start of resuming a visit; the two functions below report either a missing scene or the scene
 * that was found.
 */
internal fun VisitPresenter.logDebugOnResumeVisit() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Начато возобновление визита", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * The only WARNING-level entry here; its message says resume will try to continue without a scene.
 */
internal fun VisitPresenter.logWarningOnResumeVisitWithoutScene() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Отсутствует сцена при возобновлении визита. Попытка продолжить без нее", null),
        level = TelranexLogger.Level.WARNING
    )
}

/**
 * sceneName is nullable and prints as null when absent.
 */
internal fun VisitPresenter.logDebugOnResumeVisitCurrentScene(sceneName: String?) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Текущая сцена = $sceneName", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Start of the query for the visit's photo previews; success and failure entries follow.
 */
internal fun VisitPresenter.logDebugQueryPreviewsForVisit() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Начат запрос превью фотографий визита", null),
        level = TelranexLogger.Level.DEBUG
    )
}

internal fun VisitPresenter.logDebugQueryPreviewsForVisitExecuteSuccess() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Запрос превью фотографий визита успешен", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Failure of the preview query, with the throwable at ERROR level.
 */
internal fun VisitPresenter.logErrorQueryPreviewsForVisitExecuteFailure(throwable: Throwable) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Запрос превью фотографий визита неудачен", throwable),
        level = TelranexLogger.Level.ERROR
    )
}

/**
 * For the seven listed targets this writes one destination-specific entry, then always a second,
 * generic entry, so a matched destination yields two log lines and any other destination only the
 * generic one. Previews adds visitState.sceneTypeFilter, and TechSupportCarousel adds the name of
 * carouselType. PhotoDetails adds its position and UUIDs, so position 2 is printed as
 * selectedPosition = 2 followed by photoUuids and the list's toString.
 */
internal fun VisitPresenter.logDebugOnNavigateTo(destination: VisitContract.DestinationTarget, visitState: VisitContract.VisitState) {
    // Each is-branch smart-casts destination, which is what allows reading subtype fields such as
    // selectedPosition and carouselType.
    when (destination) {
        is VisitContract.DestinationTarget.Previews -> logger.log(
            tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            message = formLogMessage("Переход на экран превью фото (${visitState.sceneTypeFilter})", null),
            level = TelranexLogger.Level.DEBUG
        )
        is VisitContract.DestinationTarget.SummaryReport -> logger.log(
            tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            message = formLogMessage("Переход на экран сводного отчета", null),
            level = TelranexLogger.Level.DEBUG
        )
        is VisitContract.DestinationTarget.PhotoDetails -> logger.log(
            tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            message = formLogMessage("Переход на экран деталей фото (selectedPosition = ${destination.selectedPosition}, photoUuids = ${destination.photoUuids})", null),
            level = TelranexLogger.Level.DEBUG
        )
        is VisitContract.DestinationTarget.TechSupport -> logger.log(
            tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            message = formLogMessage("Переход на экран Intercom - техническая поддержка", null),
            level = TelranexLogger.Level.DEBUG
        )
        is VisitContract.DestinationTarget.TechSupportCarousel -> logger.log(
            tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            message = formLogMessage("Переход на экран Intercom - карусель (carouselType = ${destination.carouselType.name})", null),
            level = TelranexLogger.Level.DEBUG
        )
        is VisitContract.DestinationTarget.ApplicationSettings -> logger.log(
            tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            message = formLogMessage("Переход в настройки приложения", null),
            level = TelranexLogger.Level.DEBUG
        )
        is VisitContract.DestinationTarget.LocationSettings -> logger.log(
            tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            message = formLogMessage("Переход в настройки местоположения", null),
            level = TelranexLogger.Level.DEBUG
        )
        else -> Unit
    }

    // Runs for every destination after the when, logging the whole destination and visitState by
    // toString.
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Навигация по destination = $destination; visitState = $visitState", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Error when coming back from the previews screen, with the throwable.
 */
internal fun VisitPresenter.logErrorOnNavigateToPreviewsComeBackFailure(throwable: Throwable) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Ошибка при возврате из превью фотографии", throwable),
        level = TelranexLogger.Level.ERROR
    )
}

/**
 * Error when coming back from the photo details screen, with the throwable.
 */
internal fun VisitPresenter.logErrorOnNavigateToPhotoDetailsComeBackFailure(throwable: Throwable) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Ошибка при возврате из деталей фотографии", throwable),
        level = TelranexLogger.Level.ERROR
    )
}

/**
 * isInAppMode is printed as true or false under the launch mode label.
 */
internal fun VisitPresenter.logDebugOnSetLaunchMode(isInAppMode: Boolean) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Выставлен launch mode на $isInAppMode", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * visitState defaults to null, so callers that have no shared state yet can still log; the null
 * case switches to a message saying the state is undefined.
 */
internal fun VisitPresenter.logDebugOnDone(isInAppMode: Boolean, visitState: VisitContract.VisitState? = null) {
    // Example: isInAppMode = true and no visitState gives launchMode = true, visitState =
    // undefined, followed by the parenthetical note about _sharedState.
    val message = if (visitState != null) {
        "Завершение визита -> launchMode = $isInAppMode, visitState = $visitState"
    } else {
        "Завершение визита -> launchMode = $isInAppMode, visitState = undefined (_sharedState.getValue() don't initialized)"
    }

    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage(message, null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Start of closing the task; the next two functions log its result with identifiers.
 */
internal fun VisitPresenter.logDebugTaskCloseLaunch() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Начато закрытие задачи", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Both identifiers appear verbatim in the message, so success and failure entries for the same
 * task can be matched up.
 */
internal fun VisitPresenter.logDebugTaskCloseExecuteSuccess(visitTelranexId: String, taskId: String) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Визит закрыт успешно (telranexId= $visitTelranexId, taskId = $taskId)", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Same identifiers as the success entry, plus the throwable, at ERROR level.
 */
internal fun VisitPresenter.logErrorTaskCloseExecuteFailure(visitTelranexId: String, taskId: String, throwable: Throwable) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Визит закрыт неудачно (telranexId = $visitTelranexId, taskId = $taskId)", throwable),
        level = TelranexLogger.Level.ERROR
    )
}

/**
 * Logged when the service is launched on switching to online.
 */
internal fun VisitPresenter.logDebugOnSwitchToOnlineLaunchService() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Запущен сервис при переключении в онлайн", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Records that the timer was left unreset because offline mode is in effect.
 */
internal fun VisitPresenter.logDebugResetTimerNotByOffline() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Таймер не сброшен, так как действует оффлайн режим", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Reports that the widgets task was placed in the queue, not that widgets were received.
 */
internal fun VisitPresenter.logDebugGetVisitWidgetsExecuteSuccess() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Задача на получение виджетов встала в очередь успешно", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Takes the throwable from the failed enqueue and passes it to formLogMessage together with the
 * message.
 */
internal fun VisitPresenter.logErrorGetVisitWidgetsExecuteFailure(throwable: Throwable) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Задача на получение виджетов не встала в очередь", throwable),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Start of a visit refresh, which is followed by the visit-state and preview-stripe entries below.
 */
internal fun VisitPresenter.logDebugOnRefreshVisitLaunch() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Обновление визита...", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Logs the refreshed visitState by toString.
 */
internal fun VisitPresenter.logDebugOnRefreshVisitStateExecuteSuccess(visitState: VisitContract.VisitState) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Статус визита успешно обновлен (visitState = $visitState)", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Failure to refresh the visit state, with the throwable at ERROR level.
 */
internal fun VisitPresenter.logErrorOnRefreshVisitStateExecuteFailure(throwable: Throwable) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Статус визита не обновлен", throwable),
        level = TelranexLogger.Level.ERROR
    )
}

/**
 * The stripe entries cover refreshing photo previews, separate from the visit-state refresh above.
 */
internal fun VisitPresenter.logDebugOnRefreshVisitStripeLaunch() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Обновление превью фотографий...", null),
        level = TelranexLogger.Level.DEBUG
    )
}

internal fun VisitPresenter.logDebugOnRefreshVisitStripeExecuteSuccess() {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Превью фотографий обновлено успешно", null),
        level = TelranexLogger.Level.DEBUG
    )
}

/**
 * Failure to refresh the previews, with the throwable at ERROR level.
 */
internal fun VisitPresenter.logErrorOnRefreshVisitStripeExecuteFailure(throwable: Throwable) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Превью фотографий не обновлено", throwable),
        level = TelranexLogger.Level.ERROR
    )
}

/**
 * Logs the Param built for QueryPhotoPreviewsForVisitUseCase through its toString.
 */
internal fun VisitPresenter.logDebugCreateQueryPhotoPreviewsParam(param: QueryPhotoPreviewsForVisitUseCase.Param) {
    logger.log(
        tag = formLogTag(this::class.java.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
        message = formLogMessage("Созданы параметры на получение превью фотографий -> $param", null),
        level = TelranexLogger.Level.DEBUG
    )
}
