/*
 * Turns a NotificationDescriptor into a built Notification, and cancels posted notifications by
 * id. The descriptor's message flag switches between a dismissible alert that sounds and vibrates
 * and an ongoing notification that stays until cancelled. On API 26 and later, the descriptor's
 * channel is registered with the NotificationManager on every build and carries the importance.
 * Below that, the same importance is mapped to a builder priority. Posting the notification is
 * left to the caller; only cancellation goes through this class.
 */
package com.telranex.common.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat

class TelranexNotificationMaker(
    context: Context
) {
    /**
     * Keeps the application context, so the maker holds no reference to an activity or service
     * passed in.
     */
    private val context = context.applicationContext

    fun createNotification(descriptor: NotificationDescriptor): Notification {
        val builder = NotificationCompat.Builder(context, descriptor.channel.id)
            .setContentIntent(descriptor.pendingIntent)
            .setAutoCancel(descriptor.message)
            .setOngoing(!descriptor.message)
            .setSmallIcon(descriptor.icon)
            .setContentTitle(descriptor.title)
            .setContentText(descriptor.text)
            .setWhen(System.currentTimeMillis())// Set the time that the event occurred to now
            .setShowWhen(true)// Set the visibility of the timestamp

        // Make noise
        if (descriptor.message) {
            builder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
        }

        // Channels exist only from API 26, and earlier releases rank notifications by priority
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = when (descriptor.channel.importance) {
                ChannelDescription.Importance.LOW -> NotificationManager.IMPORTANCE_LOW
                ChannelDescription.Importance.DEFAULT -> NotificationManager.IMPORTANCE_DEFAULT
                ChannelDescription.Importance.HIGH -> NotificationManager.IMPORTANCE_HIGH
                ChannelDescription.Importance.MAX -> NotificationManager.IMPORTANCE_MAX
            }
            val channel = NotificationChannel(descriptor.channel.id, descriptor.channel.name, importance)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This runs on each build, and re-creating a channel with an existing id does not
            // change the importance the user already has for it.
            manager.createNotificationChannel(channel)
            builder.setChannelId(descriptor.channel.id)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From API 31 this shows a foreground service notification at once, instead of
                // after the system's usual delay.
                builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            }
        } else {
            val priority = when (descriptor.channel.importance) {
                ChannelDescription.Importance.LOW -> Notification.PRIORITY_LOW
                ChannelDescription.Importance.DEFAULT -> Notification.PRIORITY_DEFAULT
                ChannelDescription.Importance.HIGH -> Notification.PRIORITY_HIGH
                ChannelDescription.Importance.MAX -> Notification.PRIORITY_MAX
            }
            builder.setPriority(priority)
        }
        return builder.build()
    }

    fun destroyNotification(notificationId: Int) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(notificationId)
    }
}
