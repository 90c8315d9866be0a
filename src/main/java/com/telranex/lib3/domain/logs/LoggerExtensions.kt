/*
 * Extension functions that write photo, visit, scene and portal lifecycle messages to a
 * TelranexLogger, each under one of four fixed tags and always at VERBOSE level. They keep no
 * state and only format the text before passing it to log.
 */
package com.telranex.lib3.domain.logs

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.TelranexLogger.Level
import com.telranex.lib3.api.data.model.auth.TelranexServer
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.api.data.model.visit.TelranexVisit

/**
 * Each entity kind has its own tag, so filtering the log by tag isolates one kind of object.
 */
private const val TAG_PHOTO = "AletPhoto"
private const val TAG_VISIT = "TelranexVisit"
private const val TAG_SCENE = "TelranexScene"
private const val TAG_PORTAL = "TelranexPortal"

fun TelranexLogger.logPhotoCreated(photo: TelranexPhoto) {
    log(TAG_PHOTO, "Создано фото: $photo", Level.VERBOSE)
}

fun TelranexLogger.logPhotoDeleted(photo: TelranexPhoto) {
    log(TAG_PHOTO, "Удалено фото: $photo", Level.VERBOSE)
}

/**
 * Unlike logPhotoDeleted, the message says that only the photo's local data was removed.
 */
fun TelranexLogger.logLocalPhotoDeleted(photo: TelranexPhoto) {
    log(TAG_PHOTO, "Удалены локальные данные по фото: $photo", Level.VERBOSE)
}

/**
 * Visit and scene messages carry only telranexId, while photo and server messages embed the whole
 * object's toString.
 */
fun TelranexLogger.logVisitCreated(visit: TelranexVisit) {
    log(TAG_VISIT, "Создан визит с telranexId ${visit.telranexId}", Level.VERBOSE)
}

fun TelranexLogger.logLocalVisitDeleted(visit: TelranexVisit) {
    log(
        TAG_VISIT,
        "Удалены локальные данные по визиту с telranexId ${visit.telranexId}",
        Level.VERBOSE,
    )
}

fun TelranexLogger.logSceneCreated(scene: TelranexScene) {
    log(TAG_SCENE, "Создана сцена с telranexId ${scene.telranexId}", Level.VERBOSE)
}

fun TelranexLogger.logSceneDeleted(scene: TelranexScene) {
    log(TAG_SCENE, "Удалена сцена с telranexId ${scene.telranexId}", Level.VERBOSE)
}

/**
 * Like photos, scenes have both a plain deletion log and a separate local-data deletion log.
 */
fun TelranexLogger.logLocalSceneDeleted(scene: TelranexScene) {
    log(
        TAG_SCENE,
        "Удалены локальные данные по сцене с telranexId ${scene.telranexId}",
        Level.VERBOSE,
    )
}

/**
 * The server's full string form ends up in the log message.
 */
fun TelranexLogger.logPortalChanged(server: TelranexServer) {
    log(TAG_PORTAL, "Портал изменен: $server", Level.VERBOSE)
}
