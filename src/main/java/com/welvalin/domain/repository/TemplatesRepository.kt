/*
 * Covers templates: listing, reading one, renaming, deleting, creating from an order, and copying
 * into a client's cart.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.Template
import kotlinx.coroutines.flow.Flow

interface TemplatesRepository {
    fun getAllTemplates(): Flow<List<Template>>
    fun getTemplate(templateId: String): Flow<Template?>
    fun renameTemplate(templateId: String, name: String): Flow<String>
    fun deleteTemplate(templateId: String): Flow<String>
    /**
     * Builds a template from an order id and a name.
     */
    fun templateCreate(
        orderId: String,
        templateName: String
    ): Flow<String>
    /**
     * Emits a nullable String, unlike the other template calls.
     */
    fun templateToCart(
        clientId: String,
        templateId: String
    ): Flow<String?>
}
