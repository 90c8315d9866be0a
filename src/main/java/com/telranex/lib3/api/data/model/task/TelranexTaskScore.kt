/*
 * Wraps a task's score as a single nullable Float value.
 */
package com.telranex.lib3.api.data.model.task

data class TelranexTaskScore(
    val scoreValue: Float?,
)
