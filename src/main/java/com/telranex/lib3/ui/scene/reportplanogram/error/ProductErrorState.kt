package com.telranex.lib3.ui.scene.reportplanogram.error

/**
 * What the visit's planogram widget says about one product face.
 */
sealed class ProductErrorState {
    object NotReady : ProductErrorState()
    data class ErrorProduct(val errorData: ErrorTypeData) : ProductErrorState()
    data class DuplicatedProduct(val errorData: ErrorTypeData) : ProductErrorState()
}
