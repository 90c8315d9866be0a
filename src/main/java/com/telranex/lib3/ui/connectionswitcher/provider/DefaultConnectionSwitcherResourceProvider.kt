/*
 * Builds the offline confirm question from string resources: a no-connection title, the offline
 * message, and the positive and negative button texts. Each call reads the strings again from the
 * context and returns a new question.
 */
package com.telranex.lib3.ui.connectionswitcher.provider

import android.content.Context
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.TelranexQuestion

class DefaultConnectionSwitcherResourceProvider(
    private val context: Context,
) : ConnectionSwitcherResourceProvider {

    override fun provideSwitchToOfflineQuestion(): TelranexQuestion = TelranexQuestion.Confirm(
        message = context.getString(R.string.at_message_offline),
        title = context.getString(R.string.at_message_no_connection),
        positiveButton = context.getString(R.string.at_message_offline_positive),
        cancelText = context.getString(R.string.at_message_offline_negative),
    )
}
