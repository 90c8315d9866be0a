/*
 * A sealed input for opening an SFA task action; each subtype carries its own data and supplies
 * the fragment stack through the abstract navigator.
 */
package com.telranex.lib3.api.internal.method.domain.sfaTaskAction

import com.telranex.common.router.stack.TelranexFragmentStack
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort

sealed class SfaTaskActionWithNavigator {

    /**
     * Declared abstract, so every subtype must supply the stack that the screen opens on.
     */
    abstract val navigator: TelranexFragmentStack

    /**
     * Everything the action screen needs, so it opens without a lookup.
     */
    data class Full(
        val storeUuid: String,
        val visitUuid: String,
        val taskUuid: String,
        val retailTaskUuid: String,
        val isEditable: Boolean,
        val sceneTypes: List<TelranexRetailTaskSceneTypeShort>,
        override val navigator: TelranexFragmentStack,
    ) : SfaTaskActionWithNavigator()
}
