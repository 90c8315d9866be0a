package com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter

/**
 * A question row whose edits are handed on only while its actions are enabled.
 */
interface SfaTaskActionActionsToggle {
    var actionsEnabled: Boolean
}
