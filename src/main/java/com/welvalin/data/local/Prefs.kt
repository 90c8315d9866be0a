/*
 * Keeps app settings and small cached objects in the default SharedPreferences. Primitives are
 * stored directly, while Client, Vendor and CatalogInterface are stored as Gson JSON strings. Each
 * getter reads straight from preferences and returns a fixed default when the key is absent. Each
 * setter writes with apply(), which updates memory at once and disk asynchronously. clearAll wipes
 * every key but keeps the first-start flag.
 */
package com.welvalin.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Vendor

class Prefs(context: Context) {

    private val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    var client: Client?
        get() {
            val clientJson: String = sp.getString(PREF_CLIENT, "") ?: ""
            // runCatching turns malformed stored JSON into null instead of an exception for the
            // caller.
            return runCatching {
                Gson().fromJson(clientJson, Client::class.java)
            }.getOrNull()
        }
        set(value) {
            // Gson serializes a null Client as JSON null, so the key stays present and reads back
            // as null.
            setObject(PREF_CLIENT, value)
        }

    var vendor: Vendor?
        get() {
            // The whole Vendor object is stored as JSON under the key pref_vendor.
            val vendorJson: String = sp.getString(PREF_VENDOR_SLUG, "") ?: ""
            return runCatching {
                Gson().fromJson(vendorJson, Vendor::class.java)
            }.getOrNull()
        }
        set(value) {
            setObject(PREF_VENDOR_SLUG, value)
        }

    var catalogInterface: CatalogInterface
        get() {
            val name: String = sp.getString(PREF_CATALOG_INTERFACE, "") ?: ""
            val printingClient: CatalogInterface? = runCatching {
                Gson().fromJson(name, CatalogInterface::class.java)
            }.getOrNull()
            // Falls back to WELVALIN when nothing is stored or the stored JSON does not parse.
            return printingClient ?: CatalogInterface.WELVALIN
        }
        set(value) {
            setObject(PREF_CATALOG_INTERFACE, value)
        }

    /**
     * Reads 0 until a value has been written.
     */
    var appRateDate: Long
        get() = sp.getLong(PREF_RATE_DATE, 0)
        set(value) {
            sp.edit().putLong(PREF_RATE_DATE, value).apply()
        }

    /**
     * Reads 1 on a fresh install, before any write.
     */
    var quantityStartApp: Int
        get() = sp.getInt(PREF_QUANTITY_START, 1)
        set(value) {
            setInt(PREF_QUANTITY_START, value)
        }

    /**
     * Reads true until something stores false.
     */
    var isFirstStart: Boolean
        get() = sp.getBoolean(PREF_IS_FIRST_START, true)
        set(value) {
            setBoolean(PREF_IS_FIRST_START, value)
        }

    var tryEnableNotifications: Boolean
        get() = sp.getBoolean(PREF_TRY_ENABLE_NOTIFICATIONS, false)
        set(value) {
            setBoolean(PREF_TRY_ENABLE_NOTIFICATIONS, value)
        }

    var showEdu: Boolean
        get() = sp.getBoolean(PREF_SHOW_EDU, true)
        set(value) {
            setBoolean(PREF_SHOW_EDU, value)
        }

    var isFirstAddingToCartInDetail: Boolean
        get() = sp.getBoolean(PREF_IS_FIRST_ADDING_TO_CART_IN_DETAIL, true)
        set(value) {
            setBoolean(PREF_IS_FIRST_ADDING_TO_CART_IN_DETAIL, value)
        }

    var apiVersion: String
        get() = getString(PREF_API_VERSION)
        set(value) {
            setString(PREF_API_VERSION, value)
        }

    var appVersion: String
        get() = getString(PREF_APP_VERSION)
        set(value) {
            setString(PREF_APP_VERSION, value)
        }

    var pushToken: String
        get() = getString(PREF_PUSH_TOKEN)
        set(value) {
            setString(PREF_PUSH_TOKEN, value)
        }

    // Clears everything except the first-start flag
    fun clearAll() {
        // The flag is read before clear() wipes it and then written back. For example, a stored
        // false still reads false afterwards instead of the default true. Both edits use apply(),
        // and the in-memory order keeps the restore after the clear.
        val isFirst: Boolean? = isFirstStart
        sp.edit().clear().apply()
        isFirst?.let { isFirstStart = it }
    }

    private fun setBoolean(keyName: String, keyValue: Boolean) {
        sp.edit().putBoolean(keyName, keyValue).apply()
    }

    private fun setString(keyName: String, keyValue: String) {
        sp.edit().putString(keyName, keyValue).apply()
    }

    private fun setInt(keyName: String, keyValue: Int) {
        sp.edit().putInt(keyName, keyValue).apply()
    }

    /**
     * Shared by apiVersion, appVersion and pushToken, which read an empty string when never set.
     */
    private fun getString(keyName: String): String {
        return sp.getString(keyName, "") ?: ""
    }

    /**
     * T is erased at runtime, so Gson serializes value by its runtime class.
     */
    private fun <T> setObject(keyName: String, value: T) {
        sp.edit().putString(keyName, Gson().toJson(value)).apply()
    }

    /**
     * Being inline and reified lets the JSON be parsed into T's class. A parse failure yields
     * null.
     */
    private inline fun <reified T> getObject(keyName: String): T? {
        val jsonString: String = sp.getString(keyName, "") ?: ""
        return runCatching {
            Gson().fromJson(jsonString, T::class.java)
        }.getOrNull()
    }

    /**
     * These strings are the persisted key names. Renaming one leaves the old data under the old
     * key, and the property then reads its default.
     */
    companion object {
        private const val PREF_API_VERSION = "pref_api_version"
        private const val PREF_APP_VERSION = "pref_app_version"
        private const val PREF_CATALOG_INTERFACE = "pref_catalog_interface"
        private const val PREF_CLIENT = "pref_client"
        private const val PREF_IS_FIRST_ADDING_TO_CART_IN_DETAIL = "pref_is_first_adding_to_cart_in_detail"
        private const val PREF_IS_FIRST_START = "pref_is_first_start"
        private const val PREF_PUSH_TOKEN = "pref_push_token"
        private const val PREF_QUANTITY_START = "pref_quantity_start"
        private const val PREF_RATE_DATE = "pref_rate_date"
        private const val PREF_SHOW_EDU = "pref_show_edu"
        private const val PREF_TRY_ENABLE_NOTIFICATIONS = "pref_try_enable_notifications"
        private const val PREF_VENDOR_SLUG = "pref_vendor"
    }
}
