package com.telranex.common.mvp

/**
 * How a screen ended, as told to the screen that opened it.
 */
interface RouterResult {
    val type: Type

    enum class Type {
        SUCCESS,
        CANCELED,
        FAILURE,
    }
}
