/*
 * Photo items of an agent report, exposed as nullable StateFlows. Local captures are kept in a
 * separate temporary list and uploaded by capture id, while removal works on any item.
 */
package com.welvalin.domain.interactor

import com.welvalin.ui.screen.agent.photo_report.PhotoItem
import kotlinx.coroutines.flow.StateFlow

interface AgentPhotoItemsInteractor {

    val photoItems: StateFlow<List<PhotoItem>?>
    val tempPhotoItems: StateFlow<List<PhotoItem.Local>?>

    suspend fun getPhotoItems()
    fun addTempPhotoItem(localItem: PhotoItem.Local)
    fun uploadTempPhotoItemById(captureId: String): Unit
    suspend fun removePhotoItem(item: PhotoItem): Unit

}
