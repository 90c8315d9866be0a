/*
 * Immutable record of a file attached to a task, with its location, type, size, hash and creation
 * time.
 */
package com.telranex.lib3.api.data.model.task

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexTaskAttachment(
    override val uuid: String,
    val taskUuid: String,
    val name: String,
    val url: String,
    val fileType: String,
    val size: Int,
    val hash: String,
    override val createdAt: Long,
) : TelranexEntity
