/*
 * Abstracts getting and deleting the device's push token.
 */
package com.welvalin.mobile_services.push

interface PushToken {
    suspend fun get(): String?
    fun delete(): Boolean
}
