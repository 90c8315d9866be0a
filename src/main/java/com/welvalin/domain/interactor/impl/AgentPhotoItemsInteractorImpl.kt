/*
 * Keeps two observable photo lists for a visit's photo report: photoItems mixes uploaded Remote
 * photos with Local ones, and tempPhotoItems holds captured Local photos that are waiting for
 * upload. Remote photos come from the repository's first emission and replace the whole photoItems
 * list. An upload enqueues a WorkManager job, tags the Local entry with the job id and then
 * watches the job. On success the entry becomes a Remote item and leaves the temp list; on failure
 * its job id is cleared.
 */
package com.welvalin.domain.interactor.impl

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.welvalin.data.worker.UploadPhotoWorker
import com.welvalin.domain.interactor.AgentPhotoItemsInteractor
import com.welvalin.domain.repository.AgentRepository
import com.welvalin.ui.screen.agent.photo_report.PhotoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AgentPhotoItemsInteractorImpl(
    private val agentRepository: AgentRepository,
    private val appContext: Context,
) : AgentPhotoItemsInteractor, CoroutineScope {

    /**
     * Null until the first load or edit; the mapping helpers keep a null value null, while
     * addOrReplaceLocalPhotoItem treats null as empty.
     */
    private val _photoItems: MutableStateFlow<List<PhotoItem>?> = MutableStateFlow(value = null)
    override val photoItems: StateFlow<List<PhotoItem>?> = _photoItems

    /**
     * Local photos are matched by captureId, and a successful upload removes the matching entry.
     */
    private val _tempPhotoItems: MutableStateFlow<List<PhotoItem.Local>?> =
        MutableStateFlow(value = null)

    override val tempPhotoItems: StateFlow<List<PhotoItem.Local>?> = _tempPhotoItems

    /**
     * A null repository result counts as no photos, and any Local entries in photoItems are
     * dropped by this overwrite.
     */
    override suspend fun getPhotoItems() {
        agentRepository.getVisitPhotos()
            .firstOrNull()
            .orEmpty()
            .map(transform = { PhotoItem.Remote(it) })
            .run { _photoItems.emit(this) }
    }

    override fun addTempPhotoItem(localItem: PhotoItem.Local) {
        launch {
            val tempPhotoItems = _tempPhotoItems.value.orEmpty()

            // The set drops an item equal to one already stored and keeps insertion order, so a
            // new item goes last.
            tempPhotoItems
                .toMutableSet()
                .apply { add(localItem) }
                .toList()
                .run { _tempPhotoItems.emit(value = this) }
        }
    }

    override fun uploadTempPhotoItemById(captureId: String) {
        // Does nothing when the temp list is null or has no item with this captureId.
        val tempPhotoItem = _tempPhotoItems.value?.find { it.captureId == captureId } ?: return
        uploadPhotoItem(tempPhotoItem)
    }

    private fun uploadPhotoItem(localPhotoItem: PhotoItem.Local) {
        launch {
            // A photo without a uri is skipped and no work is enqueued.
            val photoStringUri = localPhotoItem.uri?.toString() ?: return@launch
            val workManager = WorkManager.getInstance(appContext)

            // When the expedited quota is used up, the request runs as ordinary work instead.
            val workRequest =
                OneTimeWorkRequestBuilder<UploadPhotoWorker>()
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setInputData(
                        Data.Builder()
                            .putString("PHOTO_URI_STRING", photoStringUri)
                            .build()
                    )
                    .build()

            // The item is tagged with the request id before enqueue, so it shows as uploading from
            // the start.
            val workInfoFlow = workManager.getWorkInfoByIdFlow(workRequest.id)

            val updatedLocalPhotoItem = localPhotoItem.copy(workerRequestId = workRequest.id)
            addOrReplaceLocalPhotoItem(updatedLocalPhotoItem)

            workManager.enqueue(workRequest)

            // Collection runs on every state change, but only SUCCEEDED and FAILED change the
            // lists.
            workInfoFlow.collect { workInfo ->
                when (workInfo.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        // A missing output URL becomes an empty string, so a Remote item is still
                        // created.
                        val url = workInfo.outputData.getString("PHOTO_URL_STRING").orEmpty()

                        removeTempPhotoItemById(captureId = updatedLocalPhotoItem.captureId)
                        // The match is by captureId, so the entry is replaced in place: for
                        // example, [Remote(a), Local(c1)] becomes [Remote(a), Remote(url)].
                        replacePhotoItem(updatedLocalPhotoItem, PhotoItem.Remote(url = url))
                    }

                    WorkInfo.State.FAILED -> {
                        // clearing the work id marks the item as not uploading
                        updateLocalPhotoItem(updatedLocalPhotoItem.copy(workerRequestId = null))
                    }

                    else -> {
                        // other states are ignored
                    }
                }
            }
        }
    }

    /**
     * Removing a Local item edits only photoItems in memory and leaves tempPhotoItems unchanged.
     * Removing a Remote item waits for the repository's first emission and then reloads the whole
     * list.
     */
    override suspend fun removePhotoItem(item: PhotoItem) {
        when (item) {
            is PhotoItem.Local -> {
                _photoItems.value
                    ?.filterNot { it is PhotoItem.Local && it.captureId == item.captureId }
                    .run { _photoItems.emit(value = this) }
            }

            is PhotoItem.Remote -> {
                agentRepository.removePhoto(url = item.url)
                    .firstOrNull()

                getPhotoItems()
            }
        }
    }

    /**
     * A null temp list is emitted as an empty one.
     */
    private suspend fun removeTempPhotoItemById(captureId: String) {
        _tempPhotoItems.value
            ?.filter { it.captureId != captureId }
            .orEmpty()
            .run { _tempPhotoItems.emit(value = this) }
    }

    /**
     * When no Local entry has the captureId, the list is emitted unchanged.
     */
    private suspend fun replacePhotoItem(
        localPhotoItem: PhotoItem.Local,
        remotePhotoItem: PhotoItem.Remote,
    ) {
        _photoItems.value
            ?.map { photoItem ->
                if (photoItem is PhotoItem.Local && photoItem.captureId == localPhotoItem.captureId) {
                    remotePhotoItem
                } else {
                    photoItem
                }
            }
            .run { _photoItems.emit(value = this) }
    }

    private suspend fun addOrReplaceLocalPhotoItem(localPhotoItem: PhotoItem.Local) {
        // Reads photoItems despite the local name, so the first upload into a null list creates a
        // one-item list.
        val tempPhotoItems = _photoItems.value.orEmpty()

        val isExistLocalPhotoItem = tempPhotoItems.any {
            it is PhotoItem.Local && it.captureId == localPhotoItem.captureId
        }

        // An entry with the same captureId is swapped in place and keeps its position; otherwise
        // the item is appended.
        when (isExistLocalPhotoItem) {
            true -> {
                tempPhotoItems
                    .map { photoItem ->
                        if (
                            photoItem is PhotoItem.Local &&
                            photoItem.captureId == localPhotoItem.captureId
                        ) {
                            localPhotoItem
                        } else {
                            photoItem
                        }
                    }
                    .run { _photoItems.emit(value = this) }
            }

            false -> {
                tempPhotoItems
                    .toMutableSet()
                    .apply { add(localPhotoItem) }
                    .toList()
                    .run { _photoItems.emit(value = this) }
            }
        }
    }

    /**
     * Used on failure to clear workerRequestId, and a missing match leaves the list as it was.
     */
    private suspend fun updateLocalPhotoItem(localPhotoItem: PhotoItem.Local) {
        _photoItems.value
            ?.map { photoItem ->
                if (
                    photoItem is PhotoItem.Local &&
                    photoItem.captureId == localPhotoItem.captureId
                ) {
                    localPhotoItem
                } else {
                    photoItem
                }
            }
            .run { _photoItems.emit(value = this) }
    }

    /**
     * Each access builds a new SupervisorJob, so every launch gets its own parent job and one
     * failing coroutine does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()
}
