/*
 * Builds the JSON report for one visit from the visit, its photos, its raw widgets pack, its store
 * and the deferred job queue, each read from its repository. createReportForVisit drives the flow:
 * it resolves the visit, loads the photos, decides readiness, then asks perfectStoreTasks,
 * storeJson and photoJson for the nested parts. One readiness decision sets status, code, codeInt
 * and message together, so they never disagree. Every lookup runs synchronously on the calling
 * thread, including a blocking metadata query for each photo.
 */
package com.telranex.lib3.usecase.report

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.file.FileRepo
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.TaskQuestionsRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.usecase.photo.QueryPhotoMetadataUseCase
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * The report as JSON: "status" is RESULT_OK once the visit's widgets are received and
 * RESULT_INPROGRESS while its photos or widgets are still on their way; "perfectstore" holds the
 * tasks of the PERFECTSTORE widget with their KPIs (percentage 1.0 is a task fully done);
 * "result" holds the visit id, the photo counts and a code with its message; "store" and
 * "photos" describe where and what was shot.
 */
class DefaultJsonReportMaker @Inject constructor(
    private val visitRepo: VisitRepo,
    private val sceneRepo: SceneRepo,
    private val fileRepo: FileRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val photoRepo: PhotoRepo,
    private val productRepo: ProductRepo,
    private val queryPhotoMetadataUseCase: QueryPhotoMetadataUseCase,
    private val storeRepo: StoreRepo,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val taskQuestionsRepo: TaskQuestionsRepo,
    private val environment: TelranexEnvironment,
    private val deferredJobRepo: DeferredJobRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : ReportMaker {

    /**
     * Throws TelranexException when no visit matches, so callers get either a complete JSON string
     * or an exception, never a partial report.
     */
    override fun createReportForVisit(externalVisitId: String, taskId: String?, visitType: String?): String {
        // The typed id is tried first, then the plain one: for id "V1" and type "after" it looks
        // up "V1_after", and falls back to "V1" when that visit is absent.
        val visit = visitType?.let { visitRepo.findByIdentifier("${externalVisitId}_$it", TelranexId.Type.EXTERNAL_ID) }
            ?: visitRepo.findByIdentifier(externalVisitId, TelranexId.Type.EXTERNAL_ID)
            ?: throw TelranexException("Visit with externalId $externalVisitId is not found")

        // A task that uses all the visit's photos counts them all, not only those shot for it.
        val photosTaskId = taskId?.takeUnless { taskTemplateRepo.findTaskTemplateByTaskId(it)?.useAllVisitPhotos == true }
        // With no taskId, or with a template that uses all visit photos, photosTaskId is null and
        // every valid photo of the visit is loaded.
        val photos = photoRepo.findByVisit(visit.uuid, TelranexPhoto.StateGroups.ALL_VALID, photosTaskId)
        // A photo counts as sent when its state is in the SENT group or is COMPLETED_WITH_PALOMNA;
        // e.g. 5 photos with 3 such gives "отправлено фото 3 из 5".
        val sentCount = photos.count { it.state in TelranexPhoto.StateGroups.SENT || it.state == TelranexPhoto.State.COMPLETED_WITH_PALOMNA }
        // The online widgets uuid wins over the offline one; widgets stay null when both are null
        // or the raw entity has no data.
        val widgets = (visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid)
            ?.let { rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.Widgets) }
            ?.data
        // All three must hold: with widgets received but one photo still holding an UPLOAD_PHOTO
        // job, the report stays in progress.
        val isReady = visit.isWidgetsReceived && widgets != null && !hasPendingJobs(visit, photos)

        // org.json drops a key whose value is null, so a missing store, widget field or image URL
        // leaves its key out rather than writing null; "perfectstore" is filled even while in
        // progress, from whatever widgets exist.
        val report = JSONObject()
            .put("status", if (isReady) STATUS_OK else STATUS_IN_PROGRESS)
            .put("perfectstore", JSONObject().put("tasks", perfectStoreTasks(widgets, taskId)))
            .put(
                "result",
                JSONObject()
                    .put("visit_id", visit.externalId ?: externalVisitId)
                    .put("total_photos", photos.size)
                    .put("sended_photos", sentCount)
                    .put("code", if (isReady) CODE_OK else CODE_IN_PROGRESS)
                    .put("codeInt", if (isReady) 0 else 1)
                    .put(
                        "message",
                        if (isReady) "Отчёт по визиту готов" else "Отчёт по визиту формируется: отправлено фото $sentCount из ${photos.size}",
                    )
            )
            .put("store", storeJson(visit))
            .put("photos", JSONArray(photos.map { photoJson(it) }))
        // The status is read back from the built JSON, so the log line always matches what is
        // returned.
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Сформирован отчёт по визиту $externalVisitId: ${report.getString("status")}", null),
            TelranexLogger.Level.INFO,
        )
        // Returns the compact single-line form of the JSON.
        return report.toString()
    }

    /**
     * Reads every deferred job and filters in memory; a job counts only when its attached entity
     * is the visit or one of the given photos and its label is in PENDING_LABELS, so a job with no
     * attached entity never counts.
     */
    private fun hasPendingJobs(visit: TelranexVisit, photos: List<TelranexPhoto>): Boolean {
        val entityUuids = photos.map { it.uuid }.toSet() + visit.uuid
        return deferredJobRepo.findAllWithPredicate(DeferredJob.Predicate())
            .any { it.attachedEntityKey?.uuid in entityUuids && it.label in PENDING_LABELS }
    }

    /**
     * Gives an empty array when there are no widgets, no PERFECTSTORE widget or no
     * widget_tasks_data; only the first PERFECTSTORE widget is read.
     */
    private fun perfectStoreTasks(widgets: TelranexDataPack?, taskId: String?): JSONArray {
        val tasks = widgets?.children("widgets")
            ?.firstOrNull { it.string("widget_type") == "PERFECTSTORE" }
            ?.children("widget_tasks_data")
            .orEmpty()
        return JSONArray(
            tasks.mapNotNull { task ->
                val templateTaskId = task.string("task_id")
                // With a taskId, a task whose task_id differs or is missing is dropped; with none,
                // every task is kept.
                if (taskId != null && templateTaskId != taskId) return@mapNotNull null
                // The template name overrides the widget's own task name; a task without task_id
                // gets no template and keeps its own name.
                val template = templateTaskId?.let { taskTemplateRepo.findTaskTemplateByTaskId(it) }
                JSONObject()
                    .put("id", task.string("id"))
                    .put("task_id", templateTaskId)
                    .put("name", template?.name ?: task.string("name"))
                    .put("total_score", task.float("total_score")?.toDouble())
                    .put(
                        "kpis",
                        JSONArray(
                            task.children("kpis").map { kpi ->
                                JSONObject()
                                    .put("name", kpi.string("name"))
                                    .put("metric_type", kpi.string("metric_type"))
                                    .put("plan_value", kpi.float("plan_value")?.toDouble())
                                    .put("fact_value", kpi.float("fact_value")?.toDouble())
                                    .put("percentage", kpi.float("percentage")?.toDouble())
                            }
                        )
                    )
            }
        )
    }

    /**
     * Null when no store has the visit's storeUuid, which leaves "store" out of the report.
     */
    private fun storeJson(visit: TelranexVisit): JSONObject? =
        storeRepo.findByUuid(visit.storeUuid)?.let { store ->
            JSONObject()
                .put("id", store.id)
                .put("external_id", store.externalId)
                .put("name", store.name)
                .put("address", store.address)
        }

    /**
     * Does one scene lookup and one blocking metadata query per photo, so the cost of the report
     * grows with the photo count.
     */
    private fun photoJson(photo: TelranexPhoto): JSONObject {
        val scene = sceneRepo.findByUuid(photo.sceneUuid)
        // runCatching turns any failure of the metadata query into a null URL, so one bad photo
        // never fails the whole report.
        val imageUrl = runCatching {
            queryPhotoMetadataUseCase.build(QueryPhotoMetadataUseCase.Param(photo.uuid)).executeBlocking().metadata?.imageUrl
        }.getOrNull()
        return JSONObject()
            .put("id", photo.telranexId)
            .put("scene_id", photo.sceneId)
            .put("scene_type", scene?.sceneType?.name)
            .put("task_id", photo.taskId)
            .put("state", photo.state.name)
            .put("image_url", imageUrl)
    }

    /**
     * Status strings go to "status", code strings to "code"; both are picked by the same isReady.
     */
    private companion object {
        const val STATUS_OK = "RESULT_OK"
        const val STATUS_IN_PROGRESS = "RESULT_INPROGRESS"
        const val CODE_OK = "OK"
        const val CODE_IN_PROGRESS = "IN_PROGRESS"

        /**
         * Held as label strings because DeferredJob.label is compared with them directly; a queued
         * UPLOAD_CLOSE_VISIT is not in the set, so it never holds a report in progress.
         */
        val PENDING_LABELS = setOf(
            DeferredJobLabel.UPLOAD_CREATE_VISIT,
            DeferredJobLabel.UPLOAD_PHOTO,
            DeferredJobLabel.DOWNLOAD_PHOTO_REALOGRAM,
            DeferredJobLabel.DOWNLOAD_VISIT_WIDGETS,
            DeferredJobLabel.UPLOAD_TASK_QUESTIONS_ANSWERS,
        ).map { it.stringValue }.toSet()
    }
}
