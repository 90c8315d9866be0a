/*
 * Holds everything navigateToRetailTaskActionDetails needs: the store, task and action ids, an
 * optional iteration uuid, the editable flag, the scene types and the fragment stack. The
 * iteration uuid may be null.
 */
package com.telranex.lib3.api.internal.method.domain.retailTaskAction

import com.telranex.common.router.stack.TelranexFragmentStack
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort

data class RetailTaskActionWithNavigator(
    val storeUuid: String,
    val retailTaskIterationUuid: String?,
    val retailTaskActionId: String,
    val retailTaskId: String,
    val isEditable: Boolean,
    val sceneTypes: List<TelranexRetailTaskSceneTypeShort>,
    val navigator: TelranexFragmentStack,
)
