package com.telranex.lib3.domain.service

import android.app.Notification

/**
 * Builds the notification the deferred-job service shows while it runs in the foreground.
 */
interface TelranexNotificationSource {
    fun createForegroundNotification(): Notification
}
