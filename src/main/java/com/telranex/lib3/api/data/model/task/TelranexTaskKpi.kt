package com.telranex.lib3.api.data.model.task

import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Overrides uuid and createdAt from TelranexEntity; plan, actual and score values may each be null.
 */
data class TelranexTaskKpi(
    override val uuid: String,
    val taskUuid: String,
    val name: String,
    val metricType: String,
    val matrixType: String?,
    val planValue: Int?,
    val metricPk: Int?,
    val resultData: String?,
    val actualValue: Float?,
    val scoreFormula: String?,
    val percentage: Float?,
    val scoreValue: Float?,
    val isEmpty: Boolean,
    override val createdAt: Long,
) : TelranexEntity
