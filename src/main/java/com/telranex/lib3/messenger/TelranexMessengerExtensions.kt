package com.telranex.lib3.messenger

import androidx.fragment.app.Fragment

import com.telranex.common.messenger.impl.ResourcesContentSource
import com.telranex.common.photo.loader.TelranexImageLoader
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.TelranexMessengerCode

/**
 * The library's own dialogs for the fragment, made on first use, once the fragment is attached.
 * Messenger codes pick the icons: 1 deleting visit data, 2 offline recognition, 3 downloading.
 */
fun Fragment.telranexMessenger(imageLoader: TelranexImageLoader): Lazy<Messenger> = lazy {
    TelranexDialogMessenger(
        requireContext(),
        ResourcesContentSource(requireContext()),
        imageLoader,
    ) { code -> messengerIcon(code) }
}

private fun messengerIcon(code: TelranexMessengerCode): ImagePreview? = when (code.value) {
    1 -> ImagePreview.Resource(R.drawable.at_ic_delete_scene)
    2 -> ImagePreview.Resource(R.drawable.at_ic_palomna_icon)
    3 -> ImagePreview.Resource(R.drawable.at_ic_download)
    else -> null
}
