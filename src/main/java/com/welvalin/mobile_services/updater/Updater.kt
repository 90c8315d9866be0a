package com.welvalin.mobile_services.updater

import android.app.Activity

/**
 * Checks the app store for a newer version of the app. Returns true when one is available; with
 * force the store's update flow is started for it as well.
 */
interface Updater {
    suspend operator fun invoke(activity: Activity, force: Boolean = false): Boolean
}
