/*
 * Turns task DTOs into domain AgentTask values, and the list form yields an empty list for null
 * input.
 */
@file:JvmName("AgentTaskDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.AgentTask
import com.welvalin.domain.model.AgentTaskState
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDate

fun AgentTaskDto.toAgentTask(): AgentTask {
    // Both dates use the UTC format, and null product ids become an empty list.
    return AgentTask(
        id.orEmpty(),
        title.orEmpty(),
        content.orEmpty(),
        startedAt.getDate(DateFormats.UTC),
        deadLine.getDate(DateFormats.UTC),
        AgentTaskState.getByValue(state),
        productIds ?: emptyList()
    )
}

fun List<AgentTaskDto>?.toAgentTasks(): List<AgentTask> {
    return this?.map { it.toAgentTask() } ?: emptyList()
}
