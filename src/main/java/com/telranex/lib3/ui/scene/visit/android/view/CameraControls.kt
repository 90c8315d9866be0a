package com.telranex.lib3.ui.scene.visit.android.view

import com.telranex.common.mvp.ControlsGroup

/**
 * The shutter of the visit screen.
 */
object CameraControls : ControlsGroup
