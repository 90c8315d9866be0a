/*
 * Input of navigateToTaskDetails: the task id, the current visit uuid, a startDirectly flag and
 * the fragment stack.
 */
package com.telranex.lib3.api.internal.method.domain.task

import com.telranex.common.router.stack.TelranexFragmentStack

data class TaskWithVisitAndNavigator(
    val taskId: String,
    val currentVisitUuid: String,
    val startDirectly: Boolean,
    val navigator: TelranexFragmentStack,
)
