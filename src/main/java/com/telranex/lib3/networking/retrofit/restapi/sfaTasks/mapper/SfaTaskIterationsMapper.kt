/*
 * Converts one iteration data pack into a TelranexSfaTaskIteration. It takes shelf-audit metric
 * results from action_shelf_audit_result and builds a per-action status list from those same
 * children. Only shelf-audit actions are read here, and no question statuses are built. The
 * iteration's own id and its parent task id come from separate fields.
 */
package com.telranex.lib3.networking.retrofit.restapi.sfaTasks.mapper

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.domain.mapping.Mapper
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaActionStatus
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskActionMetricValue
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskIteration
import javax.inject.Inject

class SfaTaskIterationsMapper @Inject constructor() : Mapper<TelranexDataPack, TelranexSfaTaskIteration> {

    override fun convert(source: TelranexDataPack): TelranexSfaTaskIteration {
        // Collects metric entries across all actions. For example, actions with 2 and 1 metric
        // results give 3 entries.
        val metricValuesList = mutableListOf<TelranexSfaTaskActionMetricValue>()

        source.children("action_shelf_audit_result").forEach { action ->
            val actionId = action.requireString("sfa_action_id")

            action.children("metric_results").forEach { metricResult ->
                val element = TelranexSfaTaskActionMetricValue(
                    uuid = TelranexId.uuid(),
                    sfaTaskId = source.requireString("sfa_task_id"),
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

        val metricValues = metricValuesList.toList()

        return TelranexSfaTaskIteration(
            id = source.requireString("id"),
            sfaTaskId = source.requireString("sfa_task_id"),
            successFactor = source.float("success_factor") ?: 0.0f,
            actionShelfAuditStatus = source.children("action_shelf_audit_result").map { pack ->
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
