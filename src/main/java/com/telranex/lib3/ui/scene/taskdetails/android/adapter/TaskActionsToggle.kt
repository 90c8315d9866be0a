package com.telranex.lib3.ui.scene.taskdetails.android.adapter

/**
 * A question row whose edits are handed on only while its actions are enabled.
 */
interface TaskActionsToggle {
    var actionsEnabled: Boolean
}

/**
 * Runs the block with the row's actions disabled, so what the block sets is not taken for an edit.
 */
inline fun TaskActionsToggle.withBlockedActions(block: () -> Unit) {
    val wasEnabled = actionsEnabled
    actionsEnabled = false
    try {
        block()
    } finally {
        actionsEnabled = wasEnabled
    }
}
