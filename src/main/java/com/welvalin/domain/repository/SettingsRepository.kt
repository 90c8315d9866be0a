/*
 * Covers settings: client types, the public phone, and calls to subscribe and unsubscribe.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.PublicPhone
import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    fun getClientTypes(): Flow<List<String>>
    fun getPublicPhone(): Flow<PublicPhone?>
    fun subscribeSettings()
    fun unsubscribeSettings()
}
