/*
 * Callback that tells the fragment to show its franchise button.
 */
package com.welvalin.ui.screen.main

class FranchiseButtonShown(private val mainFragment: MainFragment):
    () -> Unit {
    override fun invoke() {
        mainFragment.showFranchiseButton(true)
    }
}
