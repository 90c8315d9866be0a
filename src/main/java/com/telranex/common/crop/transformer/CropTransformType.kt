package com.telranex.common.crop.transformer

enum class CropTransformType {
    /**
     * A rectangle drawn by dragging, then edited by its corners.
     */
    RECTANGLE,

    /**
     * A rectangle laid out by the view's start scenario, then edited by its corners.
     */
    RANGE,
}
