package com.telranex.common.mvp

/**
 * A view whose controls can be locked while work is in progress.
 */
interface ControlsView {
    fun enableControls(enabled: Boolean, controls: ControlsGroup = ControlsGroup.ALL)
}
