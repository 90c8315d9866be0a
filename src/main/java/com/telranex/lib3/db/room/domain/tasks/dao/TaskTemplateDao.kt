/*
 * Room access to task templates, their child rows (attachments, KPIs, questions, store segments)
 * and the scene_type rows that templates name by id. Children are looked up by the template's
 * uuid, while findByTaskId goes through the backend task_template_id. Children are inserted
 * separately from templates; task_store_segment has a foreign key to task_template.uuid, so its
 * template row must be written first.
 */
package com.telranex.lib3.db.room.domain.tasks.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.scenetype.model.RoomSceneType
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskAttachment
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskKpi
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskQuestion
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskStoreSegment
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskTemplate

@Dao
interface TaskTemplateDao : CudDao<RoomTaskTemplate> {

    /**
     * `order` is quoted with backticks because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM task_template ORDER BY `order`")
    fun findAll(): List<RoomTaskTemplate>

    /**
     * task_template_id has a unique index, so at most one row matches; null when none does.
     */
    @Query("SELECT * FROM task_template WHERE task_template_id = :taskId")
    fun findByTaskId(taskId: String): RoomTaskTemplate?

    @Query("SELECT * FROM task_template WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomTaskTemplate?

    @Query("SELECT * FROM task_attachment")
    fun findAllAttachments(): List<RoomTaskAttachment>

    @Query("SELECT * FROM task_attachment WHERE task_template_uuid = :taskTemplateUuid")
    fun findAttachments(taskTemplateUuid: String): List<RoomTaskAttachment>

    @Query("SELECT * FROM task_kpi WHERE task_template_uuid = :taskTemplateUuid")
    fun findKpis(taskTemplateUuid: String): List<RoomTaskKpi>

    @Query("SELECT * FROM task_question WHERE task_template_uuid = :taskTemplateUuid ORDER BY question_index")
    fun findQuestions(taskTemplateUuid: String): List<RoomTaskQuestion>

    @Query("SELECT * FROM task_store_segment WHERE task_template_uuid = :taskTemplateUuid")
    fun findStoreSegments(taskTemplateUuid: String): List<RoomTaskStoreSegment>

    /**
     * Only ids present in scene_type come back, so missing ids are silently absent; an empty set
     * yields an empty list.
     */
    @Query("SELECT * FROM scene_type WHERE id IN (:ids)")
    fun findSceneTypes(ids: Set<Int>): List<RoomSceneType>

    /**
     * A template is returned once per matching task_store_segment row, so two segment rows with
     * this id under one template list it twice.
     */
    @Query(
        "SELECT t.* FROM task_template AS t JOIN task_store_segment AS s ON s.task_template_uuid = t.uuid " +
            "WHERE s.id = :segmentId ORDER BY t.`order`"
    )
    fun findBySegmentId(segmentId: String): List<RoomTaskTemplate>

    /**
     * The templates' attachments, KPIs, questions and segments go with them.
     */
    @Query("DELETE FROM task_template")
    fun deleteAll()

    /**
     * These inserts use Room's default conflict strategy, which aborts on a duplicate primary key.
     */
    @Insert
    fun insertAttachments(attachments: List<RoomTaskAttachment>)

    @Insert
    fun insertKpis(kpis: List<RoomTaskKpi>)

    @Insert
    fun insertQuestions(questions: List<RoomTaskQuestion>)

    @Insert
    fun insertStoreSegments(segments: List<RoomTaskStoreSegment>)
}
