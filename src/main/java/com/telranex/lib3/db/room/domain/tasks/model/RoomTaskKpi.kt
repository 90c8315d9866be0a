package com.telranex.lib3.db.room.domain.tasks.model

import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Plan, fact and score values may be null; isEmpty is its own stored flag, not derived from them.
 */
data class RoomTaskKpi(

    override val uuid: String,

    val taskTemplateUuid: String,

    val name: String,

    val metricType: String,

    val matrixType: String?,

    val planValue: Int?,

    val factValue: Float?,

    val scoreFormula: String?,

    val scoreValue: Float?,

    val metricPk: Int?,

    val isEmpty: Boolean,

    override val createdAt: Long,

    ) : TelranexEntity
