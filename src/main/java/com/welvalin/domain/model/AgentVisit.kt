/*
 * Minimal pair tying a visit id to its client id.
 */
package com.welvalin.domain.model

data class AgentVisit(
    val id: String,
    val clientId: String
)
