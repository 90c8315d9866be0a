/*
 * Binds a visit, by visitUuid, to a task template; data-class equality also compares every field
 * of the nested template.
 */
package com.telranex.lib3.api.data.model.task

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexVisitTask(
    override val uuid: String,
    val visitUuid: String,
    val template: TelranexTaskTemplate,
    override val createdAt: Long,
) : TelranexEntity
