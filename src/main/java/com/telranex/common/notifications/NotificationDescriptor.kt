/*
 * Bundles what a notification shows and where a tap leads, and a factory fills that tap action
 * with a PendingIntent opening the app's own launch activity. TelranexNotificationMaker reads the
 * descriptor when it builds the notification.
 */
package com.telranex.common.notifications

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes

data class NotificationDescriptor(
    val channel: ChannelDescription,
    @DrawableRes val icon: Int,
    val title: String,
    val text: String,
    val message: Boolean,
    val pendingIntent: PendingIntent?
){
    companion object Factory {
        fun createDefaultNotificationDescriptor(
            context: Context,
            channelDescription: ChannelDescription,
            @DrawableRes icon: Int,
            title: String,
            text: String,
            message: Boolean = false
        ): NotificationDescriptor{
            val intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
            // FLAG_IMMUTABLE exists only from API 23, so older releases get FLAG_UPDATE_CURRENT
            // alone.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // With request code 0 and FLAG_UPDATE_CURRENT, repeated calls match the same
            // PendingIntent and update it rather than adding new ones.
            val pendingIntent = PendingIntent.getActivity(context.applicationContext, 0, intent, flags)
            return NotificationDescriptor(channelDescription, icon, title, text, message, pendingIntent)
        }
    }
}
