/*
 * Exposes the interactor's stream of photo items to the UI as LiveData and forwards load, remove
 * and upload requests to the interactor. Loading starts when the view model is created. Load and
 * remove show a loading indicator around the interactor call; upload does not.
 */
package com.welvalin.ui.screen.agent.photo_report

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.welvalin.domain.interactor.AgentPhotoItemsInteractor
import com.welvalin.ui.base.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhotoReportViewModel(
    private val agentPhotoItemsInteractor: AgentPhotoItemsInteractor
) : BaseViewModel() {

    val photoItems: LiveData<List<PhotoItem>?> = agentPhotoItemsInteractor.photoItems.asLiveData()

    init {
        loadPhotoItems()
    }

    private fun loadPhotoItems(): Job = launch {
        showLoading(true)
        // The result reaches the UI through photoItems, not through this call's return value.
        agentPhotoItemsInteractor.getPhotoItems()
        showLoading(false)
    }

    fun removePhotoItem(photoItem: PhotoItem): Job = launch {
        showLoading(true)
        agentPhotoItemsInteractor.removePhotoItem(photoItem)
        showLoading(false)
    }

    fun uploadPhotoItem(photoItem: PhotoItem.Local) {
        agentPhotoItemsInteractor.uploadTempPhotoItemById(photoItem.captureId)
    }
}
