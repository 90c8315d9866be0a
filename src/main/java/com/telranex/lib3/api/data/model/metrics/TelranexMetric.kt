package com.telranex.lib3.api.data.model.metrics

import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Overrides uuid and createdAt from TelranexEntity. Name, externalId, type and params may be null.
 */
data class TelranexMetric(
    override val uuid: String,
    val pk: Long,
    val name: String?,
    val externalId: String?,
    val type: String?,
    val isDisabled: Boolean,
    val params: TelranexMetricParam?,
    override val createdAt: Long,
) : TelranexEntity
