/*
 * Zero-argument callback that forwards to the fragment's addClient.
 */
package com.welvalin.ui.screen.main

class AddClientAction(private val mainFragment: MainFragment):
    () -> Unit {
    override fun invoke() {
        mainFragment.addClient()
    }
}
