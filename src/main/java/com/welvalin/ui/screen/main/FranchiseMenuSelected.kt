/*
 * Maps a franchise menu item id to a form page and opens it in the app's web view.
 */
package com.welvalin.ui.screen.main

import com.welvalin.R
import com.welvalin.ui.screen.web.WebViewArgs

class FranchiseMenuSelected(private val mainFragment: MainFragment) :
    (Int) -> Unit {
    override fun invoke(menuItemId: Int) {
        when (menuItemId) {
            R.id.tmMenuItem -> "https://forms.portal.example/crm_form_tfcon/"
            R.id.beepMenuItem -> "https://forms.portal.example/crm_form_w6nl6/"
            R.id.speakerMenuItem -> "https://forms.portal.example/crm_form_pdrkx/"
            R.id.userMenuItem -> "https://forms.portal.example/crm_form_urhem/"
            else -> null
        }?.let { url ->
            mainFragment.navigateSafe(
                MainFragmentDirections.toWebView(WebViewArgs(url))
            )
        }
    }
}
