/*
 * Downloads a visit by its external id and stores it locally as a closed, historical visit. The
 * store comes from the database or, failing that, from the stores API, which then stores it too.
 * The visit, its scenes, photos and remote-only file records are written in one transaction. After
 * that, each new photo's realogram and then the visit's widgets are downloaded. If a visit with
 * the same server id is already stored, nothing is written and the stored visit is returned.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.file.FileRepo
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.scenetype.SceneTypeRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.file.LinkedFiles
import com.telranex.lib3.api.data.model.file.TelranexPersistedFile
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.photos.PhotosApi
import com.telranex.lib3.networking.domain.stores.StoresApi
import com.telranex.lib3.networking.domain.visits.VisitsApi
import com.telranex.lib3.usecase.photo.DownloadRealogramUseCase
import javax.inject.Inject

/**
 * Fetches a visit made elsewhere (e.g. on another device) by its external id and stores it as a
 * historical visit, with its store, scenes and photos (their images stay on the server), then the
 * photos' realograms and the visit's widgets. Gives null when the server does not know the visit.
 */
class DownloadVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val visitsApi: VisitsApi,
    private val photosApi: PhotosApi,
    private val storesApi: StoresApi,
    private val storeRepo: StoreRepo,
    private val sceneRepo: SceneRepo,
    private val photoRepo: PhotoRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val fileRepo: FileRepo,
    private val sceneTypeRepo: SceneTypeRepo,
    private val environment: TelranexEnvironment,
    private val persistedFileManager: PersistedFileManager,
    private val remoteFileCacheManager: RemoteFileCacheManager,
    private val downloadRealogramUseCase: DownloadRealogramUseCase,
    private val downloadVisitWidgetsUseCase: DownloadVisitWidgetsUseCase,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<DownloadVisitUseCase.Param, DownloadVisitUseCase.Result?> {

    override fun build(param: Param): TelranexCall<Result?> = telranexCall {
        // A null response means the server does not know the visit, so the call gives null.
        val pack = visitsApi.getVisit(param.externalVisitId, logger) ?: return@telranexCall null
        // The store is looked up first as a local row by store id, then through the stores API,
        // whose result is inserted so later lookups find it locally. A missing store_id, or a
        // store unknown to both, gives null with nothing written.
        val storeId = pack.long_("store_id")
        val store = storeId?.let { storeRepo.findByStoreId(it) }
            ?: storeId?.let { storesApi.getStore(it) }?.also { storeRepo.insertOrReplaceAll(listOf(it)) }
            ?: return@telranexCall null
        // A single timestamp serves as the fallback created date, so every record lacking
        // created_at gets the same value.
        val now = timeStamp()
        // A fresh local uuid is generated, while the server id comes from "id" through
        // requireString. The visit is built CLOSED and historical, with its widgets, product
        // groups and retail task links left null and duration defaulting to 0.
        val visit = TelranexVisit(
            uuid = TelranexId.uuid(),
            telranexId = pack.requireString("id"),
            externalId = pack.string("external_id") ?: param.externalVisitId,
            storeUuid = store.uuid,
            startedAt = pack.long_("started_at"),
            completedAt = pack.long_("completed_at"),
            resumedAt = null,
            duration = pack.long_("duration") ?: 0,
            state = TelranexVisit.State.CLOSED,
            createdAt = pack.long_("created_at") ?: now,
            retailTaskIterationUuid = null,
            retailTaskId = null,
            retailTaskActionId = null,
            sfaVisitUuid = null,
            rawWidgetsUuid = null,
            rawWidgetsOfflineUuid = null,
            rawProductGroupsUuid = null,
            beforeTelranexId = pack.string("before_id"),
            type = pack.string("visit_type"),
            isCreatedOnServer = true,
            isWidgetsReceived = false,
            routeNumber = pack.string("route_number"),
            isHistorical = true,
            finishedAt = null,
        )
        // This block yields the created photos, or null when the server visit is already stored.
        val photos = database.transaction {
            // The duplicate check runs inside the transaction, and returning null from the block
            // skips every write. A second download of the same server visit therefore creates
            // nothing new.
            visitRepo.findByIdentifier(visit.telranexId, TelranexId.Type.TELRANEX_ID)?.let {
                return@transaction null
            }
            storeRepo.markStoreAsSpecial(store.uuid)
            visitRepo.create(visit)
            // The file table keeps one file a signature (its address), so images at one address share it.
            val files = HashMap<String, TelranexPersistedFile>()
            // The file map is shared by all scenes of this visit, so the same address in different
            // scenes gets one file record. Photos are flattened into one list in scene order.
            pack.children("scenes").flatMap { scenePack -> storeScene(visit, scenePack, now, files) }
        } ?: return@telranexCall Result(visitRepo.findByIdentifier(visit.telranexId, TelranexId.Type.TELRANEX_ID)!!)
        // Realograms are requested one photo at a time, only after the transaction block has
        // returned with the photo rows written.
        photos.forEach { downloadRealogramUseCase.build(DownloadRealogramUseCase.Param(it.uuid)).executeBlocking() }
        // Widgets are requested last, keyed by the new local uuid.
        downloadVisitWidgetsUseCase.build(DownloadVisitWidgetsUseCase.Param(visit.uuid)).executeBlocking()
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Загружен визит ${param.externalVisitId}: фото ${photos.size}", null),
            TelranexLogger.Level.INFO,
        )
        // The visit is re-read by its local uuid so any change the follow-up calls made to the
        // stored row is included. If the row is not found, the object built above is returned
        // instead.
        Result(visitRepo.findByIdentifier(visit.uuid, TelranexId.Type.UUID) ?: visit)
    }

    /**
     * Inserts one scene and then its photos. The scene type is null when scene_type_id is absent.
     */
    private fun storeScene(visit: TelranexVisit, pack: TelranexDataPack, now: Long, files: MutableMap<String, TelranexPersistedFile>): List<TelranexPhoto> {
        val scene = TelranexScene(
            uuid = TelranexId.uuid(),
            telranexId = pack.requireString("id"),
            visitUuid = visit.uuid,
            sceneType = pack.int("scene_type_id")?.let { sceneTypeRepo.findById(it) },
            taskId = pack.string("task_id"),
            createdAt = pack.long_("created_at") ?: now,
            isHistorical = true,
            isEditable = false,
        )
        sceneRepo.insert(scene)
        // The key is the url, with null mapped to an empty string, so photos lacking a url share
        // one file record. A record is created and inserted only on the first use of a key. For
        // example, a photo with only image_url set uses that address for original, preview and
        // small, which gives one record for all three.
        fun file(url: String?) = files.getOrPut(url.orEmpty()) { remoteFile(url, now).also(fileRepo::insert) }
        // Each photo starts in AWAITING_REPORT with no realogram or metadata links and takes the
        // scene's task id. Its lat and lng are read from the location child as Float and widened
        // to Double, and width and height default to 0.
        return pack.children("photos").map { photoPack ->
            TelranexPhoto(
                uuid = TelranexId.uuid(),
                telranexId = photoPack.requireString("id"),
                sceneUuid = scene.uuid,
                sceneId = scene.telranexId,
                visitUuid = visit.uuid,
                taskId = scene.taskId,
                lat = photoPack.child("location")?.float("lat")?.toDouble(),
                lng = photoPack.child("location")?.float("lng")?.toDouble(),
                rawRealogramUuid = null,
                rawMetadataUuid = null,
                rawRealogramOfflineUuid = null,
                rawMetadataOfflineUuid = null,
                rawOfflineDataUuid = null,
                retakesMade = 0,
                isCropped = false,
                state = TelranexPhoto.State.AWAITING_REPORT,
                createdAt = photoPack.long_("created_at") ?: now,
                updatedAt = null,
                descriptor = TelranexPhoto.Descriptor(0.0, 0.0, 0, photoPack.int("width") ?: 0, photoPack.int("height") ?: 0),
                files = LinkedFiles(
                    originalFile = file(photoPack.string("image_url")),
                    previewFile = file(photoPack.string("preview_url") ?: photoPack.string("image_url")),
                    smallFile = file(photoPack.string("small_url") ?: photoPack.string("image_url")),
                ),
                routeNumber = visit.routeNumber,
                hasAssortment = null,
                isHistorical = true,
            ).also { photo ->
                photoRepo.insert(photo)
            }
        }
    }

    /**
     * A file known only by its address on the server; it has no local path.
     */
    private fun remoteFile(url: String?, now: Long) = TelranexPersistedFile(
        uuid = TelranexId.uuid(),
        mimeType = "image/jpeg",
        fileSize = 0,
        fileName = url?.substringAfterLast('/').orEmpty(),
        signature = url.orEmpty(),
        originUri = url,
        filePath = null,
        createdAt = now,
    )

    /**
     * The external id is sent to the server and also becomes the visit's externalId when the pack
     * has no external_id.
     */
    data class Param(val externalVisitId: String)

    data class Result(val visit: TelranexVisit)
}
