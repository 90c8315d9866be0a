package com.telranex.lib3.api.data.model.photo

import com.telranex.lib3.api.data.contract.TelranexEntity

/**
 * Deleted-photo record; uuid and createdAt fulfil TelranexEntity, the other ids tie it to scene and
 * visit.
 */
data class TelranexDeletedPhoto(
    override val uuid: String,

    val photoTelranexId: String,
    val sceneTelranexId: String,
    val visitUuid: String,

    override val createdAt: Long,
) : TelranexEntity
