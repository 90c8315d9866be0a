package com.telranex.lib3.api.data.model.visit

import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * A miss reason given for one assortment item of a visit.
 */
data class TelranexMissData(
    override val uuid: String,
    val visitUuid: String,
    val assortment: String,
    val reasonId: Int,
    val comment: String?,
    override val createdAt: Long,
) : TelranexEntity
