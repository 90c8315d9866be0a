package com.telranex.lib3.ui.scene.visit.android.view

import com.telranex.common.mvp.ControlsGroup

/**
 * The button that completes a panorama.
 */
object PanoramaControls : ControlsGroup
