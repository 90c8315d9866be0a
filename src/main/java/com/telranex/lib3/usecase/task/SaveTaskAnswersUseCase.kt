/*
 * Saves a user's answers to a task and queues the follow-up work for the answers' visit. The
 * answers are written locally first; then the visit row is looked up by its UUID, a visit task is
 * created when the row exists, and visit creation is scheduled when the row is missing or not yet
 * on the server. Upload of the answers is then scheduled and the visit's widgets are reset, each
 * step blocking in turn before an empty Result is returned.
 */
package com.telranex.lib3.usecase.task

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.task.TaskQuestionsRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase
import com.telranex.lib3.usecase.schedule.ScheduleUploadTaskQuestionsAnswersUseCase
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase

import javax.inject.Inject

class SaveTaskAnswersUseCase @Inject constructor(
    private val taskQuestionsRepo: TaskQuestionsRepo,
    private val scheduleUploadAnswersUseCase: ScheduleUploadTaskQuestionsAnswersUseCase,
    private val scheduleCreateVisitUseCase: ScheduleCreateVisitUseCase,
    private val visitRepo: VisitRepo,
    private val resetVisitWidgetsUseCase: ResetVisitWidgetsUseCase,
    private val createVisitTaskUseCase: CreateVisitTaskUseCase,
    private val logger: TelranexLogger,
) : TelranexUseCase<SaveTaskAnswersUseCase.Param, SaveTaskAnswersUseCase.Result> {
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        taskQuestionsRepo.insertAnswers(param.answers)
        // Despite its name the value is the visit row itself, or null when no visit with that UUID
        // is stored locally.
        val sampleReportVisitUuid = visitRepo.findByIdentifier(
            param.answers.visitUuid,
            TelranexId.Type.UUID
        )
        if (sampleReportVisitUuid != null) {
            // Runs only for a stored visit, so answers for an unknown visit get no visit task
            // here.
            createVisitTaskUseCase.build(
                CreateVisitTaskUseCase.Param(
                    visitUuid = param.answers.visitUuid,
                    taskId = param.answers.taskId,
                ),
            )
                .executeBlocking()
        }
        // The visit-creation job is scheduled before the answer-upload job below; for example, a
        // visit stored locally but with isCreatedOnServer false takes this branch and still
        // reaches the upload step.
        if (sampleReportVisitUuid == null || !sampleReportVisitUuid.isCreatedOnServer) {
            scheduleCreateVisitUseCase
                .build(
                    ScheduleCreateVisitUseCase.Param(
                        visitUuid = param.answers.visitUuid,
                    ),
                )
                .executeBlocking()

            // The log is written only on this branch. The telranexId prints as null when no visit row
            // was found.
            logger.log(
                tag = formLogTag(this::class.java.simpleName, object {}::class.java.enclosingMethod?.name, null, null),
                message = formLogMessage("Сохранены ответы для задания ${param.answers.taskId} визита с telranexId ${sampleReportVisitUuid?.telranexId} (visitUuid ${param.answers.visitUuid})", null),
                level = TelranexLogger.Level.INFO,
            )
        }
        scheduleUploadAnswersUseCase
            .build(
                ScheduleUploadTaskQuestionsAnswersUseCase.Param(
                    visitUuid = param.answers.visitUuid,
                ),
            )
            .executeBlocking()

        // Widget reset comes after the answers are inserted and the upload is scheduled, using the
        // same visitUuid.
        resetVisitWidgetsUseCase
            .build(
                ResetVisitWidgetsUseCase.Param(
                    visitUuid = param.answers.visitUuid
                )
            )
            .executeBlocking()
        Result()
    }

    data class Param(
        val answers: TelranexTaskAnswers,
    )

    class Result
}
