/*
 * Turns one task-result data pack into a TelranexSfaTaskDetails, with statuses per action and all
 * shelf-audit metric results in one flat list. The shelf-audit children are walked twice. The
 * first pass collects metric results and the second builds one status per action, so both outputs
 * follow the same child order. Question actions only contribute statuses. No state is kept between
 * calls, so each convert depends only on the given pack.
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

class RetailTaskDetailsMapper @Inject constructor() : Mapper<TelranexDataPack, TelranexSfaTaskDetails> {

    override fun convert(source: TelranexDataPack): TelranexSfaTaskDetails {
        // Filled across all shelf-audit actions, so two actions holding 3 and 0 metric results
        // give 3 entries in total, each tagged with its own action's id.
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

        // Read-only copy, so the result does not share the mutable builder list.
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
