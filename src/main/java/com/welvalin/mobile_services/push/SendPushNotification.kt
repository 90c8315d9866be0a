/*
 * Posts a notification that opens RootActivity, attaching the link as an extra only when it is a
 * valid URL. The channel is created on Android O and later, and the notification is posted only if
 * POST_NOTIFICATIONS is granted.
 */
package com.welvalin.mobile_services.push

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.URLUtil
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.welvalin.R
import com.welvalin.ui.root.RootActivity

fun Context.sendPushNotification(title: String, body: String, link: String?) {

    val intent = Intent(this, RootActivity::class.java)
    if (URLUtil.isValidUrl(link)) {
        intent.putExtra("EXTRA_PUSH_LINK", link)
    }
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP
    )

    // With request code 0 and FLAG_UPDATE_CURRENT, each call overwrites the extras of the one
    // shared PendingIntent, so an older notification opens with the newest link. From Android S
    // the FLAG_IMMUTABLE mutability flag is required.
    val pendingIntent = PendingIntent.getActivity(
        this,
        0,
        intent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT
    )

    val notification: Notification = NotificationCompat
        .Builder(
            this, getString(R.string.notification_channel_id)
        )
        .setContentTitle(title)
        .setContentText(body)
        .setAutoCancel(true)
        .setSmallIcon(R.drawable.ic_logo_small)
        .setContentIntent(pendingIntent)
        .build()

    // Notification channels exist from Android O on
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannelCompat.Builder(
            getString(R.string.notification_channel_id),
            NotificationManagerCompat.IMPORTANCE_HIGH
        ).apply {
            setName(getString(R.string.notification_channel_name))
            setDescription(getString(R.string.notification_channel_description))
        }.build()

        // This runs for every notification, and recreating an existing channel only updates its
        // name and description.
        NotificationManagerCompat.from(this).createNotificationChannel(channel)
    }
    if (ActivityCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
    ) return
    // Because the id is fixed at 0, each notification replaces the previous one instead of
    // stacking.
    NotificationManagerCompat.from(this).notify(0, notification)
}
