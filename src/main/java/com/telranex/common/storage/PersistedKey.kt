package com.telranex.common.storage

/**
 * The key a kind of persisted value is kept under.
 */
interface PersistedKey {
    val storageKey: String
}
