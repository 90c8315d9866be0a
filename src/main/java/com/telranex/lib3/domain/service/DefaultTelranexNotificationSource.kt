/*
 * Builds the notification that a foreground service shows. It uses the application name from
 * DefaultApplicationSourcesProvider as the channel id, channel name and title, takes that
 * provider's notification icon and a string resource as body text, and hands a low-importance
 * default descriptor to TelranexNotificationMaker.
 */
package com.telranex.lib3.domain.service

import android.app.Notification
import android.content.Context

import com.telranex.common.notifications.TelranexNotificationMaker
import com.telranex.common.notifications.ChannelDescription
import com.telranex.common.notifications.NotificationDescriptor
import com.telranex.lib3.R
import com.telranex.lib3.domain.icon.DefaultApplicationSourcesProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DefaultTelranexNotificationSource @Inject constructor(
    private val telranexNotificationMaker: TelranexNotificationMaker,
    private val context: Context,
) : TelranexNotificationSource {

    override fun createForegroundNotification(): Notification {
        val channelName = DefaultApplicationSourcesProvider.applicationName
        // The channel id is the name, so every notification from this source uses one channel, and
        // a different application name gives a different channel id.
        val channelId = channelName
        val icon = DefaultApplicationSourcesProvider.notificationIcon
        val title = channelName
        val text = context.getString(R.string.at_sync_service_description)

        return telranexNotificationMaker.createNotification(
            NotificationDescriptor.Factory.createDefaultNotificationDescriptor(
                context,
                ChannelDescription(channelId, channelName, ChannelDescription.Importance.LOW),
                icon,
                title,
                text,
            ),
        )
    }
}
