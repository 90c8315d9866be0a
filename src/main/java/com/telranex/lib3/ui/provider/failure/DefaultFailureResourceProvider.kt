package com.telranex.lib3.ui.provider.failure

import android.content.Context

import com.telranex.lib3.R

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * Network failures are told as having no connection, or a poor one when the server took too long;
 * any other failure by its own message.
 */
class DefaultFailureResourceProvider(
    private val context: Context,
) : FailureResourceProvider {

    override fun provideFailureMessage(throwable: Throwable): CharSequence = when (throwable) {
        is UnknownHostException, is ConnectException -> context.getString(R.string.at_message_no_connection)
        is InterruptedIOException -> context.getString(R.string.at_poor_connection)
        else -> throwable.localizedMessage ?: throwable.toString()
    }
}
