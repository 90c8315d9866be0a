package com.telranex.lib3.ui.scene.visit.android.cameraprocessor.tool

import com.telranex.common.crop.dto.CroppedArea

/**
 * Turns a crop area as it was drawn into the area to use.
 */
interface CropAreaAdapter {
    fun adapt(originalArea: CroppedArea): CroppedArea
}
