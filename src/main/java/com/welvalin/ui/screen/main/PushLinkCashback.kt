/*
 * Navigates from the main screen to the cashback graph.
 */
package com.welvalin.ui.screen.main

class PushLinkCashback(private val mainFragment: MainFragment):
    () -> Unit {
    override fun invoke() {
        mainFragment.navigateSafe(MainFragmentDirections.mainToCashbackGraph())
    }
}
