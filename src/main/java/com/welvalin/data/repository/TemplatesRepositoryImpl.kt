/*
 * Passes every template operation straight to TemplatesGateway and returns its flows unchanged:
 * reading one or all templates, renaming, deleting, moving a template into a cart and creating a
 * template from an order. Nothing is cached or transformed here.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.remote.gateway.TemplatesGateway
import com.welvalin.domain.model.Template
import com.welvalin.domain.repository.TemplatesRepository
import kotlinx.coroutines.flow.Flow

class TemplatesRepositoryImpl(
    private val templateGateway: TemplatesGateway
) : BaseRepositoryImpl(),
    TemplatesRepository {

    override fun getTemplate(templateId: String): Flow<Template?> {
        return templateGateway.get(templateId)
    }

    override fun getAllTemplates(): Flow<List<Template>> {
        return templateGateway.getAll()
    }

    override fun renameTemplate(templateId: String, name: String): Flow<String> {
        return templateGateway.rename(templateId, name)
    }

    override fun deleteTemplate(templateId: String): Flow<String> {
        return templateGateway.delete(templateId)
    }

    /**
     * The gateway gets templateId first and clientId second, the reverse of this method's
     * parameter order.
     */
    override fun templateToCart(clientId: String, templateId: String): Flow<String> {
        return templateGateway.toCart(templateId, clientId)
    }

    override fun templateCreate(orderId: String, templateName: String): Flow<String>{
        return templateGateway.create(orderId, templateName)
    }

}
