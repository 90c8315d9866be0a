package com.telranex.lib3.networking.domain.tasks

import com.telranex.lib3.api.data.model.task.TelranexTaskAnswerInput
import com.telranex.lib3.api.data.model.task.TelranexTaskData
import com.telranex.lib3.networking.api.BackendApi

interface TasksApi : BackendApi {

    /**
     * Every task of the portal, each with new local ids.
     */
    fun getTasks(): List<TelranexTaskData>

    /**
     * False when the backend refuses the answers.
     */
    fun sendAnswers(visitTelranexId: String, taskId: String, answers: Collection<TelranexTaskAnswerInput>): Boolean

    fun closeTask(visitTelranexId: String, taskId: String): Boolean
}
