/*
 * Turns one TelranexDataPack describing a retail task into a TelranexRetailTask tree. The tree
 * holds the task's own fields, optional store info, task-level attachments and three lists of
 * actions: question, shelf audit and GPS check. convert reads the top-level fields and builds the
 * question and shelf-audit lists inline by walking nested children. It hands the GPS-check list to
 * parseActionsGpsCheck, passing the task's server id and new local uuid so that each action points
 * back to its task by both. Every object built gets its own TelranexId.uuid() and a createdAt from
 * timeStamp(), and the mapper keeps no state between calls. The same attachment field mapping is
 * written out in four places, so a change to attachment parsing has to be made in each of them.
 */
package com.telranex.lib3.networking.retrofit.restapi.sfaTasks.mapper

import com.telranex.common.extensions.datetime.fromIsoDate
import com.telranex.common.extensions.datetime.fromShortDate
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.domain.mapping.Mapper
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionGpsCheck
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskLocationCheck
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestionAnswer
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneGroup
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskStoreInfo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics

import javax.inject.Inject

/**
 * Maps a server retail-task payload into an TelranexRetailTask with its question, shelf-audit and
 * GPS-check actions. Fields read with require* are mandatory, and the others may be absent and map
 * to null or a default.
 */
class SfaTasksMapper @Inject constructor() : Mapper<TelranexDataPack, TelranexRetailTask> {

    override fun convert(source: TelranexDataPack): TelranexRetailTask {
        // Only the question and shelf-audit child lists are read here. Their mapping happens
        // further down, after the task uuid exists, because every action built from them needs
        // that uuid.
        val childrenActionsQuestion = source.children("actions_questions")
        val childrenActionsShelfAudit = source.children("actions_shelf_audit")

        // A fresh local id is generated on every call, so mapping the same payload twice yields
        // different task and child ids. The server id is kept separately as id.
        val uuid = TelranexId.uuid()
        // The server's string id. It and the local uuid are both passed to every action as
        // retailTaskId and retailTaskUuid. pk is a separate integer key from the same payload.
        val id = source.requireString("id")
        val pk = source.requireInt("pk")
        val name = source.requireString("name")
        val description = source.requireString("description")
        // The raw status code is converted by TelranexSfaStatus.fromCode, so what an unrecognised
        // code turns into is decided there, not here.
        val status = TelranexRetailTask.TelranexSfaStatus.fromCode(source.requireString("status"))
        // Both active period bounds are optional. A missing key gives null through the safe call,
        // so fromShortDate only runs on a string that is present.
        val activePeriodStart = source.string("active_period_start")?.fromShortDate()
        val activePeriodEnd = source.string("active_period_end")?.fromShortDate()
        val maxIterations = source.requireInt("max_iterations")
        // A payload without iterations_count maps to 0. For example, max_iterations 5 with no
        // count gives a task at 0 of 5 iterations.
        val iterationsCount = source.int_("iterations_count") ?: 0

        // The assigned user is optional on both counts. The id may be null, and the info pack is
        // kept only so its name can be read when the task is built.
        val assignedUserId = source.int_("assigned_user_id")
        val assignedUserInfo = source.child("assigned_user_info")

        val storeId = source.requireLong("store_id")
        val storeInfoSource = source.child("store_info")
        // storeInfo is null when store_info is absent. When it is present, its id, name and
        // address are mandatory, while external_id may be null.
        val storeInfo = storeInfoSource?.let {
            TelranexRetailTaskStoreInfo(
                uuid = TelranexId.uuid(),
                id = storeInfoSource.requireInt("id"),
                name = storeInfoSource.requireString("name"),
                address = storeInfoSource.requireString("address"),
                externalId = storeInfoSource.string("external_id"),
                createdAt = timeStamp()
            )
        }
        // In every attachment, pk is optional, so id can be null. url, name, filename, file_type,
        // size and hash are required, and is_disabled is read through boolean_.
        val attachmentsParsed = source.children("attachments").map {
            TelranexRetailTaskAttachment(
                uuid = TelranexId.uuid(),
                id = it.int_("pk"),
                url = it.requireString("url"),
                name = it.requireString("name"),
                filename = it.requireString("filename"),
                fileType = it.requireString("file_type"),
                size = it.requireInt("size"),
                hash = it.requireString("hash"),
                is_disabled = it.boolean_("is_disabled"),
                createdAt = timeStamp()
            )
        }

        // Each question action draws its localId before its questions are mapped. Each question
        // then stores that value as actionQuestionUuid, so the id has to exist first.
        val actionsQuestion = childrenActionsQuestion.map {
            val localId = TelranexId.uuid()
            val actionId = it.requireString("sfa_action_id")
            val attachments = it.children("attachments").map {
                TelranexRetailTaskAttachment(
                    uuid = TelranexId.uuid(),
                    id = it.int_("pk"),
                    url = it.requireString("url"),
                    name = it.requireString("name"),
                    filename = it.requireString("filename"),
                    fileType = it.requireString("file_type"),
                    size = it.requireInt("size"),
                    hash = it.requireString("hash"),
                    is_disabled = it.boolean_("is_disabled"),
                    createdAt = timeStamp()
                )
            }
            val actionName = it.string("sfa_action_name")
            val actionDescription = it.string("sfa_action_description")
            // Each entry in questions_list becomes one question with its own local uuid. The
            // server question_id and the action's sfa_action_id are kept next to it.
            val question = it.children("questions_list").map {
                val questionLocalId = TelranexId.uuid()
                val questionId = it.requireString("question_id")
                val questionText = it.requireString("question_text")
                // When question_type is absent the question defaults to SELECT. A code that is
                // present is resolved by Type.forCode, which decides what an unrecognised code
                // becomes.
                val questionType = it.string("question_type")
                    ?.let { TelranexRetailTaskQuestion.Type.forCode(it) }
                    ?: TelranexRetailTaskQuestion.Type.SELECT

                // Every answer variant starts with isChecked false, because no checked state is
                // read from the payload.
                val answerVariants = it.children("answer_variants").map {
                    TelranexRetailTaskQuestionAnswer(
                        uuid = TelranexId.uuid(),
                        id = it.requireString("answer_id"),
                        text = it.requireString("answer_text"),
                        createdAt = timeStamp(),
                        isChecked = false
                    )
                }
                // actionQuestionUuid holds the enclosing action's local id, which ties each
                // question to the action it was parsed under.
                TelranexRetailTaskQuestion(
                    uuid = questionLocalId,
                    id = questionId,
                    actionQuestionId = actionId,
                    actionQuestionUuid = localId,
                    text = questionText,
                    answers = answerVariants,
                    createdAt = timeStamp(),
                    type = questionType
                )
            }
            // The action's own uuid is the localId its questions already reference. id and uuid
            // here are the task's values from the enclosing scope.
            TelranexRetailTaskActionsQuestion(
                uuid = localId,
                id = actionId,
                retailTaskId = id,
                retailTaskUuid = uuid,
                attachments = attachments,
                name = actionName,
                description = actionDescription,
                questions = question,
                createdAt = timeStamp()
            )
        }
        // In shelf-audit actions, actionId is read before localId is drawn. The order has no
        // effect, because neither value depends on the other.
        val actionsShelfAudit = childrenActionsShelfAudit.map {
            val actionId = it.requireString("sfa_action_id")
            val localId = TelranexId.uuid()
            val attachments = it.children("attachments").map {
                TelranexRetailTaskAttachment(
                    uuid = TelranexId.uuid(),
                    id = it.int_("pk"),
                    url = it.requireString("url"),
                    name = it.requireString("name"),
                    filename = it.requireString("filename"),
                    fileType = it.requireString("file_type"),
                    size = it.requireInt("size"),
                    hash = it.requireString("hash"),
                    is_disabled = it.boolean_("is_disabled"),
                    createdAt = timeStamp()
                )
            }
            val actionName = it.string("sfa_action_name")
            val actionDescription = it.string("sfa_action_description")
            // scene_group is optional and maps to null when absent. When present, its integer id
            // and name are required.
            val sceneGroup = it.child("scene_group")?.let {
                TelranexRetailTaskSceneGroup(
                    uuid = TelranexId.uuid(),
                    id = it.requireInt("id"),
                    name = it.requireString("name"),
                    createdAt = timeStamp()
                )
            }
            // Scene type ids are read as strings, unlike the integer scene group id. Both id and
            // name are required for each entry.
            val sceneTypes = it.children("scene_types").map {
                TelranexRetailTaskSceneTypeShort(
                    uuid = TelranexId.uuid(),
                    id = it.requireString("id"),
                    name = it.requireString("name"),
                    createdAt = timeStamp()
                )
            }
            val targetMetrics = it.children("target_metrics").map {
                // This uuid shadows the task's local uuid only inside this lambda. Each metric
                // gets its own id, while the retailTaskUuid passed below still refers to the task's
                // uuid.
                val uuid = TelranexId.uuid()

                // Inside the level let, it is the level string. Once that block closes, it refers
                // to the metric pack again, so metric_plan is read from the metric. The plan comes
                // through float_ and may be absent.
                TelranexRetailTaskTargetMetrics(
                    uuid = uuid,
                    id = it.requireString("metric_id"),
                    type = TelranexRetailTaskTargetMetrics.TelranexSfaMetricType.fromCode(it.requireString("metric_type")),
                    name = it.requireString("metric_name"),
                    level = it.string("metric_level")?.let {
                        // metric_level is optional. A missing level gives null, and a present one
                        // is resolved by TelranexSfaMetricLevel.fromCode.
                        TelranexRetailTaskTargetMetrics.TelranexSfaMetricLevel.fromCode(it)
                    },
                    plan = it.float_("metric_plan"),
                    createdAt = timeStamp()
                )
            }
            TelranexRetailTaskActionsShelfAudit(
                uuid = localId,
                id = actionId,
                retailTaskId = id,
                retailTaskUuid = uuid,
                attachments = attachments,
                name = actionName,
                description = actionDescription,
                sceneGroup = sceneGroup,
                sceneTypes = sceneTypes,
                targetMetrics = targetMetrics,
                createdAt = timeStamp()
            )
        }
        // GPS-check actions get the same task id and uuid that the question and shelf-audit
        // actions received above, so all three lists point to one parent.
        val actionsGpsCheck = parseActionsGpsCheck(source.children("actions_gps_check"), id, uuid)

        // updatedAt reflects the server's updated_at in ISO format, while createdAt is the
        // local time this mapping ran.
        val lastModifiedParsed = source.requireString("updated_at").fromIsoDate()
        // assignedUserName comes from the optional name in assigned_user_info. It is null when the
        // info pack or its name is missing.
        return TelranexRetailTask(
            uuid = uuid,
            id = id,
            pk = pk,
            name = name,
            description = description,
            status = status,
            activePeriodStart = activePeriodStart,
            activePeriodEnd = activePeriodEnd,
            maxIterations = maxIterations,
            iterationsСount = iterationsCount,
            assignedUserId = assignedUserId,
            assignedUserName = assignedUserInfo?.string("name"),
            storeId = storeId,
            storeInfo = storeInfo,
            attachments = attachmentsParsed,
            actionsQuestions = actionsQuestion,
            actionsShelfAudit = actionsShelfAudit,
            actionsGpsCheck = actionsGpsCheck,
            updatedAt = lastModifiedParsed,
            createdAt = timeStamp()
        )
    }

    /**
     * Builds GPS-check actions in the same way convert builds the other action kinds. id is the
     * task's server id and uuid its local id, and both are copied onto each action.
     */
    private fun parseActionsGpsCheck(
        source: List<TelranexDataPack>,
        id: String,
        uuid: String
    ): List<TelranexRetailTaskActionGpsCheck> {
        return source.map {
            val localId = TelranexId.uuid()
            val actionId = it.requireString("sfa_action_id")
            // Attachments in GPS-check actions follow the same required and optional fields as
            // task-level attachments.
            val attachments = it.children("attachments").map {
                TelranexRetailTaskAttachment(
                    uuid = TelranexId.uuid(),
                    id = it.int_("pk"),
                    url = it.requireString("url"),
                    name = it.requireString("name"),
                    filename = it.requireString("filename"),
                    fileType = it.requireString("file_type"),
                    size = it.requireInt("size"),
                    hash = it.requireString("hash"),
                    is_disabled = it.boolean_("is_disabled"),
                    createdAt = timeStamp()
                )
            }
            val actionName = it.string("sfa_action_name")
            val actionDescription = it.string("sfa_action_description")
            // location_flow and location_flow_number_of_attempts are both required, with no
            // default. The flow code is resolved by LocationFlow.fromCode.
            val locationCheck = TelranexRetailTaskLocationCheck(
                checkFlow = TelranexRetailTaskLocationCheck.LocationFlow.fromCode(it.requireString("location_flow")),
                refreshAttempts = it.requireInt("location_flow_number_of_attempts")
            )
            // photos_plan is required here, whereas plan values in shelf-audit metrics may be
            // absent.
            val photosPlan = it.requireInt("photos_plan")
            // These questions leave type unset, so they take whatever default
            // TelranexRetailTaskQuestion declares rather than the SELECT fallback used for
            // question actions.
            val questions = it.children("questions_list").map {
                val questionLocalId = TelranexId.uuid()
                val questionId = it.requireString("question_id")
                val questionText = it.requireString("question_text")

                val answerVariants = it.children("answer_variants").map {
                    TelranexRetailTaskQuestionAnswer(
                        uuid = TelranexId.uuid(),
                        id = it.requireString("answer_id"),
                        text = it.requireString("answer_text"),
                        createdAt = timeStamp(),
                        isChecked = false
                    )
                }
                // Here actionQuestionUuid holds the local id of the enclosing GPS check action.
                // questionType is not read for these questions.
                TelranexRetailTaskQuestion(
                    uuid = questionLocalId,
                    id = questionId,
                    actionQuestionId = actionId,
                    text = questionText,
                    answers = answerVariants,
                    createdAt = timeStamp(),
                    actionQuestionUuid = localId
                )
            }
            // Each GPS-check action carries the localId that its questions already store as
            // actionQuestionUuid, along with the task's server id and local uuid.
            TelranexRetailTaskActionGpsCheck(
                uuid = localId,
                id = actionId,
                retailTaskId = id,
                retailTaskUuid = uuid,
                attachments = attachments,
                name = actionName,
                description = actionDescription,
                locationCheck = locationCheck,
                photosPlan = photosPlan,
                questions = questions,
                createdAt = timeStamp()
            )
        }
    }
}
