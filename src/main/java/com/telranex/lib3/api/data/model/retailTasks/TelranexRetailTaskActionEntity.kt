/*
 * Common fields shared by retail task actions, each linked to its parent task by both id and uuid.
 */
package com.telranex.lib3.api.data.model.retailTasks

interface TelranexRetailTaskActionEntity {
    val id: String
    val uuid: String
    val retailTaskId: String
    val retailTaskUuid: String
    val attachments: List<TelranexRetailTaskAttachment>
    val name: String?
    val description: String?
    val createdAt: Long
    val comment: String?
}
