/*
 * Reads the locally stored settings collection as two flows, a public phone and a list of client
 * types, and starts or stops the remote subscription that fills that collection. Both reads use
 * the same collection, so each sees every change to it.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.local.database.mappers.ClientTypesMapper
import com.welvalin.data.local.database.mappers.PublicPhoneMapper
import com.welvalin.data.remote.gateway.SettingsGateway
import com.welvalin.domain.model.PublicPhone
import com.welvalin.domain.repository.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SettingsRepositoryImpl(
    private val documentsDao: DocumentsDao,
    private val settingsGateway: SettingsGateway
) : BaseRepositoryImpl(), SettingsRepository {

    companion object {
        private const val COLLECTION_SETTINGS = "settings"
    }

    /**
     * distinctUntilChanged drops a snapshot equal to the previous one before mapping, so a write
     * that leaves the collection unchanged emits nothing new.
     */
    override fun getPublicPhone(): Flow<PublicPhone?> =
        documentsDao.getCollection(COLLECTION_SETTINGS)
            .distinctUntilChanged()
            .map { PublicPhoneMapper.map(it) }

    override fun getClientTypes(): Flow<List<String>> =
        documentsDao.getCollection(COLLECTION_SETTINGS)
            .distinctUntilChanged()
            .map { ClientTypesMapper.map(it) }

    override fun subscribeSettings() {
        // Runs in the base class's coroutine scope, so the call returns before the work finishes;
        // deleting first keeps documents from an earlier subscription from reaching readers.
        launch {
            documentsDao.deleteCollection(COLLECTION_SETTINGS)
            settingsGateway.subscribeSettings()
        }
    }

    override fun unsubscribeSettings() {
        launch {
            documentsDao.deleteCollection(COLLECTION_SETTINGS)
            settingsGateway.clear()
        }
    }
}
