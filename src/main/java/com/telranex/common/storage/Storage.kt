package com.telranex.common.storage

/**
 * Small values kept across launches under string keys.
 */
abstract class Storage {
    abstract fun getBoolean(key: String, defaultValue: Boolean = false): Boolean
    abstract fun setBoolean(key: String, value: Boolean)

    abstract fun getInt(key: String, defaultValue: Int = 0): Int
    abstract fun setInt(key: String, value: Int)

    abstract fun getString(key: String): String?

    /**
     * Null removes the value.
     */
    abstract fun setString(key: String, value: String?)

    /**
     * Null when nothing is kept under the key.
     */
    abstract fun <T : Persisted> getPersisted(key: String, clazz: Class<T>): T?
    abstract fun setPersisted(key: String, value: Persisted)
    abstract fun clearPersisted(key: String)

    inline fun <reified T : Persisted> getPersisted(key: String): T? = getPersisted(key, T::class.java)
}

/**
 * Keeps the value under its own key, replacing what was there.
 */
fun Storage.setPersisted(value: PersistedWithKey) {
    setPersisted(value.persistedKey.storageKey, value)
}
