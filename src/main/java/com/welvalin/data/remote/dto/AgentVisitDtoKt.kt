/*
 * Maps a visit DTO to a domain AgentVisit, turning null ids into empty strings.
 */
@file:JvmName("AgentVisitDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.AgentVisit

fun AgentVisitDto.toAgentVisit(): AgentVisit {
    return AgentVisit(
        id.orEmpty(),
        clientId.orEmpty()
    )
}
