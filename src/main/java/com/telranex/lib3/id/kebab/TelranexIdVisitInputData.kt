package com.telranex.lib3.id.kebab

/**
 * What the ids of a visit's parts are made from: the visit's own id.
 */
data class TelranexIdVisitInputData(
    val visitTelranexId: String,
)
