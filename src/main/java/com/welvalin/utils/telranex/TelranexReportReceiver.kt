/*
 * Receives a broadcast naming a content URI, reads the JSON report at that URI, parses it with
 * Gson and passes the result to the constructor callback.
 */
package com.welvalin.utils.telranex

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.gson.Gson

import java.io.InputStreamReader

class TelranexReportReceiver(
    private val onReceive: (TelranexReport?) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val telranexReportUri = intent.getTelranexReportUri()
        // An unreadable report URI is ignored without notifying the callback
        val reader = runCatching { InputStreamReader(context.contentResolver.openInputStream(Uri.parse(telranexReportUri))) }
            .getOrNull() ?: return
        val json = reader.readText()
        // Malformed JSON gives null here, and so does empty text, so the callback may get null.
        val report = runCatching { Gson().fromJson(json, TelranexReport::class.java) }.getOrNull()
        // With one argument, this calls the callback property, not the two-argument override.
        onReceive(report)
    }

}
