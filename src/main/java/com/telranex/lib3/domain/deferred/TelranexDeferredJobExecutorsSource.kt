/*
 * Collects the injected job executors into one map keyed by the label text each executor reports,
 * and gives the queue the executor for a stored job's label. The map is built once at
 * construction, so the set of executors is fixed for the life of the instance. Executors do not
 * know about each other; the only link between a queued job and the code that runs it is the label
 * string, which must equal the executor's deferredJobLabel exactly.
 */
package com.telranex.lib3.domain.deferred

import com.telranex.lib3.domain.deferred.executable.BroadcastExecutor
import com.telranex.lib3.domain.deferred.executable.CleanupExecutor
import com.telranex.lib3.domain.deferred.executable.DownloadAssortmentMatricesExecutor
import com.telranex.lib3.domain.deferred.executable.DownloadAttachmentsExecutor
import com.telranex.lib3.domain.deferred.executable.DownloadPhotoRealogramExecutor
import com.telranex.lib3.domain.deferred.executable.DownloadSfaTaskDetailsExecutor
import com.telranex.lib3.domain.deferred.executable.DownloadSfaTaskIterationsExecutor
import com.telranex.lib3.domain.deferred.executable.DownloadVisitProductGroupsExecutor
import com.telranex.lib3.domain.deferred.executable.DownloadVisitWidgetsExecutor
import com.telranex.lib3.domain.deferred.executable.SyncCatalogsExecutor
import com.telranex.lib3.domain.deferred.executable.SyncPalomnaExecutor
import com.telranex.lib3.domain.deferred.executable.UploadAllMissingProductsExecutor
import com.telranex.lib3.domain.deferred.executable.UploadChangedSceneTypeExecutor
import com.telranex.lib3.domain.deferred.executable.UploadCloseTaskExecutor
import com.telranex.lib3.domain.deferred.executable.UploadCloseVisitExecutor
import com.telranex.lib3.domain.deferred.executable.UploadCreateVisitExecutor
import com.telranex.lib3.domain.deferred.executable.UploadDeletePhotoExecutor
import com.telranex.lib3.domain.deferred.executable.UploadDeleteSceneExecutor
import com.telranex.lib3.domain.deferred.executable.UploadFinishVisitExecutor
import com.telranex.lib3.domain.deferred.executable.UploadPhotoExecutor
import com.telranex.lib3.domain.deferred.executable.UploadRetailTaskIterationExecutor
import com.telranex.lib3.domain.deferred.executable.UploadSfaTaskActionPhotoExecutor
import com.telranex.lib3.domain.deferred.executable.UploadSfaTaskResultExecutor
import com.telranex.lib3.domain.deferred.executable.UploadSfaTaskStartExecutor
import com.telranex.lib3.domain.deferred.executable.UploadTaskQuestionsAnswersExecutor
import com.telranex.lib3.domain.deferred.executable.UploadUpdateVisitExecutor
import com.telranex.lib3.domain.deferred.executable.UploadVisitMissingProductsExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobExecutorsSource
import javax.inject.Inject

/**
 * Every executor of the portal's job queue, found by the label it handles.
 */
internal class TelranexDeferredJobExecutorsSource @Inject constructor(
    uploadCreateVisitExecutor: UploadCreateVisitExecutor,
    uploadUpdateVisitExecutor: UploadUpdateVisitExecutor,
    uploadCloseVisitExecutor: UploadCloseVisitExecutor,
    uploadDeletePhotoExecutor: UploadDeletePhotoExecutor,
    uploadDeleteSceneExecutor: UploadDeleteSceneExecutor,
    downloadPhotoRealogramExecutor: DownloadPhotoRealogramExecutor,
    downloadVisitProductGroupsExecutor: DownloadVisitProductGroupsExecutor,
    downloadVisitWidgetsExecutor: DownloadVisitWidgetsExecutor,
    uploadPhotoExecutor: UploadPhotoExecutor,
    uploadChangedSceneTypeExecutor: UploadChangedSceneTypeExecutor,
    syncCatalogsExecutor: SyncCatalogsExecutor,
    syncPalomnaExecutor: SyncPalomnaExecutor,
    uploadVisitMissingProductsExecutor: UploadVisitMissingProductsExecutor,
    uploadAllMissingProductsExecutor: UploadAllMissingProductsExecutor,
    uploadTaskQuestionsAnswersExecutor: UploadTaskQuestionsAnswersExecutor,
    cleanupExecutor: CleanupExecutor,
    downloadAssortmentMatricesExecutor: DownloadAssortmentMatricesExecutor,
    broadcastExecutor: BroadcastExecutor,
    downloadAttachmentsExecutor: DownloadAttachmentsExecutor,
    uploadCloseTaskExecutor: UploadCloseTaskExecutor,
    uploadRetailTaskIterationExecutor: UploadRetailTaskIterationExecutor,
    uploadSfaTaskResultExecutor: UploadSfaTaskResultExecutor,
    uploadSfaTaskStartExecutor: UploadSfaTaskStartExecutor,
    downloadSfaTaskDetailsExecutor: DownloadSfaTaskDetailsExecutor,
    downloadSfaTaskIterationsExecutor: DownloadSfaTaskIterationsExecutor,
    uploadSfaTaskActionPhotoExecutor: UploadSfaTaskActionPhotoExecutor,
    uploadFinishVisitExecutor: UploadFinishVisitExecutor,
) : DeferredJobExecutorsSource {

    // associateBy keeps the last executor for a key, so if two executors report the same label,
    // the one later in this list wins and the earlier one is never reached. A new job kind needs
    // its executor both injected in the constructor and added to this list; an executor that is
    // only injected is never found. Example: an executor reporting "cleanup" is returned for a job
    // stored with the label "cleanup" and for no other text.
    private val executors: Map<String, DeferredJobExecutor> = listOf(
        uploadCreateVisitExecutor,
        uploadUpdateVisitExecutor,
        uploadCloseVisitExecutor,
        uploadDeletePhotoExecutor,
        uploadDeleteSceneExecutor,
        downloadPhotoRealogramExecutor,
        downloadVisitProductGroupsExecutor,
        downloadVisitWidgetsExecutor,
        uploadPhotoExecutor,
        uploadChangedSceneTypeExecutor,
        syncCatalogsExecutor,
        syncPalomnaExecutor,
        uploadVisitMissingProductsExecutor,
        uploadAllMissingProductsExecutor,
        uploadTaskQuestionsAnswersExecutor,
        cleanupExecutor,
        downloadAssortmentMatricesExecutor,
        broadcastExecutor,
        downloadAttachmentsExecutor,
        uploadCloseTaskExecutor,
        uploadRetailTaskIterationExecutor,
        uploadSfaTaskResultExecutor,
        uploadSfaTaskStartExecutor,
        downloadSfaTaskDetailsExecutor,
        downloadSfaTaskIterationsExecutor,
        uploadSfaTaskActionPhotoExecutor,
        uploadFinishVisitExecutor,
    ).associateBy { it.deferredJobLabel }

    // Lookup is exact on the stored text; a label that no listed executor reports, for instance
    // text from a label no longer in DeferredJobLabel, returns null. Twenty-seven executors are
    // listed against the 28 labels in DeferredJobLabel, so at least one label has no executor
    // here.
    override fun executorFor(label: String): DeferredJobExecutor? = executors[label]
}
