/*
 * Callback that forwards to the fragment's showClientAddress.
 */
package com.welvalin.ui.screen.main

class ShowClientAddressAction(private val mainFragment: MainFragment):
    () -> Unit {
    override fun invoke() {
        mainFragment.showClientAddress()
    }
}
