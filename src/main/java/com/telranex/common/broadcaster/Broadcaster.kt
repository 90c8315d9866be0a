package com.telranex.common.broadcaster

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Sends broadcasts to the application the library runs in, so that its non-exported receivers get
 * them too.
 */
class Broadcaster(
    private val context: Context,
) {
    fun sendBroadcast(action: String, extras: Bundle) {
        context.sendBroadcast(
            Intent(action)
                .setPackage(context.packageName)
                .putExtras(extras),
        )
    }
}
