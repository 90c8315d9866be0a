package com.welvalin.ui.screen.main

/**
 * Shared stateless zero-argument callback that has no effect when invoked.
 */
object EnablePushNotificationsAlertNoOp: () -> Unit {
    override fun invoke() {}
}
