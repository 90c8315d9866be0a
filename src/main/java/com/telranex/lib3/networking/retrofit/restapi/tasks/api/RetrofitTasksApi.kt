/*
 * Implements TasksApi over TasksService. Tasks are fetched and mapped with TelranexTaskDataMapper.
 * Answers and task closing are posted per visit, and each gives true only on a successful HTTP
 * status. The answers body is built here as nested maps rather than as a model class.
 */
package com.telranex.lib3.networking.retrofit.restapi.tasks.api

import com.telranex.common.networking.client.base.executeForBody
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswerInput
import com.telranex.lib3.api.data.model.task.TelranexTaskData
import com.telranex.lib3.networking.domain.tasks.TasksApi
import com.telranex.lib3.networking.retrofit.restapi.tasks.mapper.TelranexTaskDataMapper
import com.telranex.lib3.networking.retrofit.restapi.tasks.service.TasksService
import java.util.TreeMap

class RetrofitTasksApi(
    private val service: TasksService,
) : TasksApi {

    private val mapper = TelranexTaskDataMapper()

    override fun getTasks(): List<TelranexTaskData> =
        service.getTasks().executeForBody().map(mapper::convert)

    override fun sendAnswers(
        visitTelranexId: String,
        taskId: String,
        answers: Collection<TelranexTaskAnswerInput>,
    ): Boolean {
        val body = TreeMap<String, Any>().apply {
            put(
                "answers",
                answers.map {
                    // Text and Integer answers go under value, Select under answer_index, and
                    // MultiSelect under answer_indices in ascending order, e.g. indices {3, 1}
                    // become [1, 3].
                    val value: Pair<String, Any> = when (it) {
                        is TelranexTaskAnswerInput.Text -> "value" to it.userInput
                        is TelranexTaskAnswerInput.Integer -> "value" to it.userInput
                        is TelranexTaskAnswerInput.Select -> "answer_index" to it.answerIndex
                        is TelranexTaskAnswerInput.MultiSelect -> "answer_indices" to it.indices.sorted()
                    }
                    // Each answer becomes a two-entry map, e.g. {question_index: 0, answer_index:
                    // 2}.
                    mapOf("question_index" to it.questionIndex, value)
                },
            )
        }
        // Runs the call with execute() and reads only isSuccessful; the response body is ignored.
        return service.sendAnswers(visitTelranexId, taskId, body).execute().isSuccessful
    }

    override fun closeTask(visitTelranexId: String, taskId: String): Boolean =
        service.closeTask(visitTelranexId, taskId).execute().isSuccessful
}
