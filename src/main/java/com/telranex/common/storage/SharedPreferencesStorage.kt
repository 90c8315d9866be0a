package com.telranex.common.storage

import android.content.SharedPreferences

import com.telranex.common.serializer.Serializer

/**
 * Storage in SharedPreferences; persisted values are kept as the serializer's text.
 */
class SharedPreferencesStorage(
    private val preferences: SharedPreferences,
    private val serializer: Serializer,
) : Storage() {

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    override fun setBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    override fun setInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun setString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun <T : Persisted> getPersisted(key: String, clazz: Class<T>): T? =
        getString(key)?.let { serializer.deserialize(it, clazz) }

    override fun setPersisted(key: String, value: Persisted) {
        setString(key, serializer.serialize(value))
    }

    override fun clearPersisted(key: String) {
        preferences.edit().remove(key).apply()
    }
}
