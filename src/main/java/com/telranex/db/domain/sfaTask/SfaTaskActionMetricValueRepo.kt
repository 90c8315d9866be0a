package com.telranex.db.domain.sfaTask

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskActionMetricValue

interface SfaTaskActionMetricValueRepo : TelranexRepo {
    fun findBySfaTaskIdAndActionId(sfaTaskId: String, actionId: String): List<TelranexSfaTaskActionMetricValue>

    /**
     * The stored metric values of the task become these.
     */
    fun replaceAll(sfaTaskId: String, metricValues: List<TelranexSfaTaskActionMetricValue>)
}
