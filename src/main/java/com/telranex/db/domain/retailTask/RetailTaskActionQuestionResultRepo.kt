package com.telranex.db.domain.retailTask

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskActionQuestionsResult

interface RetailTaskActionQuestionResultRepo : TelranexRepo {
    fun findByIterationUuid(iterationUuid: String): List<TelranexRetailTaskActionQuestionsResult>

    /**
     * Replaces what was stored for the same action in the same iteration.
     */
    fun insertOrReplace(result: TelranexRetailTaskActionQuestionsResult)
}
