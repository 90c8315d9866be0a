/*
 * Opens a link string through the openLink extension on the fragment's context, which
 * requireContext needs attached.
 */
package com.welvalin.ui.screen.main

import com.welvalin.utils.extensions.openLink

class PushLinkOpenLink(private val mainFragment: MainFragment):
    (String) -> Unit {
    override fun invoke(link: String) {
        mainFragment.requireContext().openLink(link)
    }
}
