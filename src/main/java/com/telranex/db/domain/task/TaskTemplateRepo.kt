package com.telranex.db.domain.task

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.task.TelranexTaskAttachment
import com.telranex.lib3.api.data.model.task.TelranexTaskData
import com.telranex.lib3.api.data.model.task.TelranexTaskTemplate

interface TaskTemplateRepo : TelranexRepo {
    fun findAll(): List<TelranexTaskTemplate>
    fun findAllAttachments(): List<TelranexTaskAttachment>
    fun findTaskDataByTaskId(taskId: String): TelranexTaskData?
    fun findTaskTemplateByTaskId(taskId: String): TelranexTaskTemplate?

    /**
     * The templates meant for stores of the segment with this server id.
     */
    fun findBySegmentId(segmentId: String): List<TelranexTaskTemplate>

    /**
     * The stored tasks become these, with their questions, KPIs, attachments, scene types and
     * segments.
     */
    fun replaceAll(tasks: List<TelranexTaskData>)
}
