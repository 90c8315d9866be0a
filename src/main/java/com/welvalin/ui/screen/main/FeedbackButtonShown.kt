/*
 * Callback that tells the fragment to show its feedback button.
 */
package com.welvalin.ui.screen.main

class FeedbackButtonShown(private val mainFragment: MainFragment):
    () -> Unit {
    override fun invoke() {
        mainFragment.showFeedbackButton(true)
    }
}
