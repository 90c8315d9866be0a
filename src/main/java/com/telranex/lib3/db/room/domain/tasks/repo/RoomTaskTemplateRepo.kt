/*
 * Room-backed store for task templates and everything attached to them: attachments, KPIs,
 * questions, store segments, and the scene types a template names by id. Writing is a full replace
 * inside one transaction. Reading one template's full data assembles it from the separate child
 * tables by the template's uuid. Templates pass through ApiRoomTaskTemplateMapper and questions
 * through ApiRoomTaskQuestionMapper, while the other children are mapped field by field here.
 */
package com.telranex.lib3.db.room.domain.tasks.repo

import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.task.TelranexTaskAttachment
import com.telranex.lib3.api.data.model.task.TelranexTaskData
import com.telranex.lib3.api.data.model.task.TelranexTaskKpi
import com.telranex.lib3.api.data.model.task.TelranexTaskSceneType
import com.telranex.lib3.api.data.model.task.TelranexTaskStoreSegment
import com.telranex.lib3.api.data.model.task.TelranexTaskTemplate
import com.telranex.lib3.db.room.domain.tasks.dao.TaskTemplateDao
import com.telranex.lib3.db.room.domain.tasks.mapper.ApiRoomTaskQuestionMapper
import com.telranex.lib3.db.room.domain.tasks.mapper.ApiRoomTaskTemplateMapper
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskAttachment
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskKpi
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskStoreSegment
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomTaskTemplateRepo(
    db: TelranexRepo.Database,
    private val dao: TaskTemplateDao,
) : RoomRepo(db), TaskTemplateRepo {

    private val templateMapper = ApiRoomTaskTemplateMapper()
    private val questionMapper = ApiRoomTaskQuestionMapper()

    override fun findAll(): List<TelranexTaskTemplate> = dao.findAll().map { templateMapper.convert(it) }

    override fun findAllAttachments(): List<TelranexTaskAttachment> = dao.findAllAttachments().map { it.toApi() }

    override fun findTaskTemplateByTaskId(taskId: String): TelranexTaskTemplate? =
        dao.findByTaskId(taskId)?.let { templateMapper.convert(it) }

    override fun findBySegmentId(segmentId: String): List<TelranexTaskTemplate> =
        dao.findBySegmentId(segmentId).map { templateMapper.convert(it) }

    /**
     * Scene types are kept only as the template's ids; the children are tied to the template by
     * its uuid.
     */
    override fun replaceAll(tasks: List<TelranexTaskData>) {
        database.transaction {
            // Emptying the table first means the inserts below cannot clash with old rows on uuid
            // or on the unique task_template_id. If any insert fails, the transaction rolls back
            // and the old templates stay.
            dao.deleteAll()
            // All templates are inserted before any child, so each child's task_template_uuid
            // already points at an existing row. Two tasks sharing a taskId make this insert fail
            // on the unique index.
            dao.insertAll(tasks.map { templateMapper.convertBack(it.taskTemplate) })
            tasks.forEach { task ->
                val templateUuid = task.taskTemplate.uuid
                // Each child is tied to its template by the template's uuid, whatever task uuid
                // the child itself carried.
                dao.insertAttachments(
                    task.attachments.map {
                        RoomTaskAttachment(
                            uuid = it.uuid,
                            taskTemplateUuid = templateUuid,
                            name = it.name,
                            url = it.url,
                            fileType = it.fileType,
                            size = it.size,
                            hash = it.hash,
                            createdAt = it.createdAt,
                        )
                    }
                )
                dao.insertKpis(
                    task.kpis.map {
                        // The API's actualValue is stored as factValue; result data and percentage
                        // are not stored.
                        RoomTaskKpi(
                            uuid = it.uuid,
                            taskTemplateUuid = templateUuid,
                            name = it.name,
                            metricType = it.metricType,
                            matrixType = it.matrixType,
                            planValue = it.planValue,
                            factValue = it.actualValue,
                            scoreFormula = it.scoreFormula,
                            scoreValue = it.scoreValue,
                            metricPk = it.metricPk,
                            isEmpty = it.isEmpty,
                            createdAt = it.createdAt,
                        )
                    }
                )
                // The question's taskUuid is overwritten with the template uuid before mapping, so
                // the row lands on its owning template.
                dao.insertQuestions(task.questions.map { questionMapper.convertBack(it.copy(taskUuid = templateUuid)) })
                dao.insertStoreSegments(
                    task.storeSegments.map {
                        RoomTaskStoreSegment(
                            uuid = it.uuid,
                            taskTemplateUuid = templateUuid,
                            id = it.id,
                            text = it.text,
                            createdAt = it.createdAt,
                        )
                    }
                )
            }
        }
    }

    /**
     * The template with its attachments, KPIs, questions, scene types and store segments.
     */
    override fun findTaskDataByTaskId(taskId: String): TelranexTaskData? = database.transaction {
        // Running in a transaction reads the template and its children from one consistent state.
        // An unknown task id returns null before any child is read.
        val template = dao.findByTaskId(taskId) ?: return@transaction null
        // Mapped first because findSceneTypes needs the parsed set of scene type ids, not the
        // stored comma-joined string.
        val taskTemplate = templateMapper.convert(template)
        TelranexTaskData(
            taskTemplate = taskTemplate,
            attachments = dao.findAttachments(template.uuid).map { it.toApi() },
            kpis = dao.findKpis(template.uuid).map {
                // resultData and percentage are not stored and come back null; factValue goes back
                // to actualValue.
                TelranexTaskKpi(
                    uuid = it.uuid,
                    taskUuid = it.taskTemplateUuid,
                    name = it.name,
                    metricType = it.metricType,
                    matrixType = it.matrixType,
                    planValue = it.planValue,
                    metricPk = it.metricPk,
                    resultData = null,
                    actualValue = it.factValue,
                    scoreFormula = it.scoreFormula,
                    percentage = null,
                    scoreValue = it.scoreValue,
                    isEmpty = it.isEmpty,
                    createdAt = it.createdAt,
                )
            },
            questions = dao.findQuestions(template.uuid).map { questionMapper.convert(it) },
            sceneTypes = dao.findSceneTypes(taskTemplate.sceneTypeIds).map {
                // Scene types come from the shared scene_type table, so taskUuid is set to this
                // template's uuid. Ids missing from that table are dropped, and a null name
                // becomes an empty string.
                TelranexTaskSceneType(
                    uuid = it.uuid,
                    taskUuid = template.uuid,
                    id = it.id.toString(),
                    name = it.name.orEmpty(),
                    createdAt = it.createdAt,
                )
            },
            storeSegments = dao.findStoreSegments(template.uuid).map {
                TelranexTaskStoreSegment(
                    uuid = it.uuid,
                    taskUuid = it.taskTemplateUuid,
                    id = it.id,
                    text = it.text,
                    createdAt = it.createdAt,
                )
            },
            totalScore = null,
        )
    }

    /**
     * Shared by findAllAttachments and findTaskDataByTaskId; the row's taskTemplateUuid becomes
     * the API's taskUuid.
     */
    private fun RoomTaskAttachment.toApi() = TelranexTaskAttachment(
        uuid = uuid,
        taskUuid = taskTemplateUuid,
        name = name,
        url = url,
        fileType = fileType,
        size = size,
        hash = hash,
        createdAt = createdAt,
    )
}
