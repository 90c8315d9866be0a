/*
 * Plain record linking a photo url to a user, client and visit id.
 */
package com.welvalin.domain.model

data class AgentPhoto(
    val userId: String,
    val clientId: String,
    val visitId: String,
    val url: String,
)
