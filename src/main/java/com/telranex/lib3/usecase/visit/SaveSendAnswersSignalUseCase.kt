/*
 * Saves the send signal of each given task answer, with one updateSendSignal call per answer in
 * list order, inside a telranexCall; an empty list makes no calls and still succeeds.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.task.TaskQuestionsRepo
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class SaveSendAnswersSignalUseCase @Inject constructor(
    private val taskQuestionsRepo: TaskQuestionsRepo,
) : TelranexUseCase<SaveSendAnswersSignalUseCase.Param, Unit> {

    override fun build(param: Param): TelranexCall<Unit> {
        return telranexCall {
            param.answers.forEach {
                taskQuestionsRepo.updateSendSignal(it)
            }
        }
    }

    /**
     * Holds the answers whose send signal is to be saved.
     */
    data class Param(
        val answers: List<TelranexTaskAnswers>
    )
}
