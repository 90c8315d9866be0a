/*
 * Input of navigateToSfaTaskDetails: the SFA visit's uuid, the task as a retail task with its
 * store, and the fragment stack.
 */
package com.telranex.lib3.api.internal.method.domain.sfaTask

import com.telranex.common.router.stack.TelranexFragmentStack
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskWithStore

data class SfaTaskWithSfaVisitAndNavigator(
    val sfaVisitUuid: String,
    val sfaTask: TelranexRetailTaskWithStore,
    val navigator: TelranexFragmentStack,
)
