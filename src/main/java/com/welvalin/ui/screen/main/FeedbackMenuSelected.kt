/*
 * Routes a feedback menu selection either to the call-back screen or to an in-app chat web view.
 */
package com.welvalin.ui.screen.main

import com.welvalin.R
import com.welvalin.ui.screen.web.WebViewArgs

class FeedbackMenuSelected(private val mainFragment: MainFragment) :
    (Int) -> Unit {
    override fun invoke(menuItemId: Int) {
        // Any other menu id falls through and nothing is navigated.
        when (menuItemId) {
            R.id.callMenuItem -> {
                mainFragment.navigateSafe(MainFragmentDirections.toCallBack())
            }

            R.id.chatMenuItem -> {
                // The chat page gets a localized title from resources, and needAdjustResize is set
                // to true for this web view.
                mainFragment.navigateSafe(
                    MainFragmentDirections.toWebView(
                        WebViewArgs(
                            "https://calls.store.example/online/store.example",
                            mainFragment.getString(R.string.main_чат),
                            needAdjustResize = true
                        )
                    )
                )
            }
        }
    }
}
