/*
 * Maps a task-details data pack to TelranexSfaTaskDetails by collecting per-action statuses and
 * flattening shelf-audit metric results. Metric entries are gathered first from the nested
 * metric_results of every shelf-audit action, then the same shelf-audit children are read again
 * for statuses. Question actions yield statuses but no metrics. Each call starts from an empty
 * list, so nothing carries over between conversions.
 */
package com.telranex.lib3.networking.retrofit.restapi.sfaTasks.mapper

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.domain.mapping.Mapper
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaActionStatus
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskActionMetricValue
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskDetails
import javax.inject.Inject

class SfaTaskDetailsMapper @Inject constructor() : Mapper<TelranexDataPack, TelranexSfaTaskDetails> {

    override fun convert(source: TelranexDataPack): TelranexSfaTaskDetails {
        // Accumulates entries from every action; an action with an empty metric_results adds
        // nothing but still gets a status entry below.
        val metricValuesList = mutableListOf<TelranexSfaTaskActionMetricValue>()

        source.children("result_iteration_actions_shelf_audit").forEach { action ->
            val actionId = action.requireString("sfa_action_id")

            action.children("metric_results").forEach { metricResult ->
                val element = TelranexSfaTaskActionMetricValue(
                    uuid = TelranexId.uuid(),
                    sfaTaskId = source.requireString("id"),
                    actionId = actionId,
                    metricId = metricResult.requireString("metric_id"),
                    metricLevel = metricResult.string("metric_level"),
                    matrixType = metricResult.child("params")?.string("matrix_type"),
                    matrixTypeName = metricResult.child("params")?.string("matrix_type_name"),
                    plan = metricResult.float("metric_plan"),
                    value = metricResult.float("metric_value"),
                    createdAt = timeStamp()
                )

                metricValuesList.add(element)
            }
        }

        // Copied to a read-only list before being placed in the result.
        val metricValues = metricValuesList.toList()

        return TelranexSfaTaskDetails(
            sfaTaskId = source.requireString("id"),
            actionQuestionsStatus = source.children("result_iteration_actions_questions").map { pack ->
                TelranexSfaActionStatus(
                    sfaActionId = pack.requireString("sfa_action_id"),
                    status = pack.string("result_status")
                        ?.let { TelranexSfaActionStatus.Status.fromCode(it) }
                )
            },
            actionShelfAuditStatus = source.children("result_iteration_actions_shelf_audit").map { pack ->
                TelranexSfaActionStatus(
                    sfaActionId = pack.requireString("sfa_action_id"),
                    status = pack.string("result_status")
                        ?.let { TelranexSfaActionStatus.Status.fromCode(it) }
                )
            },
            actionShelfAuditMetricResult = metricValues,
        )
    }
}
