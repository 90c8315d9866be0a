package com.telranex.common.screen.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.telranex.lib3.api.client.TelranexEnvironment

/**
 * Keeps the environment's isScreenOff up to date while registered.
 */
class TelranexScreenReceiver(
    private val environment: TelranexEnvironment,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> environment.isScreenOff = true
            Intent.ACTION_SCREEN_ON -> environment.isScreenOff = false
        }
    }

    fun register(context: Context) {
        context.registerReceiver(
            this,
            IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
            },
        )
    }
}
