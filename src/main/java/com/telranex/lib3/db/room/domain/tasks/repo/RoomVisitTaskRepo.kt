/*
 * Room-backed store of the tasks taken up in a visit. Each stored row keeps only the template's
 * task id. Reading therefore looks up each row's current template separately, and writing keeps
 * just that id from the template.
 */
package com.telranex.lib3.db.room.domain.tasks.repo

import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.task.TelranexVisitTask
import com.telranex.lib3.db.room.domain.photo.dao.PhotoDao
import com.telranex.lib3.db.room.domain.tasks.dao.TaskTemplateDao
import com.telranex.lib3.db.room.domain.tasks.dao.VisitTaskDao
import com.telranex.lib3.db.room.domain.tasks.mapper.ApiRoomTaskTemplateMapper
import com.telranex.lib3.db.room.domain.tasks.model.RoomVisitTask
import com.telranex.lib3.db.room.repo.RoomRepo

/**
 * A visit's task is kept by the id of its template; a task whose template is gone is left out.
 */
class RoomVisitTaskRepo(
    db: TelranexRepo.Database,
    private val dao: VisitTaskDao,
    private val photoDao: PhotoDao,
    private val taskTemplateDao: TaskTemplateDao,
) : RoomRepo(db), VisitTaskRepo {

    private val templateMapper = ApiRoomTaskTemplateMapper()

    /**
     * Issues one template query per row, in created_at order. The template returned is the one
     * stored now, not the one present when the task was taken up.
     */
    override fun findByVisitUuid(visitUuid: String): List<TelranexVisitTask> =
        dao.findByVisitUuid(visitUuid).mapNotNull { task ->
            taskTemplateDao.findByTaskId(task.taskTemplateId)?.let { template ->
                TelranexVisitTask(
                    uuid = task.uuid,
                    visitUuid = task.visitUuid,
                    template = templateMapper.convert(template),
                    createdAt = task.createdAt,
                )
            }
        }

    /**
     * Only taskId is kept from the template; none of its other fields are written.
     */
    override fun insert(visitTask: TelranexVisitTask) {
        dao.insert(
            RoomVisitTask(
                uuid = visitTask.uuid,
                taskTemplateId = visitTask.template.taskId,
                visitUuid = visitTask.visitUuid,
                createdAt = visitTask.createdAt,
            )
        )
    }
}
