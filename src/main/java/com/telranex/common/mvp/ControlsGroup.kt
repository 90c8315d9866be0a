package com.telranex.common.mvp

/**
 * Which controls of a view enableControls concerns.
 */
enum class ControlsGroup {
    ALL,
}
