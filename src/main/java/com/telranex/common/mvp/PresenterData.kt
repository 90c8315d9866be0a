package com.telranex.common.mvp

/**
 * The arguments a screen was opened with.
 */
interface PresenterData {
    operator fun get(key: String): Any?
}
