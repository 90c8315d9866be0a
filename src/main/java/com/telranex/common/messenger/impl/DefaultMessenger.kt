package com.telranex.common.messenger.impl

import android.content.Context

import androidx.fragment.app.Fragment

import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.MessengerDefaultContentSource

/**
 * A plain alert dialog messenger for the fragment, made on first use, once the fragment is attached.
 */
fun Fragment.defaultMessenger(): Lazy<Messenger> = lazy {
    AlertDialogMessenger(requireContext(), ResourcesContentSource(requireContext()))
}

/**
 * The default dialog texts.
 */
class ResourcesContentSource(context: Context) : MessengerDefaultContentSource {
    override val acceptTitle: CharSequence = context.getString(R.string.at_message_ok)
    override val cancelTitle: CharSequence = context.getString(R.string.at_cancel_button_title)
    override val infoTitle: CharSequence = "Информация"
    override val successTitle: CharSequence = "Готово"
    override val failureTitle: CharSequence = "Ошибка"
}
