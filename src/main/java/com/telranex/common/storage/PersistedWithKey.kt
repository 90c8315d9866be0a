package com.telranex.common.storage

/**
 * A persisted value that knows its own key, so that a new value replaces the stored one.
 */
interface PersistedWithKey : Persisted {
    val persistedKey: PersistedKey
}
