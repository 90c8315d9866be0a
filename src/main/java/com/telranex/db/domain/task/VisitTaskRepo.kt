package com.telranex.db.domain.task

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.task.TelranexVisitTask

/**
 * The tasks taken up in each visit.
 */
interface VisitTaskRepo : TelranexRepo {
    fun findByVisitUuid(visitUuid: String): List<TelranexVisitTask>
    fun insert(visitTask: TelranexVisitTask)
}
