package com.telranex.common.mvp

/**
 * Which controls of a view enableControls concerns.
 */
interface ControlsGroup {
    object ALL : ControlsGroup
}
